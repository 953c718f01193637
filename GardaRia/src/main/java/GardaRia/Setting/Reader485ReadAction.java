/*
 * Reads the reader's RS-485 address and shows the first '|'-separated field of the reply in the
 * panel's address field.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Reader485ReadAction implements ActionListener {
	private SettingReader_Option optionPanel;

	Reader485ReadAction(SettingReader_Option option) {
		this.optionPanel = option;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			String response = Param_Set.GetReader485(SingleMainForm.connectedPort);
			// Only the text before the first '|' is kept; a reply without '|' is shown whole.
			this.optionPanel.rs485AddressField.setText(response.split("\\|")[0].toString());
		} catch (InterruptedException exception) {
			exception.printStackTrace();
		}
	}
}
