/*
 * Prepares for a new serial connection. When a port is connected, it calls CloseAllConnect,
 * disables the menus and the reading, writing and list buttons, and clears the port name and
 * label. It then opens a modal SerialConnectReader dialog given the form's messageListener.
 */
package GardaRia;

import GardaRia.Connect.SerialConnectReader;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

final class SerialConnectListener implements ActionListener {
   private SingleMainForm form;

   SerialConnectListener(SingleMainForm form) {
      this.form = form;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      // When connectedPort is null or empty, nothing is closed or disabled, and the dialog below
      // still opens.
      if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
         // No StopReader call comes before this close, and readerBusy is left as it is, unlike in
         // DisconnectListener and SearchDeviceListener.
         CLReader.CloseAllConnect();
         this.form.connectMenu.setEnabled(false);
         this.form.configMenu.setEnabled(false);
         this.form.testMenu.setEnabled(false);
         this.form.toolsMenu.setEnabled(false);
         this.form.helpMenu.setEnabled(false);
         this.form.connectMenu.setEnabled(true);
         this.form.readEpcButton.setEnabled(false);
         this.form.readTidButton.setEnabled(false);
         this.form.customReadButton.setEnabled(false);
         this.form.stopButton.setEnabled(false);
         this.form.writeEpcButton.setEnabled(false);
         this.form.writeUserDataButton.setEnabled(false);
         this.form.customWriteButton.setEnabled(false);
         this.form.selectColumnButton.setEnabled(false);
         this.form.clearListButton.setEnabled(false);
         this.form.restartReaderButton.setEnabled(false);
         this.form.closeConnectButton.setEnabled(false);
         // Cleared to "": refreshControlState and PortClosing call equals on it.
         SingleMainForm.connectedPort = "";
         this.form.connectedPortLabel.setText("---");
      }

      // The modal display blocks this handler until the dialog closes.
      JDialog dialog = new SerialConnectReader(this.form.messageListener);
      dialog.setLocationRelativeTo(null);
      dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
      dialog.setVisible(true);
   }
}
