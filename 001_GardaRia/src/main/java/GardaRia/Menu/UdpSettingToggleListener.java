package GardaRia.Menu;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Keeps the six controls of a UdpSetting in step with its enableBox. It only takes effect once it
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
        if(this.setting.enableBox.isSelected()) {
            this.setting.firstControl.setEnabled(true);
            this.setting.secondControl.setEnabled(true);
            this.setting.thirdControl.setEnabled(true);
            this.setting.fourthControl.setEnabled(true);
            this.setting.fifthControl.setEnabled(true);
            this.setting.sixthControl.setEnabled(true);
        } else {
            this.setting.firstControl.setEnabled(false);
            this.setting.secondControl.setEnabled(false);
            this.setting.thirdControl.setEnabled(false);
            this.setting.firstControl.setEnabled(false);
            this.setting.secondControl.setEnabled(false);
            this.setting.thirdControl.setEnabled(false);
            this.setting.fourthControl.setEnabled(false);
            this.setting.fifthControl.setEnabled(false);
            this.setting.sixthControl.setEnabled(false);
        }
    }
}
