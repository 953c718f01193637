/*
 * Lists USB HID devices in the dialog's box when it first opens, adding each path from
 * CLReader.GetUsbHidDeviceList in order. Any exception, including one from a null list, is printed
 * to standard error and leaves the box as filled so far.
 */
package GardaRia.Connect;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;

final class UsbDeviceWindowListener extends WindowAdapter {
	private final JComboBox deviceBox;

	UsbDeviceWindowListener(UsbConnectReader usbConnectReader,
			JComboBox deviceBox) {
		this.deviceBox = deviceBox;
	}

	@Override
	public final void windowOpened(WindowEvent e) {
		try {
			ArrayList<String> arrUsbDevices = CLReader.GetUsbHidDeviceList();

			for (String dev_path : arrUsbDevices) {
				this.deviceBox.addItem(dev_path);
			}
		} catch (Exception e1) {
			System.err.println("UsbConnectReader: "+e1.getMessage());
		}

	}
}
