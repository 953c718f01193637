package GardaRia;

import GardaRia.Menu.SubAntRead;

import com.cybero.uhf.G3Lib.RFID_Option;

import org.junit.Test;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 36: Tools > Hub reads the tags behind the hub's enabled sub-antennas. */
public class SubAntReadTest extends GuiTest {

    private static int row(TableModel model, String epc) {
        for (int i = 0; i < model.getRowCount(); i++) {
            if (epc.equals(model.getValueAt(i, 1))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void readShowsTagsUnderTheirSubAntenna() throws Exception {
        connect();
        assertEquals("0|OK", RFID_Option.SetReaderANT(connID, "1|1,2-3"));
        clickLater(item(form.toolsMenu, "Hub"));
        SubAntRead hub = window(SubAntRead.class);
        TableModel model = find(hub, JTable.class, t -> true).getModel();
        click(find(hub, AbstractButton.class, b -> text("Read_EPC").equals(b.getToolTipText())));
        waitFor(() -> row(model, "E2000000123456789000B002") >= 0 && row(model, "E2000000123456789000B003") >= 0);
        click(find(hub, AbstractButton.class, b -> text("Stop").equals(b.getToolTipText())));
        // columns 6-21 are the sub-antennas ANT1-ANT16
        assertTrue((Integer) model.getValueAt(row(model, "E2000000123456789000B002"), 7) > 0);
        assertTrue((Integer) model.getValueAt(row(model, "E2000000123456789000B003"), 8) > 0);
        // nothing counts under sub-antenna 1, though main antenna 1 read them
        assertEquals(0, model.getValueAt(row(model, "E2000000123456789000B002"), 6));
        assertEquals(0, model.getValueAt(row(model, "E2000000123456789000B003"), 6));
        // the tag in front of sub-antenna 1, which is not enabled, is not read
        assertEquals(-1, row(model, "E20000001234567890ABCDEF"));
    }
}
