/*
 * Sends the indices of the checked frequency boxes of the SettingWorkingFrequency4 frame to the
 * reader when the attached button fires. actionPerformed builds a setting string from the five
 * boxes in index order and passes it to RFID_Option.SetReaderWorkFrequency on
 * SingleMainForm.connectedPort. It then shows the reader's reply in a dialog; the frame stays open
 * afterwards.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class Frequency4OkListener implements ActionListener {
	private SettingWorkingFrequency4 settingFrame;
    /**
     * Box N contributes the token N; only the isSelected tests in actionPerformed tie the two
     * together.
     */
    private final JCheckBox frequencyBox0;
	private final JCheckBox frequencyBox1;
	private final JCheckBox frequencyBox2;
	private final JCheckBox frequencyBox3;
	private final JCheckBox frequencyBox4;
	
	Frequency4OkListener(SettingWorkingFrequency4 frame, JCheckBox box0, JCheckBox box1, JCheckBox box2, JCheckBox box3, JCheckBox box4) {
		this.settingFrame = frame;
	    this.frequencyBox0 = box0;
		this.frequencyBox1 = box1;
		this.frequencyBox2 = box2;
		this.frequencyBox3 = box3;
		this.frequencyBox4 = box4;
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

		if(this.frequencyBox4.isSelected()) {
			selectedFrequencies.append("4,");
		}
		
		// trimEnd strips the comma left after the last token: with boxes 0 and 3 checked, the
		// builder holds 0,3, and the final string is 0|0,3.
		frequencySetting = frequencySetting + Helper_String.trimEnd(selectedFrequencies.toString(), new Character[]{','});
		String result = null;
		try {
			result = RFID_Option.SetReaderWorkFrequency(SingleMainForm.connectedPort, frequencySetting);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}	
		// The reply is shown whether or not the reader accepted the setting; this class does not
		// inspect it.
		JOptionPane.showMessageDialog(null, result, this.settingFrame.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}

}
