/*
 * Menu action that shows the SettingGetGPI dialog modally, centred on screen. The main form passed
 * to the constructor is not kept.
 */
package GardaRia;

import GardaRia.Setting.SettingGetGPI;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class GetGpiAction implements ActionListener {

    GetGpiAction(SingleMainForm mainForm) {

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SettingGetGPI dialog = new SettingGetGPI();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Returns only after the user closes the application-modal dialog.
        dialog.setVisible(true);
    }
}
