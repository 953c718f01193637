/*
 * Opens the command-sending dialog from a menu action; the form passed in is not kept.
 */
package GardaRia;

import GardaRia.Menu.SendCommand;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class OpenSendCommandListener implements ActionListener {
	/**
	 * The form argument is not kept.
	 */
	OpenSendCommandListener(SingleMainForm form) {
	}

	public final void actionPerformed(ActionEvent e) {
		// Opens the command dialog application-modal; closing disposes it.
		JDialog sendCommandFrame = new SendCommand();
		// A null reference component centers the dialog on the screen.
		sendCommandFrame.setLocationRelativeTo(null);
		sendCommandFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		sendCommandFrame.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		// The modality set just before makes this call block until the dialog closes.
		sendCommandFrame.setVisible(true);
	}
}
