/*
 * Menu action that shows the SettingReader_485Port dialog modally, centred on screen. The main
 * form passed to the constructor is not kept.
 */
package GardaRia;

import GardaRia.Setting.SettingReader_485Port;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * 485 端口设置.
 */
class Port485SettingAction implements ActionListener {

    Port485SettingAction(SingleMainForm mainForm) {

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SettingReader_485Port dialog = new SettingReader_485Port();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Returns only after the user closes the application-modal dialog.
        dialog.setVisible(true);
    }
}
