/*
 * Opens the dialogs under Configuration > RFID from the menu against the simulated reader, drives
 * their buttons and checks what the reader holds, partly through direct library calls on the same
 * connection. The frequency dialog's buttons are taken by position once the combo arrows are
 * removed, and each range index opens the picker window listed at the same index of PICKERS. job16
 * walks every range, ticks two channels and maps the saved channel numbers back to labels through
 * the dialog's frequency table.
 */
package GardaRia.Setting;

import GardaRia.ConfigMenuDriver;
import com.cybero.uhf.G3Lib.RFID_Option;
import com.cybero.uhf.G3Lib.SimFixture;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import simreader.RfArea;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import static GardaRia.ConfigMenuDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 15-18: the dialogs of Configuration > RFID against the simulated reader, driven through
 * their own listeners.
 */
public class RfidMenuDialogsTest {
    /** The channel picker of each frequency range index. */
    private static final Class<?>[] PICKERS = {SettingWorkingFrequency.class, SettingWorkingFrequency1.class,
            SettingWorkingFrequency2.class, SettingWorkingFrequency3.class, SettingWorkingFrequency4.class,
            SettingWorkingFrequency5.class, SettingWorkingFrequency6.class, SettingWorkingFrequency7.class,
            SettingWorkingFrequency8.class};

    /**
     * gui has to come first, since sim is taken from it on initialization.
     */
    @Rule
    public ConfigMenuDriver gui = new ConfigMenuDriver();
    private final SimFixture sim = gui.sim;
    private RfArea rf;

    @Before
    public void Areas() {
        rf = sim.reader.Area(RfArea.class);
    }

    /**
     * Runs doClick on the EDT, for buttons found by position instead of by text.
     */
    private static void Click(JButton button) {
        OnEdt(() -> {
            button.doClick();
            return null;
        });
    }

    /** The dialog's own buttons, without the arrows of its combo boxes. */
    private static List<JButton> Buttons(Container root) {
        List<JButton> rt = Find(root, JButton.class);
        // Combo arrow buttons carry no text, so dropping empty labels leaves the dialog's own
        // buttons in their order.
        rt.removeIf(b -> b.getText().isEmpty());
        return rt;
    }

    @Test
    public void job15RegionAndWorkingFrequencyMode() throws Exception {
        gui.ClickMenu("Configuration", "RFID", "Frequency_Hopping");
        SettingRFID_RF dialog = gui.WaitWindow(SettingRFID_RF.class);
        // From their use below: 0 and 1 read and set the region, and 2 and 3 read and set the
        // working frequency mode.
        List<JButton> buttons = Buttons(dialog);
        List<JComboBox> boxes = Find(dialog, JComboBox.class);
        JComboBox region = boxes.get(0);
        JComboBox mode = boxes.get(1);
        JComboBox channels = boxes.get(2);
        // Sixteen items mean the opening load has finished.
        assertTrue(SimFixture.WaitFor(() -> OnEdt(channels::getItemCount) == 16));
        assertEquals(1, Selected(mode));

        Select(region, 4);
        Click(buttons.get(1));
        assertEquals("0|OK", gui.NextMessage());
        assertEquals("4", RFID_Option.GetReaderRF(sim.connID));
        Select(region, 0);
        Click(buttons.get(0));
        assertEquals(4, Selected(region));

        Select(mode, 0);
        // Get restores mode 1 and lists the five channels of region 4.
        Click(buttons.get(2));
        assertEquals(1, Selected(mode));
        assertEquals("865.700,866.300,866.900,867.500,868.100", Items(channels));
        // The mode is switched to 0 behind the dialog with channel list 2, so the reply after Set
        // shows mode 1 coming from the combo while the list stays 2.
        assertEquals("0|OK", RFID_Option.SetReaderWorkFrequency(sim.connID, "0|2"));
        Select(mode, 1);
        Click(buttons.get(3));
        assertEquals("0|OK", gui.NextMessage());
        assertEquals("1|2", RFID_Option.GetReaderWorkFrequency(sim.connID));
    }

    @Test
    public void job16EachRangeOpensItsChannelPicker() throws Exception {
        gui.ClickMenu("Configuration", "RFID", "Frequency_Hopping");
        SettingRFID_RF dialog = gui.WaitWindow(SettingRFID_RF.class);
        List<JButton> buttons = Buttons(dialog);
        JComboBox mode = Find(dialog, JComboBox.class).get(1);
        JComboBox channels = Find(dialog, JComboBox.class).get(2);
        for (int region = 0; region < PICKERS.length; region++) {
            // The region is set through the library, so the picker opened next belongs to that
            // range.
            assertEquals("0|OK", RFID_Option.SetReaderRF(sim.connID, String.valueOf(region)));
            Select(mode, 0);
            // Posted so this thread can go on to wait for the picker window.
            SwingUtilities.invokeLater(buttons.get(3)::doClick);
            JDialog picker = (JDialog) gui.WaitWindow(PICKERS[region].asSubclass(JDialog.class));
            List<JCheckBox> ticks = Find(picker, JCheckBox.class);
            // One box per channel of the range.
            assertEquals(RfArea.CHANNELS[region], ticks.size());
            // Waits until loading has ticked the last box before the boxes are edited.
            assertTrue(SimFixture.WaitFor(() -> OnEdt(() -> ticks.get(ticks.size() - 1).isSelected())));
            List<String> picked = OnEdt(() -> {
                for (JCheckBox tick : ticks) {
                    tick.setSelected(false);
                }
                ticks.get(1).setSelected(true);
                ticks.get(ticks.size() - 1).setSelected(true);
                return new ArrayList<String>(Arrays.asList(ticks.get(1).getText(), ticks.get(ticks.size() - 1).getText()));
            });
            gui.Click(picker, "OK");
            assertEquals("0|OK", gui.NextMessage());
            // saved is compared unsorted, so the reader's channel order must match the sorted
            // picked labels.
            String[] table = (String[]) dialog.frequencyTable.get(region);
            List<String> saved = new ArrayList<String>();
            for (int channel : rf.channels) {
                saved.add(table[channel]);
            }
            Collections.sort(picked);
            assertEquals(picked, saved);
            gui.Click(picker, "Cancel");
            // Waits for the picker to close before checking the main list.
            assertTrue(SimFixture.WaitFor(() -> !OnEdt(picker::isShowing)));
            assertTrue(SimFixture.WaitFor(() -> Items(channels).equals(String.join(",", saved))));
            assertEquals(0, Selected(mode));
        }
    }

    @Test
    public void job17TagFilterLoadAndSave() throws Exception {
        rf.repeatTime = 3;
        rf.rssiThreshold = 7;
        gui.ClickMenu("Configuration", "RFID", "Tag_Filter");
        SettingRFID_TagFilter dialog = gui.WaitWindow(SettingRFID_TagFilter.class);
        // The wait is on the RSSI field, and the time field is checked only after it.
        assertTrue(SimFixture.WaitFor(() -> "7".equals(OnEdt(dialog.rssiField::getText))));
        assertEquals("3", OnEdt(dialog.timeField::getText));
        SetText(dialog.timeField, "10");
        SetText(dialog.rssiField, "300");
        gui.Click(dialog, "Set");
        assertEquals(gui.rb.getString("RSSI_must_be_less_then_255"), gui.NextMessage());
        // The refused Set sent nothing, so repeatTime is still 3.
        assertEquals(3, rf.repeatTime);
        SetText(dialog.rssiField, "60");
        gui.Click(dialog, "Set");
        assertEquals("0|OK", gui.NextMessage());
        assertEquals("10|60", RFID_Option.GetTagUpdateParam(sim.connID));
        // the threshold hides the weaker tags (RSSI 58, 55, 49) of antennas 2-4
        assertTrue(RFID_Option.GetEPC(sim.connID, "15|0").startsWith("0"));
        assertTrue(sim.WaitOver(1));
        // Only the one tag above the threshold is left.
        assertEquals(1, sim.tags.size());
        assertEquals("E20000001234567890ABCDEF", sim.tags.get(0)._EPC);
    }

    @Test
    public void job18AutoFreeSavedAndReadBack() throws Exception {
        gui.ClickMenu("Configuration", "RFID", "Auto_Free");
        SettingRFID_AutoFree dialog = gui.WaitWindow(SettingRFID_AutoFree.class);
        JComboBox mode = Find(dialog, JComboBox.class).get(0);
        // 255 is the free time the simulator starts with.
        assertTrue(SimFixture.WaitFor(() -> "255".equals(OnEdt(dialog.freeTimeField::getText))));
        Select(mode, 1);
        SetText(dialog.freeTimeField, "5");
        gui.Click(dialog, "Set");
        assertEquals("0|OK", gui.NextMessage());
        assertEquals("1|5", RFID_Option.GetReaderAutoSleepParam(sim.connID));
        // Both fields are cleared so that Get must refill them.
        Select(mode, 0);
        SetText(dialog.freeTimeField, "");
        gui.Click(dialog, "Get");
        assertEquals(1, Selected(mode));
        assertEquals("5", OnEdt(dialog.freeTimeField::getText));
    }
}
