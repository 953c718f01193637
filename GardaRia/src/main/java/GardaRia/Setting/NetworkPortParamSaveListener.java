/*
 * Handles a click that joins the option panel's trimmed IP, mask and gateway fields into one
 * pipe-separated string, sends it to the reader on SingleMainForm.connectedPort and shows the
 * reader's reply in a dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class NetworkPortParamSaveListener implements ActionListener {
	private SettingReader_Option optionPanel;

	NetworkPortParamSaveListener(SettingReader_Option option) {
		optionPanel = option;
	}

	public final void actionPerformed(ActionEvent event) {
		String param = "";

		// Builds "ip|mask|gateway" in the same order the load listener splits. Empty fields keep
		// their separators: only an IP gives "a||".
		param = new StringBuilder(String.valueOf(param)).append(this.optionPanel.ipField.getText().trim()).append("|").toString();
		param = new StringBuilder(String.valueOf(param)).append(this.optionPanel.maskField.getText().trim()).append("|").toString();
		// The gateway gets no trailing separator, so the string always holds exactly two '|'
		// characters.
		param = new StringBuilder(String.valueOf(param)).append(this.optionPanel.gatewayField.getText().trim()).toString();
		try {
			String result = Param_Set.SetReaderNetworkPortParam(SingleMainForm.connectedPort, param);
			JOptionPane.showMessageDialog(null,result,
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, ex.toString(),
					this.optionPanel.messages.getString("Result"), JOptionPane.ERROR_MESSAGE);
		}
	}
}
