/*
 * Once the form confirms a reader connection, this action asks the reader library to clear the
 * break-point cache on the connected port and shows the returned text, unchanged, in a plain
 * result dialog.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ClearBreakPointCacheListener implements ActionListener {
	private SingleMainForm form;

	ClearBreakPointCacheListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		if (form.checkConnected()) {
			String res = null;
			try {
				res = Param_Set.ClearBreakPointCache(form.connectedPort);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			JOptionPane.showMessageDialog(null, res,
					this.form.rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
		}
	}
}
