/*
 * Builds the auto-sleep parameter string from the combo box and the free-time field, and sends it
 * to the reader on the connected port. The reader's reply is shown in a plain message dialog,
 * titled from the dialog's bundle.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class AutoSleepSaveListener
  implements ActionListener
{
  AutoSleepSaveListener(SettingRFID_AutoFree autoFree, JComboBox comboBox)
  {
    this.af = autoFree;
    this.mm = comboBox;
  }

  public final void actionPerformed(ActionEvent event) {
    String param = "";

    // Index 0 sends only "0", with no time part. Any other index appends "|1," and the trimmed
    // field text, so index 2 with " 15 " in the field sends "2|1,15".
    if (this.mm.getSelectedIndex() == 0)
    {
      param = param + this.mm.getSelectedIndex();
    }
    else
    {
      param = param + this.mm.getSelectedIndex() + "|1," + this.af.freeTimeField.getText().trim();
    }

    String result = "";
    try {
      result = RFID_Option.SetReaderAutoSleepParam(SingleMainForm.connectedPort, param);
      JOptionPane.showMessageDialog(null, result, this.af.bundle.getString("Result"), JOptionPane.PLAIN_MESSAGE);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
    }
  }

  private final SettingRFID_AutoFree af;
  private final JComboBox mm;
}
