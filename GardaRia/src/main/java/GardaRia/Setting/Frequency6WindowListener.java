/*
 * When the window first becomes visible, reads the reader's working-frequency setting over
 * SingleMainForm.connectedPort. It pre-ticks those of the twenty-three channel check boxes
 * (indices 0 to 22) that the reply names. The reply is split at '|'. If there are at least two
 * parts, the second is a comma-separated list of indices, and each token exactly equal to one of
 * "0" to "22" selects the matching box. Otherwise the raw reply is shown in an information dialog,
 * so the user sees what the reader returned. Frequency6SaveListener writes commands of this same
 * shape.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency6WindowListener extends WindowAdapter {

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
     * Used only for its resource bundle, to title the fallback dialog.
     */
    private SettingWorkingFrequency6 form;

    /**
     * Boxes are passed in index order; swapping two arguments would tick the wrong channel.
     */
    Frequency6WindowListener(SettingWorkingFrequency6 form, JCheckBox channel0, JCheckBox channel1, JCheckBox channel2, JCheckBox channel3, JCheckBox channel4, JCheckBox channel5, JCheckBox channel6, JCheckBox channel7, JCheckBox channel8, JCheckBox channel9, JCheckBox channel10, JCheckBox channel11, JCheckBox channel12, JCheckBox channel13, JCheckBox channel14, JCheckBox channel15, JCheckBox channel16, JCheckBox channel17, JCheckBox channel18, JCheckBox channel19, JCheckBox channel20, JCheckBox channel21, JCheckBox channel22) {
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

    /**
     * windowOpened fires only the first time the window is made visible, so the boxes reflect the
     * reader at that moment and not on later re-displays.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        String str1 = null;
        String[] strArray = null;
        try {
            // Blocking read from the reader; an interruption is printed and leaves str1 at null.
            str1 = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The pipe is escaped because split takes a regular expression, and a bare | would split
        // between every character.
        strArray = str1.split("\\|");
        // Example: "0|2,10,22" splits into "0" and "2,10,22", ticking boxes 2, 10 and 22. A reply
        // with no pipe yields one part and takes the else branch.
        if (strArray.length > 1) {
            // Only the second part is read; anything after a further pipe is ignored. Matching is
            // exact string equality, so "02" or " 3" select nothing. Boxes already ticked are
            // never cleared.
            for (String channel : strArray[1].split(",")) {
                if (channel.equals("0")) {
                    channel0.setSelected(true);
                }

                if (channel.equals("1")) {
                    channel1.setSelected(true);
                }

                if (channel.equals("2")) {
                    channel2.setSelected(true);
                }

                if (channel.equals("3")) {
                    channel3.setSelected(true);
                }

                if (channel.equals("4")) {
                    channel4.setSelected(true);
                }

                if (channel.equals("5")) {
                    channel5.setSelected(true);
                }

                if (channel.equals("6")) {
                    channel6.setSelected(true);
                }

                if (channel.equals("7")) {
                    channel7.setSelected(true);
                }

                if (channel.equals("8")) {
                    channel8.setSelected(true);
                }

                if (channel.equals("9")) {
                    channel9.setSelected(true);
                }

                if (channel.equals("10")) {
                    channel10.setSelected(true);
                }

                if (channel.equals("11")) {
                    channel11.setSelected(true);
                }

                if (channel.equals("12")) {
                    channel12.setSelected(true);
                }

                if (channel.equals("13")) {
                    channel13.setSelected(true);
                }

                if (channel.equals("14")) {
                    channel14.setSelected(true);
                }

                if (channel.equals("15")) {
                    channel15.setSelected(true);
                }

                if (channel.equals("16")) {
                    channel16.setSelected(true);
                }

                if (channel.equals("17")) {
                    channel17.setSelected(true);
                }

                if (channel.equals("18")) {
                    channel18.setSelected(true);
                }

                if (channel.equals("19")) {
                    channel19.setSelected(true);
                }

                if (channel.equals("20")) {
                    channel20.setSelected(true);
                }

                if (channel.equals("21")) {
                    channel21.setSelected(true);
                }

                if (channel.equals("22")) {
                    channel22.setSelected(true);
                }
            }
        } else {
            // With a null parent the dialog is not positioned relative to this form.
            JOptionPane.showMessageDialog(null, str1, form.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
