/*
 * When its action fires, turns the ticks on twenty-three channel check boxes (indices 0 to 22)
 * into a working-frequency command. It sends the command to the reader on
 * SingleMainForm.connectedPort with SetReaderWorkFrequency. Each selected box adds its index and a
 * comma, in ascending order, and the list is prefixed with "0|". The text the reader call returns
 * is shown in an information dialog titled with the form's "Result" bundle entry. The command has
 * the same "prefix|comma list" shape that Frequency6WindowListener splits and parses when the
 * window opens.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency6SaveListener implements ActionListener {

    private final JCheckBox channel0;
    private final JCheckBox channel1;
    private final JCheckBox channel2;
    private final JCheckBox channel3;
    private final JCheckBox channel4;
    private final JCheckBox channel5;
    private final JCheckBox channel6;
    private final JCheckBox channel7;
    private final JCheckBox channel8;
    private final JCheckBox channel9;
    private final JCheckBox channel10;
    private final JCheckBox channel11;
    private final JCheckBox channel12;
    private final JCheckBox channel13;
    private final JCheckBox channel14;
    private final JCheckBox channel15;
    private final JCheckBox channel16;
    private final JCheckBox channel17;
    private final JCheckBox channel18;
    private final JCheckBox channel19;
    private final JCheckBox channel20;
    private final JCheckBox channel21;
    private final JCheckBox channel22;
    /**
     * Read only to look up the localized dialog title from its bundle.
     */
    private SettingWorkingFrequency6 form;

    /**
     * The boxes are held by reference, so their state is read at click time, not when the listener
     * is built. The argument order fixes which box maps to which index.
     */
    Frequency6SaveListener(SettingWorkingFrequency6 form, JCheckBox channel0, JCheckBox channel1, JCheckBox channel2, JCheckBox channel3, JCheckBox channel4, JCheckBox channel5, JCheckBox channel6, JCheckBox channel7, JCheckBox channel8, JCheckBox channel9, JCheckBox channel10, JCheckBox channel11, JCheckBox channel12, JCheckBox channel13, JCheckBox channel14, JCheckBox channel15, JCheckBox channel16, JCheckBox channel17, JCheckBox channel18, JCheckBox channel19, JCheckBox channel20, JCheckBox channel21, JCheckBox channel22) {
        this.form = form;
        this.channel0 = channel0;
        this.channel1 = channel1;
        this.channel2 = channel2;
        this.channel3 = channel3;
        this.channel4 = channel4;
        this.channel5 = channel5;
        this.channel6 = channel6;
        this.channel7 = channel7;
        this.channel8 = channel8;
        this.channel9 = channel9;
        this.channel10 = channel10;
        this.channel11 = channel11;
        this.channel12 = channel12;
        this.channel13 = channel13;
        this.channel14 = channel14;
        this.channel15 = channel15;
        this.channel16 = channel16;
        this.channel17 = channel17;
        this.channel18 = channel18;
        this.channel19 = channel19;
        this.channel20 = channel20;
        this.channel21 = channel21;
        this.channel22 = channel22;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // str1 ends up holding the whole command; it stays empty until the prefix and channel list
        // are added below.
        StringBuilder str1 = new StringBuilder();
        str1.append("");
        // str2 collects the selected indices, each followed by a comma, in fixed order from 0 to
        // 22, whatever order the boxes were ticked in.
        StringBuilder str2 = new StringBuilder();
        if (channel0.isSelected()) {
            str2.append("0,");
        }

        if (channel1.isSelected()) {
            str2.append("1,");
        }

        if (channel2.isSelected()) {
            str2.append("2,");
        }

        if (channel3.isSelected()) {
            str2.append("3,");
        }

        if (channel4.isSelected()) {
            str2.append("4,");
        }

        if (channel5.isSelected()) {
            str2.append("5,");
        }

        if (channel6.isSelected()) {
            str2.append("6,");
        }

        if (channel7.isSelected()) {
            str2.append("7,");
        }

        if (channel8.isSelected()) {
            str2.append("8,");
        }

        if (channel9.isSelected()) {
            str2.append("9,");
        }

        if (channel10.isSelected()) {
            str2.append("10,");
        }

        if (channel11.isSelected()) {
            str2.append("11,");
        }

        if (channel12.isSelected()) {
            str2.append("12,");
        }

        if (channel13.isSelected()) {
            str2.append("13,");
        }

        if (channel14.isSelected()) {
            str2.append("14,");
        }

        if (channel15.isSelected()) {
            str2.append("15,");
        }

        if (channel16.isSelected()) {
            str2.append("16,");
        }

        if (channel17.isSelected()) {
            str2.append("17,");
        }

        if (channel18.isSelected()) {
            str2.append("18,");
        }

        if (channel19.isSelected()) {
            str2.append("19,");
        }

        if (channel20.isSelected()) {
            str2.append("20,");
        }

        if (channel21.isSelected()) {
            str2.append("21,");
        }

        if (channel22.isSelected()) {
            str2.append("22,");
        }

        // trimEnd is given ',' so the comma left by the last append is dropped. With boxes 1, 5
        // and 22 ticked, "1,5,22," becomes "1,5,22" and the command is "0|1,5,22". With nothing
        // ticked the command is just "0|".
        str1.append("0|" + Helper_String.trimEnd(str2.toString(), new Character[]{','}));
        String str3 = null;
        try {
            // The call blocks on the reader. If it is interrupted, the stack trace is printed and
            // str3 keeps its null value.
            str3 = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, str1.toString());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The reply is shown as returned; this listener does not parse it itself.
        JOptionPane.showMessageDialog(null, str3, form.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
}
