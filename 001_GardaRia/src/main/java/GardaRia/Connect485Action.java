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

    private SingleMainForm mainForm;

    Connect485Action(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    /**
     * The same disconnect-first rule as the TCP action applies, so only one reader link is active
     * when the RS-485 dialog opens.
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        // 如果当前有连接，则先断开连接.
        if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
            CLReader.CloseAllConnect();

            // 断开后只保留连接菜单可用.
            this.mainForm.connectMenu.setEnabled(false);
            this.mainForm.disconnectMenu.setEnabled(false);
            this.mainForm.readerParamMenu.setEnabled(false);
            this.mainForm.rfidParamMenu.setEnabled(false);
            this.mainForm.readerControlMenu.setEnabled(false);
            this.mainForm.connectMenu.setEnabled(true);
            this.mainForm.getGpiMenu.setEnabled(false);
            this.mainForm.serialPortMenu.setEnabled(false);
            this.mainForm.tcpPortMenu.setEnabled(false);
            this.mainForm.port485Menu.setEnabled(false);
            this.mainForm.tcpServerOrClientMenu.setEnabled(false);
            this.mainForm.tagFilterMenu.setEnabled(false);
            this.mainForm.rfMenu.setEnabled(false);
            this.mainForm.autoFreeMenu.setEnabled(false);
            this.mainForm.restoreFactoryMenu.setEnabled(false);
            this.mainForm.setGpiMenu.setEnabled(false);
            this.mainForm.setGpoMenu.setEnabled(false);

            // A null port makes isNullOrEmpty true, which disables actions that need a reader,
            // such as the Ctrl+Shift+D test dialog.
            SingleMainForm.connectedPort = null;
            this.mainForm.connectedPortLabel.setText("---");
        }

        _485ConnectReader dialog = new _485ConnectReader(this.mainForm.messageListener);
        dialog.setLocationRelativeTo(null);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // setVisible blocks until the modal dialog closes; only the shared message listener is
        // handed over.
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setVisible(true);

    }
}
