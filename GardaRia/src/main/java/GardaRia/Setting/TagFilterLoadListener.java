/*
 * When the action fires, reads the tag update parameters from the reader on the connected port. If
 * the "|"-split reply has exactly two parts, the first goes into the time field and the second
 * into the RSSI field. Other replies leave both fields unchanged.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TagFilterLoadListener
  implements ActionListener
{
  TagFilterLoadListener(SettingRFID_TagFilter filter)
  {
    this.fr = filter;
  }

  public final void actionPerformed(ActionEvent e) {
    String response = null;
    try
    {
      response = RFID_Option.GetTagUpdateParam(SingleMainForm.connectedPort);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
    }
    // For example, a reply "10|200" shows time "10" and RSSI "200".
    String[] parts = response.split("\\|");

    if (parts.length == 2)
    {
      this.fr.timeField.setText(parts[0]);
      this.fr.rssiField.setText(parts[1]);
    }
  }

  private final SettingRFID_TagFilter fr;
}
