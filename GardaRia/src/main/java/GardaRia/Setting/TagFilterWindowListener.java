/*
 * Fills the tag filter's time and RSSI fields from the reader when the window first opens. A
 * "|"-split reply of exactly two parts is needed, and other replies leave the fields unchanged.
 * windowActivated is overridden as empty, so activating the window queries nothing.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class TagFilterWindowListener extends WindowAdapter
{
  TagFilterWindowListener(SettingRFID_TagFilter filter)
  {
    this.fr = filter;
  }

  public final void windowActivated(WindowEvent e)
  {
  }

  public final void windowOpened(WindowEvent e) {
    String response = null;
    try
    {
      response = RFID_Option.GetTagUpdateParam(SingleMainForm.connectedPort);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
    }
    String[] parts = response.split("\\|");
    // The first part is the time and the second is the RSSI, the same order the load button uses.
    if (parts.length == 2)
    {
      this.fr.timeField.setText(parts[0]);
      this.fr.rssiField.setText(parts[1]);
    }
  }

  private final SettingRFID_TagFilter fr;
}
