/*
 * Drives the Configuration menu's Restore_Factory, Get_Cache and Clear_Cache items against the
 * simulated reader, with ConfigMenuDriver clicking the menus and answering the option panes they
 * raise. Each test reads the pane messages in order through NextMessage, then checks the reader's
 * state through Param_Set or its areas. The cache tests first leave a tag in the reader while no
 * link is open, then reconnect without setting SingleMainForm.connectedPort, so each test chooses
 * whether the form sees a connection.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Models.Tag_Model;
import com.cybero.uhf.G3Lib.Param_Set;
import com.cybero.uhf.G3Lib.SimFixture;
import org.junit.Rule;
import org.junit.Test;
import simreader.ConfigArea;
import simreader.TagArea;

import javax.swing.JOptionPane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 23-25: restore factory, get and clear the cached tags, from the Configuration menu against
 * the simulated reader.
 */
public class ConfigMenuCommandsTest {
    @Rule
    public ConfigMenuDriver gui = new ConfigMenuDriver();
    /**
     * Field initializers run in order, so gui already exists here and sim is the same fixture the
     * rule starts.
     */
    private final SimFixture sim = gui.sim;

    private static final String EPC = "E200001122334455667788AA";

    /** A read the reader makes while nothing is connected, then the main window connects. */
    private void CacheOneReadThenConnect() {
        // Closing the link, blanking connectedPort and waiting for the reader to drop its sessions
        // makes the report below land while nothing is connected; the new link opened last does
        // not set connectedPort, which stays empty.
        CLReader.CloseConn(sim.connID);
        SingleMainForm.connectedPort = "";
        assertTrue(SimFixture.WaitFor(() -> sim.reader.sessions.isEmpty()));
        Tag_Model tag = new Tag_Model();
        tag._TagType = "6C";
        tag._EPC = EPC;
        tag._ANT_NUM = 2;
        sim.reader.Area(TagArea.class).Report(tag);
        assertTrue(CLReader.CreateTcpConn(sim.connID, gui.form));
    }

    @Test
    public void job23RestoreFactoryBringsTheDefaultsBack() throws Exception {
        ConfigArea config = sim.reader.Area(ConfigArea.class);
        config.serialBaud = 4;
        config.ip = new byte[]{10, 0, 0, 7};
        String confirm = gui.rb.getString("Are_you_sure_Restore_Factory") + "?";

        // With NO, the confirm is the only message within 300 ms and the baud set above stays as
        // it was.
        gui.answer = JOptionPane.NO_OPTION;
        gui.ClickMenu("Configuration", "Restore_Factory");
        assertEquals(confirm, gui.NextMessage());
        assertNull(gui.NextMessage(300));
        assertEquals(4, config.serialBaud);

        gui.answer = JOptionPane.YES_OPTION;
        gui.ClickMenu("Configuration", "Restore_Factory");
        assertEquals(confirm, gui.NextMessage());
        assertEquals("0|OK", gui.NextMessage());
        assertEquals("2", Param_Set.GetReaderSerialPortParam(sim.connID));
        assertEquals("192.168.1.116|255.255.255.0|192.168.1.1", Param_Set.GetReaderNetworkPortParam(sim.connID));
    }

    @Test
    public void job24CachedTagsArriveInTheTable() {
        CacheOneReadThenConnect();
        SingleMainForm.connectedPort = sim.connID;
        gui.ClickMenu("Configuration", "Get_Cache");
        assertEquals(gui.rb.getString("Obtain_cache_success") + "！", gui.NextMessage());
        assertEquals(1, (int) ConfigMenuDriver.OnEdt(gui.form.tableModel::getRowCount));
        assertEquals(EPC, ConfigMenuDriver.OnEdt(() -> gui.form.tableModel.getValueAt(0, 1)));
    }

    @Test
    public void job25ClearCacheNeedsAConnection() throws Exception {
        CacheOneReadThenConnect();
        gui.ClickMenu("Configuration", "Clear_Cache");
        assertEquals(gui.rb.getString("Please_connect_reader_first") + "\uff01", gui.NextMessage());
        assertEquals(1, sim.reader.Area(ConfigArea.class).cache.size());

        SingleMainForm.connectedPort = sim.connID;
        gui.ClickMenu("Configuration", "Clear_Cache");
        assertEquals("0|OK", gui.NextMessage());
        assertEquals("1", Param_Set.GetBreakPointCacheTag(sim.connID));
    }
}
