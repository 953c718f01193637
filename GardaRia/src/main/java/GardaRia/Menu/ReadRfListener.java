/*
 * Reads the reader's RF region index with GetReaderRF, stores it in owner.frequencyIndex and
 * selects it in rfCombo. It then reads the work frequency reply and fills frequencyCombo with
 * labels looked up in that region's entry of owner.frequencyTables. Nothing runs when no port is
 * connected.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class ReadRfListener implements ActionListener {
   private Test_Option owner;
   private final JComboBox rfCombo;

   ReadRfListener(Test_Option test_Option, JComboBox rfCombo) {
      this.owner = test_Option;
      this.rfCombo = rfCombo;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      if (!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
         String result = null;

         try {
            result = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }

         // The region reply must parse as a decimal integer that is also a valid rfCombo index;
         // Integer.valueOf and setSelectedIndex throw otherwise.
         this.owner.frequencyIndex = Integer.valueOf(result);
         this.rfCombo.setSelectedIndex(Integer.valueOf(result));

         String frequency;
         try {
            frequency = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
         } catch (InterruptedException ex) {
            frequency = null;
            ex.printStackTrace();
         }

         // The reply carries the frequency indexes after the '|'; otherwise it is shown as is.
         String[] values = frequency.split("\\|");
         if (values.length > 1) {
            // The combo is cleared first so it holds only the frequencies from this reply.
            this.owner.frequencyCombo.removeAllItems();
            String[] indexes;
            int count = (indexes = values[1].split(",")).length;

            for(int i = 0; i < count; ++i) {
               String value = indexes[i];
               // Each comma-separated index picks a label from the region's table, e.g. reply
               // "x|0,3" with region 1 adds entries 0 and 3 of table 1; the text before '|' is not
               // used.
               this.owner.frequencyCombo.addItem(((String[]) this.owner.frequencyTables.get(this.owner.frequencyIndex))[Integer.valueOf(value)]);
            }
         } else {
            JOptionPane.showMessageDialog(null, frequency, this.owner.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
         }
      }

   }
}
