/*
 * Sends a carrier command to the reader on SingleMainForm.connectedPort and shows the reply in a
 * result dialog. The command joins the value of the selected carrier radio button and the
 * frequency combo's selected index with '|', and RFID_Option.SendCarrier sends it.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

final class SendCarrierListener implements ActionListener {
   private Test_Option owner;
   /**
    * The eight radios map in order to 1, 2, 4, 8, 16, 32, 64 and 128.
    */
   private final JRadioButton carrierRadio1;
   private final JRadioButton carrierRadio2;
   private final JRadioButton carrierRadio3;
   private final JRadioButton carrierRadio4;
   private final JRadioButton carrierRadio5;
   private final JRadioButton carrierRadio6;
   private final JRadioButton carrierRadio7;
   private final JRadioButton carrierRadio8;

   SendCarrierListener(Test_Option test_Option, JRadioButton carrierRadio1, JRadioButton carrierRadio2, JRadioButton carrierRadio3, JRadioButton carrierRadio4, JRadioButton carrierRadio5, JRadioButton carrierRadio6, JRadioButton carrierRadio7, JRadioButton carrierRadio8) {
      this.owner = test_Option;
      this.carrierRadio1 = carrierRadio1;
      this.carrierRadio2 = carrierRadio2;
      this.carrierRadio3 = carrierRadio3;
      this.carrierRadio4 = carrierRadio4;
      this.carrierRadio5 = carrierRadio5;
      this.carrierRadio6 = carrierRadio6;
      this.carrierRadio7 = carrierRadio7;
      this.carrierRadio8 = carrierRadio8;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      // The checks run in order, so if several radios were selected the last one wins; with none
      // selected, param stays empty and the command starts with '|'.
      String param = "";
      if (this.carrierRadio1.isSelected()) {
         param = "1";
      }

      if (this.carrierRadio2.isSelected()) {
         param = "2";
      }

      if (this.carrierRadio3.isSelected()) {
         param = "4";
      }

      if (this.carrierRadio4.isSelected()) {
         param = "8";
      }

      if (this.carrierRadio5.isSelected()) {
         param = "16";
      }

      if (this.carrierRadio6.isSelected()) {
         param = "32";
      }

      if (this.carrierRadio7.isSelected()) {
         param = "64";
      }

      if (this.carrierRadio8.isSelected()) {
         param = "128";
      }

      // For example, radio 3 with frequency index 5 gives "4|5"; with no frequency selected,
      // getSelectedIndex returns -1 and gives "4|-1".
      param = param + "|" + String.valueOf(this.owner.frequencyCombo.getSelectedIndex());

      try {
         JOptionPane.showMessageDialog(null, RFID_Option.SendCarrier(SingleMainForm.connectedPort, param), this.owner.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      } catch (InterruptedException ex) {
         ex.printStackTrace();
      }

   }
}
