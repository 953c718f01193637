/*
 * Sends rfCombo's selected index as the region with SetReaderRF and shows the reply. It then
 * records that index in owner.frequencyIndex, which ReadRfListener uses to pick the frequency
 * table. Nothing runs when no port is connected.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class SetRfListener implements ActionListener {
   private Test_Option owner;
   private final JComboBox rfCombo;

   SetRfListener(Test_Option test_Option, JComboBox rfCombo) {
      this.owner = test_Option;
      this.rfCombo = rfCombo;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
         String rfParam = String.valueOf(this.rfCombo.getSelectedIndex());

         try {
            JOptionPane.showMessageDialog(null, RFID_Option.SetReaderRF(SingleMainForm.connectedPort, rfParam), this.owner.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         // The reply is not inspected, so the index is recorded whatever the reader answered.
         this.owner.frequencyIndex = this.rfCombo.getSelectedIndex();
      }

   }
}
