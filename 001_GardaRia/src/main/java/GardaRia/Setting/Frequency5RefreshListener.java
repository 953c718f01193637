package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refresh button handler; all work is done by SettingWorkingFrequency5.access$000 on the stored
 * form.
 */
final class Frequency5RefreshListener implements ActionListener {

    private SettingWorkingFrequency5 frequency;

    Frequency5RefreshListener(SettingWorkingFrequency5 frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingWorkingFrequency5.access$000(frequency);
    }
}
