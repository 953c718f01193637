/*
 * Shows the settings dialog built by SettingSetWG, centered on screen and application-modal. The
 * caller is blocked until the dialog is closed, after which it is disposed.
 */
package GardaRia;

import GardaRia.Setting.SettingSetWG;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class OpenSettingSetListener implements ActionListener {
	OpenSettingSetListener(SingleMainForm form) {
	}

	public final void actionPerformed(ActionEvent e) {
		JDialog settingSetFrame = new SettingSetWG();
		settingSetFrame.setLocationRelativeTo(null);
		settingSetFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		settingSetFrame.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		settingSetFrame.setVisible(true);
	}
}
