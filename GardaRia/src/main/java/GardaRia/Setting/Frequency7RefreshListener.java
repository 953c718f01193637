/*
 * Gives an action the job of calling dispose on one SettingWorkingFrequency7 form, passed in when
 * the listener is built.
 */
package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel button handler; it closes the stored form.
 */
final class Frequency7RefreshListener implements ActionListener {
    
    /**
     * Only the constructor sets this; if it gets null, every action event throws
     * NullPointerException.
     */
    private SettingWorkingFrequency7 frequency;

    Frequency7RefreshListener(SettingWorkingFrequency7 frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
      frequency.dispose();
    }
}
