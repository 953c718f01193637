/*
 * Copies the state of 26 checkboxes into the TableShowOptionSubAntRead dialog's defaultSelections
 * array when its action fires, then publishes that array as SubAntRead.columnVisible and hides the
 * dialog. Checkbox optionBoxN writes element N for N from 0 to 25, and each element is overwritten
 * with either true or false on every run. Unlike the main-form apply, no stop flag is raised, and
 * only the array reference and the dialog's visibility change.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class TableShowOptionSubAntReadApplyListener implements ActionListener {

    /**
     * Looked up on every apply for its defaultSelections array, which is filled here and handed to
     * SubAntRead. The same dialog is hidden at the end.
     */
    private TableShowOptionSubAntRead option;
    /**
     * Box N always feeds element N. A null box throws NullPointerException when reached, after the
     * lower elements have already been rewritten.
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

    /**
     * Arguments are kept by position, so the 26 boxes must be passed in column order. Swapping two
     * swaps the columns they control without any error.
     */
    TableShowOptionSubAntReadApplyListener(TableShowOptionSubAntRead option, JCheckBox box0, JCheckBox box1, JCheckBox box2, JCheckBox box3, JCheckBox box4, JCheckBox box5, JCheckBox box6, JCheckBox box7, JCheckBox box8, JCheckBox box9, JCheckBox box10, JCheckBox box11, JCheckBox box12, JCheckBox box13, JCheckBox box14, JCheckBox box15, JCheckBox box16, JCheckBox box17, JCheckBox box18, JCheckBox box19, JCheckBox box20, JCheckBox box21, JCheckBox box22, JCheckBox box23, JCheckBox box24, JCheckBox box25) {
        this.option = option;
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
    }

    /**
     * Each if/else below amounts to setting element N to box N's isSelected() result, so a box
     * cleared since the last run switches its element back to false.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        // Worked example: box 0 selected and box 1 cleared give element 0 true and element 1
        // false, whatever they held before.
        if(this.optionBox0.isSelected()) {
            this.option.defaultSelections[0] = true;
        } else {
            this.option.defaultSelections[0] = false;
        }

        if(this.optionBox1.isSelected()) {
            this.option.defaultSelections[1] = true;
        } else {
            this.option.defaultSelections[1] = false;
        }

        if(this.optionBox2.isSelected()) {
            this.option.defaultSelections[2] = true;
        } else {
            this.option.defaultSelections[2] = false;
        }

        if(this.optionBox3.isSelected()) {
            this.option.defaultSelections[3] = true;
        } else {
            this.option.defaultSelections[3] = false;
        }

        if(this.optionBox4.isSelected()) {
            this.option.defaultSelections[4] = true;
        } else {
            this.option.defaultSelections[4] = false;
        }

        if(this.optionBox5.isSelected()) {
            this.option.defaultSelections[5] = true;
        } else {
            this.option.defaultSelections[5] = false;
        }

        if(this.optionBox6.isSelected()) {
            this.option.defaultSelections[6] = true;
        } else {
            this.option.defaultSelections[6] = false;
        }

        if(this.optionBox7.isSelected()) {
            this.option.defaultSelections[7] = true;
        } else {
            this.option.defaultSelections[7] = false;
        }

        if(this.optionBox8.isSelected()) {
            this.option.defaultSelections[8] = true;
        } else {
            this.option.defaultSelections[8] = false;
        }

        if(this.optionBox9.isSelected()) {
            this.option.defaultSelections[9] = true;
        } else {
            this.option.defaultSelections[9] = false;
        }

        if(this.optionBox10.isSelected()) {
            this.option.defaultSelections[10] = true;
        } else {
            this.option.defaultSelections[10] = false;
        }

        if(this.optionBox11.isSelected()) {
            this.option.defaultSelections[11] = true;
        } else {
            this.option.defaultSelections[11] = false;
        }

        if(this.optionBox12.isSelected()) {
            this.option.defaultSelections[12] = true;
        } else {
            this.option.defaultSelections[12] = false;
        }

        if(this.optionBox13.isSelected()) {
            this.option.defaultSelections[13] = true;
        } else {
            this.option.defaultSelections[13] = false;
        }

        if(this.optionBox14.isSelected()) {
            this.option.defaultSelections[14] = true;
        } else {
            this.option.defaultSelections[14] = false;
        }

        if(this.optionBox15.isSelected()) {
            this.option.defaultSelections[15] = true;
        } else {
            this.option.defaultSelections[15] = false;
        }

        if(this.optionBox16.isSelected()) {
            this.option.defaultSelections[16] = true;
        } else {
            this.option.defaultSelections[16] = false;
        }

        if(this.optionBox17.isSelected()) {
            this.option.defaultSelections[17] = true;
        } else {
            this.option.defaultSelections[17] = false;
        }

        if(this.optionBox18.isSelected()) {
            this.option.defaultSelections[18] = true;
        } else {
            this.option.defaultSelections[18] = false;
        }

        if(this.optionBox19.isSelected()) {
            this.option.defaultSelections[19] = true;
        } else {
            this.option.defaultSelections[19] = false;
        }

        if(this.optionBox20.isSelected()) {
            this.option.defaultSelections[20] = true;
        } else {
            this.option.defaultSelections[20] = false;
        }

        if(this.optionBox21.isSelected()) {
            this.option.defaultSelections[21] = true;
        } else {
            this.option.defaultSelections[21] = false;
        }

        if(this.optionBox22.isSelected()) {
            this.option.defaultSelections[22] = true;
        } else {
            this.option.defaultSelections[22] = false;
        }

        if(this.optionBox23.isSelected()) {
            this.option.defaultSelections[23] = true;
        } else {
            this.option.defaultSelections[23] = false;
        }

        if(this.optionBox24.isSelected()) {
            this.option.defaultSelections[24] = true;
        } else {
            this.option.defaultSelections[24] = false;
        }

        // Index 25 is the highest written, so defaultSelections needs at least 26 elements. A
        // shorter array throws ArrayIndexOutOfBoundsException at its first missing index, and the
        // hand-over and hide below are skipped.
        if(this.optionBox25.isSelected()) {
            this.option.defaultSelections[25] = true;
        } else {
            this.option.defaultSelections[25] = false;
        }

        // SubAntRead receives the array object itself, so after this runs the dialog and
        // SubAntRead share one array. A later apply on the same dialog then changes columnVisible
        // element by element, even if it fails before reaching this line.
        SubAntRead.columnVisible = this.option.defaultSelections;
        // Hiding comes last, so an exception above leaves the dialog on screen with its checkboxes
        // as the user set them.
        this.option.setVisible(false);
    }
}
