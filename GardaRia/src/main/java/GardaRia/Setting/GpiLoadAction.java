/*
 * Loads one GPI's settings from the reader on the connected port into the option panel's controls
 * when the load button fires. The reply is split on '|'. Its fields fill two combos by index, a
 * text area and the panel's trigger delay field. A reply with neither four nor five fields is
 * shown as is in a result dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

final class GpiLoadAction implements ActionListener {
	private SettingReader_Option optionPanel;
	private final JComboBox gpiIndexCombo;
	private final JComboBox gpiFirstCombo;
	private final JTextArea gpiTextArea;
	private final JComboBox gpiThirdCombo;
	/**
	 * Changed only when the reply carries a fifth field.
	 */
	private final JComboBox gpiFifthCombo;

	GpiLoadAction(SettingReader_Option option, JComboBox gpiIndex,
			JComboBox gpiFirst, JTextArea textArea, JComboBox gpiThird,
			JComboBox fifth) {
		this.optionPanel = option;
		this.gpiIndexCombo = gpiIndex;
		this.gpiFirstCombo = gpiFirst;
		this.gpiTextArea = textArea;
		this.gpiThirdCombo = gpiThird;
		this.gpiFifthCombo = fifth;
	}

	/**
	 * Queries the GPI selected in gpiIndexCombo, passing its list index as a decimal string.
	 */
	public final void actionPerformed(ActionEvent e) {
		String gpiIndex = String.valueOf(this.gpiIndexCombo.getSelectedIndex());
		String response = null;
		try {
			response = Param_Set.GetReaderGPIParam(SingleMainForm.connectedPort, gpiIndex);
		} catch (InterruptedException exception) {
			exception.printStackTrace();
		}
		String[] parts;
		// Four fields fill the first combo, text area, third combo and trigger delay; the fifth
		// combo keeps its old value.
		if ((parts = response.split("\\|")).length == 4) {
			// Combo fields are list indexes, so each must be a whole number within that combo's
			// item count.
			this.gpiFirstCombo.setSelectedIndex(Integer.valueOf(parts[0]).intValue());
			this.gpiTextArea.setText(parts[1]);
			this.gpiThirdCombo.setSelectedIndex(Integer.valueOf(parts[2]).intValue());
			this.optionPanel.triggerDelayField.setText(parts[3]);
		} else if (parts.length == 5) {
			this.gpiFirstCombo.setSelectedIndex(Integer.valueOf(parts[0]).intValue());
			this.gpiTextArea.setText(parts[1]);
			this.gpiThirdCombo.setSelectedIndex(Integer.valueOf(parts[2]).intValue());
			this.optionPanel.triggerDelayField.setText(parts[3]);
			this.gpiFifthCombo.setSelectedIndex(Integer.valueOf(parts[4]).intValue());
		} else {
			// Any other field count is shown as the raw reply. String.split drops trailing empty
			// fields, so "1|a|2|" counts as three fields and lands here.
			JOptionPane.showMessageDialog(null, response, this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
