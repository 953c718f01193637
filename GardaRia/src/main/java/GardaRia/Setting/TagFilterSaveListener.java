/*
 * Checks the RSSI field, builds the tag update parameter string from the time and RSSI fields,
 * sends it to the reader on the connected port, and shows the reply as a notice.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class TagFilterSaveListener
  implements ActionListener
{
  TagFilterSaveListener(SettingRFID_TagFilter filter)
  {
    this.fr = filter;
  }

  public final void actionPerformed(ActionEvent event) {
    // An RSSI above 255 stops the save with a message and nothing is sent. An empty RSSI field
    // skips this check.
    if (!Helper_String.isNullOrEmpty(this.fr.rssiField.getText().trim()) && Integer.parseInt(this.fr.rssiField.getText().trim()) > 255)
    {
      JOptionPane.showMessageDialog(null, this.fr.bundle.getString("RSSI_must_be_less_then_255"), this.fr.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    // Each non-empty field adds one item: the time as "1,<t>&" and the RSSI as "2,<r>". Time 10
    // with RSSI 200 gives "1,10&2,200", and time 10 alone gives "1,10&".
    String param = "";
    if (!Helper_String.isNullOrEmpty(this.fr.timeField.getText().trim()))
    {
      param = param + "1," + this.fr.timeField.getText().trim() + "&";
    }

    if (!Helper_String.isNullOrEmpty(this.fr.rssiField.getText().trim()))
    {
      param = param + "2," + this.fr.rssiField.getText().trim();
    }

    // '&' is passed to trimEnd for the time-only case, where the string would otherwise end with
    // the separator.
    param = Helper_String.trimEnd(param, new Character[] { Character.valueOf('&') });
    String result = "";
    try {
      result = RFID_Option.SetTagUpdateParam(SingleMainForm.connectedPort, param);

      JOptionPane.showMessageDialog(null, result, this.fr.bundle.getString("Notice"), JOptionPane.INFORMATION_MESSAGE);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
    }
  }

  private final SettingRFID_TagFilter fr;
}
