package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refresh button handler; all work is done by SettingWorkingFrequency7.access$000 on the stored
 * form.
 */
final class Frequency7RefreshListener implements ActionListener {
    
    private SettingWorkingFrequency7 frequency;

    Frequency7RefreshListener(SettingWorkingFrequency7 frequency) {
        this.frequency = frequency;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
      SettingWorkingFrequency7.access$000(frequency);
    }
}
