/*
 * Does nothing unless SingleMainForm.connectedPort is non-empty. Otherwise it reads the RF power
 * from the reader and parses the reply as a decimal integer, which serves both as the combo index
 * and as _option.pendingValue.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Loads the reader's RF power into the combo and keeps the same value in _option.pendingValue.
 */
final class RfPowerLoadAction
  implements ActionListener
{

  RfPowerLoadAction(SettingReader_Option option, JComboBox jcbbRFPower)
  {
    _option = option;
    jcbbRF_Power = jcbbRFPower;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    if(!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort))
    {
      String s = null;
      try
      {
        s = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
      }
      catch(InterruptedException interruptedexception)
      {
        interruptedexception.printStackTrace();
      }
      // pendingValue is set before the combo changes, so any listener fired by setSelectedIndex
      // already sees the loaded value. A reply of "12" selects the 13th item.
      _option.pendingValue = Integer.valueOf(s).intValue();
      jcbbRF_Power.setSelectedIndex(Integer.valueOf(s).intValue());
    }
  }

  private SettingReader_Option _option;
  private final JComboBox jcbbRF_Power;
}
