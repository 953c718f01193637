/*
 * Preselects the 34 column checkboxes from SingleMainForm.columnVisible when the window it is
 * registered on fires windowOpened, which AWT delivers only the first time a window is made
 * visible. Box N follows element N, the same mapping TableShowOptionApplyListener uses when
 * writing, so both constructors need the boxes in the same argument order. The restore only turns
 * boxes on. A box whose element is false keeps whatever selection it already had.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;

/**
 * Only windowOpened is overridden, and every other window event falls through to the empty
 * WindowAdapter methods.
 */
final class TableShowOptionRestoreAdapter extends WindowAdapter {

    /**
     * A box is dereferenced only when its element is true, so a null box goes unnoticed until its
     * column is marked visible.
     */
    private final JCheckBox optionBox0;
    private final JCheckBox optionBox1;
    private final JCheckBox optionBox2;
    private final JCheckBox optionBox3;
    private final JCheckBox optionBox4;
    private final JCheckBox optionBox5;
    private final JCheckBox optionBox6;
    private final JCheckBox optionBox7;
    private final JCheckBox optionBox8;
    private final JCheckBox optionBox9;
    private final JCheckBox optionBox10;
    private final JCheckBox optionBox11;
    private final JCheckBox optionBox12;
    private final JCheckBox optionBox13;
    private final JCheckBox optionBox14;
    private final JCheckBox optionBox15;
    private final JCheckBox optionBox16;
    private final JCheckBox optionBox17;
    private final JCheckBox optionBox18;
    private final JCheckBox optionBox19;
    private final JCheckBox optionBox20;
    private final JCheckBox optionBox21;
    private final JCheckBox optionBox22;
    private final JCheckBox optionBox23;
    private final JCheckBox optionBox24;
    private final JCheckBox optionBox25;
    private final JCheckBox optionBox26;
    private final JCheckBox optionBox27;
    private final JCheckBox optionBox28;
    private final JCheckBox optionBox29;
    private final JCheckBox optionBox30;
    private final JCheckBox optionBox31;
    private final JCheckBox optionBox32;
    private final JCheckBox optionBox33;

    /**
     * Boxes are stored by argument position, so box0 restores from element 0 and box33 from
     * element 33.
     */
    TableShowOptionRestoreAdapter(TableShowOption option, JCheckBox box0, JCheckBox box1, JCheckBox box2, JCheckBox box3, JCheckBox box4, JCheckBox box5, JCheckBox box6, JCheckBox box7, JCheckBox box8, JCheckBox box9, JCheckBox box10, JCheckBox box11, JCheckBox box12, JCheckBox box13, JCheckBox box14, JCheckBox box15, JCheckBox box16, JCheckBox box17, JCheckBox box18, JCheckBox box19, JCheckBox box20, JCheckBox box21, JCheckBox box22, JCheckBox box23, JCheckBox box24, JCheckBox box25, JCheckBox box26, JCheckBox box27, JCheckBox box28, JCheckBox box29, JCheckBox box30, JCheckBox box31, JCheckBox box32, JCheckBox box33) {
        this.optionBox0 = box0;
        this.optionBox1 = box1;
        this.optionBox2 = box2;
        this.optionBox3 = box3;
        this.optionBox4 = box4;
        this.optionBox5 = box5;
        this.optionBox6 = box6;
        this.optionBox7 = box7;
        this.optionBox8 = box8;
        this.optionBox9 = box9;
        this.optionBox10 = box10;
        this.optionBox11 = box11;
        this.optionBox12 = box12;
        this.optionBox13 = box13;
        this.optionBox14 = box14;
        this.optionBox15 = box15;
        this.optionBox16 = box16;
        this.optionBox17 = box17;
        this.optionBox18 = box18;
        this.optionBox19 = box19;
        this.optionBox20 = box20;
        this.optionBox21 = box21;
        this.optionBox22 = box22;
        this.optionBox23 = box23;
        this.optionBox24 = box24;
        this.optionBox25 = box25;
        this.optionBox26 = box26;
        this.optionBox27 = box27;
        this.optionBox28 = box28;
        this.optionBox29 = box29;
        this.optionBox30 = box30;
        this.optionBox31 = box31;
        this.optionBox32 = box32;
        this.optionBox33 = box33;
    }

    /**
     * Because windowOpened fires once per window, reopening the dialog after a hide does not run
     * this again. The boxes then keep the state they had when hidden, whether the dialog was
     * applied or closed.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        // Each step reads columnVisible afresh, so the array must be non-null and hold at least 34
        // elements when the window first opens. A shorter array throws
        // ArrayIndexOutOfBoundsException and leaves the remaining boxes as they were.
        if(SingleMainForm.columnVisible[0]) {
            this.optionBox0.setSelected(true);
        }

        // Worked example: with columnVisible[0] true and [1] false, box 0 is selected and box 1 is
        // left unchanged, so if box 1 was already selected it stays selected.
        if(SingleMainForm.columnVisible[1]) {
            this.optionBox1.setSelected(true);
        }

        if(SingleMainForm.columnVisible[2]) {
            this.optionBox2.setSelected(true);
        }

        if(SingleMainForm.columnVisible[3]) {
            this.optionBox3.setSelected(true);
        }

        if(SingleMainForm.columnVisible[4]) {
            this.optionBox4.setSelected(true);
        }

        if(SingleMainForm.columnVisible[5]) {
            this.optionBox5.setSelected(true);
        }

        if(SingleMainForm.columnVisible[6]) {
            this.optionBox6.setSelected(true);
        }

        if(SingleMainForm.columnVisible[7]) {
            this.optionBox7.setSelected(true);
        }

        if(SingleMainForm.columnVisible[8]) {
            this.optionBox8.setSelected(true);
        }

        if(SingleMainForm.columnVisible[9]) {
            this.optionBox9.setSelected(true);
        }

        if(SingleMainForm.columnVisible[10]) {
            this.optionBox10.setSelected(true);
        }

        if(SingleMainForm.columnVisible[11]) {
            this.optionBox11.setSelected(true);
        }

        if(SingleMainForm.columnVisible[12]) {
            this.optionBox12.setSelected(true);
        }

        if(SingleMainForm.columnVisible[13]) {
            this.optionBox13.setSelected(true);
        }

        if(SingleMainForm.columnVisible[14]) {
            this.optionBox14.setSelected(true);
        }

        if(SingleMainForm.columnVisible[15]) {
            this.optionBox15.setSelected(true);
        }

        if(SingleMainForm.columnVisible[16]) {
            this.optionBox16.setSelected(true);
        }

        if(SingleMainForm.columnVisible[17]) {
            this.optionBox17.setSelected(true);
        }

        if(SingleMainForm.columnVisible[18]) {
            this.optionBox18.setSelected(true);
        }

        if(SingleMainForm.columnVisible[19]) {
            this.optionBox19.setSelected(true);
        }

        // Selecting a box that is already selected leaves its Swing button model unchanged and
        // fires no item event, so listeners on the boxes only hear about boxes this restore
        // actually turns on.
        if(SingleMainForm.columnVisible[20]) {
            this.optionBox20.setSelected(true);
        }

        if(SingleMainForm.columnVisible[21]) {
            this.optionBox21.setSelected(true);
        }

        if(SingleMainForm.columnVisible[22]) {
            this.optionBox22.setSelected(true);
        }

        if(SingleMainForm.columnVisible[23]) {
            this.optionBox23.setSelected(true);
        }

        if(SingleMainForm.columnVisible[24]) {
            this.optionBox24.setSelected(true);
        }

        if(SingleMainForm.columnVisible[25]) {
            this.optionBox25.setSelected(true);
        }

        if(SingleMainForm.columnVisible[26]) {
            this.optionBox26.setSelected(true);
        }

        if(SingleMainForm.columnVisible[27]) {
            this.optionBox27.setSelected(true);
        }

        if(SingleMainForm.columnVisible[28]) {
            this.optionBox28.setSelected(true);
        }

        if(SingleMainForm.columnVisible[29]) {
            this.optionBox29.setSelected(true);
        }

        if(SingleMainForm.columnVisible[30]) {
            this.optionBox30.setSelected(true);
        }

        if(SingleMainForm.columnVisible[31]) {
            this.optionBox31.setSelected(true);
        }

        if(SingleMainForm.columnVisible[32]) {
            this.optionBox32.setSelected(true);
        }

        // Index 33 is the last element read, matching the highest element the apply listener
        // writes.
        if(SingleMainForm.columnVisible[33]) {
            this.optionBox33.setSelected(true);
        }

    }
}
