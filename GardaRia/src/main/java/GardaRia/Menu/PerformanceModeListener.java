/*
 * Confirms the connection dialog. It builds a connection string from the dialog's combos according
 * to the selected mode, then stores the connection type, the string, an antenna bitmask and a
 * running flag in static fields of Performance_R_List. Finally it hides the dialog.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

final class PerformanceModeListener implements ActionListener {
   private AddConnectBy_R_List owner;
   private final JComboBox modeCombo;
   private final JComboBox firstCombo;
   private final JComboBox secondCombo;
   private final JCheckBox option1Box;
   private final JCheckBox option2Box;
   private final JCheckBox option3Box;
   private final JCheckBox option4Box;

   PerformanceModeListener(AddConnectBy_R_List list, JComboBox modeCombo, JComboBox firstCombo, JComboBox secondCombo, JCheckBox option1Box, JCheckBox option2Box, JCheckBox option3Box, JCheckBox option4Box) {
      this.owner = list;
      this.modeCombo = modeCombo;
      this.firstCombo = firstCombo;
      this.secondCombo = secondCombo;
      this.option1Box = option1Box;
      this.option2Box = option2Box;
      this.option3Box = option3Box;
      this.option4Box = option4Box;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      // Mode 0 writes "first:second" into portText, mode 2 writes "baud:first:second", and mode 1
      // leaves portText as the user typed it.
      if (this.modeCombo.getSelectedIndex() == 0) {
         // Both combos need a selection (index >= 0); otherwise portText keeps its current text.
         if (this.firstCombo.getSelectedIndex() >= 0 && this.secondCombo.getSelectedIndex() >= 0) {
            this.owner.portText.setText(this.firstCombo.getSelectedItem().toString() + ":" + this.secondCombo.getSelectedItem().toString());
         }

         // connType records mode 0, 1 or 2. Any other index leaves it unchanged.
         Performance_R_List.connType = 0;
      } else if (this.modeCombo.getSelectedIndex() == 1) {
         Performance_R_List.connType = 1;
      } else if (this.modeCombo.getSelectedIndex() == 2) {
         // Mode 2 also needs a non-blank baud text before it rewrites portText.
         if (this.firstCombo.getSelectedIndex() >= 0 && this.secondCombo.getSelectedIndex() >= 0 && !Helper_String.isNullOrEmpty(this.owner.baudText.getText().trim())) {
            this.owner.portText.setText(this.owner.baudText.getText().trim() + ":" + this.firstCombo.getSelectedItem().toString() + ":" + this.secondCombo.getSelectedItem().toString());
         }

         Performance_R_List.connType = 2;
      }

      // connStr is read from portText after any rewrite above, so mode 1 uses the user's own text.
      Performance_R_List.connStr = this.owner.portText.getText().trim();
      String memory = "";
      // Each checked box adds its bit, e.g. boxes 1 and 3 give 1 + 4 = 5, stored as the text "5";
      // no boxes gives "0".
      int bitmask = 0;
      if (this.option1Box.isSelected()) {
         ++bitmask;
      }

      if (this.option2Box.isSelected()) {
         bitmask += 2;
      }

      if (this.option3Box.isSelected()) {
         bitmask += 4;
      }

      if (this.option4Box.isSelected()) {
         bitmask += 8;
      }

      // Concatenating with the empty string turns the int into its decimal text.
      memory = memory + bitmask;
      Performance_R_List.antennaMask = memory;
      // running is set only after every other static field is filled.
      Performance_R_List.running = true;
      this.owner.setVisible(false);
   }
}
