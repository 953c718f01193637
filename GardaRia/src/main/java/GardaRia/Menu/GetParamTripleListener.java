/*
 * Queries the connected reader with RFID_Option.Get_0101_04, passing the sub-band and level fields
 * joined by '|'. It writes the first three '|'-separated values of the reply back into the
 * sub-band, level and calibration fields. Nothing happens when no port is connected.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GetParamTripleListener implements ActionListener {
   private Test_Option owner;

   GetParamTripleListener(Test_Option test_Option) {
      this.owner = test_Option;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
         // For example, sub-band 2 and level 5 give "2|5".
         String params = this.owner.subBandField.getText().trim() + "|" + this.owner.levelField.getText().trim();
         String result = null;

         try {
            result = RFID_Option.Get_0101_04(SingleMainForm.connectedPort, params);
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }

         String[] values = result.split("\\|");
         // A reply with fewer than three parts leaves all three fields unchanged.
         if (values.length >= 3) {
            this.owner.subBandField.setText(values[0]);
            this.owner.levelField.setText(values[1]);
            this.owner.calibrationParameterField.setText(values[2]);
         }
      }

   }
}
