/*
 * Turns a click into one Write6B request. It uses the shared Tag_Option6B form and the separate
 * dataField pane, both read when clicked, with epcLength fixed at construction. The request is
 * sent on SingleMainForm.connectedPort.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTextPane;

/**
 * Sends RFID_Option.Write6B with "epcLength|tid|writeAddress|data", each field trimmed, and shows
 * the reply.
 */
final class Write6BAction implements ActionListener {
    private Tag_Option6B data6B;
    private final int epcLength;
    private final JTextPane dataField;

    Write6BAction(Tag_Option6B data6B, int epcLength, JTextPane dataField) {
        this.data6B = data6B;
        this.epcLength = epcLength;
        this.dataField = dataField;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String value0 = "";
        // Nothing is validated, so an empty field just yields an empty segment, for example
        // "…||…".
        String value1 = String.valueOf(value0) + String.valueOf(this.epcLength) + "|";
        String value2 = String.valueOf(value1) + this.data6B.tidField.getText().trim() + "|";
        String value3 = String.valueOf(value2) + this.data6B.writeAddressField.getText().trim() + "|";
        // The data goes last with no trailing separator and is not padded to an even length, so
        // epcLength 8, tid "E200", address "04" and data "ABC" give "8|E200|04|ABC".
        String optionString = String.valueOf(value3) + this.dataField.getText().trim();
        try {
            JOptionPane.showMessageDialog(null, RFID_Option.Write6B(SingleMainForm.connectedPort, optionString), this.data6B.bundle.getString("Message"), JOptionPane.PLAIN_MESSAGE);
        } catch (HeadlessException e) {
            // On a headless or interrupted failure the trace is only printed, and the user sees no
            // result dialog.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
