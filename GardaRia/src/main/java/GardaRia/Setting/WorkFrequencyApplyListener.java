/*
 * Applies the work frequency points ticked in SettingWorkingFrequency to the reader when its apply
 * button fires. Boxes cb0 to cb15 each map to the point with the same number. The numbers of
 * checked boxes are collected in ascending order, joined by commas behind a fixed "0|" prefix, and
 * sent with RFID_Option.SetReaderWorkFrequency over SingleMainForm.connectedPort. The reader's
 * reply appears in a dialog whose title comes from the form's bundle. WorkFrequencyWindowListener
 * parses the same list format from the reader's reply on open.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class WorkFrequencyApplyListener implements ActionListener{
	
	/**
	 * Owning form of the sixteen boxes; this listener reads only its bundle, for the result
	 * dialog's title.
	 */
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
    
	WorkFrequencyApplyListener(SettingWorkingFrequency settingWorkingFrequency,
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
	 * 将选中的工作频点设置到读写器
	 */
	public final void actionPerformed(ActionEvent e) {
		String FrequencysString = "";
		StringBuilder Frequencys=new StringBuilder();

		// Every box gets its own test in order 0 through 15, so the list comes out ascending
		// regardless of the order in which the user ticked the boxes. Each number carries a
		// trailing comma.
		if (cb0.isSelected())
        {
            Frequencys.append("0,");
        }

        if (cb1.isSelected())
        {
            Frequencys.append("1,");
        }

        if (cb2.isSelected())
        {
            Frequencys.append("2,");
        }

        if (cb3.isSelected())
        {
            Frequencys.append("3,");
        }

        if (cb4.isSelected())
        {
            Frequencys.append("4,");
        }

        if (cb5.isSelected())
        {
            Frequencys.append("5,");
        }

        if (cb6.isSelected())
        {
            Frequencys.append("6,");
        }

        if (cb7.isSelected())
        {
            Frequencys.append("7,");
        }

        if (cb8.isSelected())
        {
            Frequencys.append("8,");
        }

        if (cb9.isSelected())
        {
        	 Frequencys.append("9,");
        }

        if (cb10.isSelected())
        {
        	 Frequencys.append("10,");
        }

        if (cb11.isSelected())
        {
        	 Frequencys.append("11,");
        }

        if (cb12.isSelected())
        {
        	 Frequencys.append("12,");
        }

        if (cb13.isSelected())
        {
        	 Frequencys.append("13,");
        }

        if (cb14.isSelected())
        {
        	 Frequencys.append("14,");
        }

        if (cb15.isSelected())
        {
        	 Frequencys.append("15,");
        }
        // Example: with cb1, cb4 and cb15 checked, the builder holds "1,4,15,", trimEnd is handed
        // ',' to drop the final comma, and "0|1,4,15" is sent. With nothing checked the list is
        // empty but the reader call still happens.
        FrequencysString = FrequencysString + "0|" + Helper_String.trimEnd(Frequencys.toString(), new Character[]{Character.valueOf(',')});

        String vs=null;
		try {
			vs = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, FrequencysString);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		JOptionPane.showMessageDialog(null, vs, frequencySetting.bundle.getString("Result"),JOptionPane.INFORMATION_MESSAGE);
	}
	

}
