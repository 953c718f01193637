/*
 * Encodes up to four optional filter blocks from the parameter dialog into a filter string. It
 * stores that string, with readEnabled = true and a snapshot of the dialog, in static fields of
 * SingleMainForm or SubAntRead depending on SingleMainForm.subAntReadMode. Each ticked checkbox
 * adds one block, keyed 1 to 4, built from combo indices and numeric text fields converted through
 * Helper_String and the dialog's own helpers, with blocks joined by '&'. buildReadConfig runs
 * after the filter is built and records every field whether or not its block is ticked, and the
 * dialog is hidden last.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

final class ReadParamSaveListener implements ActionListener {
   private ReaderTag_Param paramDialog;
   private final JCheckBox 筛选模块1复选框;
   private final JComboBox 参数1选择开关;
   private final JCheckBox 筛选模块2复选框;
   private final JComboBox 参数2选择开关;
   private final JCheckBox 筛选模块3复选框;
   private final JCheckBox 筛选模块4复选框;

   ReadParamSaveListener(ReaderTag_Param paramDialog, JCheckBox 筛选模块1复选框, JComboBox 参数1选择开关, JCheckBox 筛选模块2复选框, JComboBox 参数2选择开关, JCheckBox 筛选模块3复选框, JCheckBox 筛选模块4复选框) {
      this.paramDialog = paramDialog;
      this.筛选模块1复选框 = 筛选模块1复选框;
      this.参数1选择开关 = 参数1选择开关;
      this.筛选模块2复选框 = 筛选模块2复选框;
      this.参数2选择开关 = 参数2选择开关;
      this.筛选模块3复选框 = 筛选模块3复选框;
      this.筛选模块4复选框 = 筛选模块4复选框;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      String filter = "";
      // Block 1 is the selector index as a byte, the start as a short, the content length in
      // characters times 4, then the raw content text.
      if(this.筛选模块1复选框.isSelected()) {
         filter = filter + "1,";
         filter = filter + Helper_String.ByteToString((byte)this.参数1选择开关.getSelectedIndex());
         // Short.valueOf throws NumberFormatException on empty or non-numeric text; nothing here
         // catches it, so the listener exits before any static is set and the dialog stays open.
         filter = filter + this.paramDialog.shortToString(Short.valueOf(this.paramDialog.modelStart6C.getText().trim()).shortValue());
         // Shifting left by 2 multiplies the character count by 4, e.g. 8 characters give 32; the
         // byte cast keeps only the low 8 bits, so counts of 32 or more wrap.
         filter = filter + Helper_String.ByteToString((byte)(this.paramDialog.content6C.getText().trim().length() << 2));
         filter = filter + this.paramDialog.content6C.getText().trim();
         filter = filter + "&";
      }

      if(this.筛选模块2复选框.isSelected()) {
         filter = filter + "2,";
         filter = filter + Helper_String.ByteToString((byte)this.参数2选择开关.getSelectedIndex());
         // Byte.valueOf accepts only -128 to 127; text outside that range also throws
         // NumberFormatException.
         filter = filter + ReaderTag_Param.byteToString(Byte.valueOf(this.paramDialog.modelLength6C.getText().trim()).byteValue());
         filter = filter + "&";
      }

      if(this.筛选模块3复选框.isSelected()) {
         filter = filter + "3,";
         filter = filter + this.paramDialog.shortToString(Short.valueOf(this.paramDialog.userDataStart6C.getText().trim()).shortValue());
         filter = filter + ReaderTag_Param.byteToString(Byte.valueOf(this.paramDialog.userDataLength6C.getText().trim()).byteValue());
         filter = filter + "&";
      }

      if(this.筛选模块4复选框.isSelected()) {
         filter = filter + "4,";
         filter = filter + this.paramDialog.shortToString(Short.valueOf(this.paramDialog.tidStart6C.getText().trim()).shortValue());
         filter = filter + ReaderTag_Param.byteToString(Byte.valueOf(this.paramDialog.tidLength6C.getText().trim()).byteValue());
         filter = filter + "&";
      }

      // Removes the '&' left after the last ticked block; with no block ticked the filter stays
      // empty but readEnabled is still set.
      filter = Helper_String.trimEnd(filter, new Character[]{'&'});
      if(!SingleMainForm.subAntReadMode) {
         SingleMainForm.readFilter6C = filter;
         SingleMainForm.readEnabled = true;
         SingleMainForm.readOptions6C = this.buildReadConfig();
      } else {
         SubAntRead.readFilter6C = filter;
         SubAntRead.readEnabled = true;
         SubAntRead.readOptions6C = this.buildReadConfig();
      }

      this.paramDialog.setVisible(false);
   }

   /**
    * Produces 13 '&'-joined key,value pairs in fixed order: ticked states as 1 or 0, selector
    * indices as numbers, text fields verbatim or '#' when empty. E.g. only block 2 ticked with
    * index 1, length 8 and everything else empty or index 0 gives
    * "1,0&2,0&3,#&4,#&5,1&6,1&7,8&8,0&9,#&10,#&11,0&12,#&13,#".
    */
   private String buildReadConfig() {
      String config = "";
      if(this.筛选模块1复选框.isSelected()) {
         config = config + "1,1&";
      } else {
         config = config + "1,0&";
      }

      config = config + "2," + this.参数1选择开关.getSelectedIndex() + "&";
      if(this.paramDialog.modelStart6C.getText().trim().equals("")) {
         config = config + "3,#&";
      } else {
         config = config + "3," + this.paramDialog.modelStart6C.getText().trim() + "&";
      }

      if(this.paramDialog.content6C.getText().trim().equals("")) {
         config = config + "4,#&";
      } else {
         config = config + "4," + this.paramDialog.content6C.getText().trim() + "&";
      }

      if(this.筛选模块2复选框.isSelected()) {
         config = config + "5,1&";
      } else {
         config = config + "5,0&";
      }

      config = config + "6," + this.参数2选择开关.getSelectedIndex() + "&";
      if(this.paramDialog.modelLength6C.getText().trim().equals("")) {
         config = config + "7,#&";
      } else {
         config = config + "7," + this.paramDialog.modelLength6C.getText().trim() + "&";
      }

      if(this.筛选模块3复选框.isSelected()) {
         config = config + "8,1&";
      } else {
         config = config + "8,0&";
      }

      if(this.paramDialog.userDataStart6C.getText().trim().equals("")) {
         config = config + "9,#&";
      } else {
         config = config + "9," + this.paramDialog.userDataStart6C.getText().trim() + "&";
      }

      if(this.paramDialog.userDataLength6C.getText().trim().equals("")) {
         config = config + "10,#&";
      } else {
         config = config + "10," + this.paramDialog.userDataLength6C.getText().trim() + "&";
      }

      if(this.筛选模块4复选框.isSelected()) {
         config = config + "11,1&";
      } else {
         config = config + "11,0&";
      }

      if(this.paramDialog.tidStart6C.getText().trim().equals("")) {
         config = config + "12,#&";
      } else {
         config = config + "12," + this.paramDialog.tidStart6C.getText().trim() + "&";
      }

      if(this.paramDialog.tidLength6C.getText().trim().equals("")) {
         config = config + "13,#&";
      } else {
         config = config + "13," + this.paramDialog.tidLength6C.getText().trim() + "&";
      }

      config = Helper_String.trimEnd(config, new Character[]{'&'});
      return config;
   }
}
