/*
 * When its action fires, builds a working-frequency command from nine channel check boxes (indices
 * 0 to 8). It sends the command to the reader on SingleMainForm.connectedPort and shows the
 * returned text in an information dialog titled from the form's "Result" bundle entry. The command
 * is "0|" followed by the ascending comma list of selected indices, which
 * Frequency7WindowListener's parsing reads back in the same shape.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency7SaveListener implements ActionListener {

    private SettingWorkingFrequency7 form;
    private final JCheckBox channel0;
    private final JCheckBox channel1;
    private final JCheckBox channel2;
    private final JCheckBox channel3;
    private final JCheckBox channel4;
    private final JCheckBox channel5;
    private final JCheckBox channel6;
    private final JCheckBox channel7;
    private final JCheckBox channel8;

    Frequency7SaveListener(SettingWorkingFrequency7 form, JCheckBox channel0, JCheckBox channel1, JCheckBox channel2, JCheckBox channel3, JCheckBox channel4, JCheckBox channel5, JCheckBox channel6, JCheckBox channel7, JCheckBox channel8) {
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

    @Override
    public final void actionPerformed(ActionEvent event) {
        StringBuilder str1 = new StringBuilder();
        str1.append("");
        StringBuilder str2 = new StringBuilder();
        // Indices are appended in fixed ascending order, each with a trailing comma. Each
        // braceless if guards only the single append below it.
        if (channel0.isSelected())
            str2.append("0,");

        if (channel1.isSelected())
            str2.append("1,");

        if (channel2.isSelected())
            str2.append("2,");

        if (channel3.isSelected())
            str2.append("3,");

        if (channel4.isSelected())
            str2.append("4,");

        if (channel5.isSelected())
            str2.append("5,");

        if (channel6.isSelected())
            str2.append("6,");

        if (channel7.isSelected())
            str2.append("7,");

        if (channel8.isSelected())
            str2.append("8,");

        // Example: boxes 0 and 8 ticked give "0,8,", which trimEnd shortens to "0,8", so "0|0,8"
        // is sent. With nothing ticked "0|" is sent.
        str1.append("0|" + Helper_String.trimEnd(str2.toString(), new Character[]{','}));
        String str3 = null;
        try {
            // If the blocking call is interrupted, the trace is printed and str3 stays null before
            // the dialog is shown.
            str3 = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, str1.toString());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        JOptionPane.showMessageDialog(null, str3, form.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
}
