/*
 * Asks the user to confirm a factory restore, using Yes/No captions from the panel's message
 * bundle. Only a Yes sends the restore command over the connected port, and the reader's reply is
 * then shown in a plain dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

final class RestoreFactoryListener implements ActionListener {
	private SettingReader_Option optionPanel;

	RestoreFactoryListener(SettingReader_Option option) {
		optionPanel = option;
	}

	public final void actionPerformed(ActionEvent event) {
		// These captions go into the global UIManager defaults before the dialog is built, so they
		// also apply to later option panes that read the same keys.
		UIManager.put("OptionPane.yesButtonText",
				this.optionPanel.messages.getString("Yes"));
		UIManager.put("OptionPane.noButtonText",
				this.optionPanel.messages.getString("No"));

		// Option type 0 is YES_NO_OPTION. The result is 0 (YES_OPTION) only when Yes is pressed;
		// No gives 1 and closing the dialog gives -1, and both skip the restore.
		int choice = JOptionPane
				.showConfirmDialog(
						null,
						new StringBuilder(
								String.valueOf(this.optionPanel.messages
										.getString("Are_you_sure_Restore_Factory")))
								.append("?").toString(),
						this.optionPanel.messages.getString("Restore_Factory"),
						0);
		String result;
		if (choice == 0) {
			try {
				result = Param_Set
						.SetReaderRestoreFactory(
								SingleMainForm.connectedPort, "5AA5A55A");
				JOptionPane.showMessageDialog(null, result,
						this.optionPanel.messages.getString("Result"), JOptionPane.PLAIN_MESSAGE);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
	}
}
