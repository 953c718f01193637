/*
 * Builds one settings command from the UdpSetting dialog's fields and sends it with
 * UdpConnect.RdrInfoSetting when the apply button fires. The terminal MAC field is required. Each
 * other group is added only when its checkbox is ticked. A ticked group with an empty field shows
 * a tip and returns before anything is sent. After sending it sets waitingForResult on the owner,
 * and it sets macMatchMode when a different MAC is requested.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Connect.UdpConnect;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ApplyUdpSettingListener implements ActionListener {
   /**
    * Dialog whose fields supply every value read here and which receives the two flags this
    * listener sets.
    */
   private UdpSetting owner;

   ApplyUdpSettingListener(UdpSetting udpSetting) {
      this.owner = udpSetting;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      // An empty or whitespace-only MAC stops here with a tip, and no command is sent.
      if (this.owner.macField.getText().trim().equals("")) {
         JOptionPane.showMessageDialog(null, this.owner.bundle.getString("MAC_address_must_be_not_empty") + "!", this.owner.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
      } else {
         // The command starts with '^' and the target MAC, and every part is appended as
         // "KEY:value,", so the final part leaves a trailing comma that is stripped before
         // sending.
         String data = "^TERMINAL_MAC:" + this.owner.macField.getText().trim() + ",";
         if (this.owner.dhcpBox.isSelected()) {
            // Combo index 0 sends OFF and any other index sends ON.
            if (this.owner.dhcpCombo.getSelectedIndex() == 0) {
               data = data + "DHCP_SW:OFF,";
            } else {
               data = data + "DHCP_SW:ON,";
            }
         }

         if (this.owner.ipSettingBox.isSelected()) {
            // IP, mask and gateway are sent together or not at all, so one empty field aborts the
            // whole apply.
            if (!this.owner.ipField.getText().trim().equals("") && !this.owner.maskField.getText().trim().equals("") && !this.owner.gatewayField.getText().trim().equals("")) {
               data = data + "IP:" + this.owner.ipField.getText().trim() + ",MASK:" + this.owner.maskField.getText().trim() + ",GATEWAY:" + this.owner.gatewayField.getText().trim() + ",";
            } else {
               JOptionPane.showMessageDialog(null, this.owner.bundle.getString("Select_param_must_be_not_empty") + "!", this.owner.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
               // Returning here discards the parts built so far; nothing reaches the device.
               return;
            }
         }

         if (this.owner.macBox.isSelected()) {
            if (this.owner.settingMacField.getText().trim().equals("")) {
               JOptionPane.showMessageDialog(null, this.owner.bundle.getString("Select_param_must_be_not_empty") + "!", this.owner.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
               return;
            }

            // The new MAC is sent only when it differs from the current one; an identical value
            // adds nothing and leaves macMatchMode untouched.
            if (!this.owner.macField.getText().trim().equals(this.owner.settingMacField.getText().trim())) {
               data = data + "MAC:" + this.owner.settingMacField.getText().trim() + ",";
               this.owner.macMatchMode = true;
            }
         }

         if (this.owner.serverPortBox.isSelected()) {
            if (this.owner.serverPortField.getText().trim().equals("")) {
               JOptionPane.showMessageDialog(null, this.owner.bundle.getString("Select_param_must_be_not_empty") + "!", this.owner.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
               return;
            }

            data = data + "PORT:" + this.owner.serverPortField.getText().trim() + ",";
         }

         if (this.owner.remoteIpBox.isSelected()) {
            if (this.owner.remoteIpField.getText().trim().equals("")) {
               JOptionPane.showMessageDialog(null, this.owner.bundle.getString("Select_param_must_be_not_empty") + "!", this.owner.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
               return;
            }

            data = data + "HOST_SERVER_IP:" + this.owner.remoteIpField.getText().trim() + ",";
         }

         if (this.owner.remotePortBox.isSelected()) {
            if (this.owner.remotePortField.getText().trim().equals("")) {
               JOptionPane.showMessageDialog(null, this.owner.bundle.getString("Select_param_must_be_not_empty") + "!", this.owner.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
               return;
            }

            data = data + "HOST_SERVER_PORT:" + this.owner.remotePortField.getText().trim() + ",";
         }

         if (this.owner.modeBox.isSelected()) {
            // Any state other than the server radio being selected, including neither radio
            // selected, sends CLIENT.
            if (this.owner.serverRadio.isSelected()) {
               data = data + "MODE:SERVER,";
            } else {
               data = data + "MODE:CLIENT,";
            }
         }

         // trimEnd removes the trailing ',' and '$' closes the command, e.g.
         // "^TERMINAL_MAC:AA,DHCP_SW:OFF," becomes "^TERMINAL_MAC:AA,DHCP_SW:OFF$".
         data = Helper_String.trimEnd(data, new Character[]{','}) + "$";
         UdpConnect.RdrInfoSetting(data);
         // Set only after the send call returns; the early returns above never reach it.
         this.owner.waitingForResult = true;
      }
   }
}
