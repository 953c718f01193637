/*
 * Disposes the SettingWorkingFrequency4 frame when its button fires, without sending anything to
 * the reader, so unsaved checkbox changes are dropped.
 */
package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Frequency4CancelListener implements ActionListener {
	private SettingWorkingFrequency4 settingFrame;
	
	Frequency4CancelListener(SettingWorkingFrequency4 frame) {
		this.settingFrame = frame;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		this.settingFrame.dispose();
	}
}
