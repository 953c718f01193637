/*
 * Opens a serial connection to the reader when Confirm is pressed, passing "port:baud" to
 * CLReader.CreateSerialConn with the dialog's message listener. On success that string is stored
 * in SingleMainForm.connectedPort and the dialog is hidden. On failure the string is shown after
 * the localized failure text.
 */
package GardaRia.Connect;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class SerialConnectAction implements ActionListener {
	private SerialConnectReader reader;
	private final JComboBox portBox;
	private final JComboBox baudBox;

	SerialConnectAction(SerialConnectReader serialConnectReader,
			JComboBox portBox, JComboBox baudBox) {
		this.reader = serialConnectReader;
		this.portBox = portBox;
		this.baudBox = baudBox;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// An empty port box, which happens when no serial ports were found as the dialog opened,
		// yields null and ends with a failure message.
		Object selectedPort = this.portBox.getSelectedItem();
		if (selectedPort == null) {
			JOptionPane.showMessageDialog(null, this.reader.resources.getString("Failure")+"!", this.reader.resources.getString("Connect"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// For example, "COM3" and "115200" give "COM3:115200"; trim removes spaces around the port
		// name.
		String connPort = selectedPort.toString().trim() + ":" + this.baudBox.getSelectedItem().toString();
		if (CLReader.CreateSerialConn(connPort,this.reader.messageListener)) {
			SingleMainForm.connectedPort = connPort;
			// The failure text ends with the
			// string that was tried.
			JOptionPane.showMessageDialog(null, this.reader.resources.getString("Success")+"!", this.reader.resources.getString("Connect"),JOptionPane.INFORMATION_MESSAGE);
			this.reader.setVisible(false);
		} else {
			JOptionPane.showMessageDialog(null, this.reader.resources.getString("Failure")+"!" + connPort, this.reader.resources.getString("Connect"), JOptionPane.ERROR_MESSAGE);
		}
	}
}
