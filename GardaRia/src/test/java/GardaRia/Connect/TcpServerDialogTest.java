/*
 * Opens the TCP_Server dialog from the first menu, starts a server on a free local port and lets
 * the simulated reader dial in as a client. The test then checks that the dialed address becomes
 * the main window's port and that reading works on it. It also checks that a reopened dialog shows
 * the running server, and that stopping the server from it clears the port.
 */
package GardaRia.Connect;

import GardaRia.GuiTest;
import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import org.junit.After;
import org.junit.Test;

import java.awt.event.WindowEvent;
import java.net.ServerSocket;

import javax.swing.JButton;
import javax.swing.table.TableModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

import simreader.NetArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: Connect_Device > TCP_Server; a reader in client mode dials in and the main window works on it. */
public class TcpServerDialogTest extends GuiTest {

    /**
     * Runs after every test, so a server left running does not carry over to the next one.
     */
    @After
    public void closeServer() {
        CLReader.CloseTcpServer();
    }

    @Test
    public void readerDialsIntoTheOpenedServerAndStoppingItFromTheReopenedDialogClearsThePort() throws Exception {
        JFrame frame = window(JFrame.class);
        JMenuBar bar = frame.getJMenuBar();
        int port;
        // Binding port 0 gets a free port from the system; the socket is closed at once so the
        // dialog's server can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }

        clickLater(item(bar.getMenu(0), "TCP_Server"));
        TCP_Server dialog = window(TCP_Server.class);
        waitFor(() -> dialog.ipBox.getItemCount() > 0);
        onEdt(() -> {
            dialog.ipBox.setSelectedItem("127.0.0.1");
            dialog.portField.setText(String.valueOf(port));
        });
        JButton button = find(dialog, JButton.class, b -> text("Open").equals(b.getText()));
        click(button);
        assertEquals(text("Stop"), button.getText());
        assertFalse(dialog.portField.isEnabled());
        assertTrue(CLReader.GetServerStartUp());

        reader.Area(NetArea.class).Client("127.0.0.1:" + port);
        waitFor(() -> SingleMainForm.connectedPort.startsWith("127.0.0.1:"));
        String dialID = SingleMainForm.connectedPort;
        // The dialed link has its own ID, the reader's address as the server sees it, not the one
        // setUp made.
        assertNotEquals(connID, dialID);
        assertTrue(CLReader.HP_CONNECT.containsKey(dialID));
        waitFor(() -> onEdtGet(bar.getMenu(1)::isEnabled));
        find(frame, JLabel.class, l -> dialID.equals(l.getText()));
        click(field(form, "readEpcButton"));
        TableModel rows = field(form, "tableModel");
        waitFor(() -> rows.getRowCount() > 0);
        click(field(form, "stopButton"));

        onEdt(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        clickLater(item(bar.getMenu(0), "TCP_Server"));
        TCP_Server again = window(TCP_Server.class, d -> d != dialog);
        // The button is matched by position because its text may not read Stop yet when the dialog
        // shows; the next line waits for it.
        JButton stop = find(again, JButton.class, b -> b.getX() == button.getX() && b.getY() == button.getY());
        waitFor(() -> text("Stop").equals(stop.getText()));
        assertEquals("127.0.0.1", again.ipBox.getSelectedItem());
        assertEquals(String.valueOf(port), again.portField.getText());
        assertFalse(again.ipBox.isEnabled());

        click(stop);
        assertFalse(CLReader.GetServerStartUp());
        assertEquals(text("Open"), stop.getText());
        assertEquals("", SingleMainForm.connectedPort);
    }
}
