/*
 * Reads the reader's 485 settings from the connected port when the action fires. A reply of
 * exactly two "|"-separated parts puts the first part into the address field and uses the second
 * as the combo box index. Any other reply is shown to the user as a notice instead of being
 * parsed.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class Reader485LoadListener
  implements ActionListener
{
  Reader485LoadListener(SettingReader_485Port port, JComboBox comboBox)
  {
    this.rf = port;
    this.mf = comboBox;
  }

  public final void actionPerformed(ActionEvent event) {
    String response = null;
    String[] parts = null;
    try
    {
      response = Param_Set.GetReader485(SingleMainForm.connectedPort);
    } catch (InterruptedException ex) {
      ex.printStackTrace();
    }
    parts = response.split("\\|");
    // For example, a reply "5|2" shows address "5" and selects combo entry 2.
    if (parts.length == 2) {
      this.rf.addressField.setText(parts[0]);
      this.mf.setSelectedIndex(Integer.valueOf(parts[1]).intValue());
    }else
      JOptionPane.showMessageDialog(null, response, this.rf.bundle.getString("Notice"), JOptionPane.INFORMATION_MESSAGE);
  }

  private final SettingReader_485Port rf;
  private final JComboBox mf;
}
