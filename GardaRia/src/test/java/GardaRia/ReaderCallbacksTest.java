/*
 * Checks how the main form shows reports the simulated reader sends on its own: tag reports, GPI
 * changes, a dropped link and a reconnect prompt. Each test connects through GuiTest, then drives
 * the reader directly through TagArea.Report, its "gpi" command, Close, or a direct PortConnecting
 * call. The reports arrive on another thread, so the tests wait for the form's state to change
 * before asserting.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Models.Tag_Model;
import com.cybero.uhf.G3Lib.RFID_Option;

import GardaRia.Menu.RButton;

import simreader.TagArea;
import org.junit.Test;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;

import simreader.SimReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2: what the reader reports on its own, shown in the main window. */
public class ReaderCallbacksTest extends GuiTest {

    /**
     * Builds a 6C tag with a fixed RSSI of 60, leaving only EPC, TID and antenna to vary.
     */
    private static Tag_Model Tag(String epc, String tid, int ant) {
        Tag_Model tag = new Tag_Model();
        tag._TagType = "6C";
        tag._EPC = epc;
        tag._TID = tid;
        tag._ANT_NUM = ant;
        tag._RSSI = 60;
        return tag;
    }

    @Test
    public void tagReportsAddOneRowPerEpcAndTid() throws Exception {
        connect();
        TagArea tags = reader.Area(TagArea.class);
        // The same EPC and TID on antennas 2 and 3, then the same EPC with another TID: readCount
        // counts all 3 reports, while rows are keyed by EPC and TID together, giving 2 rows.
        tags.Report(Tag("E200000000000000000000AA", "E280110520000000000000AA", 2));
        tags.Report(Tag("E200000000000000000000AA", "E280110520000000000000AA", 3));
        tags.Report(Tag("E200000000000000000000AA", "E280110520000000000000BB", 2));
        waitFor(() -> form.readCount == 3);
        assertEquals(2, form.tableModel.getRowCount());
        assertEquals("E200000000000000000000AA", form.tableModel.getValueAt(0, 1));
        assertEquals("2", form.tableModel.getValueAt(0, 5).toString()); // TotalCount
        assertEquals("1", form.tableModel.getValueAt(0, 7).toString()); // ANT2
        assertEquals("1", form.tableModel.getValueAt(0, 8).toString()); // ANT3
        assertEquals("E280110520000000000000BB", form.tableModel.getValueAt(1, 2));
    }

    @Test
    public void gpiChangeColoursItsLight() throws Exception {
        connect();
        List<RButton> lights = new ArrayList<RButton>();
        findAll(form.frame.getContentPane(), lights);
        // Sorting by x puts the lights in left-to-right order; index 1 is the light for GPI 2.
        lights.sort(Comparator.comparingInt(RButton::getX));
        assertEquals(Color.BLUE, lights.get(1).getBackground());
        reader.commands.get("gpi").Run("gpi 2 1".split(" "));
        waitFor(() -> Color.RED.equals(lights.get(1).getBackground()));
        reader.commands.get("gpi").Run("gpi 2 0".split(" "));
        waitFor(() -> Color.GRAY.equals(lights.get(1).getBackground()));
        // Light 0 kept its colour, so only the light of the reported input changed.
        assertEquals(Color.BLUE, lights.get(0).getBackground());
    }

    /**
     * Depth-first search that does not look inside an RButton.
     */
    private static void findAll(java.awt.Container c, List<RButton> out) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof RButton) {
                out.add((RButton) child);
            } else if (child instanceof java.awt.Container) {
                findAll((java.awt.Container) child, out);
            }
        }
    }

    @Test
    public void droppedLinkClearsThePort() throws Exception {
        connect();
        // Closing the simulated reader drops the link from the reader's side.
        reader.Close();
        waitFor(() -> "".equals(SingleMainForm.connectedPort));
        assertFalse(CLReader.HP_CONNECT.containsKey(connID));
        // After the drop, a library call on the old ID returns a reply starting with -1.
        assertTrue(RFID_Option.GetEPC(connID, "1|0").startsWith("-1"));
    }

    @Test
    public void reconnectPromptYesConnectsToTheReportedReader() throws Exception {
        connect();
        SimReader other = new SimReader();
        try {
            String otherID = "127.0.0.1:" + other.StartTcpServer(0);
            // Called directly, as the reader's callback would, with the ID of a second running
            // reader.
            form.PortConnecting(otherID);
            JOptionPane pane = optionPane();
            assertEquals("Auto Reconnect", title(pane));
            // Yes moves the form to otherID and removes the old connection.
            answer(pane, JOptionPane.YES_OPTION);
            waitFor(() -> otherID.equals(SingleMainForm.connectedPort));
            waitFor(() -> CLReader.HP_CONNECT.containsKey(otherID));
            assertFalse(CLReader.HP_CONNECT.containsKey(connID));
        } finally {
            // The second reader is closed even when an assertion fails.
            other.Close();
        }
    }
}
