/*
 * When the window first opens, asks the reader on SingleMainForm.connectedPort for its
 * working-frequency setting and ticks the matching boxes among four channel check boxes. The reply
 * is split at the pipe, and the part after it is a comma list of channel indices. Each index from
 * "0" to "3" selects its box. A reply with no pipe is shown unchanged in an information dialog
 * titled from the form's "Result" bundle entry.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency5WindowListener extends WindowAdapter {

    private final JCheckBox channel0;
    private final JCheckBox channel1;
    private final JCheckBox channel2;
    private final JCheckBox channel3;
    private SettingWorkingFrequency5 form;

    Frequency5WindowListener(SettingWorkingFrequency5 form, JCheckBox channel0, JCheckBox channel1, JCheckBox channel2, JCheckBox channel3) {
        this.form = form;
        this.channel0 = channel0;
        this.channel1 = channel1;
        this.channel2 = channel2;
        this.channel3 = channel3;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        String str1 = null;
        String[] strArray = null;
        try {
            str1 = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        strArray = str1.split("\\|");
        if (strArray.length > 1) {
            // Boxes are only ever set and never cleared, so a box already ticked stays ticked.
            // Tokens outside "0" to "3", or with spaces such as " 1", select nothing.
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
            }
        } else {
            JOptionPane.showMessageDialog(null, str1, form.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
