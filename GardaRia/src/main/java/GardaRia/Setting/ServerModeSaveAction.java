/*
 * Builds a server-or-client setting string from the mode radio buttons and the address fields. It
 * sends the string to the reader on the connected port and shows the reader's reply in a result
 * dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

final class ServerModeSaveAction implements ActionListener {
	private SettingReader_Option optionPanel;
	private final JRadioButton serverModeRadio;
	private final JRadioButton clientModeRadio;

	ServerModeSaveAction(SettingReader_Option option, JRadioButton server, JRadioButton client) {
		this.optionPanel = option;
		this.serverModeRadio = server;
		this.clientModeRadio = client;
	}

	/**
	 * Builds "0|1,<server address>" in server mode or "1|2,<client address>&3,<client port>" in
	 * client mode.
	 */
	public final void actionPerformed(ActionEvent e) {
		String setting = "";
		// The prefix depends only on serverModeRadio, so it is "1|" whenever server mode is not
		// selected, even if client mode is not selected either.
		setting = setting + (this.serverModeRadio.isSelected() ? "0|" : "1|");
		// A blank address in the chosen mode sends only "0|" or "1|"; the client port is sent even
		// when blank.
		if ((this.serverModeRadio.isSelected()) && (!Helper_String.isNullOrEmpty(this.optionPanel.serverAddressField.getText().trim()))) {
			setting = setting + "1," + this.optionPanel.serverAddressField.getText().trim();
		} else {
			// Client fields are read only when the server branch was not taken. For example,
			// client address "host" and port "9090" give "1|2,host&3,9090".
			if ((this.clientModeRadio.isSelected()) && (!Helper_String.isNullOrEmpty(this.optionPanel.clientAddressField.getText().trim()))) {
				setting = setting + "2," + this.optionPanel.clientAddressField.getText().trim() + "&3,"
						+ this.optionPanel.clientPortField.getText().trim();
			}
		}
		try {
			JOptionPane.showMessageDialog(null,
					Param_Set.SetReaderServerOrClient(SingleMainForm.connectedPort, setting),
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception exception) {
			// Any failure from the call, including interruption, only prints the trace, so no
			// dialog appears.
			exception.printStackTrace();
		}
	}
}
