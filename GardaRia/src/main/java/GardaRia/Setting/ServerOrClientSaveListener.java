/*
 * When its action fires, builds the TCP server-or-client command from the form, sends it to the
 * reader on SingleMainForm.connectedPort, and shows the reply in a dialog titled from the form's
 * "Notice" bundle entry. The command starts with "0|" for server mode or "1|" otherwise. It is
 * followed by "1,port" for a server, or "2,address&3,remotePort" for a client, using trimmed field
 * text. This is a different layout from the plain four-part reply that ServerOrClientLoadListener
 * parses.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

final class ServerOrClientSaveListener implements ActionListener {

    private final JRadioButton serverButton;
    private final JRadioButton clientButton;
    private SettingReader_TCPServerOrClient form;

    ServerOrClientSaveListener(SettingReader_TCPServerOrClient form, JRadioButton serverButton, JRadioButton clientButton) {
        this.form = form;
        this.serverButton = serverButton;
        this.clientButton=clientButton;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String str1 = "";
        // The mode is decided only by the server button, so "1|" is used whenever it is not
        // selected, including when neither button is.
        str1 += serverButton.isSelected() ? "0|" : "1|";
        if (serverButton.isSelected() && !Helper_String.isNullOrEmpty(form.portField.getText())) {
            str1 += "1," + form.portField.getText().trim();
        } else if (clientButton.isSelected() && !(Helper_String.isNullOrEmpty(form.ipAddressField.getText()))) {
            // Only the address field is checked for emptiness; the remote port is appended as it
            // stands, so a blank one gives a trailing "&3,".
            str1 += "2," + form.ipAddressField.getText().trim() + "&3," + form.remotePortField.getText().trim();
        }

        // Drops the separator when nothing followed it. A server with an empty port sends just
        // "0"; a server with port 6000 sends "0|1,6000".
        str1 = Helper_String.trimEnd(str1, new Character[]{'|'});
        try {
            // The set call runs inside the try, so if it is interrupted no dialog appears and only
            // the trace is printed.
            JOptionPane.showMessageDialog(null, Param_Set.SetReaderServerOrClient(SingleMainForm.connectedPort, str1),
                    form.bundle.getString("Notice"), JOptionPane.INFORMATION_MESSAGE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
