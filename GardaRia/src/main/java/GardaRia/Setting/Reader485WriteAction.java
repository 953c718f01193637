/*
 * Sends the trimmed RS-485 address from the panel to the reader and shows the reply in a result
 * dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class Reader485WriteAction implements ActionListener {
	private SettingReader_Option optionPanel;

	Reader485WriteAction(SettingReader_Option option) {
		this.optionPanel = option;
	}

	public final void actionPerformed(ActionEvent e) {
		// Blank or whitespace-only input is ignored, with no reader call and no dialog. The text
		// is trimmed again for the call, so the value sent is the one that was checked.
		if (!Helper_String.isNullOrEmpty(this.optionPanel.rs485AddressField
				.getText().trim())) {
			String result = null;
			try {
				result = Param_Set.SetReader485(SingleMainForm.connectedPort,
						this.optionPanel.rs485AddressField.getText().trim());
			} catch (InterruptedException exception) {
				exception.printStackTrace();
			}
			JOptionPane
					.showMessageDialog(null, result,
							this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
