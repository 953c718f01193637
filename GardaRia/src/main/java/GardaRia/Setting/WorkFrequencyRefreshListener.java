package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Cancel button only closes the form and does no reader call here.
 */
final class WorkFrequencyRefreshListener implements ActionListener{

	private SettingWorkingFrequency frequencySetting;
	
	WorkFrequencyRefreshListener(
			SettingWorkingFrequency settingWorkingFrequency) {
				frequencySetting=settingWorkingFrequency;
	}

	
	public final void actionPerformed(ActionEvent e) {
		frequencySetting.dispose();
	}

}
