/*
 * Saves the 485 port settings from the form to the reader when the button is pressed. The address
 * field and the combo selection are joined into one payload, and the reader's reply or the
 * interrupt error is shown in a notice.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class Reader485SaveListener
  implements ActionListener
{
  Reader485SaveListener(SettingReader_485Port port, JComboBox comboBox)
  {
    this.rf = port;
    this.mf = comboBox;
  }

  public final void actionPerformed(ActionEvent event) {
    // Nothing is sent while the address is blank. The payload is "<address>|1,<index>", e.g.
    // address 5 with the second item selected sends "5|1,1".
    if (!Helper_String.isNullOrEmpty(this.rf.addressField.getText().trim()))
    {
      String result = null;
      try
      {
        result = Param_Set.SetReader485(SingleMainForm.connectedPort, new StringBuilder().append(this.rf.addressField.getText().trim()).append("|1,").append(this.mf.getSelectedIndex()).toString());
      }
      catch (InterruptedException ex)
      {
        // Restores the interrupt flag before the dialog, so callers further up can still see that
        // the thread was interrupted.
        Thread.currentThread().interrupt();
        JOptionPane.showMessageDialog(null, ex.toString(), this.rf.bundle.getString("Notice"), JOptionPane.ERROR_MESSAGE);
        return;
      }
      // Reached only when the call completed, because the interrupt path returns first.
      JOptionPane.showMessageDialog(null, result, this.rf.bundle.getString("Notice"), JOptionPane.INFORMATION_MESSAGE);
    }
  }

  private final SettingReader_485Port rf;
  private final JComboBox mf;
}
