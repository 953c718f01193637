/*
 * Opens the user-data write dialog for the selected table row, with column 0 holding the tag type.
 * With no row selected, or for a 6B row, it shows an information message. Otherwise it passes the
 * EPC (column 1), the antenna (column 2), the getFlagBits mask and the form's messageListener to a
 * modal dialog chosen by type.
 */
package GardaRia;

import GardaRia.Menu.FunctionWriteUserdata;
import GardaRia.Menu.FunctionWriteUserdata_GB;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

final class WriteUserdataListener implements ActionListener {
	private SingleMainForm form;

	WriteUserdataListener(SingleMainForm form) {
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
			// 6C rows go to FunctionWriteUserdata and GB rows to FunctionWriteUserdata_GB. Any
			// other type opens nothing.
			if (this.form.table.getValueAt(this.form.table.getSelectedRow(), 0).toString()
					.equals("6C")) {
				JDialog dialog = new FunctionWriteUserdata(EPC, ANT, this.getFlagBits(), this.form.messageListener);
				dialog.setLocationRelativeTo(null);
				// With application modality, setVisible
				// blocks until the dialog closes.
				dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
				dialog.setVisible(true);
			}

			if (this.form.table.getValueAt(this.form.table.getSelectedRow(), 0).toString()
					.equals("GB")) {
				JDialog dialog = new FunctionWriteUserdata_GB(EPC, ANT, this.getFlagBits(),
						this.form.messageListener);
				dialog.setLocationRelativeTo(null);
				dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
				dialog.setVisible(true);
			}
		}

	}

	/**
	 * Antenna n adds 2^(n-1), so the result is between 0 and 255. Antennas 1 and 2 give 1 + 2 = 3,
	 * and all eight give 255. It is recomputed from the check boxes on each call.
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
