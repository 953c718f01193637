/*
 * Asks the connected reader for its break-point cache tag and turns the reply code into a
 * localized message: "0" reports success, "1" reports no cache, "2" reports that data return is
 * finished, and any other reply is shown as it stands.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class GetCacheTagListener implements ActionListener {
	private SingleMainForm form;

	GetCacheTagListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		// Nothing happens unless the form reports a live connection.
		if (form.checkConnected()) {
			String res = null;
			try {
				res = Param_Set
						.GetBreakPointCacheTag(form.connectedPort);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			// Codes are compared as strings, and a full-width exclamation mark is appended to each
			// localized text.
			if (res.equals("0")) {
				// A plain message shows the dialog without an icon.
				JOptionPane
						.showMessageDialog(
								null,
								String.valueOf(this.form.rb
										.getString("Obtain_cache_success"))
										+ "！", this.form.rb
										.getString("Result"), JOptionPane.PLAIN_MESSAGE);
			} else if (res.equals("1")) {
				JOptionPane.showMessageDialog(null, String.valueOf(String
						.valueOf(this.form.rb.getString("No_Cache")))
						+ "！", this.form.rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
			} else if (res.equals("2")) {
				JOptionPane
						.showMessageDialog(
								null,
								String.valueOf(this.form.rb
										.getString("Data_back_finish"))
										+ "！", this.form.rb
										.getString("Result"), JOptionPane.PLAIN_MESSAGE);
			} else {
				// Unrecognized replies, such as error texts from the library, go straight to the
				// dialog.
				JOptionPane.showMessageDialog(null, res, this.form.rb
						.getString("Result"), JOptionPane.PLAIN_MESSAGE);
			}
		}
	}
}
