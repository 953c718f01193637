/*
 * On a button press, builds the lock parameter string from the antenna mask and the selected
 * indexes of the lock-area and lock-type combos. It adds an optional match filter and an optional
 * access password. It calls RFID_Option.LockEPC on the shared SingleMainForm.connectedPort and
 * shows the reply in a dialog.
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
 * Builds the RFID_Option.LockEPC parameter string "antennaMask|operation index|lock index|".
 * Optional parts follow: "1,filter&" and "2,accessPwd".
 */
final class LockEpcAction implements ActionListener {
    private Tag_Option epcOption;
    private final String epc;
    private final String tid;
    private final String userdata;
    private final int antennaMask;
    /**
     * Its selected index is sent as the operation index.
     */
    private final JComboBox lockAreaCombo;
    /**
     * Its selected index is sent as the lock index.
     */
    private final JComboBox lockTypeCombo;
    private final JComboBox matchCombo;
    LockEpcAction(Tag_Option epcOption, String epc, String tid, String userdata, int antennaMask, JComboBox lockAreaCombo, JComboBox lockTypeCombo, JComboBox matchCombo) {
        this.epcOption = epcOption;
        this.epc = epc;
        this.tid = tid;
        this.userdata = userdata;
        this.antennaMask = antennaMask;
        this.lockAreaCombo = lockAreaCombo;
        this.lockTypeCombo = lockTypeCombo;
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
        // Indexes are sent as decimal text, so they depend on the order of the combos' items.
        String value2 = value1 + String.valueOf(this.lockAreaCombo.getSelectedIndex()) + "|";
        String value3 = value2 + String.valueOf(this.lockTypeCombo.getSelectedIndex()) + "|";
        if (this.matchCombo.getSelectedIndex() != 0) {
            // matchCombo index 1 to 3 selects values[0] to values[2]. The prefix is padded to two
            // digits, so 3 becomes "03". The length byte that follows is the character count times
            // 4.
            String matchPrefix = Helper_String.PadLeft(String.valueOf(this.matchCombo.getSelectedIndex()), 2, '0');
            String value5 = matchPrefix + this.epcOption.startField.getText().trim();
            String value6 = value5 + Helper_String.ByteToString((byte) (this.epcOption.values[this.matchCombo.getSelectedIndex() - 1].length() << 2));
            String value7 = value6 + this.epcOption.values[this.matchCombo.getSelectedIndex() - 1];
            value3 = value3 + "1," + value7 + "&";
        }
        // The password part has no trailing '&'. With both optional parts, the result looks like
        // "3|2|1|1,filter&2,pwd".
        if (!Helper_String.isNullOrEmpty(this.epcOption.accessPwdField.getText().trim())) value3 = value3 + "2," + this.epcOption.accessPwdField.getText().trim();
        String paramString = value3;
        // Example: mask 3, area 2, type 1 and no optional parts gives "3|2|1|", which trims to
        // "3|2|1". The '&' trim only acts when the filter is the last part.
        paramString = Helper_String.trimEnd(paramString, new Character[]{'&'});
        paramString = Helper_String.trimEnd(paramString, new Character[]{'|'});
        try {
            JOptionPane.showMessageDialog(null, RFID_Option.LockEPC(SingleMainForm.connectedPort, paramString), this.epcOption.bundle.getString("Tip"), JOptionPane.PLAIN_MESSAGE);
        } catch (HeadlessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
