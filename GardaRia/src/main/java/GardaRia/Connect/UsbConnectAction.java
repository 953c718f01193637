/*
 * Handles the USB dialog's connect button by passing the selected device path to
 * CLReader.CreateUsbConn with the dialog's message listener and reporting the outcome in a message
 * box. On success the path is stored in SingleMainForm.connectedPort and the dialog is hidden; on
 * failure it stays open for another try.
 */
package GardaRia.Connect;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class UsbConnectAction implements ActionListener {

	/**
	 * Supplies the resource bundle for message texts and the message listener handed to the
	 * connection.
	 */
	private UsbConnectReader reader;

	private final JComboBox deviceBox;

	UsbConnectAction(UsbConnectReader usbConnectReader, JComboBox deviceBox) {
		this.reader = usbConnectReader;
		this.deviceBox = deviceBox;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The trimmed device path is both the connection argument and the value stored as
		// connectedPort.
		Object selected = this.deviceBox.getSelectedItem();
		// An empty device box gives null, so only the failure message is shown and no connection
		// is attempted.
		if (selected == null) {
			JOptionPane.showMessageDialog(null, this.reader.resources.getString("Failure")+"!", this.reader.resources.getString("Connect"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		String connPort = selected.toString().trim();

		if (CLReader.CreateUsbConn(connPort, this.reader.messageListener)) {
			SingleMainForm.connectedPort = connPort;

			// The failure text ends with the
			// path that was tried.
			JOptionPane.showMessageDialog(null, this.reader.resources.getString("Success")+"!", this.reader.resources.getString("Connect"), JOptionPane.INFORMATION_MESSAGE);
			this.reader.setVisible(false);
		} else {
			JOptionPane.showMessageDialog(null, this.reader.resources.getString("Failure")+"!" + connPort, this.reader.resources.getString("Connect"), JOptionPane.ERROR_MESSAGE);
		}

	}

}
