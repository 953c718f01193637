/*
 * Action listener that does nothing; its form argument is accepted and discarded.
 */
package GardaRia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpListener implements ActionListener {
	NoOpListener(SingleMainForm form) {
	}

	public final void actionPerformed(ActionEvent e) {
	}
}
