/*
 * Reads two values from the connected reader with RFID_Option.Get_0101_05 and shows the raw reply
 * in a result dialog. It then splits the reply on '|' to fill the forward and after power fields.
 * Nothing runs when no port is connected.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class GetTagParamListener implements ActionListener {
   private Test_Option owner;

   GetTagParamListener(Test_Option test_Option) {
      this.owner = test_Option;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
         String result = null;

         try {
            result = RFID_Option.Get_0101_05(SingleMainForm.connectedPort);
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }

         // The dialog shows the unparsed reply before the fields are filled.
         JOptionPane.showMessageDialog(null, result, this.owner.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
         String[] values = result.split("\\|");
         // A reply with fewer than two parts leaves both fields as they were; only the dialog
         // appears.
         if (values.length >= 2) {
            this.owner.forwardPowerField.setText(values[0]);
            this.owner.afterPowerField.setText(values[1]);
         }
      }

   }
}
