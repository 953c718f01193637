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
    private final String epc;
    private final String tid;
    private final String userdata;
    private final JComboBox areaCombo;
    private final JTextPane dataPane;
    private final int antennaMask;
    private final JComboBox matchCombo;
    private final JCheckBox blockCheckBox;

    WriteEpcAction(Tag_Option epcOption, String epc, String tid, String userdata, JComboBox areaCombo, JTextPane dataPane, int antennaMask, JComboBox matchCombo, JCheckBox blockCheckBox) {
        this.epcOption = epcOption;
        this.epc = epc;
        this.tid = tid;
        this.userdata = userdata;
        this.areaCombo = areaCombo;
        this.dataPane = dataPane;
        this.antennaMask = antennaMask;
        this.matchCombo = matchCombo;
        this.blockCheckBox = blockCheckBox;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The three values are stored before building because the optional filter below picks one
        // of them by matchCombo index.
        this.epcOption.values[0] = this.epc;
        this.epcOption.values[1] = this.tid;
        this.epcOption.values[2] = this.userdata;
        String value0 = "";
        // When the first write area (Reserve) is chosen, the trimmed data must be exactly 8
        // characters. Otherwise an error dialog appears and nothing is sent.
        if (this.areaCombo.getSelectedIndex() == 0 && this.dataPane.getText().trim().length() != 8) {
            JOptionPane.showMessageDialog(null, String.valueOf(this.epcOption.bundle.getString("password_must_be_8_bit")) + "！", this.epcOption.bundle.getString("Error"), JOptionPane.PLAIN_MESSAGE);
            return;
        }
        // Pipe-separated parameter string, optional parts joined with '&'
        String value1 = value0 + String.valueOf(this.antennaMask) + "|";
        String value2 = value1 + String.valueOf(this.areaCombo.getSelectedIndex()) + "|";
        String value3 = value2 + this.epcOption.writeStartField.getText().trim() + "|";
        String writeData = this.dataPane.getText().trim();
        // Odd-length data gets a trailing '0', so "ABC" becomes "ABC0".
        if (writeData.length() % 2 != 0) {
            writeData = writeData + "0";
        }
        String value5 = value3 + writeData + "|";
        if (this.matchCombo.getSelectedIndex() != 0) {
            // Part 1 is the two-digit index, the start field, a length byte and the chosen value.
            // Index 2 becomes "02" and selects values[1].
            String matchPrefix = Helper_String.PadLeft(String.valueOf(this.matchCombo.getSelectedIndex()), 2, '0');
            String value7 = matchPrefix + this.epcOption.startField.getText().trim();
            // The length byte is the character count times 4, so 24 characters give 96. The cast
            // to byte makes counts of 64 or more wrap.
            String value8 = value7 + Helper_String.ByteToString((byte) (this.epcOption.values[this.matchCombo.getSelectedIndex() - 1].length() << 2));
            String value9 = value8 + (this.epcOption.values[this.matchCombo.getSelectedIndex() - 1].equals(null) ? "" : this.epcOption.values[this.matchCombo.getSelectedIndex() - 1]);
            value5 = value5 + "1," + value9 + "&";
        }
        if (!Helper_String.isNullOrEmpty(this.epcOption.accessPwdField.getText().trim())) value5 = value5 + "2," + this.epcOption.accessPwdField.getText().trim() + "&";
        // Part 3 gets no trailing '&', so it is always the last segment.
        if (this.blockCheckBox.isSelected()) value5 = value5 + "3," + this.epcOption.lockField.getText().trim();
        String paramString = value5;
        // Trailing separators are stripped. With no optional parts, the string ends right after
        // the data.
        paramString = Helper_String.trimEnd(paramString, new Character[]{'&'});
        paramString = Helper_String.trimEnd(paramString, new Character[]{'|'});
        try {
            // Exceptions are printed and shown to the user in an error dialog.
            JOptionPane.showMessageDialog(null, RFID_Option.WriteEPC(SingleMainForm.connectedPort, paramString), this.epcOption.bundle.getString("Tip"), JOptionPane.PLAIN_MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, String.valueOf(e.getMessage()), this.epcOption.bundle.getString("Error"), JOptionPane.PLAIN_MESSAGE);
        }
    }
}
