/*
 * Ends the whole JVM with status 0 when the action fires; the form argument is ignored.
 */
package GardaRia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitListener implements ActionListener {
	ExitListener(SingleMainForm form) {
	}

	public final void actionPerformed(ActionEvent e) {
		System.exit(0);
	}
}
