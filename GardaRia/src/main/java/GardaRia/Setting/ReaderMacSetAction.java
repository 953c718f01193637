/*
 * Sends the trimmed MAC text from the panel to the reader, and shows the reader's reply in a
 * dialog titled with the localized "Result" text.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ReaderMacSetAction implements ActionListener {
	private SettingReader_Option optionPanel;

	ReaderMacSetAction(SettingReader_Option option) {
		this.optionPanel = option;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			JOptionPane.showMessageDialog(null,
					Param_Set.SetReaderMacParam(SingleMainForm.connectedPort,
							this.optionPanel.macField.getText().trim()),
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception exception) {
			// This catches any Exception from the reader call or from building the dialog. Such an
			// exception is only printed, so the user sees no dialog in that case.
			exception.printStackTrace();
		}
	}
}
