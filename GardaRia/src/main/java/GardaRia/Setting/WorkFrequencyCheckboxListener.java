/*
 * When the frequency dialog opens, reads the reader's work-frequency reply and ticks the checkbox
 * for each channel number from 0 to 4 that the reply lists. Checkboxes are only ever set to
 * selected, never cleared here, and channel numbers outside 0 to 4 match no checkbox. A reply that
 * does not split on "|" into more than one part is shown as a result message.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class WorkFrequencyCheckboxListener extends WindowAdapter
{

  /**
   * The checkboxes are passed in channel order: checkBox0 is for channel "0", and so on up to
   * checkBox4 for "4".
   */
  WorkFrequencyCheckboxListener(SettingWorkingFrequency8 frequencyDialog, JCheckBox checkBox0, JCheckBox checkBox1, JCheckBox checkBox2, JCheckBox checkBox3, JCheckBox checkBox4)
  {
    this.fc = frequencyDialog;
    this.mb = checkBox0;
    this.mb1 = checkBox1;
    this.mc2 = checkBox2;
    this.mb3 = checkBox3;
    this.mb4 = checkBox4;
  }

  public final void windowOpened(WindowEvent e) {
    String response = null;
    String[] parts = null;
    try
    {
      response = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
    }
    catch (InterruptedException ex) {
      ex.printStackTrace();
    }
    parts = response.split("\\|");

    // the reply is "<mode>|<channel>,<channel>,..."; anything else is an error message
    if (parts.length > 1) {
      // The part after the mode lists the enabled channels. For example, "0|1,3" ticks mb1 and mb3
      // and leaves the others as they were.
      String channels = parts[1];
      for (String channel : channels.split(","))
      {
        // Channels are matched by exact string, so a value such as " 1" or "01" ticks nothing.
        if (channel.equals("0"))
        {
          this.mb.setSelected(true);
        }

        if (channel.equals("1"))
        {
          this.mb1.setSelected(true);
        }

        if (channel.equals("2"))
        {
          this.mc2.setSelected(true);
        }

        if (channel.equals("3"))
        {
          this.mb3.setSelected(true);
        }

        if (channel.equals("4"))
        {
          this.mb4.setSelected(true);
        }
      }

    }
    else
      JOptionPane.showMessageDialog(null, response, this.fc.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * fc is used only to supply the resource bundle for the message title.
   */
  private final SettingWorkingFrequency8 fc; 
  private final JCheckBox mb;
  private final JCheckBox mb1;
  private final JCheckBox mc2;
  private final JCheckBox mb3;
  private final JCheckBox mb4;
}
