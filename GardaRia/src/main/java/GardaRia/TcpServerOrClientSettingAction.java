/*
 * Menu action that shows the SettingReader_TCPServerOrClient dialog modally, centred on screen. It
 * keeps a reference to the main form and reads that form's message listener before the dialog
 * opens.
 */
package GardaRia;

import GardaRia.Setting.SettingReader_TCPServerOrClient;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * 网络端口设置.
 */
class TcpServerOrClientSettingAction implements ActionListener {

    private SingleMainForm mainForm;

    TcpServerOrClientSettingAction(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        IAsynchronousMessage messageListener = this.mainForm.messageListener;
        SettingReader_TCPServerOrClient dialog = new SettingReader_TCPServerOrClient();
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Returns only after the user closes the application-modal dialog.
        dialog.setVisible(true);
    }
}
