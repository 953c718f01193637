/*
 * Shows or hides the shared Tag_Option lockField together with an info label, so both follow the
 * password check box.
 */
package GardaRia.Menu;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class CheckBoxVisibilityListener implements ChangeListener {
    private Tag_Option epcOption;
    private final JCheckBox enablePassword;
    private final JLabel infoLabel;

    CheckBoxVisibilityListener(Tag_Option epcOption, JCheckBox enablePassword, JLabel infoLabel) {
        this.epcOption = epcOption;
        this.enablePassword = enablePassword;
        this.infoLabel = infoLabel;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        // A ChangeListener on a check box fires on many model changes, such as press and rollover,
        // not only on selection. Each call sets visibility from isSelected(), so repeated calls
        // leave the same result.
        if (this.enablePassword.isSelected()) {
            this.epcOption.lockField.setVisible(true);
            this.infoLabel.setVisible(true);
        } else {
            this.epcOption.lockField.setVisible(false);
            this.infoLabel.setVisible(false);
        }
    }
}
