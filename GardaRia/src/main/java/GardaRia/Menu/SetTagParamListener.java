/*
 * Sends the DC offset field to the connected reader with RFID_Option.Set_0101_01 and shows the
 * reply in a result dialog. Nothing runs when no port is connected.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class SetTagParamListener implements ActionListener {
   private Test_Option owner;

   SetTagParamListener(Test_Option test_Option) {
      this.owner = test_Option;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
         // The value gets a fixed "|1" suffix, e.g. "12" becomes "12|1".
         String dcOffset = this.owner.dcOffsetField.getText().trim() + "|1";
         String result = null;

         try {
            result = RFID_Option.Set_0101_01(SingleMainForm.connectedPort, dcOffset);
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }

         JOptionPane.showMessageDialog(null, result, this.owner.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      }

   }
}
