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
 * Builds the RFID_Option.DestroyEPC parameter string "epcLength|destroy password|", optionally
 * followed by one "1,filter" part.
 */
final class DestroyEpcAction implements ActionListener {
    private Tag_Option epcOption;
    private final String value1;
    private final String value2;
    private final String value3;
    private final int epcLength;
    private final JComboBox bankType;

    DestroyEpcAction(Tag_Option epcOption, String value1, String value2, String value3, int epcLength, JComboBox bankType) {
        this.epcOption = epcOption;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.epcLength = epcLength;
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
        String value2 = String.valueOf(value1) + this.epcOption.destroyPwdField.getText().trim() + "|";
        if (this.bankType.getSelectedIndex() != 0) {
            // The filter has the same shape as in lock and write: two-digit index, start field, a
            // length byte of character count times 4, then the value. For example, 16 characters
            // give 64.
            String lockType = String.valueOf("") + Helper_String.PadLeft(String.valueOf(this.bankType.getSelectedIndex()), 2, '0');
            String value4 = String.valueOf(lockType) + this.epcOption.startField.getText().trim();
            String value5 = String.valueOf(value4) + Helper_String.ByteToString((byte) (this.epcOption.values[this.bankType.getSelectedIndex() - 1].length() << 2));
            String value6 = String.valueOf(value5) + this.epcOption.values[this.bankType.getSelectedIndex() - 1];
            value2 = String.valueOf(value2) + "1," + value6 + "&";
        }
        String paramString = value2;
        // With no filter, the trailing '|' after the password is removed.
        paramString = Helper_String.trimEnd(paramString, new Character[]{'&'});
        paramString = Helper_String.trimEnd(paramString, new Character[]{'|'});
        try {
            JOptionPane.showMessageDialog(null, RFID_Option.DestroyEPC(SingleMainForm.connectedPort, paramString), this.epcOption.bundle.getString("Tip"), -1);
        } catch (HeadlessException e) {
            // Failures are only printed, and no result dialog is shown.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
