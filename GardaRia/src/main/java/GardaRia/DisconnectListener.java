package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the current reader connection, but only while no inventory is running.
 */
final class DisconnectListener implements ActionListener {
   private SingleMainForm form;

   DisconnectListener(SingleMainForm form) {
      this.form = form;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      // While an inventory runs, the click is ignored.
      if (!this.form.inventoryRunning) {
         try {
            if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
               // The reader is stopped before the connection closes, and readerBusy is cleared
               // only after StopReader returns without throwing. Clearing autoRead ends the
               // refresh loop, so the next read starts a new one (as StopReadAction does).
               if (this.form.readerBusy) {
                  RFID_Option.StopReader(SingleMainForm.connectedPort);
                  this.form.readerBusy = false;
                  this.form.autoRead = false;
               }
               CLReader.CloseConn(SingleMainForm.connectedPort);
               // An empty port string is what the isNullOrEmpty checks read as "not connected".
               SingleMainForm.connectedPort = "";
               this.form.connectedPortLabel.setText("---");
               this.form.refreshControlState();
            }
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }
      }
   }
}
