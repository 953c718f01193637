/*
 * Reads the reader's auto-sleep setting from the connected port when the action fires, and shows
 * it in the auto-sleep dialog. The reply is split on "|". A two-part reply sets the combo box
 * index and the free-time text, and any other reply leaves both unchanged.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class AutoSleepLoadListener
  implements ActionListener
{
  AutoSleepLoadListener(SettingRFID_AutoFree autoFree, JComboBox comboBox)
  {
    this.af = autoFree;
    this.mm = comboBox;
  }

  public final void actionPerformed(ActionEvent event) {
    String response = null;
    String[] parts = null;
    try
    {
      response = RFID_Option.GetReaderAutoSleepParam(SingleMainForm.connectedPort);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
    }
    // "|" is escaped because split takes a regex. For example, a reply "1|30" gives parts
    // ["1","30"], so combo index 1 is selected and "30" is shown as the free time.
    parts = response.split("\\|");
    if (parts.length == 2) {
      this.mm.setSelectedIndex(Integer.valueOf(parts[0]).intValue());
      this.af.freeTimeField.setText(parts[1]);
    }
  }

  private final SettingRFID_AutoFree af;
  private final JComboBox mm;
}
