/*
 * Runs the Search_Device dialog against the simulated reader, whose search answer points back at
 * the test's own TCP server. Before each test ownMac gives the reader a random MAC, the loopback
 * IP and connID's port, so its row is found by MAC even when other readers answer the search. The
 * tests then double-click that row to connect, or open the popup's settings behind a login, and
 * check the outcome in SingleMainForm and in the reader's ConfigArea. After each test CLReader
 * stops the search, so it does not carry into the next one.
 */
package GardaRia.Menu;

import GardaRia.GuiTest;
import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTable;

import simreader.ConfigArea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

/**
 * Jobs 8 and 9: Connect_Device > Search_Device finds the simulated reader; a double-click connects
 * to it, the popup's Setting_Reader_Parameter (behind its login) changes it over UDP. The reader
 * gets a MAC of its own, so that other readers on this machine don't take its settings.
 */
public class SearchDeviceTest extends GuiTest {
    private ConfigArea config;
    private String mac;

    @Before
    public void ownMac() {
        config = reader.Area(ConfigArea.class);
        // Six random bytes give a MAC that other readers on the network are unlikely to share.
        byte[] bytes = new byte[6];
        new Random().nextBytes(bytes);
        // A first byte of 0x02 sets the locally administered bit and clears the multicast bit,
        // keeping the address out of the vendor-assigned range.
        bytes[0] = 0x02;
        config.mac = bytes;
        // Uppercase hex pairs joined by dashes, the form the dialog puts in column 0; bytes 0x02
        // and 0x1A give "02-1A-..." at the start.
        mac = String.format("%02X-%02X-%02X-%02X-%02X-%02X", bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5]);
        config.ip = new byte[]{127, 0, 0, 1};
        // The port comes from connID's "host:port", so connecting from the found row reaches this
        // same simulated reader.
        config.serverPort = Integer.parseInt(connID.split(":")[1]);
    }

    @After
    public void stopSearch() {
        CLReader.StopSearchDevice();
    }

    @Test
    public void doubleClickOnTheFoundReaderConnectsToIt() throws Exception {
        SearchDevice dialog = openSearch();
        int row = rowOf(dialog);
        // The whole row is compared: MAC at index 0, the IP at 2, mask and gateway at 3 and 4, the
        // server port at 5 and the mode SERVER at 8.
        assertEquals(Arrays.asList(mac, "OFF", "127.0.0.1", "255.255.255.0", "192.168.1.1", String.valueOf(config.serverPort),
                "192.168.1.100", "9090", "SERVER", "ACTIVE", "SIM"), dialog.tableModel.getDataVector().get(row));
        // The dialog's text area logs each report with "MAC:", the address and a comma.
        waitFor(() -> find(dialog, JTextArea.class, a -> true).getText().contains("MAC:" + mac + ","));

        // Column 2 is the IP cell; the double-click runs on the event thread, so the checks after
        // onEdt see the connection made.
        onEdt(() -> clickRow(dialog.table, row, 2, MouseEvent.BUTTON1));
        assertEquals(connID, SingleMainForm.connectedPort);
        assertTrue(CLReader.HP_CONNECT.containsKey(connID));
        assertFalse(dialog.isVisible());
    }

    @Test
    public void doubleClickOnAReaderInClientModeIsRefused() throws Exception {
        // tcpMode 1 makes the reader report CLIENT in column 8, and the dialog refuses to connect
        // to such a row.
        config.tcpMode = 1;
        SearchDevice dialog = openSearch();
        int row = rowOf(dialog);
        assertEquals("CLIENT", dialog.tableModel.getValueAt(row, 8));

        // invokeLater rather than onEdt, because the refusal comes as a modal pane the test must
        // answer.
        java.awt.EventQueue.invokeLater(() -> clickRow(dialog.table, row, 2, MouseEvent.BUTTON1));
        JOptionPane pane = optionPane();
        assertEquals(text("Reader_in_client_mode") + "!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        // The port stays empty, so no connection was made.
        assertEquals("", SingleMainForm.connectedPort);
    }

    @Test
    public void settingBehindTheLoginChangesTheReaderIpAsTheNextSearchShows() throws Exception {
        SearchDevice dialog = openSearch();
        int row = rowOf(dialog);
        // The dialog judges the first report after Confirm, from whichever reader: this needs
        // the test's reader to be the only one that answers here.
        Thread.sleep(1500);
        assumeTrue("other readers answer on this machine", dialog.tableModel.getRowCount() == 1);
        // A right-click on column 0 brings up the popup, whose component 0 is the setting item.
        onEdt(() -> clickRow(dialog.table, row, 0, MouseEvent.BUTTON3));
        clickLater((JMenuItem) dialog.popupMenu.getComponent(0));

        PwdInput login = window(PwdInput.class);
        AbstractButton ok = find(login, AbstractButton.class, b -> text("Confirm").equals(b.getText()));
        onEdt(() -> {
            login.usernameField.setText("admin");
            // A wrong password comes first, so the refusal pane is checked before the login that
            // succeeds.
            login.passwordField.setText("wrong");
        });
        clickLater(ok);
        JOptionPane wrong = optionPane();
        assertEquals(text("Username_or_password_is_wrong") + "!", wrong.getMessage());
        answer(wrong, JOptionPane.OK_OPTION);
        onEdt(() -> login.passwordField.setText("<ADMIN_PASSWORD>"));
        clickLater(ok);

        UdpSetting setting = window(UdpSetting.class);
        // The MAC field is filled from the reader's reply, so the wait ends once its current
        // values have arrived.
        waitFor(() -> mac.equals(setting.macField.getText()));
        assertEquals("127.0.0.1", setting.ipField.getText());
        onEdt(() -> {
            setting.ipSettingBox.setSelected(true);
            setting.ipField.setText("127.0.0.2");
        });
        click(find(setting, AbstractButton.class, b -> text("Confirm").equals(b.getText())));

        JOptionPane result = optionPane();
        assertEquals(text("Setting_Success") + "!", result.getMessage());
        answer(result, JOptionPane.OK_OPTION);
        // The new IP reached the reader's ConfigArea as 127.0.0.2.
        assertArrayEquals(new byte[]{127, 0, 0, 2}, config.ip);
    }

    @Test
    public void settingWithoutMacIsRefused() throws Exception {
        // Built directly with an empty MAC, without going through a search.
        UdpSetting setting = new UdpSetting("", null);
        onEdt(() -> setting.setVisible(true));
        java.awt.EventQueue.invokeLater(find(setting, AbstractButton.class, b -> text("Confirm").equals(b.getText()))::doClick);

        JOptionPane pane = optionPane();
        assertEquals(text("MAC_address_must_be_not_empty") + "!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        // waitingForResult stays false, so nothing is left waiting for a reply after the refusal.
        assertFalse(setting.waitingForResult);
    }

    private SearchDevice openSearch() {
        // clickLater lets the test thread go on to wait for the dialog that the Search_Device item
        // opens.
        clickLater(item(window(JFrame.class).getJMenuBar().getMenu(0), "Search_Device"));
        return window(SearchDevice.class);
    }

    /** The row of this test's reader, once the search has found it. */
    private int rowOf(SearchDevice dialog) {
        // Search answers arrive over time, so the row is awaited before its index is read.
        waitFor(() -> row(dialog) >= 0);
        return row(dialog);
    }

    private int row(SearchDevice dialog) {
        for (int i = 0; i < dialog.tableModel.getRowCount(); i++) {
            if (mac.equals(dialog.tableModel.getValueAt(i, 0))) {
                return i;
            }
        }
        return -1;
    }

    /** A click on the cell as the mouse gives it: double with the left button, single with the right. */
    private static void clickRow(JTable table, int row, int column, int button) {
        // getCellRect with true includes the cell spacing; the point 2 pixels in from the top-left
        // corner lies inside the cell.
        Rectangle r = table.getCellRect(row, column, true);
        boolean left = button == MouseEvent.BUTTON1;
        // dispatchEvent runs the listeners at once, so callers run this on the event thread; a
        // left click carries click count 2 and no modifiers, a right click count 1 with
        // BUTTON3_DOWN_MASK.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                left ? 0 : InputEvent.BUTTON3_DOWN_MASK, r.x + 2, r.y + 2, left ? 2 : 1, false, button));
    }
}
