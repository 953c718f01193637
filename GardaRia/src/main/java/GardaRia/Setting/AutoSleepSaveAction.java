/*
 * Builds the auto-sleep parameter from the sleep combo and _option.freeTimeField, sends it to the
 * reader on SingleMainForm.connectedPort and shows the reply.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class AutoSleepSaveAction
  implements ActionListener
{

  AutoSleepSaveAction(SettingReader_Option option, JComboBox jcbbSleep)
  {
    _option = option;
    jcbb_Sleep = jcbbSleep;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    String s = "";
    // Index 0 is sent alone as "0" and the time field is ignored. Any other index adds "|1," and
    // the trimmed field, so index 2 with " 45 " becomes "2|1,45".
    if(jcbb_Sleep.getSelectedIndex() == 0)
      s = (new StringBuilder(String.valueOf(s))).append(jcbb_Sleep.getSelectedIndex()).toString();
    else
      s = (new StringBuilder(String.valueOf(s))).append(jcbb_Sleep.getSelectedIndex()).append("|").append("1,").append(_option.freeTimeField.getText().trim()).toString();
    String s1 = null;
    try
    {
      s1 = RFID_Option.SetReaderAutoSleepParam(SingleMainForm.connectedPort, s);
    }
    catch(InterruptedException interruptedexception)
    {
      // An interrupt is only printed; s1 stays null and the dialog still opens.
      interruptedexception.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, s1, _option.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
  }

  private SettingReader_Option _option;
  private final JComboBox jcbb_Sleep;
}
