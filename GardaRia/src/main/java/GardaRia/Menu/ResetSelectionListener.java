/*
 * Sets the shared write start address from the reset-type combo's selection.
 */
package GardaRia.Menu;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

final class ResetSelectionListener implements ItemListener {
    private Tag_Option epcOption;
    private final JComboBox resetType;

    ResetSelectionListener(Tag_Option epcOption, JComboBox resetType) {
        this.epcOption = epcOption;
        this.resetType = resetType;
    }

    @Override
    public final void itemStateChanged(ItemEvent event) {
        // Index 0 gives "0000" and index 1 gives "0002". Other indexes leave the field unchanged.
        if (this.resetType.getSelectedIndex() == 0) {
            this.epcOption.writeStartField.setText("0000");
        } else if (this.resetType.getSelectedIndex() == 1) {
            this.epcOption.writeStartField.setText("0002");
        }
    }
}
