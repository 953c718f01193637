/*
 * Connects to a reader over TCP when Confirm is pressed, passing the address field text unchanged
 * to CLReader.CreateTcpConn. On success the text is stored in SingleMainForm.connectedPort and
 * SingleMainForm.lastTagEpc, and the dialog is hidden. Each outcome is shown in a localized
 * message box.
 */
package GardaRia.Connect;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class TcpConnectAction implements ActionListener {
	private TcpConnectReader reader;

	TcpConnectAction(TcpConnectReader tcpConnectReader) {
		reader = tcpConnectReader;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (CLReader.CreateTcpConn(this.reader.addressField.getText(),
				this.reader.messageListener)) {
			SingleMainForm.connectedPort = this.reader.addressField.getText();
			SingleMainForm.lastTagEpc = this.reader.addressField.getText();
			JOptionPane.showMessageDialog(null, this.reader.resources.getString("Success")+"!", this.reader.resources.getString("Connect"), JOptionPane.PLAIN_MESSAGE);
			this.reader.setVisible(false);
		} else {
			JOptionPane.showMessageDialog(null, this.reader.resources.getString("Failure")+"!", this.reader.resources.getString("Connect"), JOptionPane.ERROR_MESSAGE);
		}

	}
}
