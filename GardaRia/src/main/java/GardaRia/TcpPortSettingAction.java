package GardaRia;

import GardaRia.Setting.SettingReader_TCPPort;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * 以太网端口设置的动作.
 */
class TcpPortSettingAction implements ActionListener {

    TcpPortSettingAction(SingleMainForm mainForm) {

    }

    /**
     * This opens the Ethernet port settings dialog. It blocks until closed because it is
     * application-modal, and it is disposed on close.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        SettingReader_TCPPort dialog = new SettingReader_TCPPort();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setVisible(true);
    }
}
