/*
 * Opens the add-connection dialog when the action fires; because the dialog is application-modal,
 * setVisible blocks until it closes, and it is disposed on close.
 */
package GardaRia.Menu;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * <p>
 * Class: AddReaderListener
 * </p>
 * <p>
 * Description: 添加读写器.
 * </p>
 */
final class AddReaderListener implements ActionListener {

	AddReaderListener(Performance_R_List list) {

	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		JDialog dialog = new AddConnectBy_R_List();
		dialog.setLocationRelativeTo(null);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		dialog.setVisible(true);
	}
}
