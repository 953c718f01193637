/*
 * Handles a request to connect over USB. If a port is already recorded, it first closes all reader
 * connections and returns the form to its disconnected state. It then opens the USB connect dialog
 * with the form's message listener. The dialog is application-modal, so the action does not return
 * until the user closes it.
 */
package GardaRia;

import GardaRia.Connect.UsbConnectReader;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class OpenUsbConnectListener implements ActionListener {
	private SingleMainForm form;

	OpenUsbConnectListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		if (!Helper_String.isNullOrEmpty(form.connectedPort)) {
			// Connections are closed before the menus and buttons are reset.
			CLReader.CloseAllConnect();
			// Every menu is disabled first; the connect menu is then re-enabled, so it is the only
			// menu left usable.
			this.form.connectMenu.setEnabled(false);
			this.form.configMenu.setEnabled(false);
			this.form.testMenu.setEnabled(false);
			this.form.toolsMenu.setEnabled(false);
			this.form.helpMenu.setEnabled(false);
			this.form.connectMenu.setEnabled(true);

			this.form.readEpcButton.setEnabled(false);
			this.form.readTidButton.setEnabled(false);
			this.form.customReadButton.setEnabled(false);
			this.form.stopButton.setEnabled(false);
			this.form.writeEpcButton.setEnabled(false);
			this.form.writeUserDataButton.setEnabled(false);
			this.form.customWriteButton.setEnabled(false);
			this.form.selectColumnButton.setEnabled(false);
			this.form.clearListButton.setEnabled(false);
			this.form.restartReaderButton.setEnabled(false);
			this.form.closeConnectButton.setEnabled(false);

			// An empty port also means the next run of this action skips the teardown and goes
			// straight to the dialog.
			form.connectedPort = "";
			this.form.connectedPortLabel.setText("---");
		}
		JDialog usbConnectReader = new UsbConnectReader(this.form.messageListener);
		usbConnectReader.setLocationRelativeTo(null);
		usbConnectReader.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		usbConnectReader.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		usbConnectReader.setVisible(true);
	}
}
