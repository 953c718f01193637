/*
 * Menu action that opens the TCP_Server dialog modally, centred on screen, and passes it the main
 * form's message listener.
 */
package GardaRia;

import GardaRia.Connect.TCP_Server;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * 开启 TCP 服务端.
 */
class TcpServerAction implements ActionListener {

    private SingleMainForm mainForm;

    TcpServerAction(SingleMainForm mainForm){
        this.mainForm = mainForm;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        TCP_Server dialog = new TCP_Server(this.mainForm.messageListener);
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Returns only after the user closes the application-modal dialog.
        dialog.setVisible(true);
    }
}
