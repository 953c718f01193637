/*
 * Ticks the five frequency checkboxes of the SettingWorkingFrequency4 frame to match the reader's
 * current setting the first time that window opens. windowOpened reads the work frequency from
 * SingleMainForm.connectedPort and splits the reply on the pipe. For each comma-separated token N
 * in the second part it ticks box N; a reply without that part is shown in a dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency4WindowListener extends WindowAdapter {
	private SettingWorkingFrequency4 settingFrame;
    private final JCheckBox frequencyBox0;
	private final JCheckBox frequencyBox1;
	private final JCheckBox frequencyBox2;
	private final JCheckBox frequencyBox3;
	private final JCheckBox frequencyBox4;
	
	Frequency4WindowListener(SettingWorkingFrequency4 frame, JCheckBox box0, JCheckBox box1, JCheckBox box2, JCheckBox box3, JCheckBox box4) {
		super();
		this.settingFrame = frame;
	    this.frequencyBox0 = box0;
		this.frequencyBox1 = box1;
		this.frequencyBox2 = box2;
		this.frequencyBox3 = box3;
		this.frequencyBox4 = box4;
	}
	
	@Override
	public final void windowOpened(WindowEvent e) {
		String workFrequency = null;
		try {
			workFrequency = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		String[] workFrequencyString;
		// For example, 0|1,4 ticks boxes 1 and 4, while a reply with no text after a pipe is
		// displayed instead.
		if((workFrequencyString = workFrequency.split("\\|")).length < 2) {
			JOptionPane.showMessageDialog(null, workFrequency, this.settingFrame.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		} else {
			String[] frequencies;
			int length = (frequencies = workFrequencyString[1].split(",")).length;
			for(int i = 0; i < length; i++) {
				String string;
				// Tokens other than 0 to 4 match nothing and are ignored; boxes are never unticked
				// here.
				if((string = frequencies[i]).equals("0")) {
					this.frequencyBox0.setSelected(true);
				}

				if(string.equals("1")) {
					this.frequencyBox1.setSelected(true);
				}

				if(string.equals("2")) {
					this.frequencyBox2.setSelected(true);
				}

				if(string.equals("3")) {
					this.frequencyBox3.setSelected(true);
				}

				if(string.equals("4")) {
					this.frequencyBox4.setSelected(true);
				}
			}
		}
	}

}
