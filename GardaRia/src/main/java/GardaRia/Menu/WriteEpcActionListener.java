/*
 * Opens a modal FunctionWriteEpc dialog for the tag in the selected row of SubAntRead.table. It
 * passes the row's EPC from column 1, the TID from column 2, a bitmask from eight checkboxes, the
 * owner's listener and the tag type from column 0. Only types "6C" and "GB" open a dialog. No
 * selection or a "6B" row shows a message instead, and any other type does nothing.
 */
package GardaRia.Menu;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

final class WriteEpcActionListener implements ActionListener {
   private SubAntRead owner;
   /**
    * Each box contributes the bit value in its name to selectedBitmask.
    */
   private final JCheckBox bit1Box;
   private final JCheckBox bit2Box;
   private final JCheckBox bit4Box;
   private final JCheckBox bit8Box;
   private final JCheckBox bit16Box;
   private final JCheckBox bit32Box;
   private final JCheckBox bit64Box;
   private final JCheckBox bit128Box;

   WriteEpcActionListener(SubAntRead read, JCheckBox bit1Box, JCheckBox bit2Box, JCheckBox bit4Box, JCheckBox bit8Box, JCheckBox bit16Box, JCheckBox bit32Box, JCheckBox bit64Box, JCheckBox bit128Box) {
      this.owner = read;
      this.bit1Box = bit1Box;
      this.bit2Box = bit2Box;
      this.bit4Box = bit4Box;
      this.bit8Box = bit8Box;
      this.bit16Box = bit16Box;
      this.bit32Box = bit32Box;
      this.bit64Box = bit64Box;
      this.bit128Box = bit128Box;
   }

   @Override
   public final void actionPerformed(ActionEvent evt) {
      // getSelectedRow returns -1 when no row is selected.
      if (SubAntRead.table.getSelectedRow() < 0) {
         JOptionPane.showMessageDialog(null, this.owner.bundle.getString("Please_select_a_row_on_table") + "！", this.owner.bundle.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
      } else if (SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 0).toString().equals("6B")) {
         JOptionPane.showMessageDialog(null, this.owner.bundle.getString("6B_Tag_must_be_write_by_writeglobal") + "！", this.owner.bundle.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
      } else {
         String oldEpc = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 1).toString();
         String tid = SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 2).toString();
         JDialog write;
         // The 6C and GB branches differ only in the type string passed to the dialog.
         if (SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 0).toString().equals("6C")) {
            write = new FunctionWriteEpc(oldEpc, tid, this.selectedBitmask(), this.owner.listener, "6C");
            write.setLocationRelativeTo(null);
            // Each click builds a fresh dialog instead of reusing a hidden one.
            write.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            // APPLICATION_MODAL makes setVisible block until the dialog closes, so the GB check
            // below reads column 0 of whatever row is selected at that moment.
            write.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            write.setVisible(true);
         }

         if (SubAntRead.table.getValueAt(SubAntRead.table.getSelectedRow(), 0).toString().equals("GB")) {
            write = new FunctionWriteEpc(oldEpc, tid, this.selectedBitmask(), this.owner.listener, "GB");
            write.setLocationRelativeTo(null);
            write.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            write.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            write.setVisible(true);
         }
      }

   }

   // Sums the bit values of the checked boxes.
   private int selectedBitmask() {
      // For example, bit1 and bit8 checked give 9, all eight give 255, and none gives 0.
      int bitmask = 0;
      if (this.bit1Box.isSelected()) {
         ++bitmask;
      }

      if (this.bit2Box.isSelected()) {
         bitmask += 2;
      }

      if (this.bit4Box.isSelected()) {
         bitmask += 4;
      }

      if (this.bit8Box.isSelected()) {
         bitmask += 8;
      }

      if (this.bit16Box.isSelected()) {
         bitmask += 16;
      }

      if (this.bit32Box.isSelected()) {
         bitmask += 32;
      }

      if (this.bit64Box.isSelected()) {
         bitmask += 64;
      }

      if (this.bit128Box.isSelected()) {
         bitmask += 128;
      }

      return bitmask;
   }
}
