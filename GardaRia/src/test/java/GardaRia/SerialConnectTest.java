/*
 * Opens the RS232 and RS485 connect dialogs from the Connect menu, picks the port of a SerialPair
 * tied to the simulated reader and confirms, then reads tags over that link. The connection key is
 * the port plus the baud rate, with the RS485 address in front. After each test all connections
 * are closed before the pair itself.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.SerialPair;

import GardaRia.Connect.SerialConnectReader;
import GardaRia.Connect._485ConnectReader;

import org.junit.After;
import org.junit.Test;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 3 and 5: the RS232 and RS485 dialogs list the serial ports and connect over a socat pair. */
public class SerialConnectTest extends GuiTest {
    /**
     * Null until a test creates it, which closePair checks.
     */
    private SerialPair pair;

    @After
    public void closePair() throws Exception {
        CLReader.CloseAllConnect();
        if (pair != null) {
            pair.Close();
        }
    }

    /** Picks the pair's port in the dialog's port list and confirms; returns the result pane. */
    private JOptionPane confirmWithPort(Container dialog) throws Exception {
        // The port combo is told apart from the baud-rate combo by not listing 115200.
        JComboBox<?> ports = find(dialog, JComboBox.class, b -> !has(b, "115200"));
        // The port list can fill after the dialog appears, so the pair's port is awaited before it
        // is selected.
        waitFor(() -> has(ports, pair.port));
        onEdt(() -> ports.setSelectedItem(pair.port));
        clickLater(find(dialog, AbstractButton.class, b -> text("Confirm").equals(b.getText())));
        return optionPane();
    }

    private static boolean has(JComboBox<?> box, String item) {
        for (int i = 0; i < box.getItemCount(); i++) {
            if (item.equals(box.getItemAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Read EPC on the connected port lists tags; Stop ends the read. */
    private void readsTags() throws Exception {
        focus();
        click(form.readEpcButton);
        waitFor(() -> form.tableModel.getRowCount() > 0);
        click(form.stopButton);
    }

    @Test
    public void rs232DialogConnectsAndReadsTags() throws Exception {
        pair = new SerialPair(reader, -1);
        clickLater(item(form.connectMenu, "RS232"));
        JOptionPane pane = confirmWithPort(window(SerialConnectReader.class));
        assertEquals("Success!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        // The key for a RS232 connection is "port:115200".
        assertEquals(pair.port + ":115200", SingleMainForm.connectedPort);
        assertTrue(CLReader.HP_CONNECT.containsKey(SingleMainForm.connectedPort));
        readsTags();
    }

    @Test
    public void rs485DialogConnectsWithTheAddressAndReadsTags() throws Exception {
        // The pair is given address 3, the same address typed into the dialog below.
        pair = new SerialPair(reader, 3);
        clickLater(item(form.connectMenu, "RS485"));
        _485ConnectReader dialog = window(_485ConnectReader.class);
        JTextField address = find(dialog, JTextField.class, f -> true);
        onEdt(() -> address.setText("3"));
        JOptionPane pane = confirmWithPort(dialog);
        assertEquals("Success!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        // The RS485 key puts the typed address 3 before the port and baud rate.
        assertEquals("3:" + pair.port + ":115200", SingleMainForm.connectedPort);
        assertTrue(CLReader.HP_CONNECT.containsKey(SingleMainForm.connectedPort));
        readsTags();
    }
}
