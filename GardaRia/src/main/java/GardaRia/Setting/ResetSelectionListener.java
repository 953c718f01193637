/*
 * Clears a large set of antenna-related selections whenever an item event arrives, and records the
 * index selected in one remaining combo box. All thirty-two check boxes are unticked and sixteen
 * of the seventeen combo boxes lose their selection; the seventeenth is left as it is. Its
 * selected index is then stored in the static SingleMainForm.lastAntennaIndex and in the settings
 * dialog's selectedAnt field, so both hold the same value after each event. No reader call is
 * made; only Swing state and those two fields change.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

final class ResetSelectionListener implements ItemListener {
    /**
     * The dialog whose selectedAnt field receives the kept combo box's index.
     */
    private SettingReader_Option settings;
    /**
     * checkBox1 to checkBox32 are the boxes unticked on each event.
     */
    private final JCheckBox checkBox1;
    private final JCheckBox checkBox2;
    private final JCheckBox checkBox3;
    private final JCheckBox checkBox4;
    private final JCheckBox checkBox5;
    private final JCheckBox checkBox6;
    private final JCheckBox checkBox7;
    private final JCheckBox checkBox8;
    private final JCheckBox checkBox9;
    private final JCheckBox checkBox10;
    private final JCheckBox checkBox11;
    private final JCheckBox checkBox12;
    private final JCheckBox checkBox13;
    private final JCheckBox checkBox14;
    private final JCheckBox checkBox15;
    private final JCheckBox checkBox16;
    private final JCheckBox checkBox17;
    private final JCheckBox checkBox18;
    private final JCheckBox checkBox19;
    private final JCheckBox checkBox20;
    private final JCheckBox checkBox21;
    private final JCheckBox checkBox22;
    private final JCheckBox checkBox23;
    private final JCheckBox checkBox24;
    private final JCheckBox checkBox25;
    private final JCheckBox checkBox26;
    private final JCheckBox checkBox27;
    private final JCheckBox checkBox28;
    private final JCheckBox checkBox29;
    private final JCheckBox checkBox30;
    private final JCheckBox checkBox31;
    private final JCheckBox checkBox32;
    /**
     * comboBox1 to comboBox16 are cleared on each event; comboBox17 is only read.
     */
    private final JComboBox comboBox1;
    private final JComboBox comboBox2;
    private final JComboBox comboBox3;
    private final JComboBox comboBox4;
    private final JComboBox comboBox5;
    private final JComboBox comboBox6;
    private final JComboBox comboBox7;
    private final JComboBox comboBox8;
    private final JComboBox comboBox9;
    private final JComboBox comboBox10;
    private final JComboBox comboBox11;
    private final JComboBox comboBox12;
    private final JComboBox comboBox13;
    private final JComboBox comboBox14;
    private final JComboBox comboBox15;
    private final JComboBox comboBox16;
    private final JComboBox comboBox17;

    /**
     * Takes 32 check boxes and then 17 combo boxes in one flat list. box_1 to box_32 become
     * checkBox1 to checkBox32, box_33 to box_48 become comboBox1 to comboBox16, and box_49 becomes
     * comboBox17, the box whose index is kept. Moving an argument changes which control is kept
     * instead of cleared.
     */
    ResetSelectionListener(SettingReader_Option _settings, JCheckBox box_1, JCheckBox box_2, JCheckBox box_3, JCheckBox box_4, JCheckBox box_5, JCheckBox box_6, JCheckBox box_7, JCheckBox box_8, JCheckBox box_9, JCheckBox box_10, JCheckBox box_11, JCheckBox box_12, JCheckBox box_13, JCheckBox box_14, JCheckBox box_15, JCheckBox box_16, JCheckBox box_17, JCheckBox box_18, JCheckBox box_19, JCheckBox box_20, JCheckBox box_21, JCheckBox box_22, JCheckBox box_23, JCheckBox box_24, JCheckBox box_25, JCheckBox box_26, JCheckBox box_27, JCheckBox box_28, JCheckBox box_29, JCheckBox box_30, JCheckBox box_31, JCheckBox box_32, JComboBox box_33, JComboBox box_34, JComboBox box_35, JComboBox box_36, JComboBox box_37, JComboBox box_38, JComboBox box_39, JComboBox box_40, JComboBox box_41, JComboBox box_42, JComboBox box_43, JComboBox box_44, JComboBox box_45, JComboBox box_46, JComboBox box_47, JComboBox box_48, JComboBox box_49) {
        this.settings = _settings;
        this.checkBox1 = box_1;
        this.checkBox2 = box_2;
        this.checkBox3 = box_3;
        this.checkBox4 = box_4;
        this.checkBox5 = box_5;
        this.checkBox6 = box_6;
        this.checkBox7 = box_7;
        this.checkBox8 = box_8;
        this.checkBox9 = box_9;
        this.checkBox10 = box_10;
        this.checkBox11 = box_11;
        this.checkBox12 = box_12;
        this.checkBox13 = box_13;
        this.checkBox14 = box_14;
        this.checkBox15 = box_15;
        this.checkBox16 = box_16;
        this.checkBox17 = box_17;
        this.checkBox18 = box_18;
        this.checkBox19 = box_19;
        this.checkBox20 = box_20;
        this.checkBox21 = box_21;
        this.checkBox22 = box_22;
        this.checkBox23 = box_23;
        this.checkBox24 = box_24;
        this.checkBox25 = box_25;
        this.checkBox26 = box_26;
        this.checkBox27 = box_27;
        this.checkBox28 = box_28;
        this.checkBox29 = box_29;
        this.checkBox30 = box_30;
        this.checkBox31 = box_31;
        this.checkBox32 = box_32;
        this.comboBox1 = box_33;
        this.comboBox2 = box_34;
        this.comboBox3 = box_35;
        this.comboBox4 = box_36;
        this.comboBox5 = box_37;
        this.comboBox6 = box_38;
        this.comboBox7 = box_39;
        this.comboBox8 = box_40;
        this.comboBox9 = box_41;
        this.comboBox10 = box_42;
        this.comboBox11 = box_43;
        this.comboBox12 = box_44;
        this.comboBox13 = box_45;
        this.comboBox14 = box_46;
        this.comboBox15 = box_47;
        this.comboBox16 = box_48;
        this.comboBox17 = box_49;
    }

    /**
     * The event is not inspected, so a deselection runs the same reset as a selection. A JComboBox
     * change that fires both a deselected and a selected event runs the whole body twice, with the
     * same final result.
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
        // setSelected(false) on a ticked box runs that box's own item listeners before the next
        // line runs; a box that is already clear fires nothing.
        this.checkBox1.setSelected(false);
        this.checkBox2.setSelected(false);
        this.checkBox3.setSelected(false);
        this.checkBox4.setSelected(false);
        this.checkBox5.setSelected(false);
        this.checkBox6.setSelected(false);
        this.checkBox7.setSelected(false);
        this.checkBox8.setSelected(false);
        this.checkBox9.setSelected(false);
        this.checkBox10.setSelected(false);
        this.checkBox11.setSelected(false);
        this.checkBox12.setSelected(false);
        this.checkBox13.setSelected(false);
        this.checkBox14.setSelected(false);
        this.checkBox15.setSelected(false);
        this.checkBox16.setSelected(false);
        this.checkBox17.setSelected(false);
        this.checkBox18.setSelected(false);
        this.checkBox19.setSelected(false);
        this.checkBox20.setSelected(false);
        this.checkBox21.setSelected(false);
        this.checkBox22.setSelected(false);
        this.checkBox23.setSelected(false);
        this.checkBox24.setSelected(false);
        this.checkBox25.setSelected(false);
        this.checkBox26.setSelected(false);
        this.checkBox27.setSelected(false);
        this.checkBox28.setSelected(false);
        this.checkBox29.setSelected(false);
        this.checkBox30.setSelected(false);
        this.checkBox31.setSelected(false);
        this.checkBox32.setSelected(false);
        // -1 means no selection, so the box shows nothing. When the box had a selection, this also
        // runs its listeners.
        this.comboBox1.setSelectedIndex(-1);
        this.comboBox2.setSelectedIndex(-1);
        this.comboBox3.setSelectedIndex(-1);
        this.comboBox4.setSelectedIndex(-1);
        this.comboBox5.setSelectedIndex(-1);
        this.comboBox6.setSelectedIndex(-1);
        this.comboBox7.setSelectedIndex(-1);
        this.comboBox8.setSelectedIndex(-1);
        this.comboBox9.setSelectedIndex(-1);
        this.comboBox10.setSelectedIndex(-1);
        this.comboBox11.setSelectedIndex(-1);
        this.comboBox12.setSelectedIndex(-1);
        this.comboBox13.setSelectedIndex(-1);
        this.comboBox14.setSelectedIndex(-1);
        this.comboBox15.setSelectedIndex(-1);
        this.comboBox16.setSelectedIndex(-1);
        // Read after all the clearing steps, so any listener they triggered has already finished.
        // If comboBox17 has no selection, both fields receive -1.
        SingleMainForm.lastAntennaIndex=this.comboBox17.getSelectedIndex();
        // Example: with the third item of comboBox17 selected, both lastAntennaIndex and
        // selectedAnt become 2.
        this.settings.selectedAnt=this.comboBox17.getSelectedIndex();
    }
}
