/*
 * Writes the frequencies checked in the four boxes of the SettingWorkingFrequency5 frame to the
 * reader when the attached button fires, then shows the reader's reply. The setting string is the
 * prefix 0| followed by the indices of the checked boxes in ascending order. It is sent through
 * RFID_Option.SetReaderWorkFrequency on SingleMainForm.connectedPort.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency5SaveListener implements ActionListener {
	private SettingWorkingFrequency5 settingFrame;
    private final JCheckBox frequencyBox0;
	private final JCheckBox frequencyBox1;
	private final JCheckBox frequencyBox2;
	private final JCheckBox frequencyBox3;
	
	Frequency5SaveListener(SettingWorkingFrequency5 frame, JCheckBox box0, JCheckBox box1, JCheckBox box2, JCheckBox box3) {
		this.settingFrame = frame;
	    this.frequencyBox0 = box0;
		this.frequencyBox1 = box1;
		this.frequencyBox2 = box2;
		this.frequencyBox3 = box3;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		// "0|" followed by the comma-separated indices of the selected frequencies
		String frequencySetting = "" + "0|";
		StringBuilder selectedFrequencies = new StringBuilder();
		// Tests run from box 0 upward, so indices always go out in ascending order, whatever order
		// the user ticked them in.
		if(this.frequencyBox0.isSelected()) {
			selectedFrequencies.append("0,");
		}

		if(this.frequencyBox1.isSelected()) {
			selectedFrequencies.append("1,");
		}

		if(this.frequencyBox2.isSelected()) {
			selectedFrequencies.append("2,");
		}

		if(this.frequencyBox3.isSelected()) {
			selectedFrequencies.append("3,");
		}
		// Removes the trailing comma: boxes 1 and 2 give 1,2, and the final string is 0|1,2.
		frequencySetting = frequencySetting + Helper_String.trimEnd(selectedFrequencies.toString(), new Character[]{','});
		String result = null;
		try {
			result = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, frequencySetting);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		JOptionPane.showMessageDialog(null, result, this.settingFrame.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}

}
