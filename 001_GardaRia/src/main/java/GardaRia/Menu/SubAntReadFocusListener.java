package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Resets the status label and the nine buttons each time the SubAntRead window gains focus, so
 * state changed while it was in the background shows up.
 */
final class SubAntReadFocusListener implements WindowFocusListener {

    private SubAntRead subAntRead;
    private final JLabel statusLabel;
    private final JButton firstButton;
    private final JButton secondButton;
    private final JButton thirdButton;
    private final JButton fourthButton;
    private final JButton fifthButton;
    private final JButton sixthButton;
    private final JButton seventhButton;
    private final JButton eighthButton;
    private final JButton ninthButton;

    SubAntReadFocusListener(SubAntRead subAntRead, JLabel statusLabel, JButton firstButton, JButton secondButton, JButton thirdButton, JButton fourthButton, JButton fifthButton, JButton sixthButton, JButton seventhButton, JButton eighthButton, JButton ninthButton) {
        this.subAntRead = subAntRead;
        this.statusLabel = statusLabel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
    }

    @Override
    public final void windowGainedFocus(WindowEvent event) {
        // connectedPort is static, so the label shows the port shared by all SubAntRead instances.
        this.statusLabel.setText(SubAntRead.connectedPort);
        this.subAntRead.updateColumnWidths();
        // All buttons are enabled first and then narrowed below, so a disable left by an earlier
        // focus event is always undone.
        this.firstButton.setEnabled(true);
        this.secondButton.setEnabled(true);
        this.thirdButton.setEnabled(true);
        this.fourthButton.setEnabled(true);
        this.fifthButton.setEnabled(true);
        this.sixthButton.setEnabled(true);
        this.seventhButton.setEnabled(true);
        this.eighthButton.setEnabled(true);
        this.ninthButton.setEnabled(true);
        // With no port, every button is disabled whatever the value of paused.
        if(Helper_String.isNullOrEmpty(SubAntRead.connectedPort)) {
            this.firstButton.setEnabled(false);
            this.secondButton.setEnabled(false);
            this.thirdButton.setEnabled(false);
            this.fourthButton.setEnabled(false);
            this.fifthButton.setEnabled(false);
            this.sixthButton.setEnabled(false);
            this.seventhButton.setEnabled(false);
            this.eighthButton.setEnabled(false);
            this.ninthButton.setEnabled(false);
        } else if(this.subAntRead.paused) {
            this.firstButton.setEnabled(false);
            this.secondButton.setEnabled(false);
            this.thirdButton.setEnabled(false);
            this.fifthButton.setEnabled(false);
            this.sixthButton.setEnabled(false);
            this.seventhButton.setEnabled(false);
        }
    }

    /**
     * Losing focus leaves the buttons as they are.
     */
    @Override
    public final void windowLostFocus(WindowEvent event) {
    }
}
