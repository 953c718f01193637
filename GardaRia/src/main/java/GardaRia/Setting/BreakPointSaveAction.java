/*
 * Writes the combo box's selected index to the reader as the break-point upload setting. The
 * reader's reply is shown in a dialog titled with the localized "Result" text.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class BreakPointSaveAction implements ActionListener {
	private SettingReader_Option optionPanel;
	private final JComboBox breakPointCombo;

	BreakPointSaveAction(SettingReader_Option option, JComboBox breakPoint) {
		this.optionPanel = option;
		this.breakPointCombo = breakPoint;
	}

	public final void actionPerformed(ActionEvent e) {
		// The index, not the item text, is sent, so the item order must match the values the
		// reader expects. If nothing is selected, the index is -1 and "-1" is sent.
		String bpCb = String.valueOf(this.breakPointCombo.getSelectedIndex());
		String result = null;
		try {
			result = Param_Set.SetBreakPointUpload(SingleMainForm.connectedPort, bpCb);
		} catch (InterruptedException exception) {
			exception.printStackTrace();
		}
		// If the call is interrupted, result stays null and the dialog is still shown.
		JOptionPane.showMessageDialog(null, result, this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
}
