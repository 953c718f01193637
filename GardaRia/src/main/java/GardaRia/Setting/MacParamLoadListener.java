/*
 * Reads the reader's MAC parameter over SingleMainForm.connectedPort and writes the returned text
 * into the option panel's macField.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MacParamLoadListener implements ActionListener {
	private SettingReader_Option optionPanel;

	MacParamLoadListener(SettingReader_Option option) {
		optionPanel = option;
	}

	public final void actionPerformed(ActionEvent event) {
		try {
			String result = Param_Set.GetReaderMacParam(SingleMainForm.connectedPort);
			this.optionPanel.macField.setText(result);
		} catch (InterruptedException ex) {
			// If the call is interrupted, the stack trace is printed and macField keeps its
			// previous text.
			ex.printStackTrace();
		}
	}
}
