/*
 * Sends RFID_Option.StopReader to the port in SingleMainForm.connectedPort and shows the reply in
 * a result dialog; an interruption only prints its stack trace.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class StopReaderListener implements ActionListener {
   private Test_Option owner;

   StopReaderListener(Test_Option test_Option) {
      this.owner = test_Option;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      try {
         JOptionPane.showMessageDialog(null, RFID_Option.StopReader(SingleMainForm.connectedPort), this.owner.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      } catch (InterruptedException ex) {
         ex.printStackTrace();
      }

   }
}
