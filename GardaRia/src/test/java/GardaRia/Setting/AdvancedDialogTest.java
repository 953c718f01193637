/*
 * Drives every tab of the Configuration > Advanced dialog against the simulated reader, seeding
 * RfArea and ConfigArea first and checking both the widgets and the areas after each click. Every
 * test must call Open first: it sets the antenna count, lets the main window read it, opens the
 * dialog and waits until loading has finished, and only then do Panel, Box, ComboBeside and Combo
 * have a dialog to search. The helpers find widgets by localized panel title, check box text and
 * on-screen position, so each step runs through the dialog's own listeners as a user's would.
 * Click pairs a button press with the message it raises, and that message is where every Set
 * result is read.
 */
package GardaRia.Setting;

import GardaRia.ConfigMenuDriver;
import GardaRia.SingleMainForm;
import com.cybero.uhf.G3Lib.RFID_Option;
import com.cybero.uhf.G3Lib.SimFixture;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import simreader.ConfigArea;
import simreader.RfArea;

import java.awt.Color;
import java.awt.Container;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import static GardaRia.ConfigMenuDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 26-31: Configuration > Advanced against the simulated reader, each tab driven through the
 * dialog's own listeners.
 */
public class AdvancedDialogTest {
    /**
     * Field initializers run in order, so gui exists before sim is taken from it on the next line;
     * swapping the two would leave sim reading a null rule.
     */
    @Rule
    public ConfigMenuDriver gui = new ConfigMenuDriver();
    private final SimFixture sim = gui.sim;
    private RfArea rf;
    private ConfigArea config;
    private SettingReader_Option dialog;

    @Before
    public void Areas() {
        rf = sim.reader.Area(RfArea.class);
        config = sim.reader.Area(ConfigArea.class);
    }

    /** Opens the dialog from the menu once the main window has read the reader's antenna count. */
    private void Open(int antennas) {
        // The count has to be in the area before refreshControlState reads it, because the dialog
        // uses it to decide which antenna boxes are enabled: Open(12) leaves ANT13 to ANT24
        // greyed, as job26 checks.
        rf.antennaCount = antennas;
        // as on the main window's focus: reads GetReaderProperty into maxAntennaCount
        OnEdt(() -> {
            gui.form.refreshControlState();
            return null;
        });
        gui.ClickMenu("Configuration", "Advanced");
        // The window is shown before its fields are filled, so the wait below is what gives each
        // test's first assertions loaded values to check.
        dialog = gui.WaitWindow(SettingReader_Option.class);
        // the tag filter is the last value the opening loads
        assertTrue(SimFixture.WaitFor(() -> !Text(dialog.repeatTimeField).isEmpty()));
    }

    /** The panel titled with that language key. */
    private JPanel Panel(String key) {
        // The key is looked up in the driver's bundle, so the match is against the text the panel
        // actually shows.
        return Titled(gui.rb.getString(key));
    }

    /**
     * Returns the first titled panel in Find order whose title is the text, with or without a
     * trailing colon; if none matches, the test fails with an AssertionError instead of getting
     * null.
     */
    private JPanel Titled(String title) {
        for (JPanel panel : Find(dialog, JPanel.class)) {
            if (panel.getBorder() instanceof TitledBorder) {
                String t = ((TitledBorder) panel.getBorder()).getTitle();
                if (t.equals(title) || t.equals(title + ":")) {
                    return panel;
                }
            }
        }
        throw new AssertionError("no panel " + title);
    }

    /**
     * Matches the exact label and takes the first hit in Find order, so the labels inside one
     * panel need to be distinct.
     */
    private static JCheckBox Box(Container panel, String text) {
        for (JCheckBox box : Find(panel, JCheckBox.class)) {
            if (box.getText().equals(text)) {
                return box;
            }
        }
        throw new AssertionError("no box " + text);
    }

    /** The combo on the same row right of that box, as the user sees it. */
    private static JComboBox ComboBeside(Container panel, String boxText) {
        // Considers only combos whose top lies within 5 pixels of the box's top and which start to
        // its right, keeping the one with the smallest x, which is the combo next to the label
        // rather than one further along the row. Returns null when no combo qualifies.
        JCheckBox box = Box(panel, boxText);
        JComboBox rt = null;
        for (JComboBox combo : Find(panel, JComboBox.class)) {
            if (Math.abs(combo.getY() - box.getY()) < 5 && combo.getX() > box.getX() && (rt == null || combo.getX() < rt.getX())) {
                rt = combo;
            }
        }
        return rt;
    }

    /**
     * The index is a position in Find order, so adding or reordering combos in a panel changes
     * what each test's index points at.
     */
    private static JComboBox Combo(Container panel, int index) {
        return Find(panel, JComboBox.class).get(index);
    }

    /**
     * Selecting a tab fires its change listener on the EDT, which triggers the same reload a user
     * gets by switching tabs; Tab(1) then Tab(0) in job26 re-reads the RFID tab.
     */
    private void Tab(int index) {
        OnEdt(() -> {
            Find(dialog, JTabbedPane.class).get(0).setSelectedIndex(index);
            return null;
        });
    }

    /**
     * Used only for a button whose click opens another window (job27's Working_Frequency Set),
     * where the click has to be posted instead of going through gui.Click.
     */
    private JButton Button(Container panel, String key) {
        for (JButton button : Find(panel, JButton.class)) {
            if (button.getText().equals(gui.rb.getString(key))) {
                return button;
            }
        }
        throw new AssertionError("no button " + key);
    }

    /** Clicks the button of that key in the panel and returns the message it shows. */
    private String Click(String panel, String key) {
        // Every Set in these tests reports through this message, either "0|OK" or the text of a
        // failed check.
        gui.Click(Panel(panel), key);
        return gui.NextMessage();
    }

    @Test
    public void job26OpeningLoadsTheRfidTab() {
        // The panel order differs from the reader's: rf.baseband {1,4,2,1} shows as selections 1,
        // 2, 4, 1, so panel combos 1 and 2 map to baseband entries 2 and 1.
        int[] baseband = {1, 4, 2, 1};
        System.arraycopy(baseband, 0, rf.baseband, 0, 4);
        // A different power per antenna catches a combo matched to the wrong row: ANT1 expects 6,
        // ANT12 expects 17.
        for (int n = 1; n <= 12; n++) {
            rf.antPower[n] = n + 5;
        }
        rf.sleepMode = 1;
        rf.sleepTime = 7;
        // FCC channels 17 and 37: two of the names the channel table had doubled
        rf.region = 3;
        rf.frequencyMode = 0;
        rf.channels = new int[]{17, 37};
        // Bit n-1 stands for ANTn, so this mask ticks ANT1 and ANT10 and nothing else.
        rf.antennaMask = 1 | 1 << 9;
        rf.repeatTime = 50;
        rf.rssiThreshold = 60;
        // With twelve antennas, the enable boxes above 12 have to load disabled.
        Open(12);

        JPanel enable = Panel("ANT_Enable");
        JPanel bb = Panel("Baseband_Setting");
        // speed, session, QV, search as the panel holds them
        assertEquals(1, Selected(Combo(bb, 0)));
        assertEquals(2, Selected(Combo(bb, 1)));
        assertEquals(4, Selected(Combo(bb, 2)));
        assertEquals(1, Selected(Combo(bb, 3)));
        JPanel power = Panel("Ant_Power");
        for (int n = 1; n <= 12; n++) {
            assertEquals("ANT" + n, n + 5, Selected(ComboBeside(power, "ANT" + n)));
        }
        assertEquals(1, Selected(Combo(Panel("Auto_Free_Setting"), 0)));
        assertEquals("7", Text(dialog.freeTimeField));
        assertEquals(3, Selected(Combo(Panel("Frequency_Range"), 0)));
        JComboBox mode = Combo(Panel("Working_Frequency"), 0);
        JComboBox list = Combo(Panel("Working_Frequency"), 1);
        assertEquals(0, Selected(mode));
        // Only the two stored channels are listed, in the order the reader holds them.
        assertEquals(2, (int) OnEdt(list::getItemCount));
        assertEquals("911.250", OnEdt(() -> list.getItemAt(0)));
        assertEquals("921.250", OnEdt(() -> list.getItemAt(1)));
        // All 24 boxes exist whatever the count; the n <= 12 check shows that only the reader's
        // own antennas are enabled.
        for (int n = 1; n <= 24; n++) {
            assertEquals("ANT" + n, n == 1 || n == 10, Ticked(Box(enable, "ANT" + n)));
            assertEquals("ANT" + n, n <= 12, OnEdt(Box(enable, "ANT" + n)::isEnabled));
        }
        assertEquals("50", Text(dialog.repeatTimeField));
        assertEquals("60", Text(dialog.rssiMaxField));

        // coming back to the tab reads it again
        rf.antennaMask = 2;
        rf.repeatTime = 20;
        Tab(1);
        Tab(0);
        assertTrue(Ticked(Box(enable, "ANT2")));
        assertFalse(Ticked(Box(enable, "ANT10")));
        assertEquals("20", Text(dialog.repeatTimeField));
        // No message arrives within 100 ms, so neither loading nor reloading raised an error box.
        assertNull(gui.NextMessage(100));
    }

    @Test
    public void job27AntennaEnablesAndPowersRoundTrip() throws Exception {
        // 24 antennas so that ANT24 is enabled and can be ticked.
        Open(24);
        JPanel enable = Panel("ANT_Enable");
        // Clearing first makes the sent mask depend only on the three ticks below.
        gui.Click(enable, "Unselect_All");
        Tick(Box(enable, "ANT1"), true);
        Tick(Box(enable, "ANT9"), true);
        Tick(Box(enable, "ANT24"), true);
        assertEquals("0|OK", Click("ANT_Enable", "Set"));
        // ANT1, ANT9 and ANT24 are bits 0, 8 and 23.
        assertEquals(1 | 1 << 8 | 1 << 23, rf.antennaMask);
        // Reads the setting back through the library on the same connection, so the wire encoding
        // is checked and not only the area.
        assertEquals("1|25,8001", RFID_Option.GetReaderANT(sim.connID));
        // Clearing again before Get proves the ticks that follow came from the reader and not from
        // leftover state.
        gui.Click(enable, "Unselect_All");
        gui.Click(enable, "Get");
        for (int n = 1; n <= 24; n++) {
            assertEquals("ANT" + n, n == 1 || n == 9 || n == 24, Ticked(Box(enable, "ANT" + n)));
        }

        JPanel power = Panel("Ant_Power");
        // Set sends only ticked antennas, so ANT20 is ticked before its power is chosen.
        Tick(Box(power, "ANT20"), true);
        Select(ComboBeside(power, "ANT20"), 15);
        assertEquals("0|OK", Click("Ant_Power", "Set"));
        // antPower is indexed from 1, so ANT20 lands at index 20.
        assertEquals(15, rf.antPower[20]);
        Select(ComboBeside(power, "ANT20"), 0);
        gui.Click(power, "Get");
        assertEquals(15, Selected(ComboBeside(power, "ANT20")));
    }

    @Test
    public void job27RangeWorkingFrequencyAndBasebandRoundTrip() throws Exception {
        Open(4);
        JPanel range = Panel("Frequency_Range");
        // Region index 4 is the range whose picker, SettingWorkingFrequency4, is opened below.
        Select(Combo(range, 0), 4);
        assertEquals("0|OK", Click("Frequency_Range", "Set"));
        assertEquals(4, rf.region);

        // Specified: the channel picker of the range opens, then the list is read back
        JPanel working = Panel("Working_Frequency");
        JComboBox mode = Combo(working, 0);
        JComboBox list = Combo(working, 1);
        Select(mode, 0);
        // Posted with invokeLater so the test thread does not wait on the click and can go on to
        // wait for the picker window.
        SwingUtilities.invokeLater(Button(working, "Set")::doClick);
        SettingWorkingFrequency4 picker = gui.WaitWindow(SettingWorkingFrequency4.class);
        List<JCheckBox> ticks = Find(picker, JCheckBox.class);
        // The picker ticks the current channels as it loads; waiting for box 4 to show ticked is
        // how the test knows loading is done before it edits the boxes.
        assertTrue(SimFixture.WaitFor(() -> Ticked(ticks.get(4))));
        OnEdt(() -> {
            for (JCheckBox tick : ticks) {
                tick.setSelected(tick == ticks.get(0) || tick == ticks.get(2));
            }
            return null;
        });
        gui.Click(picker, "OK");
        assertEquals("0|OK", gui.NextMessage());
        // Boxes 0 and 2 become channel numbers 0 and 2 in the reader.
        assertArrayEquals(new int[]{0, 2}, rf.channels);
        gui.Click(picker, "Cancel");
        // Cancel closes the picker, and the main dialog then refills its list with the labels of
        // channels 0 and 2.
        assertTrue(SimFixture.WaitFor(() -> Items(list).equals("865.700,866.900")));

        Select(mode, 1);
        assertEquals("0|OK", Click("Working_Frequency", "Set"));
        assertEquals(1, rf.frequencyMode);
        // Resetting the mode and emptying the list leave Get responsible for restoring both.
        Select(mode, 0);
        OnEdt(() -> {
            list.removeAllItems();
            return null;
        });
        gui.Click(working, "Get");
        assertEquals(1, Selected(mode));
        assertEquals("865.700,866.900", Items(list));

        // the AUTO speed entry is sent as 255
        JPanel bb = Panel("Baseband_Setting");
        // Selections 4, 3, 7, 2 are expected to reach the reader as 255, 7, 3, 2: the speed entry
        // is translated, and panel combos 1 and 2 trade places as in job26.
        int[] shown = {4, 3, 7, 2};
        for (int i = 0; i < 4; i++) {
            Select(Combo(bb, i), shown[i]);
        }
        assertEquals("0|OK", Click("Baseband_Setting", "Set"));
        assertArrayEquals(new int[]{255, 7, 3, 2}, rf.baseband);
        // Zeroing all four before Get shows that the reader's 255 maps back to speed entry 4.
        for (int i = 0; i < 4; i++) {
            Select(Combo(bb, i), 0);
        }
        gui.Click(bb, "Get");
        for (int i = 0; i < 4; i++) {
            assertEquals(shown[i], Selected(Combo(bb, i)));
        }
    }

    @Test
    public void job27FilterSetLeavesABlankRssiOut() {
        Open(4);
        // With the RSSI field blank, Set still sends the repeat time and leaves the threshold out,
        // with no RSSI error shown.
        SetText(dialog.repeatTimeField, "30");
        SetText(dialog.rssiMaxField, "");
        assertEquals("0|OK", Click("Filter_Setting", "Set"));
        assertEquals(30, rf.repeatTime);
    }

    @Test
    public void job28ReaderTabLoadsAndKeepsMacAndTime() throws Exception {
        // Seeds the values the Reader tab loads when it is first shown.
        config.mac = new byte[]{0x00, 0x1B, 0x5A, 0x12, 0x34, 0x56};
        config.ip = new byte[]{10, 0, 0, 7};
        config.hostPort = 6000;
        config.rs485Address = 9;
        config.serialBaud = 3;
        Open(4);
        // Tab 1 is the Reader tab, and its fields fill when it is selected.
        Tab(1);
        // The MAC is shown as upper-case hex pairs joined by dashes, and Set parses the same form
        // back into bytes.
        assertEquals("00-1B-5A-12-34-56", Text(dialog.macField));
        assertEquals("10.0.0.7", Text(dialog.ipField));
        assertEquals("6000", Text(dialog.clientPortField));
        assertEquals("9", Text(dialog.rs485AddressField));
        assertEquals(3, Selected(Combo(Panel("RS232_Setting"), 0)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // the reader's clock, in local time: a minute off at most on a slow machine
        assertTrue(Math.abs(format.parse(Text(dialog.readerTimeField)).getTime() - System.currentTimeMillis()) < 60000);

        SetText(dialog.macField, "00-1B-5A-AA-BB-CC");
        assertEquals("0|OK", Click("MAC_Setting", "Set"));
        assertArrayEquals(new byte[]{0x00, 0x1B, 0x5A, (byte) 0xAA, (byte) 0xBB, (byte) 0xCC}, config.mac);
        SetText(dialog.macField, "");
        gui.Click(Panel("MAC_Setting"), "Get");
        assertEquals("00-1B-5A-AA-BB-CC", Text(dialog.macField));

        // The reader's clock keeps running after Set, so the value read back may be up to a minute
        // past the one sent.
        SetText(dialog.readerTimeField, "2030-01-02 03:04:05");
        assertEquals("0|OK", Click("Reader_Time", "Set"));
        SetText(dialog.readerTimeField, "");
        gui.Click(Panel("Reader_Time"), "Get");
        long shown = format.parse(Text(dialog.readerTimeField)).getTime() - format.parse("2030-01-02 03:04:05").getTime();
        assertTrue(String.valueOf(shown), shown >= 0 && shown < 60000);
    }

    @Test
    public void job28ResumeUploadDhcpAndSelfCheckRoundTrip() {
        Open(4);
        Tab(1);
        JPanel breakPoint = Panel("BreakPoint");
        Select(Combo(breakPoint, 0), 1);
        assertEquals("0|OK", Click("BreakPoint", "Set"));
        // Get has to restore 1 after the combo was put back to 0.
        assertEquals(1, config.breakPointUpload);
        Select(Combo(breakPoint, 0), 0);
        gui.Click(breakPoint, "Get");
        assertEquals(1, Selected(Combo(breakPoint, 0)));

        // This panel is found by its literal title instead of a bundle key.
        JPanel dhcp = Titled("DHCP:");
        Select(Combo(dhcp, 0), 1);
        gui.Click(dhcp, "Set");
        assertEquals("0|OK", gui.NextMessage());
        assertEquals(1, config.dhcp);
        // Setting DHCP to 1 also leaves the IP field disabled.
        assertFalse(OnEdt(dialog.ipField::isEnabled));
        Select(Combo(dhcp, 0), 0);
        gui.Click(dhcp, "Get");
        assertEquals(1, Selected(Combo(dhcp, 0)));

        JPanel selfCheck = Panel("Self-Checking");
        Select(Combo(selfCheck, 0), 1);
        // Set sends both the mode and the address, and the address is stored as four bytes.
        SetText(dialog.selfCheckIpField, "192.168.7.200");
        assertEquals("0|OK", Click("Self-Checking", "Set"));
        assertEquals(1, config.selfCheck);
        assertArrayEquals(new byte[]{(byte) 192, (byte) 168, 7, (byte) 200}, config.selfCheckIp);
        Select(Combo(selfCheck, 0), 0);
        SetText(dialog.selfCheckIpField, "");
        gui.Click(selfCheck, "Get");
        assertEquals(1, Selected(Combo(selfCheck, 0)));
        assertEquals("192.168.7.200", Text(dialog.selfCheckIpField));
        // an address without four parts is refused by the library before anything is sent
        SetText(dialog.selfCheckIpField, "192.168.7");
        assertEquals("-1|01", Click("Self-Checking", "Set"));
        // The refused Set leaves the address saved earlier in place.
        assertArrayEquals(new byte[]{(byte) 192, (byte) 168, 7, (byte) 200}, config.selfCheckIp);
    }

    @Test
    public void job29GpioTabLoadsAndSetsWiegandGpoAndGpi() {
        // GPI index 1 high should light its lamp red, and GPI index 0, left low, gray.
        config.gpiLevels[1] = 1;
        config.wiegand = new byte[]{1, 1, 0};
        Open(4);
        Tab(2);
        List<JButton> lights = Find(Panel("GPI_State"), JButton.class);
        // Keeps only the buttons without text, which are the level lamps.
        lights.removeIf(b -> !b.getText().isEmpty());
        assertEquals(Color.gray, lights.get(0).getBackground());
        assertEquals(Color.red, lights.get(1).getBackground());
        JPanel wiegand = Panel("Wiegand_Setting");
        // The three combos mirror the wiegand bytes 1, 1, 0 in order.
        assertEquals(1, Selected(Combo(wiegand, 0)));
        assertEquals(1, Selected(Combo(wiegand, 1)));
        assertEquals(0, Selected(Combo(wiegand, 2)));
        Select(Combo(wiegand, 0), 0);
        Select(Combo(wiegand, 1), 2);
        Select(Combo(wiegand, 2), 1);
        assertEquals("0|OK", Click("Wiegand_Setting", "Set"));
        assertArrayEquals(new byte[]{0, 2, 1}, config.wiegand);

        JPanel gpo = Panel("GPO_Setting");
        // Box "3" is index 2 of gpoLevels, and only ticked ports are sent.
        Tick(Box(gpo, "3"), true);
        Select(ComboBeside(gpo, "3"), 1);
        assertEquals("0|OK", Click("GPO_Setting", "Set"));
        assertArrayEquals(new int[]{0, 0, 1, 0}, config.gpoLevels);

        JPanel gpi = Panel("GPI_Setting");
        // Combo 0 selects which gpiParam row is written (index 1 below), and combos 1 and 2 are
        // start and stop.
        JComboBox start = Combo(gpi, 1);
        JComboBox stop = Combo(gpi, 2);
        JTextComponent command = Find(gpi, JTextArea.class).get(0);
        Select(Combo(gpi, 0), 1);
        Select(start, 2);
        Select(stop, 6);
        SetText(dialog.triggerDelayField, "100");
        SetText(command, "021000020301");
        assertEquals("0|OK", Click("GPI_Setting", "Set"));
        // The row holds start, stop, delay and upload in that order; the command text is checked
        // only through the dialog.
        assertArrayEquals(new int[]{2, 6, 100, 0}, config.gpiParam[1]);
        Select(start, 0);
        Select(stop, 0);
        SetText(dialog.triggerDelayField, "");
        SetText(command, "");
        gui.Click(gpi, "Get");
        assertEquals(2, Selected(start));
        assertEquals(6, Selected(stop));
        assertEquals("100", Text(dialog.triggerDelayField));
        assertEquals("021000020301", Text(command));
        // coming back to the tab fills the same fields, upload included
        Select(start, 0);
        // Upload is changed to 1 but never saved, so reloading the tab has to bring back the
        // stored 0 along with start and the command.
        Select(dialog.gpiUploadCombo, 1);
        SetText(command, "");
        Tab(1);
        Tab(2);
        assertEquals(2, Selected(start));
        assertEquals(0, Selected(dialog.gpiUploadCombo));
        assertEquals("021000020301", Text(command));
    }

    @Test
    public void job30RestoreTabPutsTheFactorySettingsBack() {
        // Non-default values, so the restore can be seen to change them.
        config.mac = new byte[]{0x00, 0x1B, 0x5A, 0x12, 0x34, 0x56};
        config.dhcp = 1;
        Open(4);
        Tab(3);
        gui.Click(dialog, "Restore_Factory");
        // The first message is the confirmation prompt with a question mark added, and the second
        // is the reader's reply.
        assertEquals(gui.rb.getString("Are_you_sure_Restore_Factory") + "?", gui.NextMessage());
        assertEquals("0|OK", gui.NextMessage());
        assertArrayEquals(new byte[]{0x00, 0x1B, 0x5A, 0x00, 0x01, 0x74}, config.mac);
        assertEquals(0, config.dhcp);
    }

    @Test
    public void job31HubGroupPowersAndEnablesMergeIntoTheReadersAntennas() throws Exception {
        // hubPower holds 16 entries per group: with the main combo at index 1 the tab reads from
        // offset 16, so ANT3 shows 12.
        rf.hubPower[16 + 3] = 12;
        // Group index 1 likewise reads the hubs entry under key 2, which enables ANT1 and ANT4.
        rf.hubs.put(2, new int[]{1, 4});
        rf.antennaMask = 0x3;
        Open(24);
        // The main combo sits on tab 4 and is fetched through the tab pane before that tab is
        // shown, so its selection can be checked against lastAntennaIndex first.
        JComboBox main = Find((Container) OnEdt(() -> Find(dialog, JTabbedPane.class).get(0).getComponentAt(4)), JComboBox.class).get(0);
        Select(main, 1);
        assertEquals(1, SingleMainForm.lastAntennaIndex);
        Tab(4);
        JPanel power = Panel("Sub_ANT_Power");
        JPanel enable = Panel("Sub_ANT_Enable");
        assertEquals(12, Selected(ComboBeside(power, "ANT3")));
        for (int n = 1; n <= 16; n++) {
            assertEquals("ANT" + n, n == 1 || n == 4, Ticked(Box(enable, "ANT" + n)));
        }

        Tick(Box(power, "ANT5"), true);
        Select(ComboBeside(power, "ANT5"), 7);
        assertEquals("0|OK", Click("Sub_ANT_Power", "Set"));
        // ANT5 lands at offset 16 + 5.
        assertEquals(7, rf.hubPower[16 + 5]);
        Select(ComboBeside(power, "ANT5"), 0);
        gui.Click(power, "Get");
        assertEquals(7, Selected(ComboBeside(power, "ANT5")));

        Tick(Box(enable, "ANT6"), true);
        assertEquals("0|OK", Click("Sub_ANT_Enable", "Set"));
        // Group index 2 has no hubs entry yet, so its boxes load clear.
        Select(main, 2);
        assertFalse(Ticked(Box(enable, "ANT1")));
        Tick(Box(enable, "ANT2"), true);
        assertEquals("0|OK", Click("Sub_ANT_Enable", "Set"));
        // The reply now lists antennas 1, 4 and 6 under hub key 2 and antenna 2 under key 3, so
        // the second group was merged in without dropping the first.
        assertEquals("7|25,0000&2,1-4-6&3,2", RFID_Option.GetReaderANT(sim.connID));
        Tick(Box(enable, "ANT2"), false);
        gui.Click(enable, "Get");
        // Get reloads group 2's ticks from the reader.
        assertTrue(Ticked(Box(enable, "ANT2")));
    }

    @Test
    public void tabsSendNothingWhenTheirChecksFail() {
        Open(4);
        String none = gui.rb.getString("Please_select_checkbox_at_least_one");
        // With every enable box cleared, both antenna Sets refuse with the same message.
        gui.Click(Panel("ANT_Enable"), "Unselect_All");
        assertEquals(none, Click("ANT_Enable", "Set"));
        assertEquals(none, Click("Ant_Power", "Set"));
        // 300 is above the limit the message names.
        SetText(dialog.rssiMaxField, "300");
        assertEquals(gui.rb.getString("RSSI_must_be_less_then_255"), Click("Filter_Setting", "Set"));
        Tab(2);
        JPanel gpi = Panel("GPI_Setting");
        // Start and stop at the same index, 3, trip the equality check.
        Select(Combo(gpi, 1), 3);
        Select(Combo(gpi, 2), 3);
        assertEquals(gui.rb.getString("TriggerStart_must_be_no_equals_TriggerStop") + "!", Click("GPI_Setting", "Set"));
        // No GPO port has been ticked.
        assertEquals(none, Click("GPO_Setting", "Set"));
        Tab(4);
        String noSub = gui.rb.getString("Please_select_sub_antenna_at_least_one");
        // No sub-antenna box is ticked on tab 4.
        assertEquals(noSub, Click("Sub_ANT_Power", "Set"));
        assertEquals(noSub, Click("Sub_ANT_Enable", "Set"));
        // No further message arrives, so no refusal was followed by a reader reply.
        assertNull(gui.NextMessage(100));
        // The areas still hold their starting values, such as mask 0xF and power 30, which shows
        // nothing reached the reader.
        assertEquals(0xF, rf.antennaMask);
        assertEquals(30, rf.antPower[1]);
        assertEquals(0, rf.rssiThreshold);
        assertArrayEquals(new int[]{0, 0, 0, 0}, config.gpiParam[0]);
        assertArrayEquals(new int[]{0, 0, 0, 0}, config.gpoLevels);
        assertTrue(rf.hubs.isEmpty());
    }
}
