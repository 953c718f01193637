/*
 * Builds a GPI parameter string from five combo boxes and the delay field of the GPI dialog, sends
 * it to the reader on the connected port, and shows the reader's reply. Fields are joined with '|'
 * in this order: port, trigger start, mode code, trigger stop, then an optional extra pair chosen
 * by the stop index. A start trigger equal to a nonzero stop trigger is refused before anything is
 * sent.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class GpiApplyListener implements ActionListener {
    private SettingSetGPI gpiSettings;
    private final JComboBox triggerStartBox;
    private final JComboBox triggerStopBox;
    private final JComboBox portBox;
    private final JComboBox modeBox;
    private final JComboBox levelBox;

    GpiApplyListener(SettingSetGPI settings, JComboBox startBox, JComboBox stopBox, JComboBox gpiPortBox, JComboBox gpiModeBox, JComboBox gpiLevelBox) {
        this.gpiSettings = settings;
        this.triggerStartBox = startBox;
        this.triggerStopBox = stopBox;
        this.portBox = gpiPortBox;
        this.modeBox = gpiModeBox;
        this.levelBox = gpiLevelBox;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Index 0 on both boxes is allowed; only a matching nonzero pair is refused, and in that
        // case nothing goes to the reader.
        if (this.triggerStartBox.getSelectedIndex() > 0 && this.triggerStartBox.getSelectedIndex() == this.triggerStopBox.getSelectedIndex()) {
            JOptionPane.showMessageDialog(null, this.gpiSettings.bundle.getString("TriggerStart_must_be_no_equals_TriggerStop") + "!", this.gpiSettings.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            String Para = "";
            Para = Para + this.portBox.getSelectedIndex() + "|";
            Para = Para + this.triggerStartBox.getSelectedIndex() + "|";
            // Combo index 0 to 5 selects one of six fixed mode codes. GpiLoadListener and
            // GpiWindowLoader map the same codes back to these indexes, so the tables must stay in
            // the same order. Any other index leaves mode empty, which puts two separators side by
            // side in Para.
            int selectIndex = this.modeBox.getSelectedIndex();
            String mode = "";
            if (selectIndex == 0) {
                mode = "021000020101";
            } else if (selectIndex == 1) {
                mode = "021000050101020006";
            } else if (selectIndex == 2) {
                mode = "021000020301";
            } else if (selectIndex == 3) {
                mode = "021000050301020006";
            } else if (selectIndex == 4) {
                mode = "021000020701";
            } else if (selectIndex == 5) {
                mode = "021000050F01020006";
            }

            Para = Para + mode + "|";
            Para = Para + this.triggerStopBox.getSelectedIndex() + "|";
            // Stop index 6 appends "1," and the trimmed delay text, and stop index 0 appends "2,"
            // and the level index. Example: port 1, start 2, mode 0, stop 6 and delay "10" give
            // "1|2|021000020101|6|1,10".
            if (this.triggerStopBox.getSelectedIndex() == 6) {
                Para = Para + "1," + this.gpiSettings.delayField.getText().trim();
            }

            if (this.triggerStopBox.getSelectedIndex() == 0) {
                Para = Para + "2," + this.levelBox.getSelectedIndex();
            }

            // For any other stop index, Para still ends with the '|' added after the stop index;
            // this call trims that separator from the end.
            Para = Helper_String.trimEnd(Para, new Character[]{'|'});

            try {
                // The reader's reply is shown as it arrives. Any exception is printed and shown in
                // an error dialog.
                JOptionPane.showMessageDialog(null, Param_Set.SetReaderGPIParam(SingleMainForm.connectedPort, Para), this.gpiSettings.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception ex) {
                ex.printStackTrace();
                JOptionPane.showMessageDialog(null, ex.toString(), this.gpiSettings.bundle.getString("Result"), JOptionPane.ERROR_MESSAGE);
            }

        }
    }
}
