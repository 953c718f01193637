package GardaRia.Menu;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Keeps the six controls of a UdpSetting in step with its modeBox. It only takes effect once it
 * is registered on that box.
 */
final class UdpSettingToggleListener implements ChangeListener {

    private UdpSetting setting;

    UdpSettingToggleListener(UdpSetting setting) {
        this.setting = setting;
    }

    // The dependent controls are only editable while the toggle is selected.
    @Override
    public final void stateChanged(ChangeEvent event) {
        // Button ChangeEvents also fire on rollover and press, so the state is re-read each time;
        // reapplying the same state changes nothing.
        if(this.setting.modeBox.isSelected()) {
            this.setting.serverPortBox.setEnabled(true);
            this.setting.remoteIpBox.setEnabled(true);
            this.setting.remotePortBox.setEnabled(true);
            this.setting.serverPortField.setEnabled(true);
            this.setting.remoteIpField.setEnabled(true);
            this.setting.remotePortField.setEnabled(true);
        } else {
            this.setting.serverPortBox.setEnabled(false);
            this.setting.remoteIpBox.setEnabled(false);
            this.setting.remotePortBox.setEnabled(false);
            this.setting.serverPortBox.setEnabled(false);
            this.setting.remoteIpBox.setEnabled(false);
            this.setting.remotePortBox.setEnabled(false);
            this.setting.serverPortField.setEnabled(false);
            this.setting.remoteIpField.setEnabled(false);
            this.setting.remotePortField.setEnabled(false);
        }
    }
}
