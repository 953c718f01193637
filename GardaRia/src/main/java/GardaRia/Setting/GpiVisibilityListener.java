/*
 * Shows or hides GPI form controls according to the selected start-condition index. The handler
 * reads only the current selection, so several events for one change give the same result.
 */
package GardaRia.Setting;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

final class GpiVisibilityListener implements ItemListener {

	
	private SettingSetGPI gpiSetting;
	private final JComboBox GPI2StartInfo_cboBox;
    private final JLabel GPIState_label;
    private final JLabel GPIMS_label;
    private final JLabel Filter_label;
    private final JComboBox TriggeredLevelCboBox;

	GpiVisibilityListener(SettingSetGPI settingSetGPI, JComboBox gPI2StartInfo_cboBox,
			JLabel gPIState_label, JLabel gPIMS_label, JLabel filter_label,
			JComboBox triggeredLevelCboBox) {
				gpiSetting=settingSetGPI;
				GPI2StartInfo_cboBox=gPI2StartInfo_cboBox;
				GPIState_label=gPIState_label;
				GPIMS_label=gPIMS_label;
				Filter_label=filter_label;
			    TriggeredLevelCboBox=triggeredLevelCboBox;
	}

	/**
	 * 根据所选的开始条件显示或隐藏相关控件
	 */
	public final void itemStateChanged(ItemEvent e) {
		
		// Index 6 shows the state and ms labels and the shared delay field, and every other index
		// hides them.
		if(GPI2StartInfo_cboBox.getSelectedIndex()==6){
			GPIState_label.setVisible(true);
	        GPIMS_label.setVisible(true);
	        gpiSetting.delayField.setVisible(true);
		}else{
			GPIState_label.setVisible(false);
	        GPIMS_label.setVisible(false);
	        gpiSetting.delayField.setVisible(false);
		}
		
		// Tested independently of the index-6 check. Only index 0 shows the filter label and
		// trigger-level box, so no single index shows both groups.
		if(GPI2StartInfo_cboBox.getSelectedIndex()==0){
			Filter_label.setVisible(true);
			TriggeredLevelCboBox.setVisible(true);
		}else{
			Filter_label.setVisible(false);
			TriggeredLevelCboBox.setVisible(false);
		}
	}
	

}
