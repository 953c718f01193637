/*
 * Fetches the EPC baseband parameters from the reader and loads them into four combo boxes. A
 * reply of four '|'-separated numbers is mapped field by field onto combo indexes. Any other reply
 * is shown unchanged in a result dialog, which is how the reader's own message text reaches the
 * user.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class EpcBasebandLoadAction implements ActionListener {
	private SettingReader_Option optionPanel;
	private final JComboBox firstParamCombo;
	private final JComboBox secondParamCombo;
	private final JComboBox thirdParamCombo;
	private final JComboBox fourthParamCombo;

	EpcBasebandLoadAction(SettingReader_Option option, JComboBox firstParamCombo,
			JComboBox secondParamCombo, JComboBox thirdParamCombo,
			JComboBox fourthParamCombo) {
		this.optionPanel = option;
		this.firstParamCombo = firstParamCombo;
		this.secondParamCombo = secondParamCombo;
		this.thirdParamCombo = thirdParamCombo;
		this.fourthParamCombo = fourthParamCombo;
	}

	public final void actionPerformed(ActionEvent e) {
		String response = null;
		try {
			response = RFID_Option.GetEPCBaseBandParam(SingleMainForm.connectedPort);
		} catch (InterruptedException exception) {
			exception.printStackTrace();
		}
		String[] parts;
		// split takes a regular expression, so '|' must be escaped. The reply "1|2|0|3" gives four
		// parts, while a one-part message goes to the dialog.
		if ((parts = response.split("\\|")).length != 4) {
			JOptionPane.showMessageDialog(null, response,
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		} else {
			// Byte.valueOf would reject "255" because it lies outside the byte range, so that
			// value is mapped to item 4. Any other value is the index itself, so "2" selects item
			// 2.
			if (parts[0].equals("255")) {
				this.firstParamCombo.setSelectedIndex(4);
			} else {
				this.firstParamCombo.setSelectedIndex(Byte.valueOf(parts[0])
						.byteValue());
			}
			// The byte parsing accepts only values from -128 to 127; text outside that range, or
			// text that is not a number, throws NumberFormatException.
			this.secondParamCombo.setSelectedIndex(Byte.valueOf(parts[1])
					.byteValue());
			this.thirdParamCombo.setSelectedIndex(Byte.valueOf(parts[2])
					.byteValue());
			this.fourthParamCombo.setSelectedIndex(Byte.valueOf(parts[3])
					.byteValue());
		}
	}
}
