/*
 * Menu action that shows the SettingRFID_RF dialog modally, centred on screen. The main form
 * passed to the constructor is not kept.
 */
package GardaRia;

import GardaRia.Setting.SettingRFID_RF;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * RFID_功率设置菜单项.
 */
class RfSettingAction implements ActionListener {

    RfSettingAction(SingleMainForm mainForm) {

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SettingRFID_RF dialog = new SettingRFID_RF();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Returns only after the user closes the application-modal dialog.
        dialog.setVisible(true);
    }
}
