/*
 * Exercises the Connect_Device menu and the disconnect button through GuiTest: a TCP connect to
 * the simulated reader and to an address where nothing listens, a USB confirm with no device,
 * reconnecting while connected, exit, and disconnect. Results are read from the message pane the
 * dialog shows, SingleMainForm.connectedPort, CLReader.HP_CONNECT and the form's controls.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;

import GardaRia.Connect.TcpConnectReader;
import GardaRia.Connect.UsbConnectReader;

import org.junit.Test;

import java.awt.Window;
import java.net.ServerSocket;
import java.security.Permission;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Jobs 4 (TCP connect), 6 (USB connect), 10 (exit) and 48 (disconnect). */
public class ConnectionTest extends GuiTest {

    @Test
    public void tcpConnectSetsThePort() throws Exception {
        JOptionPane pane = connectTo(connID);
        assertEquals("Success!", pane.getMessage());
        assertEquals("Connect", title(pane));
        answer(pane, JOptionPane.OK_OPTION);
        // connectedPort is checked only after the TCP dialog has gone, once the OK answer lets it
        // finish.
        waitFor(() -> Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof TcpConnectReader && w.isShowing()));
        assertEquals(connID, SingleMainForm.connectedPort);
        assertTrue(CLReader.HP_CONNECT.containsKey(connID));
    }

    @Test
    public void tcpConnectToNoReaderFails() throws Exception {
        // The port was free a moment ago and is now closed again, so the connect is refused and
        // leaves no entry in HP_CONNECT.
        int freePort;
        try (ServerSocket s = new ServerSocket(0)) {
            freePort = s.getLocalPort();
        }
        JOptionPane pane = connectTo("127.0.0.1:" + freePort);
        assertEquals("Failure!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        assertEquals("", SingleMainForm.connectedPort);
        assertTrue(CLReader.HP_CONNECT.isEmpty());
    }

    @Test
    public void usbConfirmWithNoDeviceFails() throws Exception {
        clickLater(item(form.connectMenu, "USB"));
        UsbConnectReader dialog = window(UsbConnectReader.class);
        clickLater(find(dialog, AbstractButton.class, b -> text("Confirm").equals(b.getText())));
        JOptionPane pane = optionPane();
        assertEquals("Failure!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        assertEquals("", SingleMainForm.connectedPort);
    }

    @Test
    public void tcpConnectWhileConnectedClosesFirstAndOffersLastAddress() throws Exception {
        connect();
        clickLater(item(form.connectMenu, "TCP"));
        TcpConnectReader dialog = window(TcpConnectReader.class);
        // Opening the TCP dialog while connected has already closed the link, emptied the port and
        // its label, and disabled reading; the address field is then filled with the last address
        // used, which may take a moment.
        assertTrue(CLReader.HP_CONNECT.isEmpty());
        assertEquals("", SingleMainForm.connectedPort);
        assertEquals("---", form.connectedPortLabel.getText());
        assertFalse(onEdtGet(form.readEpcButton::isEnabled));
        JTextField field = find(dialog, JTextField.class, f -> true);
        waitFor(() -> connID.equals(field.getText()));
    }

    @Test
    public void exitEndsTheProgram() {
        SecurityManager old = System.getSecurityManager();
        int[] status = {-1};
        // checkPermission is left empty so every other check passes, while checkExit records the
        // status and throws, which keeps the JVM running for the test.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            // The click runs on the test thread, so the SecurityException comes back here;
            // reaching fail means the item did not call exit.
            item(form.connectMenu, "Exit").doClick();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals(0, status[0]);
        } finally {
            // The old manager is put back even when the test fails, so later tests run under it.
            System.setSecurityManager(old);
        }
    }

    @Test
    public void disconnectClosesThePort() throws Exception {
        connect();
        click(form.closeConnectButton);
        assertEquals("", SingleMainForm.connectedPort);
        assertEquals("---", form.connectedPortLabel.getText());
        assertFalse(CLReader.HP_CONNECT.containsKey(connID));
        assertFalse(onEdtGet(form.closeConnectButton::isEnabled));
        assertFalse(onEdtGet(form.configMenu::isEnabled));
    }

    @Test
    public void disconnectDuringAReadLetsTheNextReadCount() throws Exception {
        connect();
        click(form.readEpcButton);
        // The disconnect comes while the read is under way, once the link's ProcessCount passes 2.
        waitFor(() -> CLReader.HP_CONNECT.get(connID).ProcessCount > 2);
        click(form.closeConnectButton);
        Thread.sleep(1100); // a refresh pass of the running loop while disconnected
        connect();
        click(form.readEpcButton);
        // Passes once the label at (150, 23) shows something other than "0" after the fresh
        // connect and read.
        waitFor(() -> !"0".equals(labelAt(form.frame.getContentPane(), 150, 23).getText()));
    }
}
