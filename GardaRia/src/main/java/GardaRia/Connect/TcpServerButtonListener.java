/*
 * Starts or stops the PC-side TCP server from the dialog's single button. With serverRunning
 * false, the button caption chooses the step. An "Open" caption calls CLReader.OpenTcpServer with
 * the selected IP and trimmed port and locks both inputs on success; any other caption closes the
 * server and unlocks them. With serverRunning true, which is set when the dialog opened on a
 * running server, the server is closed, the inputs are unlocked and SingleMainForm.connectedPort
 * is cleared.
 */
package GardaRia.Connect;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;

final class TcpServerButtonListener implements ActionListener {
	private TCP_Server server;

	private final JButton button;

	TcpServerButtonListener(TCP_Server tCP_Server, JButton button) {
		this.server = tCP_Server;
		this.button = button;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (!this.server.serverRunning) {
			try {
				if (this.button.getText().equals(this.server.resources.getString("Open"))) {
					if (CLReader.OpenTcpServer(
							this.server.ipBox.getSelectedItem().toString().trim(),this.server.portField.getText()
									.trim(), this.server.messageListener)) {
						this.server.portField.setEnabled(false);
						this.server.ipBox.setEnabled(false);
						this.button.setText(this.server.resources.getString("Stop"));
						this.server.serverRunning = false;
						this.server.messageListener.WriteDebugMsg (
								"Server Start Success!");
					} else {
						// This is caught just below, so a refused start appears as a dialog
						// reading "Server Start Error：IP Or Port Error!".
						throw new Exception("IP Or Port Error!");
					}
				} else {
					CLReader.CloseTcpServer();
					this.server.portField.setEnabled(true);
					this.server.ipBox.setEnabled(true);
					this.button.setText(this.server.resources.getString("Open"));
				}
			} catch (Exception e1) {
				JOptionPane.showMessageDialog(null, "Server Start Error：" + e1.getMessage(), this.server.resources.getString("Error"), JOptionPane.ERROR_MESSAGE);
			}
		} else {
			try {
				CLReader.CloseTcpServer();
				this.server.portField.setEnabled(true);
				this.server.ipBox.setEnabled(true);
				this.server.serverRunning = false;
				this.button.setText(this.server.resources.getString("Open"));
				SingleMainForm.connectedPort = "";
			} catch (Exception e1) {
				// Close failures are only printed; if CloseTcpServer throws, the inputs and
				// caption keep their state.
				System.err.println("Close TCP Server :"+e1.getMessage());
			}
		}
	}
}
