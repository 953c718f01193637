/*
 * Menu action that shows the SettingReader_SerialPort dialog modally, centred on screen. The main
 * form passed to the constructor is not kept.
 */
package GardaRia;

import GardaRia.Setting.SettingReader_SerialPort;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * 串口参数设置.
 */
class SerialPortSettingAction implements ActionListener {

    SerialPortSettingAction(SingleMainForm mainForm) {

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SettingReader_SerialPort dialog = new SettingReader_SerialPort();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Returns only after the user closes the application-modal dialog.
        dialog.setVisible(true);
    }
}
