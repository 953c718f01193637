/*
 * Handles a click that asks the reader on SingleMainForm.connectedPort for its network settings
 * and copies them into the option panel's IP, mask and gateway fields; a reply that does not split
 * into three parts goes to a dialog instead.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class NetworkPortParamLoadListener implements ActionListener {
	private SettingReader_Option optionPanel;

	NetworkPortParamLoadListener(SettingReader_Option option) {
		optionPanel = option;
	}

	public final void actionPerformed(ActionEvent event) {
		String result = null;
		try {
			result = Param_Set
					.GetReaderNetworkPortParam(SingleMainForm.connectedPort);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
		String[] parts;
		// Expects exactly "ip|mask|gateway". Any other reply is shown to the user as-is, and the
		// fields keep their old text.
		if ((parts = result.split("\\|")).length == 3) {
			// Fields are filled in reply order, so a reply of "a|b|c" gives IP a, mask b and
			// gateway c.
			this.optionPanel.ipField.setText(parts[0]);
			this.optionPanel.maskField.setText(parts[1]);
			this.optionPanel.gatewayField.setText(parts[2]);
		} else {
			JOptionPane.showMessageDialog(null, result,
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
