/*
 * Encodes up to three filter blocks and an optional password block from the dialog's GB fields
 * into a filter string. It stores that string, with readEnabled = true and a snapshot of the
 * fields, in the GB static fields of SingleMainForm or SubAntRead, selected by
 * SingleMainForm.subAntReadMode. Ticked checkboxes decide which blocks appear, and the third
 * checkbox also gates the password block. Only the third block's number parsing is guarded: on bad
 * input a message is shown and the method returns before anything is stored or the dialog is
 * hidden, and buildWriteConfig is called only after the filter is complete.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class WriteParamSaveListener implements ActionListener {
   private ReaderTag_Param paramDialog;
   private final JCheckBox 筛选模块1国标复选框;
   private final JComboBox 参数1国标选择开关;
   private final JCheckBox 筛选模块2国标复选框;
   private final JComboBox 参数2国标选择开关;
   private final JCheckBox 国标写参数复选框;

   WriteParamSaveListener(ReaderTag_Param paramDialog, JCheckBox 筛选模块1国标复选框, JComboBox 参数1国标选择开关, JCheckBox 筛选模块2国标复选框, JComboBox 参数2国标选择开关, JCheckBox 国标写参数复选框) {
      this.paramDialog = paramDialog;
      this.筛选模块1国标复选框 = 筛选模块1国标复选框;
      this.参数1国标选择开关 = 参数1国标选择开关;
      this.筛选模块2国标复选框 = 筛选模块2国标复选框;
      this.参数2国标选择开关 = 参数2国标选择开关;
      this.国标写参数复选框 = 国标写参数复选框;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      String filter = "";
      if(this.筛选模块1国标复选框.isSelected()) {
         // Maps the selected entry to its filter code byte; unknown entries give 0
         byte filterType = 0;
         // Index 0 gives -1, index 1 gives 0, indexes 2 and 3 give 16 and 32, and indexes 4 to 19
         // give 48 upward by one, e.g. index 7 gives 51.
         switch(this.参数1国标选择开关.getSelectedIndex()) {
         case 0:
            filterType = -1;
            break;
         case 1:
            filterType = 0;
            break;
         case 2:
            filterType = 16;
            break;
         case 3:
            filterType = 32;
            break;
         case 4:
            filterType = 48;
            break;
         case 5:
            filterType = 49;
            break;
         case 6:
            filterType = 50;
            break;
         case 7:
            filterType = 51;
            break;
         case 8:
            filterType = 52;
            break;
         case 9:
            filterType = 53;
            break;
         case 10:
            filterType = 54;
            break;
         case 11:
            filterType = 55;
            break;
         case 12:
            filterType = 56;
            break;
         case 13:
            filterType = 57;
            break;
         case 14:
            filterType = 58;
            break;
         case 15:
            filterType = 59;
            break;
         case 16:
            filterType = 60;
            break;
         case 17:
            filterType = 61;
            break;
         case 18:
            filterType = 62;
            break;
         case 19:
            filterType = 63;
         }

         filter = filter + "1,";
         filter = filter + Helper_String.ByteToString(filterType);
         // Unlike block 3, the parses in blocks 1 and 2 are outside the try, so a
         // NumberFormatException here leaves the method with nothing stored and the dialog open.
         filter = filter + this.paramDialog.shortToString(Short.valueOf(this.paramDialog.modelStartGB.getText().trim()).shortValue());
         // The content character count times 4, as in the read filter: 8 characters give 32, and
         // the byte cast wraps counts of 32 or more.
         filter = filter + Helper_String.ByteToString((byte)(this.paramDialog.contentGB.getText().trim().length() << 2));
         filter = filter + this.paramDialog.contentGB.getText().trim();
         filter = filter + "&";
      }

      if(this.筛选模块2国标复选框.isSelected()) {
         filter = filter + "2,";
         // Block 2 writes the raw combo index, without the remapping block 1 applies.
         filter = filter + Helper_String.ByteToString((byte)this.参数2国标选择开关.getSelectedIndex());
         filter = filter + ReaderTag_Param.byteToString(Byte.valueOf(this.paramDialog.modelLengthGB.getText().trim()).byteValue());
         filter = filter + "&";
      }

      if(this.国标写参数复选框.isSelected()) {
         filter = filter + "3,";
         try {
            // Adds 48 to the area number before the byte cast, e.g. area 1 gives 49; Byte.valueOf
            // rejects text outside -128 to 127, and sums above 127 wrap.
            filter = filter + ReaderTag_Param.byteToString((byte)(Byte.valueOf(this.paramDialog.subAreaGB.getText().trim()).byteValue() + 48));
            filter = filter + this.paramDialog.shortToString(Short.valueOf(this.paramDialog.matchLengthGB.getText().trim()).shortValue());
            filter = filter + ReaderTag_Param.byteToString(Byte.valueOf(this.paramDialog.lengthGB.getText().trim()).byteValue());
         } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Area, match length and length must be valid numbers.");
            return;
         }
         filter = filter + "&";
         // The password block is keyed 5 and appended verbatim, only when block 3 is ticked and
         // the password field has text.
         if(!Helper_String.isNullOrEmpty(this.paramDialog.passwordGB.getText().trim())) {
            filter = filter + "5,";
            filter = filter + this.paramDialog.passwordGB.getText().trim();
            filter = filter + "&";
         }
      }

      // Drops the trailing '&'; with nothing ticked the stored filter is empty.
      filter = Helper_String.trimEnd(filter, new Character[]{'&'});
      if(!SingleMainForm.subAntReadMode) {
         SingleMainForm.readFilterGB = filter;
         SingleMainForm.readEnabled = true;
         SingleMainForm.readOptionsGB = this.buildWriteConfig();
      } else {
         SubAntRead.readFilterGB = filter;
         SubAntRead.readEnabled = true;
         SubAntRead.readOptionsGB = this.buildWriteConfig();
      }

      this.paramDialog.setVisible(false);
   }

   /**
    * Snapshots the dialog as 12 '&'-joined key,value pairs: keys 1, 5 and 8 hold checkbox states
    * as 1 or 0, keys 2 and 6 hold the raw combo indices rather than the remapped codes, and text
    * fields are copied verbatim or as '#' when empty.
    */
   private String buildWriteConfig() {
      String config = "";
      if(this.筛选模块1国标复选框.isSelected()) {
         config = config + "1,1&";
      } else {
         config = config + "1,0&";
      }

      config = config + "2," + this.参数1国标选择开关.getSelectedIndex() + "&";
      if(this.paramDialog.modelStartGB.getText().trim().equals("")) {
         config = config + "3,#&";
      } else {
         config = config + "3," + this.paramDialog.modelStartGB.getText().trim() + "&";
      }

      if(this.paramDialog.contentGB.getText().trim().equals("")) {
         config = config + "4,#&";
      } else {
         config = config + "4," + this.paramDialog.contentGB.getText().trim() + "&";
      }

      if(this.筛选模块2国标复选框.isSelected()) {
         config = config + "5,1&";
      } else {
         config = config + "5,0&";
      }

      config = config + "6," + this.参数2国标选择开关.getSelectedIndex() + "&";
      if(this.paramDialog.modelLengthGB.getText().trim().equals("")) {
         config = config + "7,#&";
      } else {
         config = config + "7," + this.paramDialog.modelLengthGB.getText().trim() + "&";
      }

      if(this.国标写参数复选框.isSelected()) {
         config = config + "8,1&";
      } else {
         config = config + "8,0&";
      }

      if(this.paramDialog.subAreaGB.getText().trim().equals("")) {
         config = config + "9,#&";
      } else {
         config = config + "9," + this.paramDialog.subAreaGB.getText().trim() + "&";
      }

      if(this.paramDialog.matchLengthGB.getText().trim().equals("")) {
         config = config + "10,#&";
      } else {
         config = config + "10," + this.paramDialog.matchLengthGB.getText().trim() + "&";
      }

      if(this.paramDialog.lengthGB.getText().trim().equals("")) {
         config = config + "11,#&";
      } else {
         config = config + "11," + this.paramDialog.lengthGB.getText().trim() + "&";
      }

      if(this.paramDialog.passwordGB.getText().trim().equals("")) {
         config = config + "12,#&";
      } else {
         config = config + "12," + this.paramDialog.passwordGB.getText().trim() + "&";
      }

      config = Helper_String.trimEnd(config, new Character[]{'&'});
      return config;
   }
}
