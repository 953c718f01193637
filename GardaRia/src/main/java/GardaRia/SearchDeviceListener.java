/*
 * Closes any open reader connection before opening the device search dialog. If a port is
 * connected, it stops the reader when readerBusy is set, closes the connection, clears the port
 * and label, and refreshes the controls. It then shows a modal SearchDevice dialog given the
 * form's messageListener.
 */
package GardaRia;

import GardaRia.Menu.SearchDevice;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class SearchDeviceListener implements ActionListener {
   private SingleMainForm form;

   SearchDeviceListener(SingleMainForm form) {
      this.form = form;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      try {
         if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
            // readerBusy is cleared only if StopReader returns without throwing. An
            // InterruptedException skips both the close and the clearing.
            if (this.form.readerBusy) {
               RFID_Option.StopReader(SingleMainForm.connectedPort);
               this.form.readerBusy = false;
            }

            CLReader.CloseConn(SingleMainForm.connectedPort);
            SingleMainForm.connectedPort = "";
            this.form.connectedPortLabel.setText("---");
            this.form.refreshControlState();
         }
      } catch (InterruptedException ex) {
         ex.printStackTrace();
      }

      // The dialog opens whether or not a port was connected, and even when closing it threw
      // InterruptedException.
      JDialog dialog = new SearchDevice(this.form.messageListener);
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
   }
}
