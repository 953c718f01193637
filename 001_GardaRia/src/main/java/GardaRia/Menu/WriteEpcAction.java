package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;

/**
 * Builds the parameter string for RFID_Option.WriteEPC from the dialog fields and shows the
 * reader's reply in a message box.
 */
final class WriteEpcAction implements ActionListener {
    private Tag_Option epcOption;
    private final String value1;
    private final String value2;
    private final String value3;
    private final JComboBox powerLevel;
    private final JTextPane password;
    private final int writePower;
    private final JComboBox connectionType;
    private final JCheckBox complexMode;

    WriteEpcAction(Tag_Option epcOption, String value1, String value2, String value3, JComboBox powerLevel, JTextPane password, int writePower, JComboBox connectionType, JCheckBox complexMode) {
        this.epcOption = epcOption;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.powerLevel = powerLevel;
        this.password = password;
        this.writePower = writePower;
        this.connectionType = connectionType;
        this.complexMode = complexMode;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The three values are stored before building because the optional filter below picks one
        // of them by connectionType index.
        this.epcOption.values[0] = this.value1;
        this.epcOption.values[1] = this.value2;
        this.epcOption.values[2] = this.value3;
        String value0 = "";
        // When the first powerLevel entry is chosen, the trimmed password must be exactly 8
        // characters. Otherwise an error dialog appears and nothing is sent.
        if (this.powerLevel.getSelectedIndex() == 0 && this.password.getText().trim().length() != 8) {
            JOptionPane.showMessageDialog(null, String.valueOf(this.epcOption.bundle.getString("password_must_be_8_bit")) + "！", this.epcOption.bundle.getString("Error"), -1);
            return;
        }
        // Pipe-separated parameter string, optional parts joined with '&'
        String value1 = String.valueOf(value0) + String.valueOf(this.writePower) + "|";
        String value2 = String.valueOf(value1) + String.valueOf(this.powerLevel.getSelectedIndex()) + "|";
        String value3 = String.valueOf(value2) + this.epcOption.writeStartField.getText().trim() + "|";
        String accessPwd = this.password.getText().trim();
        // An odd-length password gets a trailing '0', so "ABC" becomes "ABC0".
        if (accessPwd.length() % 2 != 0) {
            accessPwd = String.valueOf(accessPwd) + "0";
        }
        String value5 = String.valueOf(value3) + accessPwd + "|";
        if (this.connectionType.getSelectedIndex() != 0) {
            // Part 1 is the two-digit index, the start field, a length byte and the chosen value.
            // Index 2 becomes "02" and selects values[1].
            String lockType = String.valueOf("") + Helper_String.PadLeft(String.valueOf(this.connectionType.getSelectedIndex()), 2, '0');
            String value7 = String.valueOf(lockType) + this.epcOption.startField.getText().trim();
            // The length byte is the character count times 4, so 24 characters give 96. The cast
            // to byte makes counts of 64 or more wrap.
            String value8 = String.valueOf(value7) + Helper_String.ByteToString((byte) (this.epcOption.values[this.connectionType.getSelectedIndex() - 1].length() << 2));
            String value9 = String.valueOf(value8) + (this.epcOption.values[this.connectionType.getSelectedIndex() - 1].equals(null) ? "" : this.epcOption.values[this.connectionType.getSelectedIndex() - 1]);
            value5 = String.valueOf(value5) + "1," + value9 + "&";
        }
        if (!Helper_String.isNullOrEmpty(this.epcOption.accessPwdField.getText().trim())) value5 = String.valueOf(value5) + "2," + this.epcOption.accessPwdField.getText().trim() + "&";
        // Part 3 gets no trailing '&', so it is always the last segment.
        if (this.complexMode.isSelected()) value5 = String.valueOf(value5) + "3," + this.epcOption.lockField.getText().trim();
        String paramString = value5;
        // Trailing separators are stripped. With no optional parts, the string ends right after
        // the password.
        paramString = Helper_String.trimEnd(paramString, new Character[]{'&'});
        paramString = Helper_String.trimEnd(paramString, new Character[]{'|'});
        try {
            // Exceptions are printed and shown to the user in an error dialog.
            JOptionPane.showMessageDialog(null, RFID_Option.WriteEPC(SingleMainForm.connectedPort, paramString), this.epcOption.bundle.getString("Tip"), -1);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, String.valueOf(e.getMessage()), this.epcOption.bundle.getString("Error"), -1);
        }
    }
}
