package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Cancel button only closes the form and does no reader call here.
 */
final class WorkFrequency1RefreshListener implements ActionListener {

	private SettingWorkingFrequency1 frequency1Setting;

	WorkFrequency1RefreshListener(
			SettingWorkingFrequency1 settingWorkingFrequency1) {
		frequency1Setting = settingWorkingFrequency1;
	}

	public final void actionPerformed(ActionEvent e) {
		frequency1Setting.dispose();
	}

}
