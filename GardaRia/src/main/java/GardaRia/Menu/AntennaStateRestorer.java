/*
 * Restores the column-choice check boxes when their window opens, from the static
 * SubAntRead.columnVisible flags. The constructor stores 26 boxes, one per column index. When the
 * window-opened event arrives, windowOpened reads flag i and selects box i. Nothing else is done
 * here.
 */
package GardaRia.Menu;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;

/**
 * Window listener that holds one check box per table column, checkBox0 to checkBox25, and ticks
 * those whose columns are currently visible.
 */
final class AntennaStateRestorer extends WindowAdapter {
    /**
     * Box i is paired with SubAntRead.columnVisible[i]. For example, checkBox3 follows
     * columnVisible[3].
     */
    private final JCheckBox checkBox0;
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

    /**
     * The boxes must be passed in column order. Swapping two arguments would tie a box to the
     * wrong column's flag.
     */
    AntennaStateRestorer(TableShowOptionSubAntRead option, JCheckBox checkBox0, JCheckBox checkBox1, JCheckBox checkBox2, JCheckBox checkBox3, JCheckBox checkBox4, JCheckBox checkBox5, JCheckBox checkBox6, JCheckBox checkBox7, JCheckBox checkBox8, JCheckBox checkBox9, JCheckBox checkBox10, JCheckBox checkBox11, JCheckBox checkBox12, JCheckBox checkBox13, JCheckBox checkBox14, JCheckBox checkBox15, JCheckBox checkBox16, JCheckBox checkBox17, JCheckBox checkBox18, JCheckBox checkBox19, JCheckBox checkBox20, JCheckBox checkBox21, JCheckBox checkBox22, JCheckBox checkBox23, JCheckBox checkBox24, JCheckBox checkBox25) {
        super();
        this.checkBox0 = checkBox0;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
        this.checkBox10 = checkBox10;
        this.checkBox11 = checkBox11;
        this.checkBox12 = checkBox12;
        this.checkBox13 = checkBox13;
        this.checkBox14 = checkBox14;
        this.checkBox15 = checkBox15;
        this.checkBox16 = checkBox16;
        this.checkBox17 = checkBox17;
        this.checkBox18 = checkBox18;
        this.checkBox19 = checkBox19;
        this.checkBox20 = checkBox20;
        this.checkBox21 = checkBox21;
        this.checkBox22 = checkBox22;
        this.checkBox23 = checkBox23;
        this.checkBox24 = checkBox24;
        this.checkBox25 = checkBox25;
    }

    /**
     * Runs once, on the window-opened event.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        // Each line only selects a box when its flag is true. A false flag leaves that box in
        // whatever state it already had. columnVisible must hold at least 26 entries, or reading
        // index 25 throws ArrayIndexOutOfBoundsException.
        if (SubAntRead.columnVisible[0]) this.checkBox0.setSelected(true);
        if (SubAntRead.columnVisible[1]) this.checkBox1.setSelected(true);
        if (SubAntRead.columnVisible[2]) this.checkBox2.setSelected(true);
        if (SubAntRead.columnVisible[3]) this.checkBox3.setSelected(true);
        if (SubAntRead.columnVisible[4]) this.checkBox4.setSelected(true);
        if (SubAntRead.columnVisible[5]) this.checkBox5.setSelected(true);
        if (SubAntRead.columnVisible[6]) this.checkBox6.setSelected(true);
        if (SubAntRead.columnVisible[7]) this.checkBox7.setSelected(true);
        if (SubAntRead.columnVisible[8]) this.checkBox8.setSelected(true);
        if (SubAntRead.columnVisible[9]) this.checkBox9.setSelected(true);
        if (SubAntRead.columnVisible[10]) this.checkBox10.setSelected(true);
        if (SubAntRead.columnVisible[11]) this.checkBox11.setSelected(true);
        if (SubAntRead.columnVisible[12]) this.checkBox12.setSelected(true);
        if (SubAntRead.columnVisible[13]) this.checkBox13.setSelected(true);
        if (SubAntRead.columnVisible[14]) this.checkBox14.setSelected(true);
        if (SubAntRead.columnVisible[15]) this.checkBox15.setSelected(true);
        if (SubAntRead.columnVisible[16]) this.checkBox16.setSelected(true);
        if (SubAntRead.columnVisible[17]) this.checkBox17.setSelected(true);
        if (SubAntRead.columnVisible[18]) this.checkBox18.setSelected(true);
        if (SubAntRead.columnVisible[19]) this.checkBox19.setSelected(true);
        if (SubAntRead.columnVisible[20]) this.checkBox20.setSelected(true);
        if (SubAntRead.columnVisible[21]) this.checkBox21.setSelected(true);
        if (SubAntRead.columnVisible[22]) this.checkBox22.setSelected(true);
        if (SubAntRead.columnVisible[23]) this.checkBox23.setSelected(true);
        if (SubAntRead.columnVisible[24]) this.checkBox24.setSelected(true);
        if (SubAntRead.columnVisible[25]) this.checkBox25.setSelected(true);
    }
}
