/*
 * Reads the reader's auto-sleep setting and copies it into the form. The reply is split on '|'
 * and, only when it has exactly two parts, the first selects the sleep combo index and the second
 * fills _option.freeTimeField.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class AutoSleepLoadAction
  implements ActionListener
{

  AutoSleepLoadAction(SettingReader_Option option, JComboBox jcbbSleep)
  {
    _option = option;
    jcbb_Sleep = jcbbSleep;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    String s = null;
    try
    {
      s = RFID_Option.GetReaderAutoSleepParam(SingleMainForm.connectedPort);
    }
    catch(InterruptedException interruptedexception)
    {
      interruptedexception.printStackTrace();
    }
    String as[];
    // A reply such as "1|30" selects index 1 and writes "30". Any other number of parts leaves
    // both widgets unchanged.
    if((as = s.split("\\|")).length == 2)
    {
      jcbb_Sleep.setSelectedIndex(Byte.valueOf(as[0]).byteValue());
      _option.freeTimeField.setText(as[1]);
    }
  }

  private SettingReader_Option _option;
  private final JComboBox jcbb_Sleep;
}
