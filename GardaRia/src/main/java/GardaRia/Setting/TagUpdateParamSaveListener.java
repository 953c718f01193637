/*
 * Builds the tag update parameter from the repeat time and RSSI maximum fields and sends it to the
 * reader, then shows the reply. Each filled field becomes an "id,value" pair, pairs are joined by
 * "&", and blank fields are left out. An RSSI value above 255 stops everything before sending.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class TagUpdateParamSaveListener implements ActionListener {
	private SettingReader_Option optionPanel;

	TagUpdateParamSaveListener(SettingReader_Option option) {
		optionPanel = option;
	}

	public final void actionPerformed(ActionEvent event) {
		// Values above 255 are refused before anything is sent. A non-blank field must parse as an
		// int at this point, or parseInt throws.
		if (!Helper_String.isNullOrEmpty(this.optionPanel.rssiMaxField.getText().trim())
				&& Integer.parseInt(this.optionPanel.rssiMaxField.getText().trim()) > 255) {
			JOptionPane.showMessageDialog(null,
					this.optionPanel.messages.getString("RSSI_must_be_less_then_255"),
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// With repeat time 10 and RSSI 80 the string becomes "1,10&2,80". With only repeat time 10
		// it becomes "1,10&".
		String param = "";
		if (!Helper_String.isNullOrEmpty(this.optionPanel.repeatTimeField.getText().trim())) {
			param = new StringBuilder(String.valueOf(param)).append("1,")
					.append(this.optionPanel.repeatTimeField.getText().trim())
					.append("&").toString();
		}

		if (!Helper_String.isNullOrEmpty(this.optionPanel.rssiMaxField.getText().trim())) {
			param = new StringBuilder(String.valueOf(param)).append("2,")
					.append(this.optionPanel.rssiMaxField.getText().trim())
					.toString();
		}

		// Only the repeat-time-only case leaves a trailing "&", and it is stripped here, so
		// "1,10&" becomes "1,10". If both fields are blank, param stays empty and
		// SetTagUpdateParam is still called.
		String trimmedParam = Helper_String.trimEnd(param, new Character[] { '&' });
		String result = null;
		try {
			result = RFID_Option.SetTagUpdateParam(SingleMainForm.connectedPort, trimmedParam);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
		// If the call was interrupted, result is still null when this dialog is shown.
		JOptionPane.showMessageDialog(null, result,
				this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
}
