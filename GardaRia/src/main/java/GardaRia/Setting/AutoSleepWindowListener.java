/*
 * Fills the auto-sleep controls from the reader when the window first opens, with the same
 * "|"-split handling as the load button. windowActivated is overridden as empty, so activating the
 * window queries nothing.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;

final class AutoSleepWindowListener extends WindowAdapter
{
  AutoSleepWindowListener(SettingRFID_AutoFree autoFree, JComboBox comboBox)
  {
    this.af = autoFree;
    this.mm = comboBox;
  }

  public final void windowActivated(WindowEvent e)
  {
  }

  public final void windowOpened(WindowEvent e) {
    String response = null;
    String[] parts = null;
    try
    {
      response = RFID_Option.GetReaderAutoSleepParam(SingleMainForm.connectedPort);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
      // The interrupt flag is restored and the method returns before parsing, so the controls keep
      // the values they already had.
      Thread.currentThread().interrupt();
      return;
    }
    parts = response.split("\\|");
    if (parts.length == 2) {
      this.mm.setSelectedIndex(Integer.valueOf(parts[0]).intValue());
      this.af.freeTimeField.setText(parts[1]);
    }
  }

  private final SettingRFID_AutoFree af;
  private final JComboBox mm;
}
