/*
 * Opens the software update dialog in its "Application" mode, centered on screen and
 * application-modal. setVisible therefore blocks until the user closes the dialog, which also
 * disposes it.
 */
package GardaRia;

import GardaRia.Menu.SoftUpdate;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class OpenAppSoftUpdateListener implements ActionListener {
	OpenAppSoftUpdateListener(SingleMainForm form) {
	}

	public final void actionPerformed(ActionEvent e) {
		JDialog softUpdateFrame = new SoftUpdate("Application");
		softUpdateFrame.setLocationRelativeTo(null);
		softUpdateFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		softUpdateFrame.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		softUpdateFrame.setVisible(true);
	}
}
