/*
 * Sends the serial port combo's selected index to the reader as a decimal string and shows the
 * reply in a dialog titled from the panel's messages. It is the write side of
 * SerialPortParamLoadListener, which reads the same index back.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class SerialPortParamSaveListener implements ActionListener {
	private SettingReader_Option optionPanel;
	private final JComboBox serialPortCombo;

	SerialPortParamSaveListener(SettingReader_Option option,
			JComboBox serialPortCombo) {
		optionPanel = option;
		this.serialPortCombo = serialPortCombo;
	}

	public final void actionPerformed(ActionEvent event) {
		try {
			// With nothing selected, getSelectedIndex returns -1, which is sent as the string
			// "-1".
			String result = Param_Set
					.SetReaderSerialPortParam(
							SingleMainForm.connectedPort,
							String.valueOf(this.serialPortCombo
									.getSelectedIndex()));

			JOptionPane.showMessageDialog(null, result,
					this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}
}
