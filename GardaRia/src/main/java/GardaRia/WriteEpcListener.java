/*
 * Opens the EPC write dialog for the selected table row, with column 0 holding the tag type. With
 * no row selected, or for a 6B row, it shows an information message. For a 6C or GB row, it passes
 * the EPC (column 1), the antenna (column 2), the getFlagBits mask, the form's messageListener and
 * the type string to a modal FunctionWriteEpc.
 */
package GardaRia;

import GardaRia.Menu.FunctionWriteEpc;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

final class WriteEpcListener implements ActionListener {
    private SingleMainForm form;

    WriteEpcListener(SingleMainForm form) {
        this.form = form;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (this.form.table.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(null, String.valueOf(this.form.rb.getString("Please_select_a_row_on_table"))+"！", this.form.rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
        } else if (this.form.table.getValueAt(this.form.table.getSelectedRow(), 0).toString()
                .equals("6B")) {
            JOptionPane.showMessageDialog(null, String.valueOf(this.form.rb.getString("6B_Tag_must_be_write_by_writeglobal"))+"！",
                    this.form.rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            String EPC = this.form.table.getValueAt(this.form.table.getSelectedRow(), 1).toString();
            String ANT = this.form.table.getValueAt(this.form.table.getSelectedRow(), 2).toString();
            // A row whose type is none of 6B, 6C or GB passes both checks below and opens nothing.
            if (this.form.table.getValueAt(this.form.table.getSelectedRow(), 0).toString()
                    .equals("6C")) {
                JDialog dialog = new FunctionWriteEpc(EPC, ANT, this.getFlagBits(), this.form.messageListener, "6C");
                dialog.setLocationRelativeTo(null);
                // Application modality blocks until the
                // dialog closes.
                dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                dialog.setVisible(true);
            }

            if (this.form.table.getValueAt(this.form.table.getSelectedRow(), 0).toString()
                    .equals("GB")) {
                // GB rows reuse FunctionWriteEpc and differ only in the "GB" type argument.
                JDialog dialog = new FunctionWriteEpc(EPC, ANT, this.getFlagBits(), this.form.messageListener, "GB");
                dialog.setLocationRelativeTo(null);
                dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                dialog.setVisible(true);
            }
        }

    }

    /**
     * Antenna n adds 2^(n-1), so the result is between 0 and 255. Antennas 2 and 4 give 2 + 8 =
     * 10, and all eight give 255. The int is computed when the dialog is built, so later check box
     * changes don't reach an open dialog.
     */
    private int getFlagBits() {
        int flags = 0;
        if (this.form.ant1CheckBox.isSelected()) {
            ++flags;
        }

        if (this.form.ant2CheckBox.isSelected()) {
            flags += 2;
        }

        if (this.form.ant3CheckBox.isSelected()) {
            flags += 4;
        }

        if (this.form.ant4CheckBox.isSelected()) {
            flags += 8;
        }

        if (this.form.ant5CheckBox.isSelected()) {
            flags += 16;
        }

        if (this.form.ant6CheckBox.isSelected()) {
            flags += 32;
        }

        if (this.form.ant7CheckBox.isSelected()) {
            flags += 64;
        }

        if (this.form.ant8CheckBox.isSelected()) {
            flags += 128;
        }

        return flags;
    }
}
