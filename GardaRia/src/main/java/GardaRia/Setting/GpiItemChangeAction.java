/*
 * Reloads the settings of one GPI each time the GPI selector combo changes, asking the reader for
 * the parameters of the selected index. A four-part '|'-separated reply fills two combo boxes, the
 * text area and the panel's trigger-delay field. A five-part reply also sets the fifth combo box.
 * Any other reply is shown in a result dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

final class GpiItemChangeAction implements ItemListener {
	private SettingReader_Option optionPanel;
	private final JComboBox gpiIndexCombo;
	private final JComboBox gpiFirstCombo;
	private final JTextArea gpiTextArea;
	private final JComboBox gpiThirdCombo;
	private final JComboBox gpiFifthCombo;

	GpiItemChangeAction(SettingReader_Option option, JComboBox gpiIndex, JComboBox gpiFirst,
			JTextArea textArea, JComboBox gpiThird, JComboBox fifth) {
		this.optionPanel = option;
		this.gpiIndexCombo = gpiIndex;
		this.gpiFirstCombo = gpiFirst;
		this.gpiTextArea = textArea;
		this.gpiThirdCombo = gpiThird;
		this.gpiFifthCombo = fifth;
	}

	/**
	 * A JComboBox fires item events for both the deselected and the newly selected item. One
	 * change of selection therefore runs this method twice, and each run queries the reader.
	 */
	public final void itemStateChanged(ItemEvent e) {
		String gpiIndex = String.valueOf(this.gpiIndexCombo.getSelectedIndex());
		String response = null;
		try {
			response = Param_Set.GetReaderGPIParam(SingleMainForm.connectedPort, gpiIndex);
		} catch (InterruptedException exception) {
			exception.printStackTrace();
		}
		String[] parts;
		// The reply "1|abc|0|500" selects item 1 in the first combo, puts "abc" in the text area,
		// selects item 0 in the third combo and puts "500" in the delay field.
		if ((parts = response.split("\\|")).length == 4) {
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
			JOptionPane.showMessageDialog(null, response, this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
