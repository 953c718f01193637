/*
 * An action listener whose handler ignores every event; its constructor takes a SubAntRead but
 * keeps nothing.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EmptyActionListener implements ActionListener {
	EmptyActionListener(SubAntRead parent) {
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
	}
}
