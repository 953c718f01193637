/*
 * Opens the reader option settings dialog, passing the form's maximum antenna count and the static
 * last antenna index. The dialog is shown centered and application-modal, so the call blocks until
 * it is closed.
 */
package GardaRia;

import GardaRia.Setting.SettingReader_Option;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class OpenReaderOptionListener implements ActionListener {
	private SingleMainForm form;

	OpenReaderOptionListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		// lastAntennaIndex is static, so the value passed is the one shared by every form
		// instance.
		JDialog readerOptionFrame = new SettingReader_Option(
				Integer.valueOf(this.form.maxAntennaCount),
				SingleMainForm.lastAntennaIndex);
		readerOptionFrame.setLocationRelativeTo(null);
		readerOptionFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		readerOptionFrame.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		readerOptionFrame.setVisible(true);
	}
}
