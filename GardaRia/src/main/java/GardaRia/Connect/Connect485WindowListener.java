package GardaRia.Connect;

import com.cybero.uhf.G3Lib.Connect.SerialConnect;

import gnu.io.CommPortIdentifier;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JComboBox;

/**
 * Fills the 485 dialog when it first opens: default baud, then serial port names.
 */
final class Connect485WindowListener extends WindowAdapter {
	private final JComboBox baudBox;
	private final JComboBox portBox;

	Connect485WindowListener(_485ConnectReader _485connectReader,
			JComboBox baudBox, JComboBox portBox) {
		this.baudBox = baudBox;
		this.portBox = portBox;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void windowOpened(WindowEvent e) {
		// Index 2 is "115200" in the list built by _485ConnectReader.
		this.baudBox.setSelectedIndex(2);
		try {
			// Loads the native RXTX library before ports are listed (only on the first opening:
			// copying it again over the loaded library crashes the JVM). A failure is only
			// printed, and enumeration still runs.
			SerialConnect.LoadNative();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		Enumeration nEnum = SerialConnect.CurrentExistComNum();
		while (nEnum.hasMoreElements()) {
			CommPortIdentifier cpid = (CommPortIdentifier) nEnum
					.nextElement();
			// Only serial ports are listed; ports of any other type are skipped.
			if (cpid.getPortType() == CommPortIdentifier.PORT_SERIAL) {
				this.portBox.addItem(cpid.getName());
			}
		}
	}
}
