/*
 * Exercises the multi-reader list window: it is opened through its own main, readers are added
 * through the Add dialog, and Start reads from every added reader until Stop. A second SimReader
 * on a free TCP port carries one tag of its own, so rows coming from each reader can be told apart
 * by EPC. Adding needs two steps in order, OK in the dialog and then a focus event on the list
 * window, and only then the success pane appears. Closing or removing is checked through which
 * connection IDs remain in CLReader.HP_CONNECT.
 */
package GardaRia.Menu;

import GardaRia.GuiTest;

import com.cybero.uhf.G3Lib.CLReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;

import simreader.SimReader;
import simreader.TagArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 49: the multi-reader list window, started from its own main. */
public class PerformanceListTest extends GuiTest {
    /**
     * EPC of the only tag on reader2, different from the tag the GuiTest reader reports.
     */
    private static final String OTHER_EPC = "E2000000000000000000C002";
    private SimReader reader2;
    private String connID2;
    private Performance_R_List list;

    @Before
    public void start() throws Exception {
        reader2 = new SimReader();
        // Port 0 lets StartTcpServer pick a free port, and its return value completes the
        // "host:port" ID that is also the connection key.
        connID2 = "127.0.0.1:" + reader2.StartTcpServer(0);
        TagArea tags = reader2.Area(TagArea.class);
        // Clearing the list first leaves reader2 with exactly the OTHER_EPC tag.
        tags.tags.clear();
        tags.tags.add(TagArea.Tag6C(OTHER_EPC, "E2801105200074C60000C002", 0, 0, 1, 50));
        onEdt(() -> Performance_R_List.main(new String[0]));
        list = window(Performance_R_List.class);
        // the focus events come from the test only, not also from the window system
        onEdt(() -> list.setFocusableWindowState(false));
    }

    @After
    public void stop() {
        // Only reader2 is closed here; the first reader is left to GuiTest.
        reader2.Close();
    }

    /**
     * Matches the exact button text, with no translation.
     */
    private AbstractButton button(String text) {
        return find(list, AbstractButton.class, b -> text.equals(b.getText()));
    }

    /** Add > TCP > address > OK, then the focus back on the list window adds the reader. */
    private void add(String address) throws Exception {
        clickLater(button("Add"));
        AddConnectBy_R_List dialog = window(AddConnectBy_R_List.class);
        onEdt(() -> {
            // The connection-type combo is the one whose first item is RS232; index 1 selects TCP.
            find(dialog, JComboBox.class, c -> "RS232".equals(c.getItemAt(0))).setSelectedIndex(1);
            dialog.portText.setText(address);
        });
        click(find(dialog, AbstractButton.class, b -> "OK".equals(b.getText())));
        // Since the window cannot take real focus, its focus listeners are called by hand on the
        // event thread; invokeLater keeps the test thread free to wait for the success pane.
        EventQueue.invokeLater(() -> {
            for (WindowFocusListener l : list.getWindowFocusListeners()) {
                l.windowGainedFocus(new WindowEvent(list, WindowEvent.WINDOW_GAINED_FOCUS));
            }
        });
        JOptionPane pane = optionPane();
        assertEquals("Add device success!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
    }

    /**
     * Column 1 holds the EPC; -1 means no row has it yet.
     */
    private int row(String epc) {
        for (int i = 0; i < list.tableModel.getRowCount(); i++) {
            if (epc.equals(list.tableModel.getValueAt(i, 1))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void readsAddedReadersInTurnAndReleasesThemOnClose() throws Exception {
        add(connID);
        add(connID2);
        AtomicBoolean changedOffTheEventThread = new AtomicBoolean();
        list.tableModel.addTableModelListener(e -> changedOffTheEventThread.compareAndSet(false, !EventQueue.isDispatchThread()));
        click(button("Start"));
        // Both tags being listed shows Start reads from every added reader.
        waitFor(() -> row("E20000001234567890ABCDEF") >= 0 && row(OTHER_EPC) >= 0);
        click(button("Stop"));
        assertFalse(changedOffTheEventThread.get());
        // assertEquals with an int compares against the boxed cell value, so column 5 must hold
        // the Integer 1.
        assertEquals(1, list.tableModel.getValueAt(row(OTHER_EPC), 5));
        // Closing the window has to close both connections, removing both keys from HP_CONNECT.
        onEdt(() -> list.dispatchEvent(new WindowEvent(list, WindowEvent.WINDOW_CLOSING)));
        assertFalse(CLReader.HP_CONNECT.containsKey(connID) || CLReader.HP_CONNECT.containsKey(connID2));
    }

    @Test
    public void removeClosesTheSelectedReader() throws Exception {
        add(connID);
        add(connID2);
        // The window's first JList holds the devices in the order they were added, so index 0 is
        // connID.
        JList devices = find(list, JList.class, l -> true);
        onEdt(() -> devices.setSelectedIndex(0));
        clickLater(button("Remove"));
        JOptionPane pane = optionPane();
        assertEquals("Remove success!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        assertEquals(1, devices.getModel().getSize());
        assertFalse(CLReader.HP_CONNECT.containsKey(connID));
        assertTrue(CLReader.HP_CONNECT.containsKey(connID2));
    }
}
