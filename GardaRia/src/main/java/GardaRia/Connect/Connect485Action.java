/*
 * Connects to an RS-485 reader when the dialog's Confirm button is pressed. The address, serial
 * port and baud rate are joined into one colon-separated string for CLReader.Create485Conn. On
 * success that string is stored in SingleMainForm.connectedPort and the dialog is hidden. Each
 * outcome is shown in a localized message box.
 */
package GardaRia.Connect;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class Connect485Action implements ActionListener {
	private _485ConnectReader reader;
	
	private final JComboBox portBox;
	private final JComboBox baudBox;

	Connect485Action(_485ConnectReader _485connectReader, JComboBox portBox,
			JComboBox baudBox) {
		this.reader = _485connectReader;
		this.portBox = portBox;
		this.baudBox = baudBox;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// This is null when the port box is empty, so the check below stops before the string is
		// built.
		Object selectedPort = this.portBox.getSelectedItem();
		if (selectedPort == null) {
			JOptionPane.showMessageDialog(null, reader.resources.getString("Failure")+"!", reader.resources.getString("Connect"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// For example, address "1", port "COM3" and baud "115200" give "1:COM3:115200". The baud
		// box always has a selection because its items are added in the dialog's constructor.
		String connPort = this.reader.addressField.getText() + ":"
				+ selectedPort.toString().trim() + ":"
				+ this.baudBox.getSelectedItem().toString();

		if (CLReader.Create485Conn(connPort, this.reader.messageListener)) {
			SingleMainForm.connectedPort = connPort;
			JOptionPane.showMessageDialog(null, reader.resources.getString("Success")+"!", reader.resources.getString("Connect"), JOptionPane.INFORMATION_MESSAGE);
			this.reader.setVisible(false);
		} else {
			JOptionPane.showMessageDialog(null, reader.resources.getString("Failure")+"!", reader.resources.getString("Connect"), JOptionPane.ERROR_MESSAGE);
		}

	}

}
