/*
 * On a button press, builds the destroy parameter string from the antenna mask, the destroy
 * password field and an optional match filter. It calls RFID_Option.DestroyEPC on the shared
 * SingleMainForm.connectedPort. The reply is shown in a dialog.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Builds the RFID_Option.DestroyEPC parameter string "antennaMask|destroy password|", optionally
 * followed by one "1,filter" part.
 */
final class DestroyEpcAction implements ActionListener {
    /**
     * Shared Tag_Option that supplies the text fields, the bundle and the values array that holds
     * the match data.
     */
    private Tag_Option epcOption;
    private final String epc;
    private final String tid;
    private final String userdata;
    /**
     * Written first into the parameter string, as decimal text.
     */
    private final int antennaMask;
    private final JComboBox matchCombo;

    DestroyEpcAction(Tag_Option epcOption, String epc, String tid, String userdata, int antennaMask, JComboBox matchCombo) {
        this.epcOption = epcOption;
        this.epc = epc;
        this.tid = tid;
        this.userdata = userdata;
        this.antennaMask = antennaMask;
        this.matchCombo = matchCombo;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The values must be stored before the filter reads values[matchCombo index - 1].
        this.epcOption.values[0] = this.epc;
        this.epcOption.values[1] = this.tid;
        this.epcOption.values[2] = this.userdata;
        String value0 = "";
        String value1 = value0 + String.valueOf(this.antennaMask) + "|";
        String value2 = value1 + this.epcOption.destroyPwdField.getText().trim() + "|";
        // Index 0 means no filter. Index 1 to 3 picks values[0] to values[2], that is epc, tid or
        // userdata. The picked value is preceded by a two-digit index, the trimmed start address
        // and a length byte equal to its character count times 4. A 24-character EPC gives 96.
        if (this.matchCombo.getSelectedIndex() != 0) {
            String matchPrefix = Helper_String.PadLeft(String.valueOf(this.matchCombo.getSelectedIndex()), 2, '0');
            String value4 = matchPrefix + this.epcOption.startField.getText().trim();
            String value5 = value4 + Helper_String.ByteToString((byte) (this.epcOption.values[this.matchCombo.getSelectedIndex() - 1].length() << 2));
            String value6 = value5 + this.epcOption.values[this.matchCombo.getSelectedIndex() - 1];
            value2 = value2 + "1," + value6 + "&";
        }
        String paramString = value2;
        // Strips trailing separators. With no filter, "1|pwd|" becomes "1|pwd". With a filter, the
        // ending '&' is removed and the data ends the string.
        paramString = Helper_String.trimEnd(paramString, new Character[]{'&'});
        paramString = Helper_String.trimEnd(paramString, new Character[]{'|'});
        try {
            JOptionPane.showMessageDialog(null, RFID_Option.DestroyEPC(SingleMainForm.connectedPort, paramString), this.epcOption.bundle.getString("Tip"), JOptionPane.PLAIN_MESSAGE);
        } catch (HeadlessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
