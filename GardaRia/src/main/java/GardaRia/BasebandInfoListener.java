/*
 * Shows the reader's baseband software version in a plain dialog when a menu action fires, reading
 * it over the form's connected port only after the form confirms a connection.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class BasebandInfoListener implements ActionListener {
	private SingleMainForm form;

	BasebandInfoListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		if (form.checkConnected()) {
			String readerBaseBandSoftVersion = null;
			try {
				readerBaseBandSoftVersion = Param_Set
						.GetReaderBaseBandSoftVersion(form.connectedPort);
			} catch (InterruptedException e1) {
				// If interrupted, the version stays null and the dialog is still opened.
				e1.printStackTrace();
			}
			// The baseband version string is displayed as returned, without parsing, under the
			// baseband info title.
			JOptionPane
					.showMessageDialog(
							null,
							readerBaseBandSoftVersion,
							this.form.rb.getString("Baseband_Info"), JOptionPane.PLAIN_MESSAGE);
		}
	}
}
