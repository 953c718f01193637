/*
 * Drives the main form's inventory controls against the simulated reader that GuiTest connects,
 * and checks the tag table, the counter labels and which buttons are enabled. Each test starts
 * with connect(), clicks through the inherited helpers, and waits for the table model or the
 * connection's ProcessCount to reach a state before asserting. A Read EPC started without Single
 * mode keeps going until Stop, so tests that need a finished read select Single or wrap the ending
 * click in untilReadEnds. Column 0 holds the tag type, column 1 the EPC, column 2 the TID and
 * column 5 the total count, with column 7 counting ANT2 reads and column 10 belonging to ANT5.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;

import GardaRia.Menu.TableShowOption;

import org.junit.Test;

import java.awt.EventQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 39 (Read EPC / Read TID), 41 (stop), 45 (column selection) and 46 (clear list). */
public class InventoryTest extends GuiTest {

    /**
     * Matches by the translated label that text(key) returns, not by the key itself.
     */
    private void radio(String key) throws Exception {
        click(find(form.antennaPanel, JRadioButton.class, r -> text(key).equals(r.getText())));
    }

    /**
     * Counter labels are found by position, the label at x 150 and the given y. y 23 holds the
     * number of distinct tags (2 in the first test), and y 48 a count that keeps rising while a
     * continuous read runs.
     */
    private JLabel counter(int y) {
        return labelAt(form.frame.getContentPane(), 150, y);
    }

    /**
     * String.valueOf lets string comparisons work whatever type the model stores in the cell.
     */
    private String cell(int row, int column) {
        return String.valueOf(form.tableModel.getValueAt(row, column));
    }

    @Test
    public void readEpcInventoryListsTheTagsOfTheTickedAntennasUntilStop() throws Exception {
        connect();
        onEdt(() -> {
            // Only antennas 2 and 3 stay ticked, so only the tags the reader reports on them
            // should be listed.
            form.ant1CheckBox.setSelected(false);
            form.ant2CheckBox.setSelected(true);
            form.ant3CheckBox.setSelected(true);
        });
        AtomicBoolean changedOffTheEventThread = new AtomicBoolean();
        // compareAndSet(false, ...) can only move the flag from false to true, so one table change
        // made off the event thread stays recorded even if later changes happen on it.
        form.tableModel.addTableModelListener(e -> changedOffTheEventThread.compareAndSet(false, !EventQueue.isDispatchThread()));
        click(form.readEpcButton);
        // Two rows, one for each tag seen on the ticked antennas.
        waitFor(() -> form.tableModel.getRowCount() == 2);
        // Waiting for a count above 1 shows the read repeats rather than stopping after one round.
        waitFor(() -> Integer.parseInt(cell(0, 5)) > 1);
        assertFalse(changedOffTheEventThread.get());
        assertEquals("6C", cell(0, 0));
        assertEquals("E20000001234567890ABCD02", cell(0, 1));
        // The lock on tagMap keeps the reading thread from updating the total and the ANT2 count
        // between these two getValueAt calls.
        synchronized (form.tagMap) { // as the form counts
            assertEquals(cell(0, 5), cell(0, 7)); // all its reads on ANT2
        }
        assertEquals("E20000001234567890ABCD03", cell(1, 1));
        assertFalse(onEdtGet(form.readEpcButton::isEnabled)); // busy until Stop
        assertTrue(onEdtGet(form.stopButton::isEnabled));
        // The distinct-tag counter settles at 2, while the counter at y 48 goes on growing with
        // the running read.
        waitFor(() -> "2".equals(counter(23).getText()));
        waitFor(() -> Integer.parseInt(counter(48).getText()) > 2);
    }

    @Test
    public void stopEndsTheReadAndFreesTheControls() throws Exception {
        connect();
        click(form.readEpcButton);
        BaseConnect conn = CLReader.HP_CONNECT.get(connID);
        // ProcessCount above 2 means several reader reports have been handled, so Stop lands in a
        // read that is still going.
        waitFor(() -> conn.ProcessCount > 2);
        // After Stop, Read EPC must be enabled again and the form's autoRead flag cleared.
        untilReadEnds(() -> click(form.stopButton));
        assertTrue(onEdtGet(form.readEpcButton::isEnabled));
        assertFalse(form.autoRead);
    }

    @Test
    public void singleReadTidReadsEachTagOnceWithItsTid() throws Exception {
        connect();
        // Single mode lets the read end after one round without Stop.
        radio("Single");
        untilReadEnds(() -> click(form.readTidButton));
        assertEquals(1, form.tableModel.getRowCount());
        assertEquals("E20000001234567890ABCDEF", cell(0, 1));
        // Column 2 holds the TID read together with the EPC, and the count of 1 shows the tag was
        // counted once.
        assertEquals("E2801105200074C60000A001", cell(0, 2));
        assertEquals("1", cell(0, 5));
        assertTrue(onEdtGet(form.readEpcButton::isEnabled));
    }

    @Test
    public void read6BAndGBListTheirTags() throws Exception {
        connect();
        radio("Single");
        // The tag-type radio decides what Read EPC reads, here 6B tags.
        radio("6B_Tag");
        untilReadEnds(() -> click(form.readEpcButton));
        assertEquals(1, form.tableModel.getRowCount());
        assertEquals("6B", cell(0, 0));
        assertEquals("E004010012345678", cell(0, 1));

        // The second read leaves one row, so the earlier 6B row is gone from the table and only
        // the GB tag remains.
        radio("GB_Tag");
        untilReadEnds(() -> click(form.readEpcButton));
        assertEquals(1, form.tableModel.getRowCount());
        assertEquals("GB", cell(0, 0));
        assertEquals("C00000001234567890ABCDEF", cell(0, 1));
    }

    @Test
    public void readWithoutAntennaShowsTheReadersError() throws Exception {
        connect();
        // With ant1 cleared no antenna is left ticked, and the reader refuses the read.
        onEdt(() -> form.ant1CheckBox.setSelected(false));
        // clickLater keeps the test thread free to find and answer the modal error pane.
        clickLater(form.readEpcButton);
        JOptionPane pane = optionPane();
        assertEquals("Error", title(pane));
        // The reader's reply, in its "code|text" form, is shown as the message unchanged.
        assertEquals("1|Antenna port parameter error", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        assertTrue(onEdtGet(form.readEpcButton::isEnabled));
    }

    @Test
    public void columnSelectionShowsTheTickedColumn() throws Exception {
        connect();
        // Column 10 starts hidden, with width 0.
        assertEquals(0, form.table.getColumnModel().getColumn(10).getWidth());
        clickLater(form.selectColumnButton);
        TableShowOption dialog = window(TableShowOption.class);
        click(find(dialog, JCheckBox.class, b -> "ANT5".equals(b.getText())));
        click(find(dialog, AbstractButton.class, b -> text("Set").equals(b.getText())));
        assertFalse(dialog.isShowing());
        // columnVisible is a static array on SingleMainForm, so the choice is state shared beyond
        // this form instance.
        assertTrue(SingleMainForm.columnVisible[10]);
        // The new width is only checked after focus returns to the main window; a shown column
        // gets preferred width 80.
        focus();
        assertEquals(80, form.table.getColumnModel().getColumn(10).getPreferredWidth());
    }

    @Test
    public void clearListEmptiesTableAndCounters() throws Exception {
        connect();
        radio("Single");
        click(form.readEpcButton);
        waitFor(() -> form.tableModel.getRowCount() == 1);
        click(form.clearListButton);
        assertEquals(0, form.tableModel.getRowCount());
        assertTrue(form.tagMap.isEmpty());
        assertEquals(0, form.readCount);
        // Clear List also resets the reader connection's ProcessCount in CLReader's connection
        // map, not only the form's own counters.
        assertEquals(0L, CLReader.HP_CONNECT.get(connID).ProcessCount);
        assertEquals("0", counter(23).getText());
    }
}
