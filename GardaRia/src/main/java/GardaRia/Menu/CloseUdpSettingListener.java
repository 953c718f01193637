/*
 * Hides the UdpSetting dialog when the close button fires, without disposing it.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseUdpSettingListener implements ActionListener {
   private UdpSetting owner;

   CloseUdpSettingListener(UdpSetting udpSetting) {
      this.owner = udpSetting;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      this.owner.setVisible(false);
   }
}
