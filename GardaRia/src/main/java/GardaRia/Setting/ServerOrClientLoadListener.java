/*
 * When its action fires, reads the reader's TCP server-or-client setting over
 * SingleMainForm.connectedPort and loads it into the form. The reply must split at '|' into
 * exactly four parts: mode, local port, address and remote port. Mode "0" selects the server
 * button and any other mode selects the client button. The other three parts go into the form's
 * port, address and remote-port fields. Any other part count leaves the form unchanged and shows
 * no message.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

final class ServerOrClientLoadListener implements ActionListener {

    private final JRadioButton serverButton;
    private final JRadioButton clientButton;
    private SettingReader_TCPServerOrClient form;

    ServerOrClientLoadListener(SettingReader_TCPServerOrClient form, JRadioButton serverButton, JRadioButton clientButton) {
        this.form = form;
        this.serverButton = serverButton;
        this.clientButton=clientButton;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String str1 = null;
        String strArray[] = null;
        try {
            str1 = Param_Set.GetReaderServerOrClient(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Escaped because split takes a regex. Example: "1|x|y|z" selects the client button and
        // fills the fields with x, y and z.
        strArray = str1.split("\\|");
        if (strArray.length == 4) {
            if (strArray[0].equals("0")) {
                serverButton.setSelected(true);
            } else {
                clientButton.setSelected(true);
            }

            form.portField.setText(strArray[1]);
            form.ipAddressField.setText(strArray[2]);
            form.remotePortField.setText(strArray[3]);
        }
    }
}
