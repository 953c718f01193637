/*
 * Loads the reader's network role and addresses. A four-part '|'-separated reply sets the server
 * and client radio buttons and fills the server address, client address and client port fields.
 * Any other reply changes nothing.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

final class ServerModeLoadAction implements ActionListener {
	private SettingReader_Option optionPanel;
	private final JRadioButton serverModeRadio;
	private final JRadioButton clientModeRadio;

	ServerModeLoadAction(SettingReader_Option option, JRadioButton server, JRadioButton client) {
		this.optionPanel = option;
		this.serverModeRadio = server;
		this.clientModeRadio = client;
	}

	public final void actionPerformed(ActionEvent e) {
		String response = null;
		try {
			response = Param_Set.GetReaderServerOrClient(SingleMainForm.connectedPort);
		} catch (InterruptedException exception) {
			exception.printStackTrace();
		}
		String[] parts;
		if ((parts = response.split("\\|")).length == 4) {
			// Only "0" means server mode; any other first field selects client mode. Both buttons
			// are set, so exactly one of them ends up selected.
			if (parts[0].equals("0")) {
				this.serverModeRadio.setSelected(true);
				this.clientModeRadio.setSelected(false);
			} else {
				this.serverModeRadio.setSelected(false);
				this.clientModeRadio.setSelected(true);
			}

			// The reply "0|a|b|c" selects server mode and puts a, b and c into these three fields,
			// in that order.
			this.optionPanel.serverAddressField.setText(parts[1]);
			this.optionPanel.clientAddressField.setText(parts[2]);
			this.optionPanel.clientPortField.setText(parts[3]);
		}
	}
}
