/*
 * When the TCP client dialog first opens, puts the caller's initial address into its address
 * field, keeping the default text if that address is null or empty.
 */
package GardaRia.Connect;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class TcpConnectWindowListener extends WindowAdapter {
	private TcpConnectReader reader;
	private final String initialAddress;

	TcpConnectWindowListener(TcpConnectReader tcpConnectReader,
			String initAddress) {
		this.reader = tcpConnectReader;
		this.initialAddress = initAddress;
	}

	@Override
	public final void windowOpened(WindowEvent e) {
		if (initialAddress != null && !initialAddress.equals("")) {
			this.reader.addressField.setText(this.initialAddress);
		}
	}
}
