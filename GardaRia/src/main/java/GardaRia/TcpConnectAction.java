/*
 * Menu action for connecting over TCP. If a port is already recorded, it closes every reader
 * connection, disables every menu except connect along with all read and write buttons, and clears
 * the shared static port name and its label. It then opens the TCP connection dialog modally with
 * the form's message listener and last tag EPC.
 */
package GardaRia;

import GardaRia.Connect.TcpConnectReader;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * TCP 方式连接的菜单动作.
 */
class TcpConnectAction implements ActionListener {

    /**
     * The main form whose menus, buttons, port label, listener and last EPC this action uses.
     */
    private SingleMainForm mainForm;

    TcpConnectAction(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // 如果当前有连接，则先断开连接.
        if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
            // CloseAllConnect drops every open reader connection, not only the recorded port.
            CLReader.CloseAllConnect();

            // 断开后只保留连接菜单可用.
            this.mainForm.connectMenu.setEnabled(false);
            this.mainForm.configMenu.setEnabled(false);
            this.mainForm.testMenu.setEnabled(false);
            this.mainForm.toolsMenu.setEnabled(false);
            this.mainForm.helpMenu.setEnabled(false);
            // connectMenu is disabled with the other menus above and then re-enabled, so it is
            // left as the only enabled menu.
            this.mainForm.connectMenu.setEnabled(true);
            this.mainForm.readEpcButton.setEnabled(false);
            this.mainForm.readTidButton.setEnabled(false);
            this.mainForm.customReadButton.setEnabled(false);
            this.mainForm.stopButton.setEnabled(false);
            this.mainForm.writeEpcButton.setEnabled(false);
            this.mainForm.writeUserDataButton.setEnabled(false);
            this.mainForm.customWriteButton.setEnabled(false);
            this.mainForm.selectColumnButton.setEnabled(false);
            this.mainForm.clearListButton.setEnabled(false);
            this.mainForm.restartReaderButton.setEnabled(false);
            this.mainForm.closeConnectButton.setEnabled(false);

            // Clearing the static port makes Helper_String.isNullOrEmpty report no connection
            // wherever it is checked, for example by the Ctrl+Shift+D shortcut.
            SingleMainForm.connectedPort = "";
            this.mainForm.connectedPortLabel.setText("---");
        }

        // The dialog opens only after any old connection has been torn down above.
        TcpConnectReader dialog = new TcpConnectReader(this.mainForm.messageListener, this.mainForm.lastTagEpc);
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setVisible(true);

    }
}
