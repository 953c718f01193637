/*
 * Opens the sub-antenna read dialog for the connected port and keeps the static subAntReadMode
 * flag raised for as long as the dialog is open.
 */
package GardaRia;

import GardaRia.Menu.SubAntRead;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class OpenSubAntReadListener implements ActionListener {
	OpenSubAntReadListener(SingleMainForm form) {
	}

	public final void actionPerformed(ActionEvent e) {
		SingleMainForm.subAntReadMode = true;
		JDialog subAntReadFrame = new SubAntRead(SingleMainForm.connectedPort);
		subAntReadFrame.setLocationRelativeTo(null);
		subAntReadFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		subAntReadFrame
				.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		// Being application-modal, setVisible blocks here until the dialog closes, so the flag is
		// cleared only after the user leaves it.
		subAntReadFrame.setVisible(true);
		SingleMainForm.subAntReadMode = false;
	}
}
