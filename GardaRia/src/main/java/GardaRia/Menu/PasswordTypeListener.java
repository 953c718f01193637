/*
 * Shows one of two follow-up combos for the chosen password type and derives the write start
 * address from that combo's current selection.
 */
package GardaRia.Menu;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

final class PasswordTypeListener implements ItemListener {
    private Tag_Option epcOption;
    private final JComboBox passwordType;
    private final JComboBox passwordTypeSec;
    private final JComboBox killPasswordType;

    PasswordTypeListener(Tag_Option epcOption, JComboBox passwordType, JComboBox passwordTypeSec, JComboBox killPasswordType) {
        this.epcOption = epcOption;
        this.passwordType = passwordType;
        this.passwordTypeSec = passwordTypeSec;
        this.killPasswordType = killPasswordType;
    }

    @Override
    public final void itemStateChanged(ItemEvent event) {
        // Index 0 shows the kill combo. Its index 0 gives "0000" and its index 1 gives "0002".
        if (this.passwordType.getSelectedIndex() == 0) {
            this.passwordTypeSec.setVisible(false);
            this.killPasswordType.setVisible(true);
            if (this.killPasswordType.getSelectedIndex() == 0)
                this.epcOption.writeStartField.setText("0000");
            else if (this.killPasswordType.getSelectedIndex() == 1) this.epcOption.writeStartField.setText("0002");
        } else if (this.passwordType.getSelectedIndex() == 1) {
            // Index 1 shows the secondary combo. Its index 0 gives "0001" and its index 1 gives
            // "0002".
            this.passwordTypeSec.setVisible(true);
            this.killPasswordType.setVisible(false);
            if (this.passwordTypeSec.getSelectedIndex() == 0)
                this.epcOption.writeStartField.setText("0001");
            else if (this.passwordTypeSec.getSelectedIndex() == 1) this.epcOption.writeStartField.setText("0002");
        } else {
            // Any other index hides both combos and leaves writeStartField as it was.
            this.killPasswordType.setVisible(false);
            this.passwordTypeSec.setVisible(false);
        }
    }
}
