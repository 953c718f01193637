/*
 * Fills a reader settings window with the reader's current configuration when the window opens.
 * The listener is handed the window's combos, check boxes and panels plus a shared settings
 * object, and its one handler, windowOpened, runs a fixed chain of queries through RFID_Option
 * against SingleMainForm.connectedPort. Each reply is a delimited string that is split and turned
 * into combo indices, check box states or field text. The region step must come before the
 * work-frequency step, because channel entries are looked up in settings.frequencyTable under the
 * region number that step leaves in settings.pendingValue. Besides the passed-in components, it
 * writes only fields of the settings object.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Enumeration.eAntennaNo;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * When the settings window opens, this reads the reader's current settings over the connection
 * named by SingleMainForm.connectedPort and loads them into the combos, check boxes and settings fields passed
 * in. It only holds references; the components are built and laid out elsewhere.
 */
final class ReaderSettingWindowListener extends WindowAdapter {
    /**
     * Shared settings object. It supplies the messages lookup for dialog titles, the free-time,
     * repeat-time and RSSI text fields, the per-region frequency table, and pendingValue, which
     * windowOpened both writes and reads. It is the only field not declared final, though nothing
     * here reassigns it.
     */
    private SettingReader_Option settings;
    /**
     * Its child components are passed, together with settings, to
     * SettingReader_Option.setAntCheckBoxesEnabled at the start of windowOpened.
     */
    private final JPanel antPowerPanel;
    /**
     * Handled the same way as antPowerPanel, right after it.
     */
    private final JPanel antEnablePanel;
    /**
     * First of eight boxes driven by the decimal mask in the first field of the GetReaderANT
     * reply. The BitN box matches bit N, so bit 0 is the value 1 and bit 7 is the value 128.
     */
    private final JCheckBox antennaBit0Box;
    private final JCheckBox antennaBit1Box;
    private final JCheckBox antennaBit2Box;
    private final JCheckBox antennaBit3Box;
    private final JCheckBox antennaBit4Box;
    private final JCheckBox antennaBit5Box;
    private final JCheckBox antennaBit6Box;
    private final JCheckBox antennaBit7Box;
    /**
     * First of sixteen boxes driven by the hexadecimal value stored under key "25" in the second
     * field of the GetReaderANT reply. Each box is tested against the eAntennaNo constant with the
     * same number.
     */
    private final JCheckBox antenna9Box;
    private final JCheckBox antenna10Box;
    private final JCheckBox antenna11Box;
    private final JCheckBox antenna12Box;
    private final JCheckBox antenna13Box;
    private final JCheckBox antenna14Box;
    private final JCheckBox antenna15Box;
    private final JCheckBox antenna16Box;
    private final JCheckBox antenna17Box;
    private final JCheckBox antenna18Box;
    private final JCheckBox antenna19Box;
    private final JCheckBox antenna20Box;
    private final JCheckBox antenna21Box;
    private final JCheckBox antenna22Box;
    private final JCheckBox antenna23Box;
    private final JCheckBox antenna24Box;
    /**
     * Holds no fixed items: windowOpened empties it and refills it with entries taken from
     * settings.frequencyTable.
     */
    private final JComboBox channelCombo;
    /**
     * Selected by the raw region number the reader returns, so item i must stand for region i.
     */
    private final JComboBox regionCombo;
    /**
     * Selected by the first segment of the work-frequency reply, which is used directly as an
     * index.
     */
    private final JComboBox workFrequencyCombo;
    /**
     * Selected by the mode segment of the auto-sleep reply, which is parsed as a byte.
     */
    private final JComboBox autoSleepCombo;
    /**
     * First of four combos fed by the four segments of the baseband reply, in order. Only combo 0
     * has the "255" special case.
     */
    private final JComboBox basebandParam0Combo;
    private final JComboBox basebandParam1Combo;
    private final JComboBox basebandParam2Combo;
    private final JComboBox basebandParam3Combo;
    /**
     * First of twenty-four power combos, one per antenna number in the power reply. The parsed
     * power value becomes the selected index with no offset.
     */
    private final JComboBox antenna1PowerCombo;
    private final JComboBox antenna2PowerCombo;
    private final JComboBox antenna3PowerCombo;
    private final JComboBox antenna4PowerCombo;
    private final JComboBox antenna5PowerCombo;
    private final JComboBox antenna6PowerCombo;
    private final JComboBox antenna7PowerCombo;
    private final JComboBox antenna8PowerCombo;
    private final JComboBox antenna9PowerCombo;
    private final JComboBox antenna10PowerCombo;
    private final JComboBox antenna11PowerCombo;
    private final JComboBox antenna12PowerCombo;
    private final JComboBox antenna13PowerCombo;
    private final JComboBox antenna14PowerCombo;
    private final JComboBox antenna15PowerCombo;
    private final JComboBox antenna16PowerCombo;
    private final JComboBox antenna17PowerCombo;
    private final JComboBox antenna18PowerCombo;
    private final JComboBox antenna19PowerCombo;
    private final JComboBox antenna20PowerCombo;
    private final JComboBox antenna21PowerCombo;
    private final JComboBox antenna22PowerCombo;
    private final JComboBox antenna23PowerCombo;
    private final JComboBox antenna24PowerCombo;

    /**
     * Stores the references and does nothing with the reader until the window opens. Most
     * parameters share a type, so the compiler cannot catch two combos or boxes passed in swapped
     * order; the wrong control would simply be filled.
     */
    ReaderSettingWindowListener(SettingReader_Option settings, JPanel antPowerPanel, JPanel antEnablePanel,
                            JCheckBox antennaBit0Box, JCheckBox antennaBit1Box, JCheckBox antennaBit2Box,
                            JCheckBox antennaBit3Box, JCheckBox antennaBit4Box, JCheckBox antennaBit5Box,
                            JCheckBox antennaBit6Box, JCheckBox antennaBit7Box, JCheckBox antenna9Box,
                            JCheckBox antenna10Box, JCheckBox antenna11Box, JCheckBox antenna12Box,
                            JCheckBox antenna13Box, JCheckBox antenna14Box, JCheckBox antenna15Box,
                            JCheckBox antenna16Box, JCheckBox antenna17Box, JCheckBox antenna18Box,
                            JCheckBox antenna19Box, JCheckBox antenna20Box, JCheckBox antenna21Box,
                            JCheckBox antenna22Box, JCheckBox antenna23Box, JCheckBox antenna24Box,
                            JComboBox channelCombo, JComboBox regionCombo, JComboBox workFrequencyCombo,
                            JComboBox autoSleepCombo, JComboBox basebandParam0Combo, JComboBox basebandParam1Combo,
                            JComboBox basebandParam2Combo, JComboBox basebandParam3Combo,
                            JComboBox antenna1PowerCombo, JComboBox antenna2PowerCombo,
                            JComboBox antenna3PowerCombo, JComboBox antenna4PowerCombo,
                            JComboBox antenna5PowerCombo, JComboBox antenna6PowerCombo,
                            JComboBox antenna7PowerCombo, JComboBox antenna8PowerCombo,
                            JComboBox antenna9PowerCombo, JComboBox antenna10PowerCombo,
                            JComboBox antenna11PowerCombo, JComboBox antenna12PowerCombo,
                            JComboBox antenna13PowerCombo, JComboBox antenna14PowerCombo,
                            JComboBox antenna15PowerCombo, JComboBox antenna16PowerCombo,
                            JComboBox antenna17PowerCombo, JComboBox antenna18PowerCombo,
                            JComboBox antenna19PowerCombo, JComboBox antenna20PowerCombo,
                            JComboBox antenna21PowerCombo, JComboBox antenna22PowerCombo,
                            JComboBox antenna23PowerCombo, JComboBox antenna24PowerCombo) {
        // Kept by reference, so the pendingValue and field text written in windowOpened are
        // visible to every holder of this object.
        this.settings = settings;
        this.antPowerPanel = antPowerPanel;
        this.antEnablePanel = antEnablePanel;
        this.antennaBit0Box = antennaBit0Box;
        this.antennaBit1Box = antennaBit1Box;
        this.antennaBit2Box = antennaBit2Box;
        this.antennaBit3Box = antennaBit3Box;
        this.antennaBit4Box = antennaBit4Box;
        this.antennaBit5Box = antennaBit5Box;
        this.antennaBit6Box = antennaBit6Box;
        this.antennaBit7Box = antennaBit7Box;
        this.antenna9Box = antenna9Box;
        this.antenna10Box = antenna10Box;
        this.antenna11Box = antenna11Box;
        this.antenna12Box = antenna12Box;
        this.antenna13Box = antenna13Box;
        this.antenna14Box = antenna14Box;
        this.antenna15Box = antenna15Box;
        this.antenna16Box = antenna16Box;
        this.antenna17Box = antenna17Box;
        this.antenna18Box = antenna18Box;
        this.antenna19Box = antenna19Box;
        this.antenna20Box = antenna20Box;
        this.antenna21Box = antenna21Box;
        this.antenna22Box = antenna22Box;
        this.antenna23Box = antenna23Box;
        this.antenna24Box = antenna24Box;
        this.channelCombo = channelCombo;
        this.regionCombo = regionCombo;
        this.workFrequencyCombo = workFrequencyCombo;
        this.autoSleepCombo = autoSleepCombo;
        this.basebandParam0Combo = basebandParam0Combo;
        this.basebandParam1Combo = basebandParam1Combo;
        this.basebandParam2Combo = basebandParam2Combo;
        this.basebandParam3Combo = basebandParam3Combo;
        this.antenna1PowerCombo = antenna1PowerCombo;
        this.antenna2PowerCombo = antenna2PowerCombo;
        this.antenna3PowerCombo = antenna3PowerCombo;
        this.antenna4PowerCombo = antenna4PowerCombo;
        this.antenna5PowerCombo = antenna5PowerCombo;
        this.antenna6PowerCombo = antenna6PowerCombo;
        this.antenna7PowerCombo = antenna7PowerCombo;
        this.antenna8PowerCombo = antenna8PowerCombo;
        this.antenna9PowerCombo = antenna9PowerCombo;
        this.antenna10PowerCombo = antenna10PowerCombo;
        this.antenna11PowerCombo = antenna11PowerCombo;
        this.antenna12PowerCombo = antenna12PowerCombo;
        this.antenna13PowerCombo = antenna13PowerCombo;
        this.antenna14PowerCombo = antenna14PowerCombo;
        this.antenna15PowerCombo = antenna15PowerCombo;
        this.antenna16PowerCombo = antenna16PowerCombo;
        this.antenna17PowerCombo = antenna17PowerCombo;
        this.antenna18PowerCombo = antenna18PowerCombo;
        this.antenna19PowerCombo = antenna19PowerCombo;
        this.antenna20PowerCombo = antenna20PowerCombo;
        this.antenna21PowerCombo = antenna21PowerCombo;
        this.antenna22PowerCombo = antenna22PowerCombo;
        this.antenna23PowerCombo = antenna23PowerCombo;
        this.antenna24PowerCombo = antenna24PowerCombo;
    }

    /**
     * Runs on the AWT event dispatch thread, so whatever time the reader queries below take is
     * spent on that thread, and the window does not respond meanwhile. The steps run strictly top
     * to bottom, and no step retries an earlier one.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        // These calls come first because the antenna-mask steps further down check a box only when
        // isEnabled() is true. Those steps therefore see whatever enabled state is in place after
        // these two calls.
        SettingReader_Option.setAntCheckBoxesEnabled(this.settings, antPowerPanel.getComponents());
        SettingReader_Option.setAntCheckBoxesEnabled(this.settings, antEnablePanel.getComponents());

        // Every query below follows this pattern: the reply variable starts as null, the call sits
        // in its own try, and an InterruptedException only has its stack trace printed before the
        // method moves on.
        String basebandStr = null;
        try {
            basebandStr = RFID_Option.GetEPCBaseBandParam(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // split takes a regular expression, so the bar is escaped; an unescaped "|" would split
        // between every character.
        String[] basebandStrAry = basebandStr.split("\\|");

        // Any other segment count leaves all four baseband combos as they were.
        if (basebandStrAry.length == 4) {//正确收到的数据应为四段，以|分隔
            // Byte.valueOf accepts only -128..127, so "255" could not be parsed as a byte; it is
            // mapped to combo index 4 instead. Any other value is used directly as the index, so
            // "2" selects index 2.
            if (basebandStrAry[0].equals("255")) {
                this.basebandParam0Combo.setSelectedIndex(4);
            } else {
                // The Byte is unboxed and widened to int here. A segment such as "-1" clears the
                // selection, because setSelectedIndex(-1) selects nothing. A non-numeric segment
                // throws NumberFormatException out of windowOpened, and every later step is
                // skipped.
                this.basebandParam0Combo.setSelectedIndex(Byte.valueOf(basebandStrAry[0]));
            }

            // Each segment must be a valid index for its combo. JComboBox.setSelectedIndex throws
            // IllegalArgumentException for an index below -1 or not less than the item count,
            // which would also end windowOpened at this point.
            this.basebandParam1Combo.setSelectedIndex(Byte.valueOf(basebandStrAry[1]));
            this.basebandParam2Combo.setSelectedIndex(Byte.valueOf(basebandStrAry[2]));
            // Segments 1 to 3 have no "255" case, so a value outside -128 to 127 in them makes
            // Byte.valueOf throw NumberFormatException.
            this.basebandParam3Combo.setSelectedIndex(Byte.valueOf(basebandStrAry[3]));
        }

        String antPowerStr = null;
        try {
            antPowerStr = RFID_Option.GetANTPowerParam(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Entries are separated by "&", and each one is "antennaNumber,powerIndex". For example,
        // "1,20&2,25" selects index 20 for antenna 1 and index 25 for antenna 2.
        String[] antPowerStrAry = antPowerStr.split("&");
        // String.split drops trailing empty strings, so the length is 0 only when the reply
        // consists entirely of "&" characters. An empty reply still gives one empty entry, which
        // matches no antenna and changes nothing. For example, "&&" yields length 0 and falls
        // through to the dialog below.
        if (antPowerStrAry.length > 0) {
            // The power value is used directly as the combo index, so item i of each power combo
            // must stand for value i. Antenna numbers outside 1 to 24 are ignored.
            for (String s : antPowerStrAry) {
                // An entry whose antenna number matches must contain a comma. Otherwise params[1]
                // does not exist, and an ArrayIndexOutOfBoundsException leaves windowOpened.
                String[] params = s.split(",");
                // Antenna numbers are compared as exact text, so "01" or " 1" match nothing and
                // are skipped like unknown numbers.
                if (params[0].equals("1")) {
                    // Integer.valueOf parses the power text in base 10, so "20" selects the 21st
                    // item, index 20.
                    this.antenna1PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("2")) {
                    this.antenna2PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("3")) {
                    this.antenna3PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("4")) {
                    this.antenna4PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("5")) {
                    this.antenna5PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("6")) {
                    this.antenna6PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("7")) {
                    this.antenna7PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("8")) {
                    this.antenna8PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("9")) {
                    this.antenna9PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("10")) {
                    this.antenna10PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("11")) {
                    this.antenna11PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("12")) {
                    this.antenna12PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("13")) {
                    this.antenna13PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("14")) {
                    this.antenna14PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("15")) {
                    this.antenna15PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("16")) {
                    this.antenna16PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("17")) {
                    this.antenna17PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("18")) {
                    this.antenna18PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("19")) {
                    this.antenna19PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("20")) {
                    this.antenna20PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("21")) {
                    this.antenna21PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("22")) {
                    this.antenna22PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("23")) {
                    this.antenna23PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                } else if (params[0].equals("24")) {
                    // Entries are applied in order, so a later entry for the same antenna
                    // overrides an earlier one: "3,10&3,12" leaves index 12 on antenna 3.
                    this.antenna24PowerCombo.setSelectedIndex(Integer.valueOf(params[1]));
                }
            }
        } else {
            // Reached only for an all-"&" reply. The raw reply is shown as the message, titled
            // with the "Result" text from settings.messages, and the dialog has no parent
            // component.
            JOptionPane.showMessageDialog(null, antPowerStr, this.settings.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        }

        String autoSleepStr = null;
        try {
            autoSleepStr = RFID_Option.GetReaderAutoSleepParam(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The reply is "mode|freeTime". The mode selects the auto-sleep combo index, and the
        // second field goes into freeTimeField unchanged. Any other shape leaves both untouched.
        String[] autoSleepStrAry = autoSleepStr.split("\\|");
        // Exactly two segments are required, so "1|30|x", which has three, changes nothing.
        if (autoSleepStrAry.length == 2) {
            // The mode text must parse as a byte and then be a valid index of autoSleepCombo. For
            // example, "1|30" selects index 1 and puts "30" in freeTimeField.
            this.autoSleepCombo.setSelectedIndex(Byte.valueOf(autoSleepStrAry[0]));
            this.settings.freeTimeField.setText(autoSleepStrAry[1]);
        }

        // The region is queried only when the connection string is non-empty. pendingValue keeps
        // the region number for the channel lookup further down.
        if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
            // When connectedPort is null or empty, the region query is skipped. pendingValue then
            // keeps whatever value it already had, and the channel lookup below uses that value.
            String str = null;
            try {
                str = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            //  设置region
            this.settings.pendingValue = Integer.valueOf(str);
            // The same parsed number serves as the region combo index and, through pendingValue,
            // as the frequencyTable key, so both must use one numbering. A reply of "2" selects
            // index 2 and later looks up frequencyTable.get(2). A non-numeric reply throws
            // NumberFormatException out of windowOpened.
            this.regionCombo.setSelectedIndex(Integer.valueOf(str));
        }

        // The channel list is emptied before it is refilled from the work-frequency reply, so
        // reopening the window does not pile up duplicate channels.
        this.channelCombo.removeAllItems();
        // The region is queried a second time with the same call, after the channel list has been
        // emptied. This second reply overwrites pendingValue and the region selection, so its
        // value is the one the channel lookup uses.
        if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
            String str = null;
            try {
                str = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //设置region
            this.settings.pendingValue = Integer.valueOf(str);
            this.regionCombo.setSelectedIndex(Integer.valueOf(str));
        }

        String workFrequencyStr = null;
        try {
            workFrequencyStr = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The reply is "frequencyIndex|i,j,..."; the first field is used as the workFrequencyCombo
        // index.
        String[] workFrequencyStrAry = workFrequencyStr.split("\\|");
        // At least two segments are required. A reply with one segment leaves workFrequencyCombo
        // alone, and the channel list, already emptied above, stays empty.
        if (workFrequencyStrAry.length > 1) {
            // The frequency is selected before any channel is added, so a failure in the channel
            // loop below still leaves this selection in place.
            this.workFrequencyCombo.setSelectedIndex(Integer.valueOf(workFrequencyStrAry[0]));
            // Each comma-separated entry of the second field indexes the frequency list of region
            // pendingValue. For example, with region 2 and the reply "1|0,3", index 1 of
            // workFrequencyCombo is selected and entries 0 and 3 of frequencyTable.get(2) are
            // added as channels.
            for (String str1 : workFrequencyStrAry[1].split(",")) {
                //通过RF区域获取频点列表
                this.channelCombo.addItem(this.settings.frequencyTable.get(this.settings.pendingValue)[Integer.valueOf(str1)]);
            }
        }

        // The outer try catches only InterruptedException, which only GetReaderANT throws. Any
        // other exception raised after this point and outside the inner try, such as a bad
        // hexadecimal value, leaves windowOpened.
        try {
            // Every box is cleared first, so antennas the reader no longer reports do not stay
            // checked from an earlier opening. The steps below only turn boxes on.
            this.antennaBit0Box.setSelected(false);
            this.antennaBit1Box.setSelected(false);
            this.antennaBit2Box.setSelected(false);
            this.antennaBit3Box.setSelected(false);
            this.antennaBit4Box.setSelected(false);
            this.antennaBit5Box.setSelected(false);
            this.antennaBit6Box.setSelected(false);
            this.antennaBit7Box.setSelected(false);
            // The names jump from the Bit boxes to antenna9Box, but the clearing covers all
            // twenty-four boxes: bits 0 to 7 and antennas 9 to 24.
            this.antenna9Box.setSelected(false);
            this.antenna10Box.setSelected(false);
            this.antenna11Box.setSelected(false);
            this.antenna12Box.setSelected(false);
            this.antenna13Box.setSelected(false);
            this.antenna14Box.setSelected(false);
            this.antenna15Box.setSelected(false);
            this.antenna16Box.setSelected(false);
            this.antenna17Box.setSelected(false);
            this.antenna18Box.setSelected(false);
            this.antenna19Box.setSelected(false);
            this.antenna20Box.setSelected(false);
            this.antenna21Box.setSelected(false);
            this.antenna22Box.setSelected(false);
            this.antenna23Box.setSelected(false);
            this.antenna24Box.setSelected(false);

            // Unlike the other queries, this call sits inside the shared try. An interruption
            // therefore skips both decoding steps and goes straight to the outer catch.
            String strAnt = RFID_Option.GetReaderANT(SingleMainForm.connectedPort);

            // The first field is a decimal mask for antennas 1 to 8; an optional second field
            // holds the details for antennas 9 to 24.
            String[] tempStrAry = strAnt.split("\\|");
            try {
                // The mask for antennas 1 to 8 is peeled off from the highest bit down by
                // subtraction. For example, 5 = 4 + 1 checks the bit 2 and bit 0 boxes. The upper
                // bound on each test confines that step to its own bit.
                int num = Integer.valueOf(tempStrAry[0]);
                // Only this test has no upper bound. A value of 256 or more checks bit 7 and
                // leaves a remainder that every bounded test below rejects: 300 checks only the
                // bit 7 box and leaves 172, which fails 172 < 128 and all smaller bounds. Within
                // range, 200 = 128 + 64 + 8 checks bits 7, 6 and 3.
                if (num >= 128) {
                    // A disabled box stays unchecked even when its bit is set. The same holds for
                    // every box below, so only antennas the panel enables are shown as active.
                    if (this.antennaBit7Box.isEnabled()) {
                        this.antennaBit7Box.setSelected(true);
                    }
                    // The value is subtracted even when the box is disabled, so a disabled box
                    // still consumes its bit, and the lower bits are decoded the same way.
                    num -= 128;
                }
                // The non-short-circuit & evaluates both comparisons. Neither side has side
                // effects, so the result is the same as with &&.
                if (num >= 64 & num < 128) {
                    if (this.antennaBit6Box.isEnabled()) {
                        this.antennaBit6Box.setSelected(true);
                    }
                    num -= 64;
                }
                if (num >= 32 & num < 64) {
                    if (this.antennaBit5Box.isEnabled()) {
                        this.antennaBit5Box.setSelected(true);
                    }
                    num -= 32;
                }
                if (num >= 16 & num < 32) {
                    if (this.antennaBit4Box.isEnabled()) {
                        this.antennaBit4Box.setSelected(true);
                    }
                    num -= 16;
                }
                if (num >= 8 & num < 16) {
                    if (this.antennaBit3Box.isEnabled()) {
                        this.antennaBit3Box.setSelected(true);
                    }
                    num -= 8;
                }
                if (num >= 4 & num < 8) {
                    if (this.antennaBit2Box.isEnabled()) {
                        this.antennaBit2Box.setSelected(true);
                    }
                    num -= 4;
                }
                if (num >= 2 & num < 4) {
                    if (this.antennaBit1Box.isEnabled()) {
                        this.antennaBit1Box.setSelected(true);
                    }
                    num -= 2;
                }
                // This last test needs no subtraction, because num is now 0 or 1 for any mask from
                // 0 to 255. A negative mask such as -5 fails every test and checks nothing.
                if (num > 0 & num < 2) {
                    if (this.antennaBit0Box.isEnabled()) {
                        this.antennaBit0Box.setSelected(true);
                    }
                }
            } catch (Exception ex) {
                // A non-numeric first field shows this dialog and stops decoding the 1 to 8 mask.
                // The antenna 9 to 24 details below are still processed, because tempStrAry was
                // split outside this try.
                JOptionPane.showMessageDialog(null, ex.getMessage(), this.settings.messages.getString("Error"), JOptionPane.PLAIN_MESSAGE);
            }

            //			獲取天線的詳細數據
            if (tempStrAry.length > 1) {
                // The second field is a list of "key,value" pairs separated by "&". Only key "25"
                // is decoded; its value is hexadecimal.
                String[] tempStrAry2 = tempStrAry[1].split("&");
                // Pairs are handled in order and only ever check boxes, so a key "25" that appears
                // twice checks the union of both values. Pairs with other keys are skipped without
                // their values being parsed.
                for (String s3 : tempStrAry2) {
                    // A pair with key "25" must have a value after the comma. A missing value or a
                    // non-hexadecimal one throws ArrayIndexOutOfBoundsException or
                    // NumberFormatException, which neither catch handles, so windowOpened ends
                    // before the tag-update step.
                    String[] strAddr = s3.split(",");
                    if (strAddr[0].equals("25")) {
                        // The hex value is shifted left by 8 before it is compared with eAntennaNo
                        // numbers. For example, "01" becomes 256 and "FF" becomes 65280.
                        int iAddr = Integer.valueOf(strAddr[1], 16);
                        iAddr = iAddr << 8;
                        // This walk from _24 down to _9 subtracts each matched number. It only
                        // decodes correctly while each GetNum() exceeds the sum of all the smaller
                        // ones, as with one bit per antenna.
                        if (iAddr >= eAntennaNo._24.GetNum()) {
                            // Each step compares against a constant fetched from eAntennaNo, so
                            // the decoding follows whatever numbers that enum defines. The code
                            // here fixes only the order, from _24 down to _9.
                            if (this.antenna24Box.isEnabled()) {
                                this.antenna24Box.setSelected(true);
                            }
                            // As with the 1 to 8 mask, the number is subtracted whether or not the
                            // box is enabled, so a disabled antenna still consumes its part of the
                            // value.
                            iAddr -= eAntennaNo._24.GetNum();
                        }
                        if (iAddr >= eAntennaNo._23.GetNum()) {
                            if (this.antenna23Box.isEnabled()) {
                                this.antenna23Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._23.GetNum();
                        }
                        if (iAddr >= eAntennaNo._22.GetNum()) {
                            if (this.antenna22Box.isEnabled()) {
                                this.antenna22Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._22.GetNum();
                        }
                        if (iAddr >= eAntennaNo._21.GetNum()) {
                            if (this.antenna21Box.isEnabled()) {
                                this.antenna21Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._21.GetNum();
                        }
                        if (iAddr >= eAntennaNo._20.GetNum()) {
                            if (this.antenna20Box.isEnabled()) {
                                this.antenna20Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._20.GetNum();
                        }
                        if (iAddr >= eAntennaNo._19.GetNum()) {
                            if (this.antenna19Box.isEnabled()) {
                                this.antenna19Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._19.GetNum();
                        }
                        if (iAddr >= eAntennaNo._18.GetNum()) {
                            if (this.antenna18Box.isEnabled()) {
                                this.antenna18Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._18.GetNum();
                        }
                        if (iAddr >= eAntennaNo._17.GetNum()) {
                            if (this.antenna17Box.isEnabled()) {
                                this.antenna17Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._17.GetNum();
                        }
                        if (iAddr >= eAntennaNo._16.GetNum()) {
                            if (this.antenna16Box.isEnabled()) {
                                this.antenna16Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._16.GetNum();
                        }
                        if (iAddr >= eAntennaNo._15.GetNum()) {
                            if (this.antenna15Box.isEnabled()) {
                                this.antenna15Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._15.GetNum();
                        }
                        if (iAddr >= eAntennaNo._14.GetNum()) {
                            if (this.antenna14Box.isEnabled()) {
                                this.antenna14Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._14.GetNum();
                        }
                        if (iAddr >= eAntennaNo._13.GetNum()) {
                            if (this.antenna13Box.isEnabled()) {
                                this.antenna13Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._13.GetNum();
                        }
                        if (iAddr >= eAntennaNo._12.GetNum()) {
                            if (this.antenna12Box.isEnabled()) {
                                this.antenna12Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._12.GetNum();
                        }
                        if (iAddr >= eAntennaNo._11.GetNum()) {
                            if (this.antenna11Box.isEnabled()) {
                                this.antenna11Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._11.GetNum();
                        }
                        if (iAddr >= eAntennaNo._10.GetNum()) {
                            if (this.antenna10Box.isEnabled()) {
                                this.antenna10Box.setSelected(true);
                            }
                            iAddr -= eAntennaNo._10.GetNum();
                        }
                        if (iAddr >= eAntennaNo._9.GetNum()) {
                            if (this.antenna9Box.isEnabled()) {
                                this.antenna9Box.setSelected(true);
                            }
                            // Whatever remains of iAddr after this step is not read again.
                            iAddr -= eAntennaNo._9.GetNum();
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            // Only GetReaderANT throws here, after all boxes were cleared, so an interrupted read
            // shows no antenna selected.
            e.printStackTrace();
        }

        //		UPDATETAG參數
        String tagUpdateStr = null;
        // This final query runs only if every earlier step finished without an uncaught exception,
        // such as a parse error.
        try {
            tagUpdateStr = RFID_Option.GetTagUpdateParam(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The reply is "repeatTime|rssiMax", and both parts are copied as text. Any other segment
        // count leaves both fields unchanged.
        String[] tagUpdateStrAry = tagUpdateStr.split("\\|");
        if (tagUpdateStrAry.length == 2) {
            this.settings.repeatTimeField.setText(tagUpdateStrAry[0]);
            this.settings.rssiMaxField.setText(tagUpdateStrAry[1]);
        }
    }
}
