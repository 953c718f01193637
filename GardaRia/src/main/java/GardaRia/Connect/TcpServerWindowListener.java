/*
 * Prepares the TCP server dialog when it first opens. If CLReader reports a server already
 * started, its listening IP and port are shown, the inputs are locked, the button is set to Stop
 * and serverRunning is set. Then every IPv4 address of every network interface is appended to the
 * IP box.
 */
package GardaRia.Connect;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import javax.swing.JButton;

final class TcpServerWindowListener extends WindowAdapter {
	private TCP_Server server;

	private final JButton button;

	TcpServerWindowListener(TCP_Server tCP_Server, JButton button) {
		this.server = tCP_Server;
		this.button = button;
	}

	@Override
	public final void windowOpened(WindowEvent e) {
		try {
			if (CLReader.GetServerStartUp()) {
				this.server.ipBox.addItem(CLReader.LISTENER.listenIP.toString());
				this.server.portField.setText(String.valueOf(CLReader.LISTENER.listenPort));
				this.server.portField.setEnabled(false);
				this.server.ipBox.setEnabled(false);
				this.button.setText(this.server.resources.getString("Stop"));
				this.server.serverRunning = true;
			}

			// A SocketException from this call is only printed, leaving the box with at most the
			// running server's IP.
			Enumeration<NetworkInterface> e1 = (Enumeration<NetworkInterface>) NetworkInterface
					.getNetworkInterfaces();
			while (e1.hasMoreElements()) {
				NetworkInterface ni = e1.nextElement();

				Enumeration<InetAddress> e2 = ni.getInetAddresses();
				while (e2.hasMoreElements()) {
					InetAddress ip = e2.nextElement();
					if (ip != null) {
						// IPv6 addresses are skipped, so only dotted IPv4 strings reach the box.
						if (ip instanceof Inet4Address) {
							server.ipBox.addItem(ip.getHostAddress());
						}
					}
				}
			}
		} catch (SocketException e1) {
			e1.printStackTrace();
		}
	}
}
