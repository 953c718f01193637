package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refresh button handler; all work is done by SettingWorkingFrequency8.access$000 on the stored
 * form.
 */
final class Frequency8RefreshListener implements ActionListener {

    private SettingWorkingFrequency8 frequency;

    Frequency8RefreshListener(SettingWorkingFrequency8 frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        SettingWorkingFrequency8.access$000(frequency);
    }
}
