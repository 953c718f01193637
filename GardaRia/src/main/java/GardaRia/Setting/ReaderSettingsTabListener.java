/*
 * Reads the connected reader's current configuration and writes it into the Swing controls of
 * whichever settings tab the user has just opened. stateChanged checks the tabbed pane's selected
 * index and runs one block per tab: 0 covers base band, antenna power, auto sleep, the RF setting,
 * the work frequency with its channel list, antenna enables and tag update; 1 covers serial,
 * network, MAC, reader time, server or client mode, RS-485 and tag update; 2 covers GPI and
 * Wiegand; 4 hands off to loadBankPowers and loadBankAntennaChecks. Controls passed to the
 * constructor are written directly, while text fields, the messages lookup, pendingValue and
 * frequencyTable are reached through the shared readerOption. Within tab 0 the RF read must come
 * before the channel list is built, because pendingValue picks the frequencyTable entry that
 * supplies the channel names.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Enumeration.eAntennaNo;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Refreshes the controls of the reader settings tabs from the connected reader each time the
 * selected tab changes. Every read goes through SingleMainForm.connectedPort, and each reply is a
 * delimited string parsed here into combo indexes, check states or text. The listener only holds
 * references to controls that are created and laid out elsewhere.
 */
final class ReaderSettingsTabListener implements ChangeListener {
    /**
     * Shared settings object that supplies the text fields written here, the messages lookup used
     * for dialog titles, pendingValue and frequencyTable. Unlike the other fields it is not final,
     * though only the constructor assigns it.
     */
    private SettingReader_Option readerOption;
    /**
     * Its selected index chooses the bank of 16 antennas shown by bankPowerBox1 to 16 and
     * antennaCheckBox1 to 16.
     */
    private final JComboBox bankBox;
    /**
     * bankPowerBox2 to 16 continue the series: box k takes the power of the k-th antenna of the
     * selected bank, so for bank index 2 box 5 shows antenna 37.
     */
    private final JComboBox bankPowerBox1;
    private final JComboBox bankPowerBox2;
    private final JComboBox bankPowerBox3;
    private final JComboBox bankPowerBox4;
    private final JComboBox bankPowerBox5;
    private final JComboBox bankPowerBox6;
    private final JComboBox bankPowerBox7;
    private final JComboBox bankPowerBox8;
    private final JComboBox bankPowerBox9;
    private final JComboBox bankPowerBox10;
    private final JComboBox bankPowerBox11;
    private final JComboBox bankPowerBox12;
    private final JComboBox bankPowerBox13;
    private final JComboBox bankPowerBox14;
    private final JComboBox bankPowerBox15;
    private final JComboBox bankPowerBox16;
    /**
     * antennaCheckBox1 to 16 are all cleared and then checked again from the selected bank's list
     * each time tab 4 is selected.
     */
    private final JCheckBox antennaCheckBox1;
    private final JCheckBox antennaCheckBox2;
    private final JCheckBox antennaCheckBox3;
    private final JCheckBox antennaCheckBox4;
    private final JCheckBox antennaCheckBox5;
    private final JCheckBox antennaCheckBox6;
    private final JCheckBox antennaCheckBox7;
    private final JCheckBox antennaCheckBox8;
    private final JCheckBox antennaCheckBox9;
    private final JCheckBox antennaCheckBox10;
    private final JCheckBox antennaCheckBox11;
    private final JCheckBox antennaCheckBox12;
    private final JCheckBox antennaCheckBox13;
    private final JCheckBox antennaCheckBox14;
    private final JCheckBox antennaCheckBox15;
    private final JCheckBox antennaCheckBox16;
    /**
     * The three Wiegand boxes take their selected indexes, in order, from the three fields of the
     * Wiegand reply.
     */
    private final JComboBox wgBox1;
    private final JComboBox wgBox2;
    private final JComboBox wgBox3;
    /**
     * The background shows the GPI state: gray for "0", red otherwise.
     */
    private final JButton gpiButton1;
    /**
     * Buttons 2 to 4 follow the same gray or red rule as gpiButton1, keyed by ports 2 to 4 of the
     * GPI state reply. A port absent from the reply leaves its button's colour unchanged.
     */
    private final JButton gpiButton2;
    private final JButton gpiButton3;
    private final JButton gpiButton4;
    /**
     * Its selected index, turned to text, is the GPI number sent with the parameter read; this
     * listener reads it only when tab 2 is selected.
     */
    private final JComboBox gpiSelectBox;
    private final JComboBox gpiModeBox;
    /**
     * Receives the value field of the GPI parameter reply as plain text, with no parsing.
     */
    private final JTextArea gpiValueArea;
    /**
     * Its index comes from the level field of the GPI reply, parsed with Integer.valueOf.
     */
    private final JComboBox gpiLevelBox;
    private final JRadioButton serverRadio;
    /**
     * clientRadio is selected for any mode text other than "0", including values the reader is not
     * expected to send.
     */
    private final JRadioButton clientRadio;
    /**
     * Its selected index is the integer the reader returns for its serial setting, so the item
     * order in this box has to follow that numbering.
     */
    private final JComboBox serialPortBox;
    /**
     * Checked from the reader's antenna mask on tab 0. A disabled box is never checked by the
     * refresh.
     */
    private final JCheckBox antennaEnableBox1;
    /**
     * Boxes 2 to 8 are decoded from the decimal mask in the first field of the antenna reply, box
     * k from the bit worth 2 to the power k-1.
     */
    private final JCheckBox antennaEnableBox2;
    private final JCheckBox antennaEnableBox3;
    private final JCheckBox antennaEnableBox4;
    private final JCheckBox antennaEnableBox5;
    private final JCheckBox antennaEnableBox6;
    private final JCheckBox antennaEnableBox7;
    private final JCheckBox antennaEnableBox8;
    /**
     * Boxes 9 to 24 come instead from the group "25" entry in the second field, tested against the
     * eAntennaNo numbers from _24 down to _9.
     */
    private final JCheckBox antennaEnableBox9;
    private final JCheckBox antennaEnableBox10;
    private final JCheckBox antennaEnableBox11;
    private final JCheckBox antennaEnableBox12;
    private final JCheckBox antennaEnableBox13;
    private final JCheckBox antennaEnableBox14;
    private final JCheckBox antennaEnableBox15;
    private final JCheckBox antennaEnableBox16;
    private final JCheckBox antennaEnableBox17;
    private final JCheckBox antennaEnableBox18;
    private final JCheckBox antennaEnableBox19;
    private final JCheckBox antennaEnableBox20;
    private final JCheckBox antennaEnableBox21;
    private final JCheckBox antennaEnableBox22;
    private final JCheckBox antennaEnableBox23;
    private final JCheckBox antennaEnableBox24;
    /**
     * Emptied on every tab 0 refresh and refilled with one name per channel listed in the
     * work-frequency reply, each looked up in frequencyTable.
     */
    private final JComboBox rfChannelBox;
    /**
     * Its index equals the integer RF reply, the same value stored in readerOption.pendingValue.
     */
    private final JComboBox rfBox;
    /**
     * Selected from the first field of the work-frequency reply.
     */
    private final JComboBox workFrequencyBox;
    /**
     * Its index is the mode field of the auto-sleep reply.
     */
    private final JComboBox autoSleepBox;
    /**
     * Boxes 1 to 4 follow fields 0 to 3 of the base-band reply; only box 1 has the special reply
     * "255", which maps to index 4.
     */
    private final JComboBox baseBandBox1;
    private final JComboBox baseBandBox2;
    private final JComboBox baseBandBox3;
    private final JComboBox baseBandBox4;
    /**
     * Filled from "antenna,powerIndex" entries. An antenna missing from the reply keeps its
     * previous selection.
     */
    private final JComboBox antennaPowerBox1;
    /**
     * Boxes 2 to 24 are matched by the antenna-number text of each power entry, so box k takes
     * only entries that begin with the exact string for k.
     */
    private final JComboBox antennaPowerBox2;
    private final JComboBox antennaPowerBox3;
    private final JComboBox antennaPowerBox4;
    private final JComboBox antennaPowerBox5;
    private final JComboBox antennaPowerBox6;
    private final JComboBox antennaPowerBox7;
    private final JComboBox antennaPowerBox8;
    private final JComboBox antennaPowerBox9;
    private final JComboBox antennaPowerBox10;
    private final JComboBox antennaPowerBox11;
    private final JComboBox antennaPowerBox12;
    private final JComboBox antennaPowerBox13;
    private final JComboBox antennaPowerBox14;
    private final JComboBox antennaPowerBox15;
    private final JComboBox antennaPowerBox16;
    private final JComboBox antennaPowerBox17;
    private final JComboBox antennaPowerBox18;
    private final JComboBox antennaPowerBox19;
    private final JComboBox antennaPowerBox20;
    private final JComboBox antennaPowerBox21;
    private final JComboBox antennaPowerBox22;
    private final JComboBox antennaPowerBox23;
    private final JComboBox antennaPowerBox24;

    /**
     * Many parameters share a type, so two swapped arguments still compile. The caller's argument
     * order must match this list exactly.
     */
    ReaderSettingsTabListener(final SettingReader_Option option, final JComboBox bankBox, final JComboBox bankPowerBox1, final JComboBox bankPowerBox2, final JComboBox bankPowerBox3, final JComboBox bankPowerBox4, final JComboBox bankPowerBox5, final JComboBox bankPowerBox6, final JComboBox bankPowerBox7, final JComboBox bankPowerBox8, final JComboBox bankPowerBox9, final JComboBox bankPowerBox10, final JComboBox bankPowerBox11, final JComboBox bankPowerBox12, final JComboBox bankPowerBox13, final JComboBox bankPowerBox14, final JComboBox bankPowerBox15, final JComboBox bankPowerBox16, final JCheckBox antennaCheckBox1, final JCheckBox antennaCheckBox2, final JCheckBox antennaCheckBox3, final JCheckBox antennaCheckBox4, final JCheckBox antennaCheckBox5, final JCheckBox antennaCheckBox6, final JCheckBox antennaCheckBox7, final JCheckBox antennaCheckBox8, final JCheckBox antennaCheckBox9, final JCheckBox antennaCheckBox10, final JCheckBox antennaCheckBox11, final JCheckBox antennaCheckBox12, final JCheckBox antennaCheckBox13, final JCheckBox antennaCheckBox14, final JCheckBox antennaCheckBox15, final JCheckBox antennaCheckBox16, final JComboBox unusedBox, final JPanel unusedPanel, final JComboBox unusedBox2, final JComboBox wgBox1, final JComboBox wgBox2, final JComboBox wgBox3, final JButton gpiButton1, final JButton gpiButton2, final JButton gpiButton3, final JButton gpiButton4, final JComboBox gpiSelectBox, final JComboBox gpiModeBox, final JTextArea gpiValueArea, final JComboBox gpiLevelBox, final JRadioButton serverRadio, final JRadioButton clientRadio, final JComboBox serialPortBox, final JCheckBox antennaEnableBox1, final JCheckBox antennaEnableBox2, final JCheckBox antennaEnableBox3, final JCheckBox antennaEnableBox4, final JCheckBox antennaEnableBox5, final JCheckBox antennaEnableBox6, final JCheckBox antennaEnableBox7, final JCheckBox antennaEnableBox8, final JCheckBox antennaEnableBox9, final JCheckBox antennaEnableBox10, final JCheckBox antennaEnableBox11, final JCheckBox antennaEnableBox12, final JCheckBox antennaEnableBox13, final JCheckBox antennaEnableBox14, final JCheckBox antennaEnableBox15, final JCheckBox antennaEnableBox16, final JCheckBox antennaEnableBox17, final JCheckBox antennaEnableBox18, final JCheckBox antennaEnableBox19, final JCheckBox antennaEnableBox20, final JCheckBox antennaEnableBox21, final JCheckBox antennaEnableBox22, final JCheckBox antennaEnableBox23, final JCheckBox antennaEnableBox24, final JComboBox rfChannelBox, final JComboBox rfBox, final JComboBox workFrequencyBox, final JComboBox autoSleepBox, final JComboBox baseBandBox1, final JComboBox baseBandBox2, final JComboBox baseBandBox3, final JComboBox baseBandBox4, final JComboBox antennaPowerBox1, final JComboBox antennaPowerBox2, final JComboBox antennaPowerBox3, final JComboBox antennaPowerBox4, final JComboBox antennaPowerBox5, final JComboBox antennaPowerBox6, final JComboBox antennaPowerBox7, final JComboBox antennaPowerBox8, final JComboBox antennaPowerBox9, final JComboBox antennaPowerBox10, final JComboBox antennaPowerBox11, final JComboBox antennaPowerBox12, final JComboBox antennaPowerBox13, final JComboBox antennaPowerBox14, final JComboBox antennaPowerBox15, final JComboBox antennaPowerBox16, final JComboBox antennaPowerBox17, final JComboBox antennaPowerBox18, final JComboBox antennaPowerBox19, final JComboBox antennaPowerBox20, final JComboBox antennaPowerBox21, final JComboBox antennaPowerBox22, final JComboBox antennaPowerBox23, final JComboBox antennaPowerBox24) {
        // Only stores the controls; it reads nothing from the reader and registers no listener, so
        // the controls show nothing from the reader until stateChanged first runs.
        super();
        // The controls are kept by reference, so stateChanged writes straight into the components
        // the form displays.
        this.readerOption = option;
        // bankBox is only read, never written, by this listener; its index drives both tab 4
        // helpers.
        this.bankBox = bankBox;
        this.bankPowerBox1 = bankPowerBox1;
        this.bankPowerBox2 = bankPowerBox2;
        this.bankPowerBox3 = bankPowerBox3;
        this.bankPowerBox4 = bankPowerBox4;
        this.bankPowerBox5 = bankPowerBox5;
        this.bankPowerBox6 = bankPowerBox6;
        this.bankPowerBox7 = bankPowerBox7;
        this.bankPowerBox8 = bankPowerBox8;
        this.bankPowerBox9 = bankPowerBox9;
        this.bankPowerBox10 = bankPowerBox10;
        this.bankPowerBox11 = bankPowerBox11;
        this.bankPowerBox12 = bankPowerBox12;
        this.bankPowerBox13 = bankPowerBox13;
        this.bankPowerBox14 = bankPowerBox14;
        this.bankPowerBox15 = bankPowerBox15;
        this.bankPowerBox16 = bankPowerBox16;
        this.antennaCheckBox1 = antennaCheckBox1;
        this.antennaCheckBox2 = antennaCheckBox2;
        this.antennaCheckBox3 = antennaCheckBox3;
        this.antennaCheckBox4 = antennaCheckBox4;
        this.antennaCheckBox5 = antennaCheckBox5;
        this.antennaCheckBox6 = antennaCheckBox6;
        this.antennaCheckBox7 = antennaCheckBox7;
        this.antennaCheckBox8 = antennaCheckBox8;
        this.antennaCheckBox9 = antennaCheckBox9;
        this.antennaCheckBox10 = antennaCheckBox10;
        this.antennaCheckBox11 = antennaCheckBox11;
        this.antennaCheckBox12 = antennaCheckBox12;
        this.antennaCheckBox13 = antennaCheckBox13;
        this.antennaCheckBox14 = antennaCheckBox14;
        this.antennaCheckBox15 = antennaCheckBox15;
        this.antennaCheckBox16 = antennaCheckBox16;
        this.wgBox1 = wgBox1;
        this.wgBox2 = wgBox2;
        this.wgBox3 = wgBox3;
        this.gpiButton1 = gpiButton1;
        this.gpiButton2 = gpiButton2;
        this.gpiButton3 = gpiButton3;
        this.gpiButton4 = gpiButton4;
        this.gpiSelectBox = gpiSelectBox;
        this.gpiModeBox = gpiModeBox;
        this.gpiValueArea = gpiValueArea;
        this.gpiLevelBox = gpiLevelBox;
        this.serverRadio = serverRadio;
        this.clientRadio = clientRadio;
        this.serialPortBox = serialPortBox;
        this.antennaEnableBox1 = antennaEnableBox1;
        this.antennaEnableBox2 = antennaEnableBox2;
        this.antennaEnableBox3 = antennaEnableBox3;
        this.antennaEnableBox4 = antennaEnableBox4;
        this.antennaEnableBox5 = antennaEnableBox5;
        this.antennaEnableBox6 = antennaEnableBox6;
        this.antennaEnableBox7 = antennaEnableBox7;
        this.antennaEnableBox8 = antennaEnableBox8;
        this.antennaEnableBox9 = antennaEnableBox9;
        this.antennaEnableBox10 = antennaEnableBox10;
        this.antennaEnableBox11 = antennaEnableBox11;
        this.antennaEnableBox12 = antennaEnableBox12;
        this.antennaEnableBox13 = antennaEnableBox13;
        this.antennaEnableBox14 = antennaEnableBox14;
        this.antennaEnableBox15 = antennaEnableBox15;
        this.antennaEnableBox16 = antennaEnableBox16;
        this.antennaEnableBox17 = antennaEnableBox17;
        this.antennaEnableBox18 = antennaEnableBox18;
        this.antennaEnableBox19 = antennaEnableBox19;
        this.antennaEnableBox20 = antennaEnableBox20;
        this.antennaEnableBox21 = antennaEnableBox21;
        this.antennaEnableBox22 = antennaEnableBox22;
        this.antennaEnableBox23 = antennaEnableBox23;
        this.antennaEnableBox24 = antennaEnableBox24;
        // rfChannelBox is the only control whose items, and not just its selection, this listener
        // changes.
        this.rfChannelBox = rfChannelBox;
        this.rfBox = rfBox;
        this.workFrequencyBox = workFrequencyBox;
        this.autoSleepBox = autoSleepBox;
        this.baseBandBox1 = baseBandBox1;
        this.baseBandBox2 = baseBandBox2;
        this.baseBandBox3 = baseBandBox3;
        this.baseBandBox4 = baseBandBox4;
        // The power boxes are stored in antenna order, and the tab 0 parser assumes box k belongs
        // to antenna k.
        this.antennaPowerBox1 = antennaPowerBox1;
        this.antennaPowerBox2 = antennaPowerBox2;
        this.antennaPowerBox3 = antennaPowerBox3;
        this.antennaPowerBox4 = antennaPowerBox4;
        this.antennaPowerBox5 = antennaPowerBox5;
        this.antennaPowerBox6 = antennaPowerBox6;
        this.antennaPowerBox7 = antennaPowerBox7;
        this.antennaPowerBox8 = antennaPowerBox8;
        this.antennaPowerBox9 = antennaPowerBox9;
        this.antennaPowerBox10 = antennaPowerBox10;
        this.antennaPowerBox11 = antennaPowerBox11;
        this.antennaPowerBox12 = antennaPowerBox12;
        this.antennaPowerBox13 = antennaPowerBox13;
        this.antennaPowerBox14 = antennaPowerBox14;
        this.antennaPowerBox15 = antennaPowerBox15;
        this.antennaPowerBox16 = antennaPowerBox16;
        this.antennaPowerBox17 = antennaPowerBox17;
        this.antennaPowerBox18 = antennaPowerBox18;
        this.antennaPowerBox19 = antennaPowerBox19;
        this.antennaPowerBox20 = antennaPowerBox20;
        this.antennaPowerBox21 = antennaPowerBox21;
        this.antennaPowerBox22 = antennaPowerBox22;
        this.antennaPowerBox23 = antennaPowerBox23;
        this.antennaPowerBox24 = antennaPowerBox24;
    }

    /**
     * Runs on every tab switch and reads only the newly selected tab, so values edited but not yet
     * written to the reader are replaced when the tab is shown again. Each read declares
     * InterruptedException and the reads run one after another, so the tab is filled only after
     * the last reply arrives.
     */
    @Override
    public final void stateChanged(final ChangeEvent stateChanged) {
        // The event source is cast to JTabbedPane, so this listener must be registered only on a
        // tabbed pane; any other source throws ClassCastException.
        if (((JTabbedPane)stateChanged.getSource()).getSelectedIndex() == 0) {
            // Every xxxTab local below is this same listener under another name; none creates a
            // separate object, so all sections write the same fields.
            final ReaderSettingsTabListener baseBandTab = this;
            String s2 = null;
            // The labelled block lets the catch skip the assignment, so after an interruption s2
            // keeps its initial null. Each read below uses the same pattern.
            readBaseBand: {
                String getEPCBaseBandParam;
                try {
                    // connectedPort is a static field of SingleMainForm that each call reads
                    // again, so every read in this refresh goes to whatever port is set at that
                    // moment.
                    getEPCBaseBandParam = RFID_Option.GetEPCBaseBandParam(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readBaseBand;
                }
                s2 = getEPCBaseBandParam;
            }
            final String[] split;
            // The base-band reply is "a|b|c|d". With any other field count the four boxes keep
            // their previous selection.
            if (s2 != null && (split = s2.split("\\|")).length == 4) {
                // "255" must be caught before Byte.valueOf, which accepts only -128 to 127 and
                // throws NumberFormatException for "255". It maps to index 4; any other value is
                // used directly as the index, so "255|1|2|3" selects indexes 4, 1, 2 and 3.
                if (split[0].equals("255")) {
                    // Index 4 is the fifth item of baseBandBox1, so that box needs at least five
                    // items.
                    baseBandTab.baseBandBox1.setSelectedIndex(4);
                }
                else {
                    // Byte.valueOf returns a Byte that is unboxed to int for setSelectedIndex;
                    // "-1" clears the selection, and any other value outside the item range makes
                    // JComboBox throw IllegalArgumentException.
                    baseBandTab.baseBandBox1.setSelectedIndex(Byte.valueOf(split[0]));
                }
                // Only field 0 has the "255" case; "255" in fields 1 to 3 reaches Byte.valueOf and
                // throws NumberFormatException, which leaves stateChanged before any later read on
                // this tab.
                baseBandTab.baseBandBox2.setSelectedIndex(Byte.valueOf(split[1]));
                baseBandTab.baseBandBox3.setSelectedIndex(Byte.valueOf(split[2]));
                baseBandTab.baseBandBox4.setSelectedIndex(Byte.valueOf(split[3]));
            }
            // s3 keeps the raw antenna-power reply whole so that it can be shown in the dialog
            // when no entries are found.
            final ReaderSettingsTabListener antennaPowerTab = this;
            String s3 = null;
            readAntennaPower: {
                String getANTPowerParam;
                try {
                    // The antenna-power read runs whether or not the base-band reply parsed.
                    getANTPowerParam = RFID_Option.GetANTPowerParam(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readAntennaPower;
                }
                s3 = getANTPowerParam;
            }
            final String[] split2;
            // String.split drops trailing empty strings, so this array is empty only when the
            // reply consists of "&" characters alone. That case shows the raw reply in an
            // information dialog.
            if ((split2 = s3.split("&")).length > 0) {
                final String[] array;
                // Entries are applied in reply order, so if one antenna appears twice its last
                // entry decides the selection.
                for (int length4 = (array = split2).length, i = 0; i < length4; ++i) {
                    // Each entry is "antenna,powerIndex": "3,20" selects index 20 in
                    // antennaPowerBox3. Antenna numbers outside 1 to 24 are ignored. The power
                    // value is used as a combo index, so JComboBox throws IllegalArgumentException
                    // unless it is below the box's item count.
                    final String[] split3 = array[i].split(",");
                    // Matching is on exact text: "03" equals none of the antenna numbers and the
                    // entry is skipped, even though Integer.valueOf would read it as 3.
                    if (split3[0].equals("1")) {
                        antennaPowerTab.antennaPowerBox1.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("2")) {
                        antennaPowerTab.antennaPowerBox2.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("3")) {
                        antennaPowerTab.antennaPowerBox3.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("4")) {
                        antennaPowerTab.antennaPowerBox4.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("5")) {
                        antennaPowerTab.antennaPowerBox5.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("6")) {
                        antennaPowerTab.antennaPowerBox6.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("7")) {
                        antennaPowerTab.antennaPowerBox7.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("8")) {
                        antennaPowerTab.antennaPowerBox8.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("9")) {
                        antennaPowerTab.antennaPowerBox9.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("10")) {
                        // Two-digit numbers are compared as whole strings, so "10" never matches
                        // the "1" test above.
                        antennaPowerTab.antennaPowerBox10.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("11")) {
                        antennaPowerTab.antennaPowerBox11.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("12")) {
                        antennaPowerTab.antennaPowerBox12.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("13")) {
                        antennaPowerTab.antennaPowerBox13.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("14")) {
                        antennaPowerTab.antennaPowerBox14.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("15")) {
                        antennaPowerTab.antennaPowerBox15.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("16")) {
                        antennaPowerTab.antennaPowerBox16.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("17")) {
                        antennaPowerTab.antennaPowerBox17.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("18")) {
                        antennaPowerTab.antennaPowerBox18.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("19")) {
                        antennaPowerTab.antennaPowerBox19.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("20")) {
                        antennaPowerTab.antennaPowerBox20.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("21")) {
                        antennaPowerTab.antennaPowerBox21.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("22")) {
                        antennaPowerTab.antennaPowerBox22.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("23")) {
                        antennaPowerTab.antennaPowerBox23.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                    else if (split3[0].equals("24")) {
                        antennaPowerTab.antennaPowerBox24.setSelectedIndex(Integer.valueOf(split3[1]));
                    }
                }
            }
            else {
                // The dialog has no parent component and shows the raw reply with a title looked
                // up under "Result" in readerOption.messages; it is modal, so the later reads wait
                // until the user closes it.
                JOptionPane.showMessageDialog(null, s3, antennaPowerTab.readerOption.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
            }
            final ReaderSettingsTabListener autoSleepTab = this;
            String s4 = null;
            readAutoSleep: {
                String getReaderAutoSleepParam;
                try {
                    getReaderAutoSleepParam = RFID_Option.GetReaderAutoSleepParam(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readAutoSleep;
                }
                s4 = getReaderAutoSleepParam;
            }
            final String[] split4;
            // A reply with one field or more than two leaves both the box and freeTimeField
            // unchanged.
            if ((split4 = s4.split("\\|")).length == 2) {
                // The reply is "mode|freeTime". The mode selects the box index and the free time
                // is copied as text; Byte.valueOf limits the mode to 0 to 127.
                autoSleepTab.autoSleepBox.setSelectedIndex(Byte.valueOf(split4[0]));
                // freeTimeField belongs to readerOption rather than being passed in, and receives
                // the text unparsed, so any string the reader sends appears as it is.
                autoSleepTab.readerOption.freeTimeField.setText(split4[1]);
            }
            final ReaderSettingsTabListener rfTab = this;
            // The RF read is skipped when connectedPort is null or empty, and rfBox then keeps its
            // selection.
            if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
                String getReaderRF = null;
                try {
                    // On interruption getReaderRF stays null, which the test below treats the same
                    // as a skipped read.
                    getReaderRF = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // pendingValue keeps the RF index for the channel lookup below, which indexes
                // frequencyTable by it. If connectedPort is null or empty, no read happens and
                // pendingValue keeps whatever value it had.
                if (getReaderRF != null) {
                    // Integer.valueOf throws NumberFormatException for a non-numeric reply before
                    // pendingValue is assigned, so neither it nor rfBox changes.
                    rfTab.readerOption.pendingValue = Integer.valueOf(getReaderRF);
                    // A reply of "2" makes rfBox show its third item and makes frequencyTable
                    // entry 2 the source of channel names.
                    rfTab.rfBox.setSelectedIndex(Integer.valueOf(getReaderRF));
                }
            }
            final ReaderSettingsTabListener frequencyTab = this;
            // The channel list is emptied before the work-frequency read because it is rebuilt
            // from scratch below. Without this, items from earlier visits to the tab would
            // accumulate.
            frequencyTab.rfChannelBox.removeAllItems();
            // Same guard as the first RF read; both RF reads are skipped together when there is no
            // port.
            if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
                String getReaderRF2 = null;
                try {
                    // The reader is asked for the same RF setting a second time, so tab 0 queries
                    // it twice per refresh.
                    getReaderRF2 = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // This repeats the RF read above and sets pendingValue again; it must be current
                // before the channel names are looked up below.
                if (getReaderRF2 != null) {
                    frequencyTab.readerOption.pendingValue = Integer.valueOf(getReaderRF2);
                    frequencyTab.rfBox.setSelectedIndex(Integer.valueOf(getReaderRF2));
                }
            }
            String s5 = null;
            readWorkFrequency: {
                String getReaderWorkFrequency;
                try {
                    // Runs even when connectedPort is empty, unlike the two RF reads just above.
                    getReaderWorkFrequency = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readWorkFrequency;
                }
                s5 = getReaderWorkFrequency;
            }
            final String[] split5;
            // The reply is "workFrequencyIndex|ch,ch,..." and the second field must be present.
            // Each channel number indexes the frequencyTable entry for pendingValue: with "1|0,3"
            // and pendingValue 2, the names at positions 0 and 3 of entry 2 are added.
            if ((split5 = s5.split("\\|")).length > 1) {
                // Field 0 selects workFrequencyBox; a reply with exactly one field fails the test
                // above and leaves rfChannelBox empty after the earlier removeAllItems.
                frequencyTab.workFrequencyBox.setSelectedIndex(Integer.valueOf(split5[0]));
                final String[] split6;
                // Because split drops trailing empty strings, a reply of "1|" has only one field
                // and adds no channels.
                for (int length5 = (split6 = split5[1].split(",")).length, j = 0; j < length5; ++j) {
                    final String s6 = split6[j];
                    // Each channel number picks a name from the String[] stored for pendingValue;
                    // a number at or past that array's length throws
                    // ArrayIndexOutOfBoundsException.
                    frequencyTab.rfChannelBox.addItem(((String[])frequencyTab.readerOption.frequencyTable.get(frequencyTab.readerOption.pendingValue))[Integer.valueOf(s6)]);
                }
            }
            final ReaderSettingsTabListener antennaTab = this;
            try {
                // All 24 boxes are cleared first because the reply only ever turns boxes on, so an
                // antenna the reader no longer reports must end up unchecked. Clearing happens
                // before the read, so an interrupted read leaves every box unchecked.
                antennaTab.antennaEnableBox1.setSelected(false);
                antennaTab.antennaEnableBox2.setSelected(false);
                antennaTab.antennaEnableBox3.setSelected(false);
                antennaTab.antennaEnableBox4.setSelected(false);
                antennaTab.antennaEnableBox5.setSelected(false);
                antennaTab.antennaEnableBox6.setSelected(false);
                antennaTab.antennaEnableBox7.setSelected(false);
                antennaTab.antennaEnableBox8.setSelected(false);
                antennaTab.antennaEnableBox9.setSelected(false);
                antennaTab.antennaEnableBox10.setSelected(false);
                antennaTab.antennaEnableBox11.setSelected(false);
                antennaTab.antennaEnableBox12.setSelected(false);
                antennaTab.antennaEnableBox13.setSelected(false);
                antennaTab.antennaEnableBox14.setSelected(false);
                antennaTab.antennaEnableBox15.setSelected(false);
                antennaTab.antennaEnableBox16.setSelected(false);
                antennaTab.antennaEnableBox17.setSelected(false);
                antennaTab.antennaEnableBox18.setSelected(false);
                antennaTab.antennaEnableBox19.setSelected(false);
                antennaTab.antennaEnableBox20.setSelected(false);
                antennaTab.antennaEnableBox21.setSelected(false);
                antennaTab.antennaEnableBox22.setSelected(false);
                antennaTab.antennaEnableBox23.setSelected(false);
                antennaTab.antennaEnableBox24.setSelected(false);
                // The reply is "mask|groups". The first field is a decimal mask for antennas 1 to
                // 8, one bit per antenna, with antenna 1 in the lowest bit. The second field, when
                // present, holds "group,value" entries joined by "&".
                final String[] split7 = RFID_Option.GetReaderANT(SingleMainForm.connectedPort).split("\\|");
                // This inner try catches any Exception from decoding the mask, while an
                // InterruptedException from the read just above goes to the outer catch and skips
                // all antenna decoding.
                try {
                    // A negative mask passes none of the tests below, so all eight boxes stay
                    // unchecked.
                    int n = Integer.valueOf(split7[0]);
                    // The mask is peeled from the highest bit down: 133 = 128 + 4 + 1 checks boxes
                    // 8, 3 and 1. Each later test also requires n to be below the previous bit, so
                    // only values from 0 to 255 decode fully.
                    if (n >= 128) {
                        // A disabled box is left unchecked, but its bit is still subtracted so the
                        // lower bits keep decoding correctly.
                        if (antennaTab.antennaEnableBox8.isEnabled()) {
                            antennaTab.antennaEnableBox8.setSelected(true);
                        }
                        n -= 128;
                    }
                    // With n = 300, box 8 is checked and n becomes 172; 172 then fails every upper
                    // bound from here down, so boxes 1 to 7 stay unchecked.
                    if (n >= 64 & n < 128) {
                        if (antennaTab.antennaEnableBox7.isEnabled()) {
                            antennaTab.antennaEnableBox7.setSelected(true);
                        }
                        n -= 64;
                    }
                    // The single & between the comparisons evaluates both sides, which gives the
                    // same result as && here because neither side has side effects.
                    if (n >= 32 & n < 64) {
                        if (antennaTab.antennaEnableBox6.isEnabled()) {
                            antennaTab.antennaEnableBox6.setSelected(true);
                        }
                        n -= 32;
                    }
                    if (n >= 16 & n < 32) {
                        if (antennaTab.antennaEnableBox5.isEnabled()) {
                            antennaTab.antennaEnableBox5.setSelected(true);
                        }
                        n -= 16;
                    }
                    if (n >= 8 & n < 16) {
                        if (antennaTab.antennaEnableBox4.isEnabled()) {
                            antennaTab.antennaEnableBox4.setSelected(true);
                        }
                        n -= 8;
                    }
                    if (n >= 4 & n < 8) {
                        if (antennaTab.antennaEnableBox3.isEnabled()) {
                            antennaTab.antennaEnableBox3.setSelected(true);
                        }
                        n -= 4;
                    }
                    if (n >= 2 & n < 4) {
                        if (antennaTab.antennaEnableBox2.isEnabled()) {
                            antennaTab.antennaEnableBox2.setSelected(true);
                        }
                        n -= 2;
                    }
                    // Once the higher bits are removed, this test is true only for n == 1.
                    if (n > 0 & n < 2 && antennaTab.antennaEnableBox1.isEnabled()) {
                        antennaTab.antennaEnableBox1.setSelected(true);
                    }
                }
                catch (Exception ex) {
                    // A mask that fails to parse is reported in a plain dialog. The extended antennas
                    // below are still processed.
                    JOptionPane.showMessageDialog(null, ex.getMessage(), antennaTab.readerOption.messages.getString("Error"), JOptionPane.PLAIN_MESSAGE);
                }
                // split7 has a second element only if text follows the "|"; a reply of "5|" drops
                // the empty tail and skips this block.
                if (split7.length > 1) {
                    final String[] split8;
                    // Entries are processed in order, and each group "25" entry can only add
                    // checks to boxes 9 to 24, never remove them.
                    for (int length6 = (split8 = split7[1].split("&")).length, k = 0; k < length6; ++k) {
                        final String[] split9 = split8[k].split(",");
                        // Only group "25" is read here. Its value is hexadecimal and is shifted
                        // left by 8 before the comparisons: "A" becomes 10 << 8 = 2560. Entries
                        // with any other group number are ignored.
                        if (split9[0].equals("25")) {
                            // Integer.valueOf with radix 16 accepts upper or lower case digits, so
                            // "a" and "A" both give 2560; non-hex text throws
                            // NumberFormatException, which the outer catch does not handle, so it
                            // leaves stateChanged and the tag-update read is skipped.
                            int n2 = Integer.valueOf(split9[1], 16) << 8;
                            // Checks run from _24 down to _9. Each matched number is subtracted,
                            // so the remainder is compared with the next antenna. A disabled box
                            // is skipped, but its number is still subtracted.
                            if (n2 >= eAntennaNo._24.GetNum()) {
                                // Only a lower bound is tested in this chain, unlike the eight-bit
                                // chain above.
                                if (antennaTab.antennaEnableBox24.isEnabled()) {
                                    antennaTab.antennaEnableBox24.setSelected(true);
                                }
                                n2 -= eAntennaNo._24.GetNum();
                            }
                            if (n2 >= eAntennaNo._23.GetNum()) {
                                if (antennaTab.antennaEnableBox23.isEnabled()) {
                                    antennaTab.antennaEnableBox23.setSelected(true);
                                }
                                n2 -= eAntennaNo._23.GetNum();
                            }
                            if (n2 >= eAntennaNo._22.GetNum()) {
                                if (antennaTab.antennaEnableBox22.isEnabled()) {
                                    antennaTab.antennaEnableBox22.setSelected(true);
                                }
                                n2 -= eAntennaNo._22.GetNum();
                            }
                            if (n2 >= eAntennaNo._21.GetNum()) {
                                if (antennaTab.antennaEnableBox21.isEnabled()) {
                                    antennaTab.antennaEnableBox21.setSelected(true);
                                }
                                n2 -= eAntennaNo._21.GetNum();
                            }
                            if (n2 >= eAntennaNo._20.GetNum()) {
                                if (antennaTab.antennaEnableBox20.isEnabled()) {
                                    antennaTab.antennaEnableBox20.setSelected(true);
                                }
                                n2 -= eAntennaNo._20.GetNum();
                            }
                            if (n2 >= eAntennaNo._19.GetNum()) {
                                if (antennaTab.antennaEnableBox19.isEnabled()) {
                                    antennaTab.antennaEnableBox19.setSelected(true);
                                }
                                n2 -= eAntennaNo._19.GetNum();
                            }
                            if (n2 >= eAntennaNo._18.GetNum()) {
                                if (antennaTab.antennaEnableBox18.isEnabled()) {
                                    antennaTab.antennaEnableBox18.setSelected(true);
                                }
                                n2 -= eAntennaNo._18.GetNum();
                            }
                            if (n2 >= eAntennaNo._17.GetNum()) {
                                if (antennaTab.antennaEnableBox17.isEnabled()) {
                                    antennaTab.antennaEnableBox17.setSelected(true);
                                }
                                n2 -= eAntennaNo._17.GetNum();
                            }
                            // The order from _24 downwards has to be kept, since each test sees
                            // only the remainder the higher tests left.
                            if (n2 >= eAntennaNo._16.GetNum()) {
                                if (antennaTab.antennaEnableBox16.isEnabled()) {
                                    antennaTab.antennaEnableBox16.setSelected(true);
                                }
                                n2 -= eAntennaNo._16.GetNum();
                            }
                            if (n2 >= eAntennaNo._15.GetNum()) {
                                if (antennaTab.antennaEnableBox15.isEnabled()) {
                                    antennaTab.antennaEnableBox15.setSelected(true);
                                }
                                n2 -= eAntennaNo._15.GetNum();
                            }
                            if (n2 >= eAntennaNo._14.GetNum()) {
                                if (antennaTab.antennaEnableBox14.isEnabled()) {
                                    antennaTab.antennaEnableBox14.setSelected(true);
                                }
                                n2 -= eAntennaNo._14.GetNum();
                            }
                            if (n2 >= eAntennaNo._13.GetNum()) {
                                if (antennaTab.antennaEnableBox13.isEnabled()) {
                                    antennaTab.antennaEnableBox13.setSelected(true);
                                }
                                n2 -= eAntennaNo._13.GetNum();
                            }
                            if (n2 >= eAntennaNo._12.GetNum()) {
                                if (antennaTab.antennaEnableBox12.isEnabled()) {
                                    antennaTab.antennaEnableBox12.setSelected(true);
                                }
                                n2 -= eAntennaNo._12.GetNum();
                            }
                            if (n2 >= eAntennaNo._11.GetNum()) {
                                if (antennaTab.antennaEnableBox11.isEnabled()) {
                                    antennaTab.antennaEnableBox11.setSelected(true);
                                }
                                n2 -= eAntennaNo._11.GetNum();
                            }
                            if (n2 >= eAntennaNo._10.GetNum()) {
                                if (antennaTab.antennaEnableBox10.isEnabled()) {
                                    antennaTab.antennaEnableBox10.setSelected(true);
                                }
                                n2 -= eAntennaNo._10.GetNum();
                            }
                            if (n2 >= eAntennaNo._9.GetNum()) {
                                if (antennaTab.antennaEnableBox9.isEnabled()) {
                                    antennaTab.antennaEnableBox9.setSelected(true);
                                }
                                // Whatever remains after _9 is subtracted is not shown in any box.
                                n2 -= eAntennaNo._9.GetNum();
                            }
                        }
                    }
                }
            }
            catch (InterruptedException ex2) {
                // An interrupted antenna read prints the trace and falls through to the tag-update
                // read; nothing from this section reaches the form.
                ex2.printStackTrace();
            }
            final ReaderSettingsTabListener tagUpdateTab = this;
            String s7 = null;
            readTagUpdate: {
                String getTagUpdateParam;
                try {
                    // Tabs 0 and 1 both issue this read, so switching between them rereads the
                    // same two values each time.
                    getTagUpdateParam = RFID_Option.GetTagUpdateParam(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readTagUpdate;
                }
                s7 = getTagUpdateParam;
            }
            final String[] split10;
            // The reply is "repeatTime|rssiMax". The same read fills the same two fields on tab 1,
            // so both tabs show the reader's current values.
            if ((split10 = s7.split("\\|")).length == 2) {
                tagUpdateTab.readerOption.repeatTimeField.setText(split10[0]);
                tagUpdateTab.readerOption.rssiMaxField.setText(split10[1]);
            }
        }
        // The selected index is fetched again for each branch test; as the selection is not
        // changed between the tests, only the block for the current tab runs.
        if (((JTabbedPane)stateChanged.getSource()).getSelectedIndex() == 1) {
            final ReaderSettingsTabListener serialTab = this;
            String s8 = null;
            readSerialPort: {
                String getReaderSerialPortParam;
                try {
                    // Param_Set supplies every read on this tab except the tag-update one, which
                    // comes from RFID_Option as on tab 0.
                    getReaderSerialPortParam = Param_Set.GetReaderSerialPortParam(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readSerialPort;
                }
                s8 = getReaderSerialPortParam;
            }
            // The serial reply is a single integer, used directly as the serialPortBox index.
            if (s8 != null) {
                // Integer.valueOf rejects text with spaces or a trailing newline, so the reply
                // must be bare digits, optionally signed.
                final int intValue = Integer.valueOf(s8);
                // A reply of "2" selects the third serial option, and "-1" clears the selection.
                serialTab.serialPortBox.setSelectedIndex(intValue);
            }
            final ReaderSettingsTabListener networkTab = this;
            String s9 = null;
            readNetworkPort: {
                String getReaderNetworkPortParam;
                try {
                    getReaderNetworkPortParam = Param_Set.GetReaderNetworkPortParam(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readNetworkPort;
                }
                s9 = getReaderNetworkPortParam;
            }
            final String[] split11;
            // The reply is "ip|mask|gateway", copied as text. Any other field count leaves the
            // three fields unchanged.
            if ((split11 = s9.split("\\|")).length == 3) {
                // The three values are copied as text, with no check that they are addresses.
                networkTab.readerOption.ipField.setText(split11[0]);
                networkTab.readerOption.maskField.setText(split11[1]);
                networkTab.readerOption.gatewayField.setText(split11[2]);
            }
            final ReaderSettingsTabListener macTab = this;
            try {
                // The MAC reply is shown whole, with no splitting, unlike the other network
                // replies.
                macTab.readerOption.macField.setText(Param_Set.GetReaderMacParam(SingleMainForm.connectedPort));
            }
            catch (InterruptedException ex3) {
                // On interruption macField keeps its previous text.
                ex3.printStackTrace();
            }
            final ReaderSettingsTabListener clockTab = this;
            String s10 = null;
            readUtc: {
                String getReaderUTC;
                try {
                    getReaderUTC = Param_Set.GetReaderUTC(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readUtc;
                }
                s10 = getReaderUTC;
            }
            // The reply is seconds since the epoch as decimal text. The cast to long binds before
            // the multiplication, so the fraction is dropped first: "12.9" becomes 12 seconds,
            // then 12000 milliseconds, not 12900.
            if (s10 != null) {
                // Double.valueOf also accepts forms such as "1.7e9" and ignores surrounding
                // spaces, which the Integer.valueOf parsing elsewhere would reject.
                final double doubleValue = Double.valueOf(s10);
                final Date date = new Date((long)doubleValue * 1000L);
                // The time is shown in the JVM's default zone; setting another zone here changes only
                // the displayed text, not the value on the reader.
                final TimeZone timeZone = TimeZone.getDefault();
                final SimpleDateFormat simpleDateFormat;
                (simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).setTimeZone(timeZone);
                final String format = simpleDateFormat.format(date);
                // readerTimeField gets display text only; nothing here writes the time back to the
                // reader.
                clockTab.readerOption.readerTimeField.setText(format);
            }
            final ReaderSettingsTabListener serverClientTab = this;
            String s11 = null;
            readServerOrClient: {
                String getServerOrClient;
                try {
                    getServerOrClient = Param_Set.GetReaderServerOrClient(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readServerOrClient;
                }
                s11 = getServerOrClient;
            }
            final String[] split12;
            // The reply is "mode|serverAddress|clientAddress|clientPort". Mode "0" selects server
            // and any other value selects client. Both radios are set explicitly, so they stay
            // exclusive whether or not they share a ButtonGroup.
            if ((split12 = s11.split("\\|")).length == 4) {
                // Only the exact text "0" picks server; "00" or " 0" select client.
                if (split12[0].equals("0")) {
                    serverClientTab.serverRadio.setSelected(true);
                    serverClientTab.clientRadio.setSelected(false);
                }
                else {
                    serverClientTab.serverRadio.setSelected(false);
                    serverClientTab.clientRadio.setSelected(true);
                }
                // The address and port fields are filled regardless of mode, so the values of the
                // inactive mode still show.
                serverClientTab.readerOption.serverAddressField.setText(split12[1]);
                serverClientTab.readerOption.clientAddressField.setText(split12[2]);
                serverClientTab.readerOption.clientPortField.setText(split12[3]);
            }
            final ReaderSettingsTabListener rs485Tab = this;
            // A reply without "|" puts the whole reply into rs485AddressField, and an empty reply
            // clears it, since splitting "" yields one empty string; toString on that String
            // returns the same string.
            try {
                // Only the first "|"-separated field of the RS-485 reply is shown.
                rs485Tab.readerOption.rs485AddressField.setText(Param_Set.GetReader485(SingleMainForm.connectedPort).split("\\|")[0].toString());
            }
            catch (InterruptedException ex4) {
                // An interrupted read leaves the RS-485 address field unchanged.
                ex4.printStackTrace();
            }
            final ReaderSettingsTabListener tagUpdateTab = this;
            String s12 = null;
            readTagUpdate: {
                String getTagUpdateParam2;
                try {
                    getTagUpdateParam2 = RFID_Option.GetTagUpdateParam(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readTagUpdate;
                }
                s12 = getTagUpdateParam2;
            }
            final String[] split13;
            // Same two-field parsing as the tag-update block on tab 0.
            if ((split13 = s12.split("\\|")).length == 2) {
                tagUpdateTab.readerOption.repeatTimeField.setText(split13[0]);
                tagUpdateTab.readerOption.rssiMaxField.setText(split13[1]);
            }
        }
        if (((JTabbedPane)stateChanged.getSource()).getSelectedIndex() == 2) {
            final ReaderSettingsTabListener gpiTab = this;
            // The GPI number sent is the combo's selected index as text, so the first entry asks
            // for "0". With nothing selected it would send "-1".
            final String value = String.valueOf(this.gpiSelectBox.getSelectedIndex());
            String s13 = null;
            readGpiParam: {
                String getReaderGPIParam;
                try {
                    // Only the GPI chosen in gpiSelectBox is queried, so the controls filled below
                    // describe that one input.
                    getReaderGPIParam = Param_Set.GetReaderGPIParam(SingleMainForm.connectedPort, value);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readGpiParam;
                }
                s13 = getReaderGPIParam;
            }
            final String[] split14;
            // The reply is "mode|value|level|delay|upload". Mode, level and upload are combo
            // indexes; value and delay are copied as text.
            if ((split14 = s13.split("\\|")).length == 5) {
                // Fields 0, 2 and 4 are parsed with Integer.valueOf rather than Byte.valueOf, so
                // they are limited only by the item count of each box.
                gpiTab.gpiModeBox.setSelectedIndex(Integer.valueOf(split14[0]));
                gpiTab.gpiValueArea.setText(split14[1]);
                gpiTab.gpiLevelBox.setSelectedIndex(Integer.valueOf(split14[2]));
                gpiTab.readerOption.triggerDelayField.setText(split14[3]);
                // triggerDelayField and gpiUploadCombo belong to readerOption, unlike the mode and
                // level boxes passed to the constructor.
                gpiTab.readerOption.gpiUploadCombo.setSelectedIndex(Integer.valueOf(split14[4]));
            }
            // GPI states come from a separate read, so the button colours follow the reader even
            // when the parameter reply above has the wrong field count.
            this.loadGpiColors();
            final ReaderSettingsTabListener wiegandTab = this;
            String s14 = null;
            readWiegand: {
                String getReaderWG;
                try {
                    // The Wiegand read runs after the GPI state read has finished and the buttons
                    // have been coloured.
                    getReaderWG = Param_Set.GetReaderWG(SingleMainForm.connectedPort);
                }
                catch (InterruptedException ex) {
                    ex.printStackTrace();
                    break readWiegand;
                }
                s14 = getReaderWG;
            }
            final String[] split15;
            // The Wiegand reply is "a|b|c", and Byte.valueOf limits each index to 0 to 127.
            if ((split15 = s14.split("\\|")).length == 3) {
                // The three boxes are set in field order, so a NumberFormatException on one field
                // leaves the later boxes as they were.
                wiegandTab.wgBox1.setSelectedIndex(Byte.valueOf(split15[0]));
                wiegandTab.wgBox2.setSelectedIndex(Byte.valueOf(split15[1]));
                wiegandTab.wgBox3.setSelectedIndex(Byte.valueOf(split15[2]));
            }
        }
        // Tab index 3 has no branch here, so selecting it reads nothing from the reader.
        if (((JTabbedPane)stateChanged.getSource()).getSelectedIndex() == 4) {
            // Both helpers read bankBox when they are called, so they show the bank selected when
            // tab 4 opens; changing bankBox afterwards does not refresh them through this
            // listener.
            this.loadBankPowers();
            // A separate query: bank membership comes from the same GetReaderANT reply that tab 0
            // decodes for antenna enables, while the powers come from GetReaderPower.
            this.loadBankAntennaChecks();
        }
    }

    /**
     * Fills the 16 power boxes of the selected bank. Bank index b covers antennas 16b+1 to 16b+16:
     * for bank 1, antenna 20 gives offset 4 and sets bankPowerBox4. The reply is
     * "antenna,powerIndex" entries joined by "&". Entries outside the bank are skipped, and boxes
     * with no entry keep their previous selection.
     */
    private void loadBankPowers() {
        final int selectedIndex;
        // With no bank selected the index is -1 and the window becomes -15 to 0, so antenna
        // numbers from 1 upwards fall outside and no box changes.
        final int n = (selectedIndex = this.bankBox.getSelectedIndex()) * 16;
        final int n2 = 16 * (selectedIndex + 1);
        // An interrupted read returns before parsing, so all 16 boxes keep their previous
        // selections.
        String getReaderPower = "";
        try {
            getReaderPower = RFID_Option.GetReaderPower(SingleMainForm.connectedPort);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
            return;
        }
        final String[] split;
        // An empty reply splits into one empty entry, which Integer.valueOf below rejects with
        // NumberFormatException.
        for (int length = (split = getReaderPower.split("&")).length, i = 0; i < length; ++i) {
            final String[] split2;
            // The antenna number is parsed as an integer here, so "03" counts as antenna 3, unlike
            // the text matching used for the tab 0 power boxes.
            final int intValue = Integer.valueOf((split2 = split[i].split(","))[0]);
            if (intValue > n && intValue <= n2) {
                final int n3;
                // The tests are separate ifs, but n3 holds one value per entry, so at most one box
                // changes per entry and a repeated antenna lets its last entry win.
                if ((n3 = intValue - n) == 1) {
                    // The power field is parsed only once the antenna falls inside the bank, so
                    // entries for other banks are never checked for a valid power.
                    this.bankPowerBox1.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 2) {
                    this.bankPowerBox2.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 3) {
                    this.bankPowerBox3.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 4) {
                    this.bankPowerBox4.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 5) {
                    this.bankPowerBox5.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 6) {
                    this.bankPowerBox6.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 7) {
                    this.bankPowerBox7.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 8) {
                    this.bankPowerBox8.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 9) {
                    this.bankPowerBox9.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 10) {
                    this.bankPowerBox10.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 11) {
                    this.bankPowerBox11.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 12) {
                    this.bankPowerBox12.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 13) {
                    this.bankPowerBox13.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 14) {
                    this.bankPowerBox14.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 15) {
                    this.bankPowerBox15.setSelectedIndex(Integer.valueOf(split2[1]));
                }
                if (n3 == 16) {
                    this.bankPowerBox16.setSelectedIndex(Integer.valueOf(split2[1]));
                }
            }
        }
    }

    /**
     * Checks the antennas assigned to the selected bank; the bank number is the combo index plus
     * one. The part after "|" holds "bank,list" entries joined by "&", where the list is
     * "-"-separated antenna numbers from 1 to 16. With bank index 0, "0|1,1-3&2,5" checks boxes 1
     * and 3.
     */
    private void loadBankAntennaChecks() {
        // The boxes are cleared first because the reply only adds checks. A reply without "|",
        // including the empty string left by an interrupted read, leaves all 16 unchecked.
        this.antennaCheckBox1.setSelected(false);
        this.antennaCheckBox2.setSelected(false);
        this.antennaCheckBox3.setSelected(false);
        this.antennaCheckBox4.setSelected(false);
        this.antennaCheckBox5.setSelected(false);
        this.antennaCheckBox6.setSelected(false);
        this.antennaCheckBox7.setSelected(false);
        this.antennaCheckBox8.setSelected(false);
        this.antennaCheckBox9.setSelected(false);
        this.antennaCheckBox10.setSelected(false);
        this.antennaCheckBox11.setSelected(false);
        this.antennaCheckBox12.setSelected(false);
        this.antennaCheckBox13.setSelected(false);
        this.antennaCheckBox14.setSelected(false);
        this.antennaCheckBox15.setSelected(false);
        this.antennaCheckBox16.setSelected(false);
        // With nothing selected the bank number becomes 0, which only an entry starting "0," would
        // match.
        final int n = this.bankBox.getSelectedIndex() + 1;
        String getReaderANT = "";
        try {
            // The same query tab 0 uses for antenna enables; here only the part after "|" is used.
            getReaderANT = RFID_Option.GetReaderANT(SingleMainForm.connectedPort);
        }
        catch (InterruptedException ex) {
            // There is no return here: getReaderANT stays "" and the length test below skips
            // parsing.
            ex.printStackTrace();
        }
        // The reply is split on "|" twice, once to count the fields and once to take the second;
        // both splits give the same result.
        if (getReaderANT.split("\\|").length > 1) {
            final String[] split;
            for (int length = (split = getReaderANT.split("\\|")[1].split("&")).length, i = 0; i < length; ++i) {
                final String[] split2;
                // Integer.valueOf returns an Integer, but comparing it with the int n unboxes it,
                // so this is a numeric test and "01" matches bank 1.
                if (Integer.valueOf((split2 = split[i].split(","))[0]) == n) {
                    final String[] split3;
                    // Numbers are listed one by one, not as ranges: "1-3" checks boxes 1 and 3 and
                    // leaves 2 unchecked.
                    for (int length2 = (split3 = split2[1].split("-")).length, j = 0; j < length2; ++j) {
                        final String s;
                        // Antenna numbers are matched as text, so "01" checks nothing, in contrast
                        // with the bank number parsed above.
                        if ((s = split3[j]).equals("1")) {
                            this.antennaCheckBox1.setSelected(true);
                        }
                        if (s.equals("2")) {
                            this.antennaCheckBox2.setSelected(true);
                        }
                        if (s.equals("3")) {
                            this.antennaCheckBox3.setSelected(true);
                        }
                        if (s.equals("4")) {
                            this.antennaCheckBox4.setSelected(true);
                        }
                        if (s.equals("5")) {
                            this.antennaCheckBox5.setSelected(true);
                        }
                        if (s.equals("6")) {
                            this.antennaCheckBox6.setSelected(true);
                        }
                        if (s.equals("7")) {
                            this.antennaCheckBox7.setSelected(true);
                        }
                        if (s.equals("8")) {
                            this.antennaCheckBox8.setSelected(true);
                        }
                        if (s.equals("9")) {
                            this.antennaCheckBox9.setSelected(true);
                        }
                        // Exact string equality keeps "1" and "10" apart.
                        if (s.equals("10")) {
                            this.antennaCheckBox10.setSelected(true);
                        }
                        if (s.equals("11")) {
                            this.antennaCheckBox11.setSelected(true);
                        }
                        if (s.equals("12")) {
                            this.antennaCheckBox12.setSelected(true);
                        }
                        if (s.equals("13")) {
                            this.antennaCheckBox13.setSelected(true);
                        }
                        if (s.equals("14")) {
                            this.antennaCheckBox14.setSelected(true);
                        }
                        if (s.equals("15")) {
                            this.antennaCheckBox15.setSelected(true);
                        }
                        if (s.equals("16")) {
                            this.antennaCheckBox16.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Colours GPI buttons 1 to 4 from "port,state" entries joined by "&": state "0" gives gray,
     * any other value red. Entries without exactly two fields, and ports other than 1 to 4, are
     * ignored.
     */
    private void loadGpiColors() {
        // Starts empty so that an interrupted read still reaches the loop, where "" gives one
        // single-field entry that is ignored, leaving all colours unchanged.
        String getReaderGPIState = "";
        try {
            getReaderGPIState = Param_Set.GetReaderGPIState(SingleMainForm.connectedPort);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        final String[] split;
        // Entries apply in order, so a port listed twice takes the colour of its last entry.
        for (int length = (split = getReaderGPIState.split("&")).length, i = 0; i < length; ++i) {
            final String[] split2;
            // An entry such as "1,0,9" has three fields and is skipped entirely rather than read
            // as port 1.
            if ((split2 = split[i].split(",")).length == 2) {
                if (split2[0].equals("1")) {
                    // Only the exact text "0" counts as off; "00" or "0 " turn the button red.
                    if (split2[1].equals("0")) {
                        this.gpiButton1.setBackground(Color.gray);
                    }
                    else {
                        this.gpiButton1.setBackground(Color.red);
                    }
                }
                // The port tests are separate ifs, but each compares the same field, so at most
                // one matches per entry.
                if (split2[0].equals("2")) {
                    if (split2[1].equals("0")) {
                        this.gpiButton2.setBackground(Color.gray);
                    }
                    else {
                        this.gpiButton2.setBackground(Color.red);
                    }
                }
                if (split2[0].equals("3")) {
                    if (split2[1].equals("0")) {
                        this.gpiButton3.setBackground(Color.gray);
                    }
                    else {
                        this.gpiButton3.setBackground(Color.red);
                    }
                }
                if (split2[0].equals("4")) {
                    if (split2[1].equals("0")) {
                        this.gpiButton4.setBackground(Color.gray);
                    }
                    else {
                        this.gpiButton4.setBackground(Color.red);
                    }
                }
            }
        }
    }
}
