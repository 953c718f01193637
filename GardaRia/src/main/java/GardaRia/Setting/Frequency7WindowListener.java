/*
 * When the window first becomes visible, reads the reader's working-frequency setting over
 * SingleMainForm.connectedPort and ticks the matching boxes among nine channel check boxes
 * (indices 0 to 8). The reply is split at '|'. When there is a second part, it is read as a comma
 * list, and each token equal to "0" through "8" selects its box. A reply with no pipe is shown
 * unchanged in an information dialog titled from the form's "Result" bundle entry.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency7WindowListener extends WindowAdapter {

    private final JCheckBox channel0;
    private final JCheckBox channel1;
    private final JCheckBox channel2;
    private final JCheckBox channel3;
    private final JCheckBox channel4;
    private final JCheckBox channel5;
    private final JCheckBox channel6;
    private final JCheckBox channel7;
    private final JCheckBox channel8;
    private SettingWorkingFrequency7 form;

    Frequency7WindowListener(SettingWorkingFrequency7 form, JCheckBox channel0, JCheckBox channel1, JCheckBox channel2, JCheckBox channel3, JCheckBox channel4, JCheckBox channel5, JCheckBox channel6, JCheckBox channel7, JCheckBox channel8) {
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
    }

    /**
     * Runs only on the window's first showing, so reopening a hidden window does not re-read the
     * reader.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        String str1 = null;
        String[] strArray = null;

        try {
            str1 = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The pipe is escaped since split uses a regular expression. The reply must contain a pipe
        // for any box to be ticked.
        strArray = str1.split("\\|");
        if (strArray.length > 1) {
            // For "0|1,8", boxes 1 and 8 are ticked. Tokens above "8" or with spaces match
            // nothing, and boxes ticked earlier stay ticked.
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
            }
        } else {
            // The whole reply text is shown as it came back, with no parsing.
            JOptionPane.showMessageDialog(null, str1, form.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        }

    }
}
