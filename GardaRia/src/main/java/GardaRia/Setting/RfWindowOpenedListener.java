/*
 * Sets up the RF and frequency controls when the window opens with a connected port. It reads the
 * RF setting into selectedIndex and the RF combo box, and clears the channel combo box. It then
 * reads the RF setting a second time with the same effect. Last, it reads the work-frequency reply
 * to set the mode combo box and list the channel labels. Without a port, the window opens with the
 * controls untouched.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class RfWindowOpenedListener extends WindowAdapter
{
  RfWindowOpenedListener(SettingRFID_RF rfSettings, JComboBox comboBox1, JComboBox comboBox2, JComboBox comboBox3)
  {
    this.rf = rfSettings;
    this.mf = comboBox1;
    this.mf1 = comboBox2;
    this.mf2 = comboBox3;
  }

  public final void windowOpened(WindowEvent e) {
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

      // The channel list is emptied before refilling, so only channels from this reply appear.
      this.mf1.removeAllItems();
      // The port was already checked by the outer condition. This block reads the RF setting again
      // and overwrites selectedIndex and the RF selection with the newer reply.
      if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort))
      {
        String currentRf = null;
        try {
          currentRf = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
        }
        catch (InterruptedException ex)
        {
          ex.printStackTrace();
        }
        this.rf.selectedIndex = Integer.valueOf(currentRf).intValue();

        this.mf.setSelectedIndex(Integer.valueOf(currentRf).intValue());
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
        // The mode in the first part of the reply selects the mode combo box entry.
        this.mf2.setSelectedIndex(Integer.valueOf(parts[0]).intValue());

        for (String channel : parts[1].split(","))
        {
          // The channel number indexes the frequencyTable row for selectedIndex. For example, with
          // selectedIndex 0 and channels "1,4", the labels at positions 1 and 4 of row 0 are
          // listed.
          this.mf1.addItem(((String[]) this.rf.frequencyTable.get(this.rf.selectedIndex))[(Integer.valueOf(channel).intValue())]);

        }

      }
      else
      {
        // A reply without "|" is treated as a message and shown to the user.
        JOptionPane.showMessageDialog(null, response, this.rf.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      }
    }
  }

  private final SettingRFID_RF rf;
  private final JComboBox mf;
  private final JComboBox mf1;
  private final JComboBox mf2;
}
