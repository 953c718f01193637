/*
 * Menu action that shows the SettingRFID_TagFilter dialog modally, centred on screen. The main
 * form passed to the constructor is not kept.
 */
package GardaRia;

import GardaRia.Setting.SettingRFID_TagFilter;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * RFID_标签选择设置菜单项.
 */
class TagFilterSettingAction implements ActionListener {

    TagFilterSettingAction(SingleMainForm mainForm) {

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SettingRFID_TagFilter dialog = new SettingRFID_TagFilter();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Returns only after the user closes the application-modal dialog.
        dialog.setVisible(true);
    }
}
