package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Frequency2RefreshListener implements ActionListener
{
   private SettingWorkingFrequency2 frame;

   Frequency2RefreshListener(SettingWorkingFrequency2 owner) { frame = owner; }


   /**
    * Keeps no state of its own; it closes the owning frame.
    */
   @Override
   public final void actionPerformed(ActionEvent event) { frame.dispose(); }
}
