/*
 * Recomputes the SubAntRead screen's controls each time the window this listener is registered on
 * gains focus. The status label is set to the static SubAntRead.connectedPort and
 * updateColumnWidths is called on the given SubAntRead. The nine buttons are then all enabled and
 * switched off again according to the connection and pause state. Losing focus changes nothing, so
 * the controls keep whatever state the last focus gain left.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JButton;
import javax.swing.JLabel;

final class SubAntReadFocusListener implements WindowFocusListener {

    /**
     * Read at every focus gain, both for its paused flag and to refresh the column widths.
     */
    private SubAntRead subAntRead;
    private final JLabel statusLabel;
    /**
     * The nine buttons below are switched as one set, apart from the paused case, which leaves
     * stopButton, selectColumnButton and clearListButton enabled.
     */
    private final JButton readEpcButton;
    private final JButton readTidButton;
    private final JButton customReadButton;
    private final JButton stopButton;
    private final JButton writeEpcButton;
    private final JButton writeUserDataButton;
    private final JButton customWriteButton;
    private final JButton selectColumnButton;
    private final JButton clearListButton;

    SubAntReadFocusListener(SubAntRead subAntRead, JLabel statusLabel, JButton readEpcButton, JButton readTidButton, JButton customReadButton, JButton stopButton, JButton writeEpcButton, JButton writeUserDataButton, JButton customWriteButton, JButton selectColumnButton, JButton clearListButton) {
        this.subAntRead = subAntRead;
        this.statusLabel = statusLabel;
        this.readEpcButton = readEpcButton;
        this.readTidButton = readTidButton;
        this.customReadButton = customReadButton;
        this.stopButton = stopButton;
        this.writeEpcButton = writeEpcButton;
        this.writeUserDataButton = writeUserDataButton;
        this.customWriteButton = customWriteButton;
        this.selectColumnButton = selectColumnButton;
        this.clearListButton = clearListButton;
    }

    @Override
    public final void windowGainedFocus(WindowEvent event) {
        this.statusLabel.setText(SubAntRead.connectedPort);
        this.subAntRead.updateColumnWidths();
        // Enabling everything first lets the branches below only turn buttons off, so a button
        // disabled on an earlier focus gain comes back once its condition no longer holds.
        this.readEpcButton.setEnabled(true);
        this.readTidButton.setEnabled(true);
        this.customReadButton.setEnabled(true);
        this.stopButton.setEnabled(true);
        this.writeEpcButton.setEnabled(true);
        this.writeUserDataButton.setEnabled(true);
        this.customWriteButton.setEnabled(true);
        this.selectColumnButton.setEnabled(true);
        this.clearListButton.setEnabled(true);
        // With no connected port every button is disabled and the paused flag is never consulted.
        if(Helper_String.isNullOrEmpty(SubAntRead.connectedPort)) {
            this.readEpcButton.setEnabled(false);
            this.readTidButton.setEnabled(false);
            this.customReadButton.setEnabled(false);
            this.stopButton.setEnabled(false);
            this.writeEpcButton.setEnabled(false);
            this.writeUserDataButton.setEnabled(false);
            this.customWriteButton.setEnabled(false);
            this.selectColumnButton.setEnabled(false);
            this.clearListButton.setEnabled(false);
        } else if(this.subAntRead.paused) {
            this.readEpcButton.setEnabled(false);
            this.readTidButton.setEnabled(false);
            this.customReadButton.setEnabled(false);
            this.writeEpcButton.setEnabled(false);
            this.writeUserDataButton.setEnabled(false);
            this.customWriteButton.setEnabled(false);
        }
    }

    @Override
    public final void windowLostFocus(WindowEvent event) {
    }
}
