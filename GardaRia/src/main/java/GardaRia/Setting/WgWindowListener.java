/*
 * Fills the three WG combo boxes from the reader when the window first opens, using the same read
 * and three-part '|' parse as WgLoadListener. Each part must parse as an integer within its box's
 * item range. A reply with a different part count leaves the boxes as they were, with no message.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;

final class WgWindowListener extends WindowAdapter {
	
	private final JComboBox wg0_cboBox;
    private final JComboBox wg1_cboBox;
    private final JComboBox wg2_cboBox;
    
	WgWindowListener(final SettingSetWG setWGMode_form, final JComboBox wg0_combobox,
			final JComboBox wg1_combobox, final JComboBox wg2_combobox) {

		wg0_cboBox = wg0_combobox;
		wg1_cboBox = wg1_combobox;
		wg2_cboBox = wg2_combobox;
	}

	public final void windowOpened(WindowEvent arg0) {
		String vs=null;
		//获取读写器WG参数进行显示
		try {
			vs = Param_Set.GetReaderWG(SingleMainForm.connectedPort);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		String[] para = vs.split("\\|");
		if(para.length==3){
			wg0_cboBox.setSelectedIndex(Integer.valueOf(para[0]));
			wg1_cboBox.setSelectedIndex(Integer.valueOf(para[1]));
			wg2_cboBox.setSelectedIndex(Integer.valueOf(para[2]));
		}
	}

	
	
}
