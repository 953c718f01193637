/*
 * Reloads the three WG combo boxes from the reader on a button press. The reply of
 * Param_Set.GetReaderWG, read over SingleMainForm.connectedPort, is split on '|', in the format
 * WgSaveListener writes. Exactly three parts set the boxes in order, and each part must be an
 * integer in its box's range. Any other reply leaves the boxes unchanged and shows no message.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class WgLoadListener implements ActionListener {
	 private final JComboBox wg0_cboBox;
	 private final JComboBox wg1_cboBox;
	 private final JComboBox wg2_cboBox;

	WgLoadListener(final SettingSetWG setWGMode_form, final JComboBox wg0_combobox,
				final JComboBox wg1_combobox, final JComboBox wg2_combobox) {
		
			wg0_cboBox = wg0_combobox;
			wg1_cboBox = wg1_combobox;
			wg2_cboBox = wg2_combobox;
	}
	
	/**
	 * 从读写器萃取并显示WG参数
	 */
	public final void actionPerformed(final ActionEvent e) {
		
			String vs=null;
			//获取读写器WG参数进行显示
			try {
				vs = Param_Set.GetReaderWG(SingleMainForm.connectedPort);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			String[] para = vs.split("\\|");
			if(para.length==3){
				wg0_cboBox.setSelectedIndex(Integer.valueOf(para[0]));
				wg1_cboBox.setSelectedIndex(Integer.valueOf(para[1]));
				wg2_cboBox.setSelectedIndex(Integer.valueOf(para[2]));
				return;
			}
			
	}

	
	
}
