/*
 * Resets the option window's controls when it opens. It shows the write-bank combo, hides the
 * secondary combo, selects lock type 1 and clears the password box. It also hides lockField and
 * its label.
 */
package GardaRia.Menu;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

final class OptionPanelInitializer extends WindowAdapter {
    private Tag_Option epcOption;
    private final JComboBox writeBankType;
    private final JComboBox secondaryType;
    private final JComboBox lockType;
    private final JCheckBox enablePassword;
    private final JLabel infoLabel;

    OptionPanelInitializer(Tag_Option epcOption, JComboBox writeBankType, JComboBox secondaryType, JComboBox lockType, JCheckBox enablePassword, JLabel infoLabel) {
        super();
        this.epcOption = epcOption;
        this.writeBankType = writeBankType;
        this.secondaryType = secondaryType;
        this.lockType = lockType;
        this.enablePassword = enablePassword;
        this.infoLabel = infoLabel;
    }

    /**
     * Left empty, so re-activating the window changes nothing.
     */
    @Override
    public final void windowActivated(WindowEvent event) {
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        this.writeBankType.setVisible(true);
        this.secondaryType.setVisible(false);
        // Changing the selected index fires the combo's item listeners, if the selection actually
        // changes.
        this.lockType.setSelectedIndex(1);
        this.enablePassword.setSelected(false);
        // The field and label are hidden directly. They end up hidden even if no change listener
        // reacts to the check box being cleared.
        this.epcOption.lockField.setVisible(false);
        this.infoLabel.setVisible(false);
    }
}
