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
 * Builds the RFID_Option.LockEPC parameter string "epcLength|operation index|lock index|".
 * Optional parts follow: "1,filter&" and "2,accessPwd".
 */
final class LockEpcAction implements ActionListener {
    private Tag_Option epcOption;
    private final String value1;
    private final String value2;
    private final String value3;
    private final int epcLength;
    private final JComboBox operationType;
    private final JComboBox lockType;
    private final JComboBox bankType;
    LockEpcAction(Tag_Option epcOption, String value1, String value2, String value3, int epcLength, JComboBox operationType, JComboBox lockType, JComboBox bankType) {
        this.epcOption = epcOption;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.epcLength = epcLength;
        this.operationType = operationType;
        this.lockType = lockType;
        this.bankType = bankType;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The values must be stored before the filter reads values[bankType index - 1].
        this.epcOption.values[0] = this.value1;
        this.epcOption.values[1] = this.value2;
        this.epcOption.values[2] = this.value3;
        String value0 = "";
        String value1 = String.valueOf(value0) + String.valueOf(this.epcLength) + "|";
        String value2 = String.valueOf(value1) + String.valueOf(this.operationType.getSelectedIndex()) + "|";
        String value3 = String.valueOf(value2) + String.valueOf(this.lockType.getSelectedIndex()) + "|";
        if (this.bankType.getSelectedIndex() != 0) {
            // bankType index 1 to 3 selects values[0] to values[2]. The prefix is padded to two
            // digits, so 3 becomes "03". The length byte that follows is the character count times
            // 4.
            String matchPrefix = String.valueOf("") + Helper_String.PadLeft(String.valueOf(this.bankType.getSelectedIndex()), 2, '0');
            String value5 = String.valueOf(matchPrefix) + this.epcOption.startField.getText().trim();
            String value6 = String.valueOf(value5) + Helper_String.ByteToString((byte) (this.epcOption.values[this.bankType.getSelectedIndex() - 1].length() << 2));
            String value7 = String.valueOf(value6) + this.epcOption.values[this.bankType.getSelectedIndex() - 1];
            value3 = String.valueOf(value3) + "1," + value7 + "&";
        }
        // The access password is appended without '&', so it always comes last.
        if (!Helper_String.isNullOrEmpty(this.epcOption.accessPwdField.getText().trim())) value3 = String.valueOf(value3) + "2," + this.epcOption.accessPwdField.getText().trim();
        String paramString = value3;
        // With no optional parts, trimming leaves the string ending at the lock index.
        paramString = Helper_String.trimEnd(paramString, new Character[]{'&'});
        paramString = Helper_String.trimEnd(paramString, new Character[]{'|'});
        try {
            JOptionPane.showMessageDialog(null, RFID_Option.LockEPC(SingleMainForm.connectedPort, paramString), this.epcOption.bundle.getString("Tip"), -1);
        } catch (HeadlessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
