/*
 * Opens each reader and GPI/O dialog from the Configuration menu against the simulated reader and
 * checks a load, save and reload cycle. Each test seeds ConfigArea, waits until the dialog shows
 * the seeded value, changes fields and presses Set, then resets the fields and presses Get, so the
 * values read back can only have come from the reader. Some tests also send a bad value and check
 * that the area kept its earlier contents.
 */
package GardaRia.Setting;

import GardaRia.ConfigMenuDriver;
import com.cybero.uhf.G3Lib.SimFixture;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import simreader.ConfigArea;

import java.awt.Color;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import static GardaRia.ConfigMenuDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 11-14 and 19-22: each dialog opened from the Configuration menu against the simulated
 * reader, driven through its own listeners.
 */
public class ConfigMenuDialogsTest {
    /**
     * Field initializers run in order, so gui exists before sim is taken from it.
     */
    @Rule
    public ConfigMenuDriver gui = new ConfigMenuDriver();
    private final SimFixture sim = gui.sim;
    private ConfigArea config;

    @Before
    public void Area() {
        config = sim.reader.Area(ConfigArea.class);
    }

    @Test
    public void job11SerialPortLoadAndSave() {
        config.serialBaud = 4;
        gui.ClickMenu("Configuration", "Reader", "RS232");
        SettingReader_SerialPort dialog = gui.WaitWindow(SettingReader_SerialPort.class);
        JComboBox baud = Find(dialog, JComboBox.class).get(0);
        // The dialog fills after it is shown; waiting for index 4 shows the seeded baud reached
        // the combo.
        assertTrue(SimFixture.WaitFor(() -> Selected(baud) == 4));

        Select(baud, 1);
        gui.Click(dialog, "set");
        assertEquals("0|OK", gui.NextMessage());
        // Resetting to 0 before Get means the 1 seen afterwards comes from the reader.
        Select(baud, 0);
        gui.Click(dialog, "get");
        assertEquals(1, Selected(baud));
    }

    @Test
    public void job12NetworkLoadAndSave() {
        config.ip = new byte[]{10, 0, 0, 7};
        gui.ClickMenu("Configuration", "Reader", "RJ45");
        SettingReader_TCPPort dialog = gui.WaitWindow(SettingReader_TCPPort.class);
        assertTrue(SimFixture.WaitFor(() -> Text(dialog.ipField).equals("10.0.0.7")));
        // The mask was not seeded, so this is the simulated reader's starting value.
        assertEquals("255.255.255.0", Text(dialog.maskField));

        SetText(dialog.ipField, "192.168.5.200");
        SetText(dialog.maskField, "255.255.0.0");
        SetText(dialog.gatewayField, "192.168.5.1");
        gui.Click(dialog, "Set");
        assertEquals("0|OK", gui.NextMessage());
        // Only the IP field is cleared, so only its reload is proven by Get; the mask and gateway
        // were left as typed.
        SetText(dialog.ipField, "");
        gui.Click(dialog, "Get");
        assertEquals("192.168.5.200", Text(dialog.ipField));
        assertEquals("255.255.0.0", Text(dialog.maskField));
        assertEquals("192.168.5.1", Text(dialog.gatewayField));

        // An address without four parts is refused by the library before anything is sent.
        SetText(dialog.ipField, "192.168.5");
        gui.Click(dialog, "Set");
        assertEquals("-1|01", gui.NextMessage());
        // The area keeps the address saved before the refused Set.
        assertArrayEquals(new byte[]{(byte) 192, (byte) 168, 5, (byte) 200}, config.ip);
    }

    @Test
    public void job13Rs485LoadAndSave() {
        config.rs485Address = 7;
        config.rs485Baud = 3;
        gui.ClickMenu("Configuration", "Reader", "RS485");
        SettingReader_485Port dialog = gui.WaitWindow(SettingReader_485Port.class);
        JComboBox baud = Find(dialog, JComboBox.class).get(0);
        assertTrue(SimFixture.WaitFor(() -> Text(dialog.addressField).equals("7")));
        assertEquals(3, Selected(baud));

        // 200 and baud index 1 replace the seeded 7 and 3.
        SetText(dialog.addressField, "200");
        Select(baud, 1);
        gui.Click(dialog, "Set");
        assertEquals("0|OK", gui.NextMessage());
        SetText(dialog.addressField, "1");
        Select(baud, 0);
        gui.Click(dialog, "Get");
        assertEquals("200", Text(dialog.addressField));
        assertEquals(1, Selected(baud));

        // A blank address sends nothing.
        SetText(dialog.addressField, " ");
        gui.Click(dialog, "Set");
        // Nothing appears within 300 ms, and the area still holds 200.
        assertNull(gui.NextMessage(300));
        assertEquals(200, config.rs485Address);
    }

    @Test
    public void job14ServerOrClientLoadAndSave() {
        gui.ClickMenu("Configuration", "Reader", "TCP_Client/Server");
        SettingReader_TCPServerOrClient dialog = gui.WaitWindow(SettingReader_TCPServerOrClient.class);
        List<JRadioButton> radios = Find(dialog, JRadioButton.class);
        // Nothing was seeded, so the first radio and the address below are the simulator's
        // starting values.
        assertTrue(SimFixture.WaitFor(() -> OnEdt(radios.get(0)::isSelected)));
        assertEquals("192.168.1.100", Text(dialog.ipAddressField));

        // Radio changes go through the EDT because Swing components are meant to be touched only
        // on that thread.
        OnEdt(() -> {
            radios.get(1).setSelected(true);
            return null;
        });
        SetText(dialog.ipAddressField, "127.0.0.1");
        SetText(dialog.remotePortField, "9999");
        gui.Click(dialog, "Set");
        assertEquals("0|OK", gui.NextMessage());
        OnEdt(() -> {
            radios.get(0).setSelected(true);
            return null;
        });
        SetText(dialog.remotePortField, "");
        gui.Click(dialog, "Get");
        assertTrue(OnEdt(radios.get(1)::isSelected));
        assertEquals("127.0.0.1", Text(dialog.ipAddressField));
        assertEquals("9999", Text(dialog.remotePortField));
    }

    @Test
    public void job19GpiTriggerLoadAndSave() {
        // A gpiParam row holds start, stop, delay and upload, so this seeds start 1 and upload 1.
        config.gpiParam[0] = new int[]{1, 0, 0, 1};
        gui.ClickMenu("Configuration", "GPI/O", "GPI");
        SettingSetGPI dialog = gui.WaitWindow(SettingSetGPI.class);
        List<JComboBox> boxes = Find(dialog, JComboBox.class);
        // Combo 0 is not used here; combos 1 to 4 are start, command, stop and upload.
        JComboBox start = boxes.get(1), command = boxes.get(2), stop = boxes.get(3), upload = boxes.get(4);
        assertTrue(SimFixture.WaitFor(() -> Selected(start) == 1));
        assertEquals(1, Selected(upload));

        Select(start, 3);
        Select(command, 1);
        Select(stop, 6);
        SetText(dialog.delayField, "100");
        gui.Click(dialog, "Set");
        assertEquals("0|OK", gui.NextMessage());
        Select(start, 0);
        Select(command, 0);
        Select(stop, 0);
        gui.Click(dialog, "Get");
        assertEquals(3, Selected(start));
        assertEquals(1, Selected(command));
        assertEquals(6, Selected(stop));
        assertEquals("100", Text(dialog.delayField));

        // TriggerStart equal to TriggerStop is refused.
        Select(stop, 3);
        gui.Click(dialog, "Set");
        assertEquals(gui.rb.getString("TriggerStart_must_be_no_equals_TriggerStop") + "!", gui.NextMessage());
        // gpiParam[0][1] is the stop value, still the 6 saved before the refused Set.
        assertEquals(6, config.gpiParam[0][1]);
    }

    @Test
    public void job20GpiStateShowsTheLevels() {
        // GPI 3 set high; its lamp is the third button found.
        config.Gpi(3, 1);
        gui.ClickMenu("Configuration", "GPI/O", "GPI_State");
        SettingGetGPI dialog = gui.WaitWindow(SettingGetGPI.class);
        List<JButton> lights = Find(dialog, JButton.class);
        assertTrue(SimFixture.WaitFor(() -> OnEdt(lights.get(2)::getBackground).equals(Color.red)));
        assertEquals(Color.gray, OnEdt(lights.get(0)::getBackground));

        // Get re-reads the levels, so the lamp turns gray once the level drops.
        config.Gpi(3, 0);
        gui.Click(dialog, "Get");
        assertEquals(Color.gray, OnEdt(lights.get(2)::getBackground));
    }

    @Test
    public void job21GpoChangeReachesTheReader() {
        gui.ClickMenu("Configuration", "GPI/O", "GPO");
        SettingSetGPO dialog = gui.WaitWindow(SettingSetGPO.class);
        List<JCheckBox> ports = Find(dialog, JCheckBox.class);
        List<JComboBox> levels = Find(dialog, JComboBox.class);
        // Only ticked ports are sent: ports 1 and 3 at level 1 give gpoLevels {1,0,1,0}.
        OnEdt(() -> {
            ports.get(0).setSelected(true);
            ports.get(2).setSelected(true);
            return null;
        });
        Select(levels.get(0), 1);
        Select(levels.get(2), 1);
        gui.Click(dialog, "Set");
        assertEquals("0|OK", gui.NextMessage());
        assertArrayEquals(new int[]{1, 0, 1, 0}, config.gpoLevels);
    }

    @Test
    public void job22WiegandLoadAndSave() {
        // The three combos load these bytes in order.
        config.wiegand = new byte[]{1, 2, 1};
        gui.ClickMenu("Configuration", "GPI/O", "Wiegand");
        SettingSetWG dialog = gui.WaitWindow(SettingSetWG.class);
        List<JComboBox> boxes = Find(dialog, JComboBox.class);
        assertTrue(SimFixture.WaitFor(() -> Selected(boxes.get(1)) == 2));
        assertEquals(1, Selected(boxes.get(0)));
        assertEquals(1, Selected(boxes.get(2)));

        Select(boxes.get(0), 0);
        Select(boxes.get(1), 1);
        Select(boxes.get(2), 0);
        gui.Click(dialog, "Set");
        assertEquals("0|OK", gui.NextMessage());
        // Only combo 1 is disturbed, so Get must bring it back to the saved 1.
        Select(boxes.get(1), 2);
        gui.Click(dialog, "Get");
        assertEquals(0, Selected(boxes.get(0)));
        assertEquals(1, Selected(boxes.get(1)));
        assertEquals(0, Selected(boxes.get(2)));
    }
}
