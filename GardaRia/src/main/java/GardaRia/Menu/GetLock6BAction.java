/*
 * Turns a click into one GetLock6B request. It joins the epcLength fixed at construction with the
 * tid and lock-address fields, which are read from the shared Tag_Option6B form at click time. The
 * request is sent on SingleMainForm.connectedPort, and the library's reply is shown in a plain
 * dialog.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Sends RFID_Option.GetLock6B with "epcLength|tid|lockAddress". This is the same string
 * Lock6BAction builds; only the library call differs.
 */
final class GetLock6BAction implements ActionListener {
    private Tag_Option6B data6B;
    private final int epcLength;

    GetLock6BAction(Tag_Option6B data6B, int epcLength) {
        this.data6B = data6B;
        this.epcLength = epcLength;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String value0 = "";
        // Nothing is validated, so empty fields give empty segments.
        String value1 = String.valueOf(value0) + this.epcLength + "|";
        String value2 = String.valueOf(value1) + this.data6B.tidField.getText().trim() + "|";
        // No separator follows the address, so epcLength 8, tid "E200" and address "01" give
        // "8|E200|01".
        String optionString = String.valueOf(value2) + this.data6B.lockAddressField.getText().trim();
        try {
            JOptionPane.showMessageDialog(null, RFID_Option.GetLock6B(SingleMainForm.connectedPort, optionString), this.data6B.bundle.getString("Message"), JOptionPane.PLAIN_MESSAGE);
        } catch (HeadlessException e) {
            // On either failure the trace is printed and no dialog appears.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
