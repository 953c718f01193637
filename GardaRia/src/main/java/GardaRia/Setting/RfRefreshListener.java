/*
 * Rebuilds the working-frequency view. It clears the channel combo box, then (when a port is
 * connected) re-reads the RF setting into selectedIndex and the RF combo box. Finally it reads the
 * work-frequency reply and refills the channel list with frequency labels. The RF read must come
 * first, because selectedIndex picks which row of frequencyTable the channel numbers index into.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class RfRefreshListener
  implements ActionListener
{
  RfRefreshListener(SettingRFID_RF rfSettings, JComboBox comboBox1, JComboBox comboBox2, JComboBox comboBox3)
  {
    this.rf = rfSettings;
    this.mf = comboBox1;
    this.mf1 = comboBox2;
    this.mf2 = comboBox3;
  }

  public final void actionPerformed(ActionEvent event) {
    // The list is cleared even without a port, so it stays empty if the frequency reply is not in
    // the expected form.
    this.mf.removeAllItems();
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

      this.mf1.setSelectedIndex(Integer.valueOf(rfValue).intValue());
    }
    String response = null;
    String[] parts = null;
    try
    {
      response = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
    }
    parts = response.split("\\|");

    // the reply is "<mode>|<channel>,<channel>,..."; anything else is an error message
    if (parts.length > 1)
    {
      // The first part of the reply is the mode, used directly as the mode combo box index.
      this.mf2.setSelectedIndex(Integer.valueOf(parts[0]).intValue());

      // Each comma-separated channel number indexes into the String[] row of frequencyTable chosen
      // by selectedIndex. With selectedIndex 1 and reply "0|2,5", the labels at positions 2 and 5
      // of row 1 are added, in that order.
      for (String channel : parts[1].split(","))
      {
        this.mf.addItem(((String[]) this.rf.frequencyTable.get(this.rf.selectedIndex))[(Integer.valueOf(channel).intValue())]);

      }

    }
    else
    {
      // A reply without a "|" is shown unchanged under the "Result" title.
      JOptionPane.showMessageDialog(null, response, this.rf.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
  }

  private final SettingRFID_RF rf;
  private final JComboBox mf;
  private final JComboBox mf1;
  private final JComboBox mf2;
}
