/*
 * Sets the filter start address from the chosen bank and shows or hides the start field and its
 * label.
 */
package GardaRia.Menu;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

final class StartAddressListener implements ItemListener {
    private Tag_Option epcOption;
    private final JComboBox bankType;
    private final JLabel infoLabel;

    StartAddressListener(Tag_Option epcOption, JComboBox bankType, JLabel infoLabel) {
        this.epcOption = epcOption;
        this.bankType = bankType;
        this.infoLabel = infoLabel;
    }

    @Override
    public final void itemStateChanged(ItemEvent event) {
        // Bank 1 gives "0020" and every other bank gives "0000". The text is set before the field
        // may be hidden. The destroy and lock actions read startField whatever its visibility, so
        // a hidden field still supplies "0000".
        if (this.bankType.getSelectedIndex() == 1) {
            this.epcOption.startField.setText("0020");
        } else {
            this.epcOption.startField.setText("0000");
        }
        // Only bank 0 hides the field and its label.
        if (this.bankType.getSelectedIndex() == 0) {
            this.epcOption.startField.setVisible(false);
            this.infoLabel.setVisible(false);
        } else {
            this.epcOption.startField.setVisible(true);
            this.infoLabel.setVisible(true);
        }
    }
}
