/*
 * Gives an action the job of calling dispose on one SettingWorkingFrequency6 form, passed in when
 * the listener is built.
 */
package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel button handler; it closes the stored form.
 */
final class Frequency6RefreshListener implements ActionListener {

    /**
     * Only the constructor sets this; if it gets null, each action throws NullPointerException.
     */
    private SettingWorkingFrequency6 frequency;

    Frequency6RefreshListener(SettingWorkingFrequency6 frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        frequency.dispose();
    }
}
