/*
 * Reads the tag update parameters from the reader and expects a reply of the form "repeat|rssi".
 * The first part goes into repeatTimeField and the second into rssiMaxField.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TagUpdateParamLoadListener implements ActionListener {
	private SettingReader_Option optionPanel;

	TagUpdateParamLoadListener(SettingReader_Option option) {
		optionPanel = option;
	}

	public final void actionPerformed(ActionEvent event) {
		String result = null;
		try {
			result = RFID_Option
					.GetTagUpdateParam(SingleMainForm.connectedPort);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}

		String[] parts;
		// A reply that does not split into exactly two parts leaves both fields untouched.
		if ((parts = result.split("\\|")).length == 2) {
			this.optionPanel.repeatTimeField.setText(parts[0]);
			this.optionPanel.rssiMaxField.setText(parts[1]);
		}
	}
}
