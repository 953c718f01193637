/*
 * Selects the work-frequency check boxes of SettingWorkingFrequency to reflect the reader's
 * setting when the window opens. The reply of RFID_Option.GetReaderWorkFrequency, read over
 * SingleMainForm.connectedPort, is split on '|', and the comma-separated numbers in its second
 * part tick the boxes with matching numbers. If the reply has no second part, it is displayed
 * unparsed in a dialog. The list uses the same format WorkFrequencyApplyListener sends.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class WorkFrequencyWindowListener extends WindowAdapter{
	private SettingWorkingFrequency frequencySetting;
	private final JCheckBox cb0;
    private final JCheckBox cb1;
    private final JCheckBox cb2;
    private final JCheckBox cb3;
    private final JCheckBox cb4;
    private final JCheckBox cb5;
    private final JCheckBox cb6;
    private final JCheckBox cb7;
    private final JCheckBox cb8;
    private final JCheckBox cb9;
    private final JCheckBox cb10;
    private final JCheckBox cb11;
    private final JCheckBox cb12;
    private final JCheckBox cb13;
    private final JCheckBox cb14;
    private final JCheckBox cb15;

	WorkFrequencyWindowListener(SettingWorkingFrequency settingWorkingFrequency,
			JCheckBox cb_frequencys0_cb0, JCheckBox cb_frequencys0_cb1,
			JCheckBox cb_frequencys0_cb2, JCheckBox cb_frequencys0_cb3,
			JCheckBox cb_frequencys0_cb4, JCheckBox cb_frequencys0_cb5,
			JCheckBox cb_frequencys0_cb6, JCheckBox cb_frequencys0_cb7,
			JCheckBox cb_frequencys0_cb8, JCheckBox cb_frequencys0_cb9,
			JCheckBox cb_frequencys0_cb10, JCheckBox cb_frequencys0_cb11,
			JCheckBox cb_frequencys0_cb12, JCheckBox cb_frequencys0_cb13,
			JCheckBox cb_frequencys0_cb14, JCheckBox cb_frequencys0_cb15) {
				frequencySetting=settingWorkingFrequency;
				cb0=cb_frequencys0_cb0;
			    cb1=cb_frequencys0_cb1;
			    cb2=cb_frequencys0_cb2;
			    cb3=cb_frequencys0_cb3;
			    cb4=cb_frequencys0_cb4;
			    cb5=cb_frequencys0_cb5;
			    cb6=cb_frequencys0_cb6;
			    cb7=cb_frequencys0_cb7;
			    cb8=cb_frequencys0_cb8;
			    cb9=cb_frequencys0_cb9;
			    cb10=cb_frequencys0_cb10;
			    cb11=cb_frequencys0_cb11;
			    cb12=cb_frequencys0_cb12;
			    cb13=cb_frequencys0_cb13;
			    cb14=cb_frequencys0_cb14;
			    cb15=cb_frequencys0_cb15;
	}
	
	/**
	 * 从读写器取工作频点并显示
	 */
	public final void windowOpened(WindowEvent e) {
		

		String vs=null;
		//获取读写器工作频点进行显示
		try {
			vs = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		// Example: "0|0,7,12" ticks cb0, cb7 and cb12. Anything after the second part is not read.
		String[] para = vs.split("\\|");
		// A reply containing no '|' yields a single part, so it skips the loop and is shown in the
		// dialog instead.
		if(para.length>1){
			String[] tmpPara=para[1].split(",");
			// Boxes are set to selected but never deselected, so points missing from the reply
			// leave their boxes as they were. Entries other than "0" to "15", including ones with
			// surrounding spaces, match no box and are ignored.
			for(String io:tmpPara){
				if(io.equals("0")){cb0.setSelected(true);}
                if(io.equals("1")){cb1.setSelected(true);}
                if(io.equals("2")){cb2.setSelected(true);}
                if(io.equals("3")){cb3.setSelected(true);}
                if(io.equals("4")){cb4.setSelected(true);}
                if(io.equals("5")){cb5.setSelected(true);}
                if(io.equals("6")){cb6.setSelected(true);}
                if(io.equals("7")){cb7.setSelected(true);}
                if(io.equals("8")){cb8.setSelected(true);}
                if(io.equals("9")){cb9.setSelected(true);}
                if(io.equals("10")){cb10.setSelected(true);}
                if(io.equals("11")){cb11.setSelected(true);}
                if(io.equals("12")){cb12.setSelected(true);}
                if(io.equals("13")){cb13.setSelected(true);}
                if(io.equals("14")){cb14.setSelected(true);}
                if(io.equals("15")){cb15.setSelected(true);}
			};
			return;
		}
		JOptionPane.showMessageDialog(null, vs, frequencySetting.bundle.getString("Result"),JOptionPane.INFORMATION_MESSAGE);
		return;

	}

}
