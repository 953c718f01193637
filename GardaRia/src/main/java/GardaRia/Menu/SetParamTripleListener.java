/*
 * Writes the sub-band, level and calibration fields to the connected reader with
 * RFID_Option.Set_0101_03 and shows the reply in a result dialog. Nothing runs when no port is
 * connected.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class SetParamTripleListener implements ActionListener {
   private Test_Option owner;

   SetParamTripleListener(Test_Option test_Option) {
      this.owner = test_Option;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
         // The fields are joined by '|' with a fixed trailing "1", e.g. "2|5|100|1".
         String params = this.owner.subBandField.getText().trim() + "|" + this.owner.levelField.getText().trim() + "|" + this.owner.calibrationParameterField.getText().trim() + "|1";

         try {
            JOptionPane.showMessageDialog(null, RFID_Option.Set_0101_03(SingleMainForm.connectedPort, params), this.owner.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }
      }

   }
}
