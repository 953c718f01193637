/*
 * Shows or hides the controls that depend on the work mode combo box whenever its selection
 * changes. It reads the combo's current index instead of the event, so selection and deselection
 * events give the same result. The trigger delay field is reached through the shared settings
 * object, which must already have that field set before any change fires.
 */
package GardaRia.Setting;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

final class WorkModeItemListener implements ItemListener {
    private SettingReader_Option settings;
    private final JComboBox workModeCombo;
    private final JLabel workModeLabel1;
    private final JLabel workModeLabel2;
    private final JLabel workModeLabel3;
    private final JComboBox workModeDetailCombo;

    WorkModeItemListener(SettingReader_Option settings, JComboBox workModeCombo,
                         JLabel workModeLabel1, JLabel workModeLabel2, JLabel workModeLabel3, JComboBox workModeDetailCombo) {
        this.settings = settings;
        this.workModeCombo = workModeCombo;
        this.workModeLabel1 = workModeLabel1;
        this.workModeLabel2 = workModeLabel2;
        this.workModeLabel3 = workModeLabel3;
        this.workModeDetailCombo = workModeDetailCombo;
    }

    @Override
    public final void itemStateChanged(ItemEvent event) {
        // Index 6 shows two labels and the delay field; any other index, including -1 with nothing
        // selected, hides them.
        if (this.workModeCombo.getSelectedIndex() == 6) {
            this.workModeLabel1.setVisible(true);
            this.workModeLabel2.setVisible(true);
            this.settings.triggerDelayField.setVisible(true);
        } else {
            this.workModeLabel1.setVisible(false);
            this.workModeLabel2.setVisible(false);
            this.settings.triggerDelayField.setVisible(false);
        }

        // Index 0 shows the detail combo and its label; the two checks never show both groups at
        // once.
        if (this.workModeCombo.getSelectedIndex() == 0) {
            this.workModeLabel3.setVisible(true);
            this.workModeDetailCombo.setVisible(true);
        } else {
            this.workModeLabel3.setVisible(false);
            this.workModeDetailCombo.setVisible(false);
        }
    }
}
