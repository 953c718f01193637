package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Frequency2RefreshListener implements ActionListener
{
   private SettingWorkingFrequency2 frame;

   Frequency2RefreshListener(SettingWorkingFrequency2 owner) { frame = owner; }


   /**
    * Keeps no state of its own; the refresh is done by access$000 on the owning frame.
    */
   @Override
   public final void actionPerformed(ActionEvent event) { SettingWorkingFrequency2.access$000(frame); }
}
