/*
 * Restores the reader tag option controls when their window opens, from three strings kept on
 * SingleMainForm: one each for the 6C, 6B and GB groups. Each string is split into entries, and
 * each entry into a numeric key and a value. The key picks which control takes the value. Check
 * boxes are selected only for the value "1". Combo boxes take the value as an index. Text fields
 * on the shared ReaderTag_Param take the text. Keys are numbered separately in each string, so the
 * same key sets different controls in different groups.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

final class ReaderTagOptionsRestorer extends WindowAdapter {
	/**
	 * Holds the text fields that the key-to-field mapping below writes into; the check boxes and
	 * combo boxes are passed to the constructor separately.
	 */
	private ReaderTag_Param tagParams;
	private final JCheckBox firstCheck;
	private final JComboBox firstCombo;
	private final JCheckBox secondCheck;
	private final JComboBox secondCombo;
	private final JCheckBox thirdCheck;
	private final JCheckBox fourthCheck;
	private final JComboBox fifthCombo;
	private final JCheckBox sixthCheck;
	private final JComboBox seventhCombo;
	private final JCheckBox eighthCheck;
	private final JComboBox ninthCombo;
	private final JCheckBox tenthCheck;

	ReaderTagOptionsRestorer(ReaderTag_Param tagParams,
			JCheckBox firstCheck, JComboBox firstCombo, JCheckBox secondCheck, JComboBox secondCombo,
			JCheckBox thirdCheck, JCheckBox fourthCheck, JComboBox fifthCombo,
			JCheckBox sixthCheck, JComboBox seventhCombo, JCheckBox eighthCheck, JComboBox ninthCombo,
			JCheckBox tenthCheck) {
		this.tagParams = tagParams;
		this.firstCheck = firstCheck;
		this.firstCombo = firstCombo;
		this.secondCheck = secondCheck;
		this.secondCombo = secondCombo;
		this.thirdCheck = thirdCheck;
		this.fourthCheck = fourthCheck;
		this.fifthCombo = fifthCombo;
		this.sixthCheck = sixthCheck;
		this.seventhCombo = seventhCombo;
		this.eighthCheck = eighthCheck;
		this.ninthCombo = ninthCombo;
		this.tenthCheck = tenthCheck;
	}

	// Saved settings are "key,value" entries joined by '&'; a value of "#" stands for an empty field.
	public final void windowOpened(WindowEvent e) {
		// An empty string skips its whole group and leaves those controls as they were; the same
		// test guards each of the three groups.
		if (!SingleMainForm.readOptions6C.equals("")) {
			String[] entries = SingleMainForm.readOptions6C.split("&");

			for (String entry : entries) {
				// The entry "5,1" gives tmp = {"5","1"}. Keys not listed below are ignored,
				// because each test compares tmp[0] with one fixed key.
				String[] tmp = entry.split(",");

				// Any value other than "1" clears the box, so "0" and any unexpected value both
				// deselect it.
				if (tmp[0].equals("1")) {
					if (tmp[1].equals("1"))
						this.firstCheck.setSelected(true);
					else
						this.firstCheck.setSelected(false);
				}

				// The value is parsed as a decimal int and used directly as the selected index, so
				// "2,3" selects the fourth item of firstCombo.
				if (tmp[0].equals("2"))
					this.firstCombo.setSelectedIndex(Integer.valueOf(tmp[1]).intValue());

				// These are separate if statements, not else-if, so each entry is tested against
				// every key. Each key matches at most one branch, so one entry changes at most one
				// control.
				if (tmp[0].equals("3"))
					if (tmp[1].equals("#"))
						this.tagParams.modelStart6C.setText("");
					else {
						this.tagParams.modelStart6C.setText(tmp[1]);
					}
				if (tmp[0].equals("4"))
					if (tmp[1].equals("#"))
						this.tagParams.content6C.setText("");
					else {
						this.tagParams.content6C.setText(tmp[1]);
					}
				if (tmp[0].equals("5")) {
					if (tmp[1].equals("1"))
						this.secondCheck.setSelected(true);
					else
						this.secondCheck.setSelected(false);
				}
				if (tmp[0].equals("6")) {
					this.secondCombo.setSelectedIndex(Integer.valueOf(tmp[1]).intValue());
				}
				if (tmp[0].equals("7"))
					if (tmp[1].equals("#"))
						this.tagParams.modelLength6C.setText("");
					else {
						this.tagParams.modelLength6C.setText(tmp[1]);
					}
				if (tmp[0].equals("8")) {
					if (tmp[1].equals("1"))
						this.thirdCheck.setSelected(true);
					else
						this.thirdCheck.setSelected(false);
				}
				if (tmp[0].equals("9"))
					if (tmp[1].equals("#"))
						this.tagParams.userDataStart6C.setText("");
					else {
						this.tagParams.userDataStart6C.setText(tmp[1]);
					}
				if (tmp[0].equals("10"))
					if (tmp[1].equals("#"))
						this.tagParams.userDataLength6C.setText("");
					else {
						this.tagParams.userDataLength6C.setText(tmp[1]);
					}
				if (tmp[0].equals("11")) {
					if (tmp[1].equals("1"))
						this.fourthCheck.setSelected(true);
					else
						this.fourthCheck.setSelected(false);
				}
				if (tmp[0].equals("12"))
					if (tmp[1].equals("#"))
						this.tagParams.tidStart6C.setText("");
					else {
						this.tagParams.tidStart6C.setText(tmp[1]);
					}
				if (tmp[0].equals("13"))
					if (tmp[1].equals("#"))
						this.tagParams.tidLength6C.setText("");
					else
						this.tagParams.tidLength6C.setText(tmp[1]);
			}
		}
		// The 6B group uses its own keys 1 to 4: one combo box followed by three text fields, with
		// no check boxes.
		if (!SingleMainForm.readOptions6B.equals("")) {
			String[] entries = SingleMainForm.readOptions6B.split("&");

			for (String entry : entries) {
				String[] tmp = entry.split(",");

				// In this group key 1 is a combo index, whereas in the 6C group key 1 is a check
				// box.
				if (tmp[0].equals("1"))
					this.fifthCombo.setSelectedIndex(Integer.valueOf(tmp[1]).intValue());
				if (tmp[0].equals("2"))
					if (tmp[1].equals("#"))
						this.tagParams.userDataStart6B.setText("");
					else {
						this.tagParams.userDataStart6B.setText(tmp[1]);
					}
				if (tmp[0].equals("3"))
					if (tmp[1].equals("#"))
						this.tagParams.userDataLength6B.setText("");
					else {
						this.tagParams.userDataLength6B.setText(tmp[1]);
					}
				if (tmp[0].equals("4"))
					if (tmp[1].equals("#"))
						this.tagParams.matchingTid6B.setText("");
					else
						this.tagParams.matchingTid6B.setText(tmp[1]);
			}
		}
		// Keys 1 to 10 of the GB group follow the same control types as in the 6C group. The two
		// groups differ from key 11, which is a text field here.
		if (!SingleMainForm.readOptionsGB.equals("")) {
			String[] entries = SingleMainForm.readOptionsGB.split("&");

			for (String entry : entries) {
				String[] tmp = entry.split(",");

				// As in the 6C group, only "1" selects the box.
				if (tmp[0].equals("1")) {
					if (tmp[1].equals("1"))
						this.sixthCheck.setSelected(true);
					else
						this.sixthCheck.setSelected(false);
				}

				if (tmp[0].equals("2"))
					this.seventhCombo.setSelectedIndex(Integer.valueOf(tmp[1]).intValue());

				if (tmp[0].equals("3"))
					if (tmp[1].equals("#"))
						this.tagParams.modelStartGB.setText("");
					else {
						this.tagParams.modelStartGB.setText(tmp[1]);
					}
				if (tmp[0].equals("4"))
					if (tmp[1].equals("#"))
						this.tagParams.contentGB.setText("");
					else {
						this.tagParams.contentGB.setText(tmp[1]);
					}
				if (tmp[0].equals("5")) {
					if (tmp[1].equals("1"))
						this.eighthCheck.setSelected(true);
					else
						this.eighthCheck.setSelected(false);
				}
				if (tmp[0].equals("6")) {
					this.ninthCombo.setSelectedIndex(Integer.valueOf(tmp[1]).intValue());
				}
				if (tmp[0].equals("7"))
					if (tmp[1].equals("#"))
						this.tagParams.modelLengthGB.setText("");
					else {
						this.tagParams.modelLengthGB.setText(tmp[1]);
					}
				if (tmp[0].equals("8")) {
					if (tmp[1].equals("1"))
						this.tenthCheck.setSelected(true);
					else
						this.tenthCheck.setSelected(false);
				}
				if (tmp[0].equals("9"))
					if (tmp[1].equals("#"))
						this.tagParams.subAreaGB.setText("");
					else {
						this.tagParams.subAreaGB.setText(tmp[1]);
					}
				if (tmp[0].equals("10"))
					if (tmp[1].equals("#"))
						this.tagParams.matchLengthGB.setText("");
					else {
						this.tagParams.matchLengthGB.setText(tmp[1]);
					}
				// Key 11 sets lengthGB, a text field, whereas in the 6C group key 11 is a check
				// box. Key 12 is also a text field here.
				if (tmp[0].equals("11"))
					if (tmp[1].equals("#"))
						this.tagParams.lengthGB.setText("");
					else {
						this.tagParams.lengthGB.setText(tmp[1]);
					}
				if (tmp[0].equals("12"))
					if (tmp[1].equals("#"))
						this.tagParams.passwordGB.setText("");
					else
						this.tagParams.passwordGB.setText(tmp[1]);
			}
		}
	}
}
