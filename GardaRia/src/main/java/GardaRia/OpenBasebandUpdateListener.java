/*
 * Opens the software update dialog for the "Baseband" target, centered on screen. Because it is
 * application-modal, setVisible does not return until the user closes it, which also disposes it.
 */
package GardaRia;

import GardaRia.Menu.SoftUpdate;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class OpenBasebandUpdateListener implements ActionListener {
	OpenBasebandUpdateListener(SingleMainForm form) {
	}

	public final void actionPerformed(ActionEvent e) {
		JDialog softUpdateFrame = new SoftUpdate("Baseband");
		softUpdateFrame.setLocationRelativeTo(null);
		softUpdateFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		softUpdateFrame.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		softUpdateFrame.setVisible(true);
	}
}
