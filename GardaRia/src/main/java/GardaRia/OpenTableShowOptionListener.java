/*
 * Opens the table display option dialog centered on screen. Application modality makes setVisible
 * block until the dialog closes, and closing disposes it; other windows of the application receive
 * no input meanwhile.
 */
package GardaRia;

import GardaRia.Menu.TableShowOption;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class OpenTableShowOptionListener implements ActionListener {
	OpenTableShowOptionListener(SingleMainForm form) {
	}

	public final void actionPerformed(ActionEvent e) {
		JDialog tableShowOptionFrame = new TableShowOption();
		tableShowOptionFrame.setLocationRelativeTo(null);
		tableShowOptionFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		tableShowOptionFrame
				.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		tableShowOptionFrame.setVisible(true);
	}
}
