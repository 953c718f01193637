/*
 * Opens the password dialog for the device row last right-clicked in the search table. It reads
 * the row at device.deviceCount, which SearchTableMouseListener sets before showing the popup
 * menu, and joins its nine columns into one string of label:value pairs. That string is passed to
 * PwdInput, and the search window is hidden once the dialog returns.
 */
package GardaRia.Menu;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

final class OpenPasswordListener implements ActionListener {
	private SearchDevice device;

	OpenPasswordListener(SearchDevice device) {
		this.device = device;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		// Columns 0 to 8 map to MAC, DHCP, IP, MASK, GATEWAY, SERVERPORT, REMOTEIP, REMOTEPORT and
		// WORKINGMODE, giving "MAC:<c0>,DHCP:<c1>,...,WORKINGMODE:<c8>". A null cell makes
		// toString throw.
		String deviceStr = "MAC:"
				+ device.tableModel.getValueAt(device.deviceCount, 0).toString()
				+ ",DHCP:"
				+ device.tableModel.getValueAt(device.deviceCount, 1)
						.toString()
				+ ",IP:"
				+ device.tableModel.getValueAt(device.deviceCount, 2)
						.toString()
				+ ",MASK:"
				+ device.tableModel.getValueAt(device.deviceCount, 3)
						.toString()
				+ ",GATEWAY:"
				+ device.tableModel.getValueAt(device.deviceCount, 4)
						.toString()
				+ ",SERVERPORT:"
				+ device.tableModel.getValueAt(device.deviceCount, 5)
						.toString()
				+ ",REMOTEIP:"
				+ device.tableModel.getValueAt(device.deviceCount, 6)
						.toString()
				+ ",REMOTEPORT:"
				+ device.tableModel.getValueAt(device.deviceCount, 7)
						.toString()
				+ ",WORKINGMODE:"
				+ device.tableModel.getValueAt(device.deviceCount, 8).toString();
		JDialog register = new PwdInput(deviceStr, device.owner);
		register.setLocationRelativeTo(null);
		register.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Application modality makes setVisible(true) block, so the search window is hidden only
		// after PwdInput closes.
		register.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		register.setVisible(true);
		device.setVisible(false);
	}

}
