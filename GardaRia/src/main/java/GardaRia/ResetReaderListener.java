/*
 * Sends a reset command to the connected reader through the library, but only when the form
 * reports a connection; no result is shown to the user.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetReaderListener implements ActionListener {
	private SingleMainForm form;

	ResetReaderListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		if (form.checkConnected())
			Param_Set.ReSetReader(form.connectedPort);
	}
}
