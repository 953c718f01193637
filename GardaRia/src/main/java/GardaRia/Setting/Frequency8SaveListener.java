/*
 * When its action fires, turns five channel check boxes (indices 0 to 4) into a working-frequency
 * command. It sends the command to the reader on SingleMainForm.connectedPort and shows the
 * returned text in an information dialog titled from the form's "Result" bundle entry. The command
 * is "0|" followed by the selected indices in ascending order, comma-separated.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency8SaveListener implements ActionListener {

    private final JCheckBox channel0;
    private final JCheckBox channel1;
    private final JCheckBox channel2;
    private final JCheckBox channel3;
    private final JCheckBox channel4;
    private SettingWorkingFrequency8 form;

    Frequency8SaveListener(SettingWorkingFrequency8 form, JCheckBox channel0, JCheckBox channel1, JCheckBox channel2, JCheckBox channel3, JCheckBox channel4) {
        this.form = form;
        this.channel0 = channel0;
        this.channel1 = channel1;
        this.channel2 = channel2;
        this.channel3 = channel3;
        this.channel4 = channel4;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        StringBuilder str1 = new StringBuilder();
        str1.append("");
        // Each selected box adds its index plus a comma, so the list always ends in a comma before
        // trimming.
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

        // Example: boxes 2 and 4 ticked give "2,4,", trimmed to "2,4", so "0|2,4" is sent. With
        // none ticked, "0|" is sent.
        str1.append("0|" + Helper_String.trimEnd(str2.toString(), new Character[]{','}));
        String str3 = null;
        try {
            str3 = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, str1.toString());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        JOptionPane.showMessageDialog(null, str3, form.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
}
