/*
 * Turns the dialog's mode selection and its user-data and TID fields into two strings and stores
 * them, with readEnabled set, in static fields of SingleMainForm or SubAntRead, chosen by
 * SingleMainForm.subAntReadMode. actionPerformed builds a filter string of '&'-joined blocks after
 * a prefix of the mode index and '|'. It then calls buildExtraConfig, which re-reads the same
 * fields into numbered key,value pairs, and finally hides the dialog.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ExtraParamSaveListener implements ActionListener {
   private ReaderTag_Param paramDialog;
   private final JComboBox 读标签模式切换;

   ExtraParamSaveListener(ReaderTag_Param paramDialog, JComboBox 读标签模式切换) {
      this.paramDialog = paramDialog;
      this.读标签模式切换 = 读标签模式切换;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      String filter = "";
      // The prefix is always present; e.g. mode 0, start "0", length "4" and an empty TID give
      // "0|1,04&", which the trim turns into "0|1,04".
      filter = filter + this.读标签模式切换.getSelectedIndex() + "|";
      // Block 1 depends only on the length field having text; the start field is then appended as
      // is, even when it is empty.
      if(!Helper_String.isNullOrEmpty(this.paramDialog.userDataLength6B.getText().trim())) {
         filter = filter + "1," + this.paramDialog.userDataStart6B.getText().trim() + this.paramDialog.userDataLength6B.getText().trim() + "&";
      }

      if(!Helper_String.isNullOrEmpty(this.paramDialog.matchingTid6B.getText().trim())) {
         filter = filter + "2," + this.paramDialog.matchingTid6B.getText().trim();
      }

      filter = Helper_String.trimEnd(filter, new Character[]{'&'});
      if(!SingleMainForm.subAntReadMode) {
         SingleMainForm.readFilter6B = filter;
         SingleMainForm.readEnabled = true;
         SingleMainForm.readOptions6B = this.buildExtraConfig();
      } else {
         SubAntRead.readFilter6B = filter;
         SubAntRead.readEnabled = true;
         SubAntRead.readOptions6B = this.buildExtraConfig();
      }

      this.paramDialog.setVisible(false);
   }

   /**
    * Always yields four pairs keyed 1 to 4, with '#' for an empty field, e.g. "1,0&2,#&3,4&4,#".
    */
   private String buildExtraConfig() {
      String config = "";
      config = config + "1," + this.读标签模式切换.getSelectedIndex() + "&";
      if(this.paramDialog.userDataStart6B.getText().trim().equals("")) {
         config = config + "2,#&";
      } else {
         config = config + "2," + this.paramDialog.userDataStart6B.getText().trim() + "&";
      }

      if(this.paramDialog.userDataLength6B.getText().trim().equals("")) {
         config = config + "3,#&";
      } else {
         config = config + "3," + this.paramDialog.userDataLength6B.getText().trim() + "&";
      }

      if(this.paramDialog.matchingTid6B.getText().trim().equals("")) {
         config = config + "4,#&";
      } else {
         config = config + "4," + this.paramDialog.matchingTid6B.getText().trim() + "&";
      }

      config = Helper_String.trimEnd(config, new Character[]{'&'});
      return config;
   }
}
