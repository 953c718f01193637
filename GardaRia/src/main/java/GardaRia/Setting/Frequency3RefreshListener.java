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
    // Keeps no state; it closes the owning 50-channel frame.
    frame.dispose();
  }
}
