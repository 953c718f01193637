/*
 * Menu action for connecting over RS-485. If a port is already recorded, it first tears down that
 * connection: it closes every reader connection, disables every menu except connect along with all
 * read and write buttons, and clears the shared port name and its label. It then opens the 485
 * connection dialog modally. The port name is a static field of SingleMainForm, so clearing it
 * here changes what every other component sees when it checks for a connection.
 */
package GardaRia;

import GardaRia.Connect._485ConnectReader;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * RS-485 方式连接的菜单动作.
 */
class Connect485Action implements ActionListener {

    /**
     * The main form whose menus, buttons, port label and message listener this action reads and
     * changes.
     */
    private SingleMainForm mainForm;

    Connect485Action(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // 如果当前有连接，则先断开连接.
        if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
            // CloseAllConnect drops every open reader connection, not only the one recorded in
            // connectedPort.
            CLReader.CloseAllConnect();

            // 断开后只保留连接菜单可用.
            this.mainForm.connectMenu.setEnabled(false);
            this.mainForm.configMenu.setEnabled(false);
            this.mainForm.testMenu.setEnabled(false);
            this.mainForm.toolsMenu.setEnabled(false);
            this.mainForm.helpMenu.setEnabled(false);
            // connectMenu is disabled along with the other menus above and then re-enabled here,
            // so it ends up the only enabled menu.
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

            // An empty port makes isNullOrEmpty true, which disables actions that need a reader,
            // such as the Ctrl+Shift+D test dialog.
            SingleMainForm.connectedPort = "";
            this.mainForm.connectedPortLabel.setText("---");
        }

        // The form's message listener is handed to the new dialog, which opens only after any
        // earlier connection has been torn down above.
        _485ConnectReader dialog = new _485ConnectReader(this.mainForm.messageListener);
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setVisible(true);

    }
}
