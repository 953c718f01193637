/*
 * Sets the shared write start address from the lock-type combo's selection.
 */
package GardaRia.Menu;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

final class LockSelectionListener implements ItemListener {
    private Tag_Option epcOption;
    private final JComboBox lockType;

    LockSelectionListener(Tag_Option epcOption, JComboBox lockType) {
        this.epcOption = epcOption;
        this.lockType = lockType;
    }

    @Override
    public final void itemStateChanged(ItemEvent event) {
        // Index 0 gives "0001" and index 1 gives "0002". Any other index leaves writeStartField
        // unchanged. A selection change fires both deselect and select events, and each writes the
        // same text.
        if (this.lockType.getSelectedIndex() == 0) {
            this.epcOption.writeStartField.setText("0001");
        } else if (this.lockType.getSelectedIndex() == 1) {
            this.epcOption.writeStartField.setText("0002");
        }
    }
}
