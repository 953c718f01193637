package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Sends the RF power combo's selected index to the reader and records it in _option.pendingValue.
 */
final class RfPowerSaveAction
  implements ActionListener
{

  RfPowerSaveAction(SettingReader_Option option, JComboBox jcbbRFPower)
  {
    _option = option;
    jcbbRF_Power = jcbbRFPower;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    // Does nothing when connectedPort is null or empty.
    if(!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort))
    {
      String s = String.valueOf(jcbbRF_Power.getSelectedIndex());
      try
      {
        String s1 = RFID_Option.SetReaderRF(SingleMainForm.connectedPort, s);
        JOptionPane.showMessageDialog(null, s1, _option.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      }
      catch(Exception exception)
      {
        exception.printStackTrace();
      }
      // Runs even when the call above threw, because the catch does not return. pendingValue
      // therefore always follows the combo after a click with a port set.
      _option.pendingValue = jcbbRF_Power.getSelectedIndex();
    }
  }

  private SettingReader_Option _option;
  private final JComboBox jcbbRF_Power;
}
