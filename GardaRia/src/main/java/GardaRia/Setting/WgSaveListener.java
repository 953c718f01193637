/*
 * Writes the three WG combo selections to the reader. Their indexes are joined with '|' and passed
 * to Param_Set.SetReaderWG over SingleMainForm.connectedPort, and the reply is shown in a dialog
 * titled with the bundle's "Notice" text.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class WgSaveListener implements ActionListener {
	private SettingSetWG wgSetting; 
	private final JComboBox wg0_cboBox;
    private final JComboBox wg1_cboBox;
    private final JComboBox wg2_cboBox;
    
	WgSaveListener(final SettingSetWG setWGMode_form, final JComboBox wg0_combobox,
			final JComboBox wg1_combobox, final JComboBox wg2_combobox) {
				wgSetting=setWGMode_form;
				wg0_cboBox = wg0_combobox;
				wg1_cboBox = wg1_combobox;
				wg2_cboBox = wg2_combobox;
	}
	
	public final void actionPerformed(ActionEvent arg0) {
		
		String Param="";
		// Example: selections 1, 0 and 2 give "1|0|2". A box with no selection contributes -1,
		// which is sent as-is.
		Param=Param+this.wg0_cboBox.getSelectedIndex()+"|"+this.wg1_cboBox.getSelectedIndex()+"|"+this.wg2_cboBox.getSelectedIndex();
		try {
			JOptionPane.showMessageDialog(null, Param_Set.SetReaderWG(SingleMainForm.connectedPort, Param),wgSetting.bundle.getString("Notice"),JOptionPane.INFORMATION_MESSAGE);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
