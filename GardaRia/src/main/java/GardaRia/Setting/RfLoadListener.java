/*
 * When the action fires and a port is connected, asks the reader for its RF setting and parses the
 * reply as an integer. The value is stored both in the dialog's selectedIndex and as the combo box
 * selection, so later frequency-table lookups use the same index as the visible choice.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class RfLoadListener
  implements ActionListener
{
  RfLoadListener(SettingRFID_RF rfSettings, JComboBox comboBox)
  {
    this.rf = rfSettings;
    this.mf = comboBox;
  }

  public final void actionPerformed(ActionEvent event) {
    // With no connected port, nothing is queried and both values stay as they are.
    if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort))
    {
      String rfValue = null;
      try
      {
        rfValue = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
      }
      catch (InterruptedException ex)
      {
        ex.printStackTrace();
      }

      this.rf.selectedIndex = Integer.valueOf(rfValue).intValue();

      this.mf.setSelectedIndex(Integer.valueOf(rfValue).intValue());
    }
  }

  private final SettingRFID_RF rf;
  private final JComboBox mf;
}
