/*
 * Sends the RF combo box's selected index, as a decimal string, to the reader on the connected
 * port and shows the reader's reply. Without a connected port nothing is sent and nothing changes.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class RfSaveListener
  implements ActionListener
{
  RfSaveListener(SettingRFID_RF rfSettings, JComboBox comboBox)
  {
    this.rf = rfSettings;
    this.mf = comboBox;
  }

  public final void actionPerformed(ActionEvent event) {
    if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort))
    {
      String rfValue = String.valueOf(this.mf.getSelectedIndex());
      try {
        JOptionPane.showMessageDialog(null, RFID_Option.SetReaderRF(SingleMainForm.connectedPort, rfValue), this.rf.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      // This runs after the attempt whatever the reply, and also after a caught exception. Later
      // frequency-table lookups therefore use the newly chosen index.
      this.rf.selectedIndex = this.mf.getSelectedIndex();
    }
  }

  private final SettingRFID_RF rf;
  private final JComboBox mf;
}
