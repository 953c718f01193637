/*
 * Asks the reader for its serial port parameter and treats the returned string as a zero-based
 * item index in the serial port combo box.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class SerialPortParamLoadListener implements ActionListener {
	private final JComboBox serialPortCombo;

	SerialPortParamLoadListener(SettingReader_Option option,
			JComboBox serialPortCombo) {
		this.serialPortCombo = serialPortCombo;
	}

	public final void actionPerformed(ActionEvent event) {
		String result = null;
		try {
			result = Param_Set
					.GetReaderSerialPortParam(SingleMainForm.connectedPort);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
		// A reply of "2" selects the third entry. A reply that is not an integer throws
		// NumberFormatException, and the combo is left unchanged.
		int index = Integer.valueOf(result).intValue();
		this.serialPortCombo.setSelectedIndex(index);
	}
}
