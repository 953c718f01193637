/*
 * Asks the reader on the connected port for its break-point upload setting, and selects the
 * matching item in the combo box.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class BreakPointLoadAction implements ActionListener {
	private final JComboBox breakPointCombo;

	BreakPointLoadAction(SettingReader_Option option, JComboBox breakPoint) {
		this.breakPointCombo = breakPoint;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			// The reply is parsed as a decimal int and used directly as the combo index, so the
			// combo items must be ordered by the values the reader returns.
			int index = Integer.valueOf(Param_Set.GetBreakPointUpload(SingleMainForm.connectedPort)).intValue();
			this.breakPointCombo.setSelectedIndex(index);
		} catch (InterruptedException exception) {
			exception.printStackTrace();
		}
	}
}
