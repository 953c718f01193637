/*
 * Ticks a fixed group of sixteen check boxes whenever an action event arrives, with no reader call
 * and no dialog.
 */
package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Holds only the check boxes; the settings dialog given to the constructor is not stored.
 */
final class SelectAllListener implements ActionListener {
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

    /**
     * box_1 to box_16 become checkBox1 to checkBox16 in order. None is checked for null, so a null
     * box fails on the first event.
     */
    SelectAllListener(SettingReader_Option settingReader_Option, JCheckBox box_1, JCheckBox box_2, JCheckBox box_3, JCheckBox box_4, JCheckBox box_5, JCheckBox box_6, JCheckBox box_7, JCheckBox box_8, JCheckBox box_9, JCheckBox box_10, JCheckBox box_11, JCheckBox box_12, JCheckBox box_13, JCheckBox box_14, JCheckBox box_15, JCheckBox box_16) {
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
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // setSelected(true) runs item listeners only on boxes that were unticked; boxes already
        // ticked stay quiet. The order of these calls is the order in which those listeners run.
        // The event itself is ignored, so every trigger gives the same result.
        this.checkBox1.setSelected(true);
        this.checkBox2.setSelected(true);
        this.checkBox3.setSelected(true);
        this.checkBox4.setSelected(true);
        this.checkBox5.setSelected(true);
        this.checkBox6.setSelected(true);
        this.checkBox7.setSelected(true);
        this.checkBox8.setSelected(true);
        this.checkBox9.setSelected(true);
        this.checkBox10.setSelected(true);
        this.checkBox11.setSelected(true);
        this.checkBox12.setSelected(true);
        this.checkBox13.setSelected(true);
        this.checkBox14.setSelected(true);
        this.checkBox15.setSelected(true);
        this.checkBox16.setSelected(true);
    }
}
