/*
 * Converts the reader-time text field to epoch milliseconds and sends it to the reader as a
 * seconds-and-fraction string, showing the reader's reply in a result dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;

import javax.swing.JOptionPane;

final class ReaderTimeWriteAction implements ActionListener {
	private SettingReader_Option optionPanel;

	ReaderTimeWriteAction(SettingReader_Option option) {
		this.optionPanel = option;
	}

	/**
	 * Field text must match Timestamp's "yyyy-mm-dd hh:mm:ss[.f]" form, read in the local time
	 * zone.
	 */
	public final void actionPerformed(ActionEvent e) {
		long timeMillis;
		try {
			// getTime gives milliseconds since the epoch for the local-time value that was parsed.
			timeMillis = Timestamp.valueOf(this.optionPanel.readerTimeField.getText()).getTime();
		} catch (IllegalArgumentException exception) {
			JOptionPane.showMessageDialog(null, this.optionPanel.messages.getString("Parameter_Error"),
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			// Unparsable text shows the parameter error and returns before anything is sent to the
			// reader.
			return;
		}
		// For example 1700000000123 ms is sent as "1700000000.1230".
		String milliseconds = String.valueOf(timeMillis);

		// Sent as "<seconds>.<milliseconds>0"
		String newTime = milliseconds.substring(0, milliseconds.length() - 3) + "." + milliseconds.substring(milliseconds.length() - 3) + "0";
		try {
			JOptionPane.showMessageDialog(null,
					Param_Set.SetReaderUTC(SingleMainForm.connectedPort, newTime),
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		} catch (InterruptedException exception) {
			exception.printStackTrace();

			// An interrupted call prints its trace and then shows the same parameter error dialog
			// as bad input.
			JOptionPane.showMessageDialog(null, this.optionPanel.messages.getString("Parameter_Error"),
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
