/*
 * Applies or edits the working-frequency setting. If the mode combo box is on index 1, the fixed
 * mode "1" is sent straight to the reader and the reply is shown. Otherwise it re-reads the RF
 * setting and opens the modal frequency editor that matches selectedIndex. After that editor
 * closes, it reads the RF setting and the work-frequency reply again, to rebuild the channel list
 * and the mode selection.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

final class RfWorkFrequencyDialogListener
  implements ActionListener
{
  /**
   * The arguments map to the fields in the opposite order from the other RF listeners. The first
   * combo box becomes mf2 (mode), the second becomes mf1 (RF selection) and the third becomes mf
   * (channel list).
   */
  RfWorkFrequencyDialogListener(SettingRFID_RF rfSettings, JComboBox comboBox1, JComboBox comboBox2, JComboBox comboBox3)
  {
    this.rf = rfSettings;
    this.mf2 = comboBox1;
    this.mf1 = comboBox2;
    this.mf = comboBox3;
  }

  public final void actionPerformed(ActionEvent event) {
    // Mode index 1 sends the fixed value "1" and returns early, without opening an editor or
    // refreshing the channel list.
    if (this.mf2.getSelectedIndex() == 1)
    {
      String mode = "1";

      String result = null;
      try {
        result = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, mode);
      }
      catch (InterruptedException ex)
      {
        ex.printStackTrace();
      }
      // The reader's reply is shown as the result of switching to this mode.
      JOptionPane.showMessageDialog(null, result, this.rf.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    // The RF setting is read before an editor is chosen, so the editor matches the reader's
    // current RF value and not a value left over in selectedIndex.
    if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort))
    {
      String rfValue = null;
      try {
        rfValue = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
      }
      catch (InterruptedException ex)
      {
        ex.printStackTrace();
      }

      this.rf.selectedIndex = Integer.valueOf(rfValue).intValue();
      this.mf1.setSelectedIndex(Integer.valueOf(rfValue).intValue());
    }

    // One editor class is chosen for each selectedIndex from 0 to 8, and any other value opens no
    // editor before the refresh below. Each editor is centered on screen, disposed on close and
    // application-modal. Because of this, setVisible(true) blocks, and the refresh below runs only
    // after the user closes the editor.
    JDialog dialog;
    if (this.rf.selectedIndex == 0) {
      dialog = new SettingWorkingFrequency();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    if (this.rf.selectedIndex == 1) {
      dialog = new SettingWorkingFrequency1();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    if (this.rf.selectedIndex == 2) {
      dialog = new SettingWorkingFrequency2();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    if (this.rf.selectedIndex == 3) {
      dialog = new SettingWorkingFrequency3();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    if (this.rf.selectedIndex == 4) {
      dialog = new SettingWorkingFrequency4();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    if (this.rf.selectedIndex == 5) {
      dialog = new SettingWorkingFrequency5();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    if (this.rf.selectedIndex == 6) {
      dialog = new SettingWorkingFrequency6();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    if (this.rf.selectedIndex == 7) {
      dialog = new SettingWorkingFrequency7();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    if (this.rf.selectedIndex == 8) {
      dialog = new SettingWorkingFrequency8();
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
    }

    // After the editor closes, the channel list is cleared and rebuilt from fresh reads, with the
    // RF value read first so the table row matches the reader.
    this.mf.removeAllItems();
    if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort))
    {
      String rfValue = null;
      try {
        rfValue = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
      }
      catch (InterruptedException ex)
      {
        ex.printStackTrace();
      }
      // selectedIndex is refreshed here, because the frequencyTable lookup below depends on it.
      this.rf.selectedIndex = Integer.valueOf(rfValue).intValue();
      this.mf1.setSelectedIndex(Integer.valueOf(rfValue).intValue());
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
      // The mode part of the reply sets the mode combo box, which this listener also checks at the
      // start of its next run.
      this.mf2.setSelectedIndex(Integer.valueOf(parts[0]).intValue());

      for (String channel : parts[1].split(","))
      {
        // For example, with selectedIndex 0 and reply "2|0,3", the labels at positions 0 and 3 of
        // row 0 are added.
        this.mf.addItem(((String[]) this.rf.frequencyTable.get(this.rf.selectedIndex))[(Integer.valueOf(channel).intValue())]);

      }

    }
    else
    {
      // A reply without "|" is shown unchanged under the "Result" title.
      JOptionPane.showMessageDialog(null, response, this.rf.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
  }

  private final SettingRFID_RF rf;
  private final JComboBox mf;
  private final JComboBox mf1;
  private final JComboBox mf2;
}
