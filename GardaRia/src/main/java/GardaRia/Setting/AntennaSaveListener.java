/*
 * Saves which antennas of the selected group are enabled into the reader's antenna setting. The
 * action builds this group's entry as "group,antenna-antenna-..." and shows a tip instead if no
 * box is ticked. The entry is then merged into the reader's current setting, read back with
 * GetReaderANT, and the merged whole is written with SetReaderANT. Merging keeps the other groups'
 * entries, so each save makes two calls on SingleMainForm.connectedPort, a read followed by a
 * write. The reply to the write is shown to the user.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class AntennaSaveListener implements ActionListener {

	/**
	 * Kept for its messages, which supply the dialog texts.
	 */
	private SettingReader_Option owner;
	private final JComboBox groupBox;
	private final JCheckBox ant1Check;
	private final JCheckBox ant2Check;
	private final JCheckBox ant3Check;
	private final JCheckBox ant4Check;
	private final JCheckBox ant5Check;
	private final JCheckBox ant6Check;
	private final JCheckBox ant7Check;
	private final JCheckBox ant8Check;
	private final JCheckBox ant9Check;
	private final JCheckBox ant10Check;
	private final JCheckBox ant11Check;
	private final JCheckBox ant12Check;
	private final JCheckBox ant13Check;
	private final JCheckBox ant14Check;
	private final JCheckBox ant15Check;
	private final JCheckBox ant16Check;

	AntennaSaveListener(SettingReader_Option owner, final JComboBox groupBoxArg, final JCheckBox ant1CheckArg, final JCheckBox ant2CheckArg, final JCheckBox ant3CheckArg,
			final JCheckBox ant4CheckArg, final JCheckBox ant5CheckArg, final JCheckBox ant6CheckArg, final JCheckBox ant7CheckArg, final JCheckBox ant8CheckArg,
			final JCheckBox ant9CheckArg, final JCheckBox ant10CheckArg, final JCheckBox ant11CheckArg, final JCheckBox ant12CheckArg, final JCheckBox ant13CheckArg,
			final JCheckBox ant14CheckArg, final JCheckBox ant15CheckArg, final JCheckBox ant16CheckArg) {
		super();
		this.owner = owner;
		this.groupBox = groupBoxArg;
		this.ant1Check = ant1CheckArg;
		this.ant2Check = ant2CheckArg;
		this.ant3Check = ant3CheckArg;
		this.ant4Check = ant4CheckArg;
		this.ant5Check = ant5CheckArg;
		this.ant6Check = ant6CheckArg;
		this.ant7Check = ant7CheckArg;
		this.ant8Check = ant8CheckArg;
		this.ant9Check = ant9CheckArg;
		this.ant10Check = ant10CheckArg;
		this.ant11Check = ant11CheckArg;
		this.ant12Check = ant12CheckArg;
		this.ant13Check = ant13CheckArg;
		this.ant14Check = ant14CheckArg;
		this.ant15Check = ant15CheckArg;
		this.ant16Check = ant16CheckArg;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		String paramStr = "";

		// The group number is the selected index plus one, so index 0 starts the entry with "1,".
		paramStr = paramStr + String.valueOf(this.groupBox.getSelectedIndex() + 1) + "" + ",";
		// Each ticked box appends its number and a "-". Boxes 1 and 3, for example, give "1,1-3-".
		if (this.ant1Check.isSelected()) {
			paramStr = paramStr + "1-";
		}
		if (this.ant2Check.isSelected()) {
			paramStr = paramStr + "2-";
		}
		if (this.ant3Check.isSelected()) {
			paramStr = paramStr + "3-";
		}
		if (this.ant4Check.isSelected()) {
			paramStr = paramStr + "4-";
		}
		if (this.ant5Check.isSelected()) {
			paramStr = paramStr + "5-";
		}
		if (this.ant6Check.isSelected()) {
			paramStr = paramStr + "6-";
		}
		if (this.ant7Check.isSelected()) {
			paramStr = paramStr + "7-";
		}
		if (this.ant8Check.isSelected()) {
			paramStr = paramStr + "8-";
		}
		if (this.ant9Check.isSelected()) {
			paramStr = paramStr + "9-";
		}
		if (this.ant10Check.isSelected()) {
			paramStr = paramStr + "10-";
		}
		if (this.ant11Check.isSelected()) {
			paramStr = paramStr + "11-";
		}
		if (this.ant12Check.isSelected()) {
			paramStr = paramStr + "12-";
		}
		if (this.ant13Check.isSelected()) {
			paramStr = paramStr + "13-";
		}
		if (this.ant14Check.isSelected()) {
			paramStr = paramStr + "14-";
		}
		if (this.ant15Check.isSelected()) {
			paramStr = paramStr + "15-";
		}
		if (this.ant16Check.isSelected()) {
			paramStr = paramStr + "16-";
		}

		// The group prefix holds no "-", so a missing "-" means no box was ticked, and nothing is
		// sent to the reader.
		if (!paramStr.contains("-")) {
			JOptionPane
					.showMessageDialog(
							null,
							this.owner.messages
									.getString("Please_select_sub_antenna_at_least_one"),
							this.owner.messages.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);

			return;
		}

			String result="";
		// trimEnd drops the trailing "-", so "1,1-3-" becomes "1,1-3". The entry is then merged
		// with the reader's existing setting before the write.
		paramStr = mergeAntennaConfig(Helper_String.trimEnd(paramStr, new Character[] { '-' }));
		try {
			result = RFID_Option.SetReaderANT(SingleMainForm.connectedPort, paramStr);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		JOptionPane.showMessageDialog(null, result,
				this.owner.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		

	}

	// Builds the full antenna setting: group mask, then every group's entry,
	// with the selected group's entry replaced (or appended if missing).
	private String mergeAntennaConfig(final String antConf) {
		String resultStr = "";
		// Stays true until an entry for the selected group is found and replaced. If it is still
		// true after the loop, the new entry is appended.
		boolean updated = true;

		String result = "";
		try {
			result = RFID_Option.GetReaderANT(SingleMainForm.connectedPort);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// The leading number of the reply is treated as a group bit mask, and the selected group's
		// bit (2 to the power of its index) is ORed in. For the reply "1|1,2-4" with index 1, this
		// gives 2|1 = 3.
		int num = (int) Math.pow(2, this.groupBox.getSelectedIndex())|
				Integer.valueOf(result.split("\\|")[0]);

		if (result.contains("|")) {
			// Every other group's entry is copied unchanged and keeps its position. Continuing the
			// example with antConf "2,1-5": no entry matches group 2, so the result is
			// "3|1,2-4&2,1-5".
			for (final String str : result.split("\\|")[1].split("&")) {
				if (Integer.valueOf(str.split(",")[0]) == 
													this.groupBox.getSelectedIndex() + 1) {
					resultStr = resultStr + antConf + "&";
					updated = false;
				} else {
					resultStr = resultStr + str + "&";
				}
			}
			if (updated) {
				resultStr = resultStr + antConf + "&";
			}

			resultStr = Helper_String.trimEnd(
											String.valueOf(num) + "|" + resultStr,
																					new Character[] { '&' });
		} else {
			// A reply without "|" carries no entries, so the result is just the mask and this
			// group's entry. For the reply "0" with index 0, this gives "1|1,1-3".
			resultStr = String.valueOf(num) + "|" + antConf;
		}
		return resultStr;
	}
}
