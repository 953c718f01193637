/*
 * Refreshes the work frequency view from the reader. It clears frequencyList, reads the RF setting
 * into optionPanel.pendingValue and rfCombo when a port is connected, then reads the work
 * frequency and fills the list from frequencyTable. It repeats the post-dialog reload of
 * WorkFrequencyDialogListener, but reports a reply it cannot parse.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class WorkFrequencyRefreshListener2 implements ActionListener {
   private SettingReader_Option optionPanel;
   private final JComboBox frequencyList;
   private final JComboBox rfCombo;
   private final JComboBox modeCombo;

   WorkFrequencyRefreshListener2(SettingReader_Option option, JComboBox frequencyList, JComboBox rfCombo, JComboBox modeCombo) {
      this.optionPanel = option;
      this.frequencyList = frequencyList;
      this.rfCombo = rfCombo;
      this.modeCombo = modeCombo;
   }

   public final void actionPerformed(ActionEvent event) {
      // The list is emptied first, so an unparseable reply leaves it blank rather than showing
      // stale entries.
      this.frequencyList.removeAllItems();
      if(!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
         String rf = null;
         try {
            rf = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }
         // An RF reply of "1" selects the second rfCombo entry and makes row 1 of frequencyTable
         // the source for the entries added below.
         this.optionPanel.pendingValue = Integer.valueOf(rf).intValue();
         this.rfCombo.setSelectedIndex(Integer.valueOf(rf).intValue());
      }

      String frequencyParam = null;
      try {
         frequencyParam = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
      } catch (InterruptedException ex) {
         ex.printStackTrace();
      }

      // Response format: "mode|index,index,..."
      String[] paramArray;
      if((paramArray = frequencyParam.split("\\|")).length > 1) {
         // A reply of "1|0,2" selects mode index 1 and adds entries 0 and 2 of the current table
         // row, in that order.
         this.modeCombo.setSelectedIndex(Integer.valueOf(paramArray[0]).intValue());
         String[] paramNumbers = paramArray[1].split(",");
         String[] numbers;
         int count = (numbers = paramNumbers).length;

         for(int i = 0; i < count; ++i) {
            String num = numbers[i];
            this.frequencyList.addItem(this.optionPanel.frequencyTable.get(Integer.valueOf(this.optionPanel.pendingValue))[Integer.valueOf(num).intValue()]);
         }
      } else {
         // The raw reply is shown unparsed.
         JOptionPane.showMessageDialog(null, frequencyParam, this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      }

   }
}
