/*
 * Sends the chosen GPO output states to the reader when the apply button fires. Each checked GPO
 * adds a "number,index" pair, and the pairs are joined by '&'. The resulting string goes to
 * Param_Set.SetReaderGPOState on SingleMainForm.connectedPort, and the reply is shown in a plain
 * dialog titled from the form's bundle.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class GpoApplyListener implements ActionListener {
	private SettingSetGPO gpoSetting;
	private final JCheckBox Gpo1_checkBox;
    private final JComboBox Gpo1_cboBox;
    private final JCheckBox Gpo2_checkBox;
    private final JComboBox Gpo2_cboBox;
    private final JCheckBox Gpo3_checkBox;
    private final JComboBox Gpo3_cboBox;
    private final JCheckBox Gpo4_checkBox;
    private final JComboBox Gpo4_cboBox;
    
	GpoApplyListener(SettingSetGPO settingSetGPO,JCheckBox gpo1_checkBox,
			JComboBox gpo1_cboBox, JCheckBox gpo2_checkBox,
			JComboBox gpo2_cboBox, JCheckBox gpo3_checkBox,
			JComboBox gpo3_cboBox, JCheckBox gpo4_checkBox,
			JComboBox gpo4_cboBox) {
		gpoSetting=settingSetGPO;
		Gpo1_checkBox=gpo1_checkBox;
	    Gpo1_cboBox=gpo1_cboBox;
	    Gpo2_checkBox=gpo2_checkBox;
	    Gpo2_cboBox=gpo2_cboBox;
	    Gpo3_checkBox=gpo3_checkBox;
	    Gpo3_cboBox=gpo3_cboBox;
	    Gpo4_checkBox=gpo4_checkBox;
	    Gpo4_cboBox=gpo4_cboBox;
	}

	public final void actionPerformed(ActionEvent arg0) {
		String Param="";
		
		
		// Pairs are appended in the fixed order 1 to 4, and unchecked outputs are left out. With
		// none checked the parameter is empty and is still sent.
		if(Gpo1_checkBox.isSelected()){
			Param=Param+"1,"+Gpo1_cboBox.getSelectedIndex()+"&";
		}
		if(Gpo2_checkBox.isSelected()){
			Param=Param+"2,"+Gpo2_cboBox.getSelectedIndex()+"&";
		}
		if(Gpo3_checkBox.isSelected()){
			Param=Param+"3,"+Gpo3_cboBox.getSelectedIndex()+"&";
		}
		if(Gpo4_checkBox.isSelected()){
			Param=Param+"4,"+Gpo4_cboBox.getSelectedIndex()+"&";
		}
		// Example: GPO1 at index 1 and GPO3 at index 0 build "1,1&3,0&", and trimEnd is handed '&'
		// so the separator after the last pair is dropped.
		Param=Helper_String.trimEnd(Param, new Character[]{'&'});

		String vs=null;
		try {
			vs = Param_Set.SetReaderGPOState(SingleMainForm.connectedPort, Param);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		JOptionPane.showMessageDialog(null, vs, gpoSetting.bundle.getString("Result"),JOptionPane.PLAIN_MESSAGE);
		
		
	}

}
