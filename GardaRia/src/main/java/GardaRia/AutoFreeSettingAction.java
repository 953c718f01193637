/*
 * Menu action that shows the SettingRFID_AutoFree dialog centred on screen. The constructor
 * ignores the main form it receives, so the action keeps no state.
 */
package GardaRia;

import GardaRia.Setting.SettingRFID_AutoFree;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * RFID_自由信道设置菜单项.
 */
class AutoFreeSettingAction implements ActionListener {

    AutoFreeSettingAction(SingleMainForm mainForm) {

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SettingRFID_AutoFree dialog = new SettingRFID_AutoFree();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Modality is set before showing, so this call blocks until the user closes the dialog.
        dialog.setVisible(true);
    }
}
