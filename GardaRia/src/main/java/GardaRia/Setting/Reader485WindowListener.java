/*
 * Loads the reader's 485 settings when the window first opens: two "|"-separated parts fill the
 * address field and the combo box, and anything else is shown as a notice. windowActivated is
 * overridden as empty, so the reader is queried only on the first open, not on each activation.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class Reader485WindowListener extends WindowAdapter
{
  Reader485WindowListener(SettingReader_485Port port, JComboBox comboBox)
  {
    this.rf = port;
    this.mf = comboBox;
  }

  public final void windowActivated(WindowEvent e)
  {
  }

  public final void windowOpened(WindowEvent e) {
    String response = null;
    String[] parts = null;
    try
    {
      response = Param_Set.GetReader485(SingleMainForm.connectedPort);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
      // The interrupt flag is restored and the method returns, so no parsing is done and no notice
      // is shown.
      Thread.currentThread().interrupt();
      return;
    }
    parts = response.split("\\|");
    // The first part is copied as text, while the second must parse as an integer and serves as a
    // combo box index.
    if (parts.length == 2) {
      this.rf.addressField.setText(parts[0]);
      this.mf.setSelectedIndex(Integer.valueOf(parts[1]).intValue());
    }else
      JOptionPane.showMessageDialog(null, response, this.rf.bundle.getString("Notice"), JOptionPane.INFORMATION_MESSAGE);
  }

  private final SettingReader_485Port rf;
  private final JComboBox mf;
}
