/*
 * Prepares the UdpSetting dialog when it opens and stops device search when the window is closing.
 * On open it parses owner.deviceName, a comma-separated list of KEY:value pairs, into the dialog's
 * fields. It then disables the server port and remote host controls and starts CLReader device
 * search with the dialog's self reference, showing a tip if the start fails.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

final class UdpSettingWindowListener extends WindowAdapter {
   private UdpSetting owner;

   UdpSettingWindowListener(UdpSetting udpSetting) {
      this.owner = udpSetting;
   }

   @Override
   public final void windowOpened(WindowEvent e) {
      String[] entries;
      int count = (entries = this.owner.deviceName.split(",")).length;

      for(int i = 0; i < count; ++i) {
         String s = entries[i];
         // The limit of 2 keeps any later ':' inside the value; entries without ':' are skipped,
         // as are unknown keys.
         String[] split = s.trim().split(":", 2);
         if (split.length == 2) {
            // Switch on the key's hash code, confirmed by equals.
            switch(split[0].hashCode()) {
            case 2343:
               if (split[0].equals("IP")) {
                  this.owner.ipField.setText(split[1]);
               }
               break;
            case 76079:
               if (split[0].equals("MAC")) {
                  this.owner.macField.setText(split[1]);
                  this.owner.settingMacField.setText(split[1]);
               }
               break;
            case 2097137:
               if (split[0].equals("DHCP")) {
                  // Index 1 means ON and 0 means OFF, the same mapping the apply listener reads
                  // back; any other value leaves the combo unchanged.
                  if (split[1].equals("ON")) {
                     this.owner.dhcpCombo.setSelectedIndex(1);
                  } else if (split[1].equals("OFF")) {
                     this.owner.dhcpCombo.setSelectedIndex(0);
                  }
               }
               break;
            case 2359020:
               if (split[0].equals("MASK")) {
                  this.owner.maskField.setText(split[1]);
               }
               break;
            case 269745133:
               if (split[0].equals("REMOTEIP")) {
                  this.owner.remoteIpField.setText(split[1]);
               }
               break;
            case 528863780:
               if (split[0].equals("GATEWAY")) {
                  this.owner.gatewayField.setText(split[1]);
               }
               break;
            case 1527245255:
               if (split[0].equals("REMOTEPORT")) {
                  this.owner.remotePortField.setText(split[1]);
               }
               break;
            case -2011957196:
               if (!split[0].equals("WORKINGMODE")) {
                  break;
               }

               if (split[1].equals("SERVER")) {
                  this.owner.serverRadio.setSelected(true);
               } else if (split[1].equals("CLIENT")) {
                  this.owner.clientRadio.setSelected(true);
               }
               break;
            case -1339991484:
               if (split[0].equals("SERVERPORT")) {
                  this.owner.serverPortField.setText(split[1]);
               }
            }
         }
      }

      // These controls are disabled after filling, so their values show but cannot be ticked or
      // edited.
      this.owner.serverPortBox.setEnabled(false);
      this.owner.remoteIpBox.setEnabled(false);
      this.owner.remotePortBox.setEnabled(false);
      this.owner.serverPortField.setEnabled(false);
      this.owner.remoteIpField.setEnabled(false);
      this.owner.remotePortField.setEnabled(false);
      // Search starts only after the fields are filled from deviceName.
      if (!CLReader.StartSearchDevice(this.owner.self)) {
         JOptionPane.showMessageDialog(null, this.owner.bundle.getString("Init_failed_and_please_restart") + "!", this.owner.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
      }

   }

   @Override
   public final void windowClosing(WindowEvent e) {
      // Runs on a window-close request; hiding the dialog through setVisible(false) does not fire
      // this.
      CLReader.StopSearchDevice();
   }
}
