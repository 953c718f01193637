/*
 * Gives an action the job of calling dispose on one SettingWorkingFrequency8 form, passed in when
 * the listener is built.
 */
package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel button handler; it closes the stored form.
 */
final class Frequency8RefreshListener implements ActionListener {

    /**
     * Only the constructor sets this; if it gets null, each action throws NullPointerException.
     */
    private SettingWorkingFrequency8 frequency;

    Frequency8RefreshListener(SettingWorkingFrequency8 frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        frequency.dispose();
    }
}
