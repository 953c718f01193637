/*
 * Opens a tag operation dialog for the selected table row. The listener acts only when
 * checkConnected passes and a row is selected. It packs the eight antenna check boxes into a
 * bitmask. For the selected tag-type radio, it reads the EPC, antenna and frequency from columns
 * 1, 2 and 3 and passes them with the mask to the matching modal dialog.
 */
package GardaRia;

import GardaRia.Menu.Tag_Option;
import GardaRia.Menu.Tag_Option6B;
import GardaRia.Menu.Tag_OptionGB;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;

final class OpenTagOptionListener implements ActionListener {
   private SingleMainForm form;
   /**
    * The three radios choose the tag type, and they are read each time the action fires, not when
    * the listener is built.
    */
   private final JRadioButton epcRadio;
   private final JRadioButton sixBRadio;
   private final JRadioButton gbRadio;

   OpenTagOptionListener(SingleMainForm form, JRadioButton epcRadio, JRadioButton sixBRadio, JRadioButton gbRadio) {
      this.form = form;
      this.epcRadio = epcRadio;
      this.sixBRadio = sixBRadio;
      this.gbRadio = gbRadio;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      // Nothing happens unless checkConnected returns true.
      if (this.form.checkConnected()) {
         // getSelectedRow returns a negative value when no row is selected. The user then gets an
         // information dialog and no dialog is opened.
         if (this.form.table.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(null, String.valueOf(this.form.rb.getString("Please_select_a_row_on_table"))+"！", this.form.rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
         } else {
            // Antenna n adds 2^(n-1), so the mask runs from 0 to 255. With antennas 1, 3 and 8
            // checked it is 1 + 4 + 128 = 133. With none checked, the dialog still opens with 0.
            int flagByte = 0;
            if (this.form.ant1CheckBox.isSelected()) {
               ++flagByte;
            }

            if (this.form.ant2CheckBox.isSelected()) {
               flagByte += 2;
            }

            if (this.form.ant3CheckBox.isSelected()) {
               flagByte += 4;
            }

            if (this.form.ant4CheckBox.isSelected()) {
               flagByte += 8;
            }

            if (this.form.ant5CheckBox.isSelected()) {
               flagByte += 16;
            }

            if (this.form.ant6CheckBox.isSelected()) {
               flagByte += 32;
            }

            if (this.form.ant7CheckBox.isSelected()) {
               flagByte += 64;
            }

            if (this.form.ant8CheckBox.isSelected()) {
               flagByte += 128;
            }

            // The three radio checks are separate ifs, so each selected radio opens its own
            // dialog. Because each modal setVisible call blocks, those dialogs would appear one
            // after another.
            if (this.epcRadio.isSelected()) {
               String EPC = this.form.table.getValueAt(this.form.table.getSelectedRow(), 1).toString();
               String ANT = this.form.table.getValueAt(this.form.table.getSelectedRow(), 2).toString();
               String FREQ = this.form.table.getValueAt(this.form.table.getSelectedRow(), 3).toString();
               JDialog dialog = new Tag_Option(EPC, ANT, FREQ, flagByte);
               dialog.setLocationRelativeTo(null);
               // Application modality blocks this handler
               // until the dialog closes.
               dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
               dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
               dialog.setVisible(true);
            }

            if (this.sixBRadio.isSelected()) {
               // The 6B dialog gets only the antenna column and the mask, with no EPC or
               // frequency.
               String ANT = this.form.table.getValueAt(this.form.table.getSelectedRow(), 2).toString();
               JDialog dialog = new Tag_Option6B(ANT, flagByte);
               dialog.setLocationRelativeTo(null);
               dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
               dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
               dialog.setVisible(true);
            }

            if (this.gbRadio.isSelected()) {
               String EPC = this.form.table.getValueAt(this.form.table.getSelectedRow(), 1).toString();
               String ANT = this.form.table.getValueAt(this.form.table.getSelectedRow(), 2).toString();
               String FREQ = this.form.table.getValueAt(this.form.table.getSelectedRow(), 3).toString();
               JDialog dialog = new Tag_OptionGB(EPC, ANT, FREQ, flagByte);
               dialog.setLocationRelativeTo(null);
               dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
               dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
               dialog.setVisible(true);
            }
         }
      }

   }
}
