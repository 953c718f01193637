/*
 * Fills the GPI part of the form from the reader whenever the GPI port selector changes. The
 * selected port index is sent as a decimal string to Param_Set.GetReaderGPIParam over the shared
 * SingleMainForm.connectedPort, and the reply is split on '|'. A four-part reply sets the
 * trigger-level, stop-info and GPI1 trigger-mode boxes and the form's delayField. A five-part
 * reply also sets the GPI2 stop-info box. Any other reply is shown as-is in a dialog titled from
 * the form's bundle.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class GpiSelectionListener implements ItemListener{

	/**
	 * Owning form: its delayField is written from the reply and its bundle supplies the dialog
	 * title.
	 */
	private SettingSetGPI gpiSetting;
	private final JComboBox GpiIndexCboBox;
    private final JComboBox TriggeredLevelCboBox;
    private final JComboBox StopInfoCboBox;
    private final JComboBox GPI1TriggerMode_cboBox;
    private final JComboBox GPI2StopInfo_cboBox;

	 GpiSelectionListener(SettingSetGPI settingSetGPI, JComboBox gpiIndexCboBox,
			JComboBox triggeredLevelCboBox, JComboBox stopInfoCboBox,
			JComboBox gPI1TriggerMode_cboBox, JComboBox gPI2StopInfo_cboBox) {
				gpiSetting=settingSetGPI;
				GpiIndexCboBox=gpiIndexCboBox;
			    TriggeredLevelCboBox=triggeredLevelCboBox;
			    StopInfoCboBox=stopInfoCboBox;
			    GPI1TriggerMode_cboBox=gPI1TriggerMode_cboBox;
			    GPI2StopInfo_cboBox=gPI2StopInfo_cboBox;
	}


	/*
	 * 获取并显示当前选中GPI端口的GPI信息
	 */
	 public final void itemStateChanged(ItemEvent arg0) {
			// Runs on every ItemEvent without checking getStateChange, so a change that fires both
			// DESELECTED and SELECTED queries the reader twice. For example, index 2 is sent as
			// "2".
			int index=(int)GpiIndexCboBox.getSelectedIndex();
			String content=String.valueOf(index);
			
			 String vs=null;
				//获取读写器GPI参数进行显示
				try {
					vs = Param_Set.GetReaderGPIParam(SingleMainForm.connectedPort, content);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			
			// Example: "1|021000020301|0|100" has four parts and sets trigger level 1, stop info
			// 2, GPI1 mode 0 and delay text "100".
			String[] para = vs.split("\\|");
			// Stays -1 when the mode code matches none of the six strings below, and
			// setSelectedIndex(-1) then clears the stop-info selection.
			int trigge_mode_temp=-1;
			if(para.length==4){
					// Each numeric part is used directly as a combo index. It must parse as an
					// integer and lie within the box's item range, or Integer.valueOf or
					// setSelectedIndex throws.
					TriggeredLevelCboBox.setSelectedIndex(Integer.valueOf(para[0]));
					String mode_temp=para[1];
					
	                //将模式代码转换为下拉框索引，未知代码为-1
					if (mode_temp.equals("021000020101")) 
	                {
	                	trigge_mode_temp=0;
	                }
	                else if (mode_temp.equals("021000050101020006"))
	                {
	                	trigge_mode_temp=1;
	                }
	                else if (mode_temp.equals("021000020301"))
	                {
	                	trigge_mode_temp=2;
	                }
	                else if (mode_temp.equals("021000050301020006"))
	                {
	                	trigge_mode_temp=3;
	                }
	                else if (mode_temp.equals("021000020701"))
	                {
	                	trigge_mode_temp=4;
	                }
	                else if (mode_temp.equals("021000050F01020006"))
	                {
	                	trigge_mode_temp=5;
	                }
	                StopInfoCboBox.setSelectedIndex(trigge_mode_temp);
	                GPI1TriggerMode_cboBox.setSelectedIndex(Integer.valueOf(para[2]));
	                gpiSetting.delayField.setText(para[3]);
	                return;
				}				
				// Decodes the same way as the four-part branch, plus a fifth part for the GPI2
				// stop-info box. The code table is duplicated, so any change to the mapping must
				// be made in both branches.
				if(para.length==5){
					TriggeredLevelCboBox.setSelectedIndex(Integer.valueOf(para[0]));
					String mode_temp=para[1];
					
	                //将模式代码转换为下拉框索引，未知代码为-1
					if (mode_temp.equals("021000020101")) 
	                {
	                	trigge_mode_temp=0;
	                }
	                else if (mode_temp.equals("021000050101020006"))
	                {
	                	trigge_mode_temp=1;
	                }
	                else if (mode_temp.equals("021000020301"))
	                {
	                	trigge_mode_temp=2;
	                }
	                else if (mode_temp.equals("021000050301020006"))
	                {
	                	trigge_mode_temp=3;
	                }
	                else if (mode_temp.equals("021000020701"))
	                {
	                	trigge_mode_temp=4;
	                }
	                else if (mode_temp.equals("021000050F01020006"))
	                {
	                	trigge_mode_temp=5;
	                }
	                StopInfoCboBox.setSelectedIndex(trigge_mode_temp);
	                GPI1TriggerMode_cboBox.setSelectedIndex(Integer.valueOf(para[2]));
	                gpiSetting.delayField.setText(para[3]);
	                GPI2StopInfo_cboBox.setSelectedIndex(Integer.valueOf(para[4]));
	                return;
				}
				// Reached for any part count other than four or five: no box changes and the raw
				// reply is shown unparsed.
				JOptionPane.showMessageDialog(null, vs, gpiSetting.bundle.getString("Result"),JOptionPane.INFORMATION_MESSAGE);
				return;
		
	}
	
	

}
