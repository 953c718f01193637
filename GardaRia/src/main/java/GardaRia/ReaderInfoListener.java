/*
 * Fetches the connected reader's information string. When it splits on "|" into exactly three
 * fields, a dialog shows the version, the name and the power-on time; otherwise the raw reply is
 * shown.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ReaderInfoListener implements ActionListener {
	private SingleMainForm form;

	ReaderInfoListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		if (form.checkConnected()) {
			String readerInfo = null;
			try {
				readerInfo = Param_Set
						.GetReaderInformation(form.connectedPort);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			// The pipe is escaped because split takes a regular expression.
			String[] infoSplit = readerInfo.split("\\|");
			if (infoSplit.length == 3) {
				// The third field is a count of seconds since power-on. For example, 90061 gives 1
				// D 1 H 1 M 1S.
				int d = Integer.valueOf(infoSplit[2]);
				int day = d / 86400;
				int hours = d % 86400 / 3600;
				int minutes = d % 86400 % 3600 / 60;
				int sec = d % 86400 % 3600 % 60;
				// The reader name drops its first two characters. If the third field is not a
				// decimal integer, the earlier valueOf call throws NumberFormatException.
				JOptionPane
						.showMessageDialog(
								null,
								String.valueOf(this.form.rb
										.getString("Application_version"))
										+ "："
										+ infoSplit[0]
										+ "\r\n"
										+ this.form.rb
												.getString("Reader_Name")
										+ "："
										+ infoSplit[1].substring(2,
												infoSplit[1].length())
										+ "\r\n"
										+ this.form.rb
												.getString("Power_on_Time")
										+ "："
										+ day
										+ " D "
										+ hours
										+ " H "
										+ minutes
										+ " M "
										+ sec
										+ "S", this.form.rb.getString("Reader_Info"),
								JOptionPane.PLAIN_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, readerInfo, this.form.rb
						.getString("Reader_Info"), JOptionPane.PLAIN_MESSAGE);
			}
		}
	}
}
