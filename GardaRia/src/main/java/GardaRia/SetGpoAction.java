/*
 * Menu action that shows the SettingSetGPO dialog modally, centred on screen. The main form passed
 * to the constructor is not kept.
 */
package GardaRia;

import GardaRia.Setting.SettingSetGPO;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class SetGpoAction implements ActionListener {

    SetGpoAction(SingleMainForm mainForm) {

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SettingSetGPO dialog = new SettingSetGPO();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Returns only after the user closes the application-modal dialog.
        dialog.setVisible(true);
    }
}
