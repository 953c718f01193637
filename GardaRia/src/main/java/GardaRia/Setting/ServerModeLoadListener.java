/*
 * Loads the reader's TCP server-or-client setting into the dialog when its window opens. A
 * four-field '|'-separated reply picks a radio button and fills the local port, address and remote
 * port fields.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JRadioButton;

final class ServerModeLoadListener extends WindowAdapter {
    private SettingReader_TCPServerOrClient server;
    private final JRadioButton serverRadio;
    private final JRadioButton clientRadio;

    ServerModeLoadListener(SettingReader_TCPServerOrClient dialog, JRadioButton serverButton, JRadioButton clientButton) {
        this.server = dialog;
        this.serverRadio = serverButton;
        this.clientRadio = clientButton;
    }

    /**
     * Left empty, so reactivating the window reloads nothing.
     */
    @Override
    public final void windowActivated(WindowEvent event) {
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        String result = null;

        try {
            result = Param_Set.GetReaderServerOrClient(SingleMainForm.connectedPort);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        // Example: "0|p|h|r" selects the server radio and puts p, h and r in the port, address and
        // remote port fields; any other first field selects the client radio. A reply of another
        // length changes nothing and shows no message.
        String[] res = result.split("\\|");
        if (res.length == 4) {
            if (res[0].equals("0")) {
                this.serverRadio.setSelected(true);
            } else {
                this.clientRadio.setSelected(true);
            }

            this.server.portField.setText(res[1]);
            this.server.ipAddressField.setText(res[2]);
            this.server.remotePortField.setText(res[3]);
        }

    }
}
