package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Frequency3RefreshListener implements ActionListener
{
  private SettingWorkingFrequency3 frame;

  Frequency3RefreshListener(SettingWorkingFrequency3 owner)
  {
    frame = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    // Keeps no state; refreshing is done by access$000 on the owning 50-channel frame.
    SettingWorkingFrequency3.access$000(frame);
  }
}
