/*
 * Handles the work frequency button. When mode index 1 is selected, it only sends "1" to the
 * reader and shows the reply. Otherwise it reads the reader's RF setting into
 * optionPanel.pendingValue and opens the modal picker dialog matching that value (0 to 8). After
 * the picker closes, it reads the RF setting and the current work frequency again and rebuilds
 * frequencyList from optionPanel.frequencyTable. pendingValue is also written by
 * WorkFrequencyRefreshListener2, and it chooses which row of frequencyTable the reply's channel
 * numbers index into.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

final class WorkFrequencyDialogListener implements ActionListener {
   private SettingReader_Option optionPanel;
   private final JComboBox modeCombo;
   private final JComboBox rfCombo;
   private final JComboBox frequencyList;

   WorkFrequencyDialogListener(SettingReader_Option option, JComboBox modeCombo, JComboBox rfCombo, JComboBox frequencyList) {
      this.optionPanel = option;
      this.modeCombo = modeCombo;
      this.rfCombo = rfCombo;
      this.frequencyList = frequencyList;
   }

   public final void actionPerformed(ActionEvent event) {
      String result;
      JDialog dialog;
      // Index 1 of modeCombo bypasses the picker and the list reload entirely; no channel list is
      // sent with "1".
      if(this.modeCombo.getSelectedIndex() == 1) {
         result = null;

         try {
            result = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, "1");
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }

         JOptionPane.showMessageDialog(null, result, this.optionPanel.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
      } else {
         // The RF setting is refreshed only when a port is connected. Otherwise pendingValue keeps
         // whatever an earlier read left, and that value chooses the picker below.
         if(!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
            String rf = null;
            try {
               rf = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
            } catch (InterruptedException ex) {
               ex.printStackTrace();
            }
            // The same reply is both the frequencyTable key and the rfCombo index. A reply of "3"
            // selects the fourth RF entry and later opens SettingWorkingFrequency3.
            this.optionPanel.pendingValue = Integer.valueOf(rf).intValue();
            this.rfCombo.setSelectedIndex(Integer.valueOf(rf).intValue());
         }

         // Each value from 0 to 8 opens its own picker class, and any other pendingValue opens
         // none and falls through to the reload. Because each picker is APPLICATION_MODAL,
         // setVisible blocks here until it is closed, so the reload below runs only after the user
         // is done with it.
         if(this.optionPanel.pendingValue == 0) {
            dialog = new SettingWorkingFrequency();
            dialog.setLocationRelativeTo(null);
            // Each picker is released on close and a new one is built per click.
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         if(this.optionPanel.pendingValue == 1) {
            dialog = new SettingWorkingFrequency1();
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         if(this.optionPanel.pendingValue == 2) {
            dialog = new SettingWorkingFrequency2();
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         if(this.optionPanel.pendingValue == 3) {
            dialog = new SettingWorkingFrequency3();
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         if(this.optionPanel.pendingValue == 4) {
            dialog = new SettingWorkingFrequency4();
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         if(this.optionPanel.pendingValue == 5) {
            dialog = new SettingWorkingFrequency5();
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         if(this.optionPanel.pendingValue == 6) {
            dialog = new SettingWorkingFrequency6();
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         if(this.optionPanel.pendingValue == 7) {
            dialog = new SettingWorkingFrequency7();
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         if(this.optionPanel.pendingValue == 8) {
            dialog = new SettingWorkingFrequency8();
            dialog.setLocationRelativeTo(null);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            dialog.setVisible(true);
         }

         // Reload the frequency list after the dialog closes
         this.frequencyList.removeAllItems();
         // RF is read again so the frequencyTable row used below matches what the reader reports
         // after the dialog, not the value read before it.
         if(!Helper_String.isNullOrEmpty(SingleMainForm.connectedPort)) {
            result = null;
            try {
               result = RFID_Option.GetReaderRF(SingleMainForm.connectedPort);
            } catch (InterruptedException ex) {
               ex.printStackTrace();
            }
            this.optionPanel.pendingValue = Integer.valueOf(result).intValue();
            this.rfCombo.setSelectedIndex(Integer.valueOf(result).intValue());
         }

         result = null;

         try {
            // The reply is expected as "mode|n,n,...", where each n is an index into the
            // frequencyTable row for pendingValue.
            result = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
         } catch (InterruptedException ex) {
            ex.printStackTrace();
         }

         String[] paramArray;
         // With pendingValue 2 and reply "0|3,5", modeCombo moves to index 0 and the list receives
         // frequencyTable.get(2)[3] and then frequencyTable.get(2)[5]. A reply without "|" leaves
         // the list empty and shows nothing.
         if((paramArray = result.split("\\|")).length > 1) {
            this.modeCombo.setSelectedIndex(Integer.valueOf(paramArray[0]).intValue());
            String[] paramNumbers = paramArray[1].split(",");
            String[] numbers;
            int count = (numbers = paramNumbers).length;

            for(int i = 0; i < count; ++i) {
               String num = numbers[i];
               this.frequencyList.addItem(this.optionPanel.frequencyTable.get(Integer.valueOf(this.optionPanel.pendingValue))[Integer.valueOf(num).intValue()]);
            }
         }
      }

   }
}
