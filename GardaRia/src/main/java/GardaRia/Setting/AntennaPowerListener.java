/*
 * Sends power levels to the reader for the antennas ticked in the selected group. When the action
 * fires, each ticked box and its paired power combo become an "antenna,level" pair, with antennas
 * numbered across groups, and the pairs are joined with "&". The string goes to
 * RFID_Option.SetReaderPower on SingleMainForm.connectedPort, and the reply is shown to the user
 * as it is. If no box is ticked, a tip is shown instead and nothing is sent. Dialog titles and
 * texts come from the owner's messages.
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

final class AntennaPowerListener implements ActionListener {

	/**
	 * Kept only for its messages, which supply the dialog texts.
	 */
	private SettingReader_Option owner;
	/**
	 * Picks the group. Its index selects which block of sixteen antenna numbers the boxes stand
	 * for.
	 */
	private final JComboBox groupBox;
	private final JCheckBox ant1Check;
	/**
	 * Each antN power combo is paired with antNCheck. The level sent is the combo's selected
	 * index, not its displayed text.
	 */
	private final JComboBox ant1Power;
	private final JCheckBox ant2Check;
	private final JComboBox ant2Power;
	private final JCheckBox ant3Check;
	private final JComboBox ant3Power;
	private final JCheckBox ant4Check;
	private final JComboBox ant4Power;
	private final JCheckBox ant5Check;
	private final JComboBox ant5Power;
	private final JCheckBox ant6Check;
	private final JComboBox ant6Power;
	private final JCheckBox ant7Check;
	private final JComboBox ant7Power;
	private final JCheckBox ant8Check;
	private final JComboBox ant8Power;
	private final JCheckBox ant9Check;
	private final JComboBox ant9Power;
	private final JCheckBox ant10Check;
	private final JComboBox ant10Power;
	private final JCheckBox ant11Check;
	private final JComboBox ant11Power;
	private final JCheckBox ant12Check;
	private final JComboBox ant12Power;
	private final JCheckBox ant13Check;
	private final JComboBox ant13Power;
	private final JCheckBox ant14Check;
	private final JComboBox ant14Power;
	private final JCheckBox ant15Check;
	private final JComboBox ant15Power;
	private final JCheckBox ant16Check;
	private final JComboBox ant16Power;

	
	AntennaPowerListener(SettingReader_Option ownerArg, final JComboBox groupBoxArg, final JCheckBox ant1CheckArg, final JComboBox ant1PowerArg, final JCheckBox ant2CheckArg, final JComboBox ant2PowerArg,
			final JCheckBox ant3CheckArg, final JComboBox ant3PowerArg, final JCheckBox ant4CheckArg, final JComboBox ant4PowerArg, final JCheckBox ant5CheckArg, final JComboBox ant5PowerArg,
			final JCheckBox ant6CheckArg, final JComboBox ant6PowerArg, final JCheckBox ant7CheckArg, final JComboBox ant7PowerArg, final JCheckBox ant8CheckArg, final JComboBox ant8PowerArg,
			final JCheckBox ant9CheckArg, final JComboBox ant9PowerArg, final JCheckBox ant10CheckArg, final JComboBox ant10PowerArg, final JCheckBox ant11CheckArg,
			final JComboBox ant11PowerArg, final JCheckBox ant12CheckArg, final JComboBox ant12PowerArg, final JCheckBox ant13CheckArg, final JComboBox ant13PowerArg,
			final JCheckBox ant14CheckArg, final JComboBox ant14PowerArg, final JCheckBox ant15CheckArg, final JComboBox ant15PowerArg, final JCheckBox ant16CheckArg,
			final JComboBox ant16PowerArg) {
		super();
		owner = ownerArg;
		groupBox = groupBoxArg;
		ant1Check = ant1CheckArg;
		ant1Power = ant1PowerArg;
		ant2Check = ant2CheckArg;
		ant2Power = ant2PowerArg;
		ant3Check = ant3CheckArg;
		ant3Power = ant3PowerArg;
		ant4Check = ant4CheckArg;
		ant4Power = ant4PowerArg;
		ant5Check = ant5CheckArg;
		ant5Power = ant5PowerArg;
		ant6Check = ant6CheckArg;
		ant6Power = ant6PowerArg;
		ant7Check = ant7CheckArg;
		ant7Power = ant7PowerArg;
		ant8Check = ant8CheckArg;
		ant8Power = ant8PowerArg;
		ant9Check = ant9CheckArg;
		ant9Power = ant9PowerArg;
		ant10Check = ant10CheckArg;
		ant10Power = ant10PowerArg;
		ant11Check = ant11CheckArg;
		ant11Power = ant11PowerArg;
		ant12Check = ant12CheckArg;
		ant12Power = ant12PowerArg;
		ant13Check = ant13CheckArg;
		ant13Power = ant13PowerArg;
		ant14Check = ant14CheckArg;
		ant14Power = ant14PowerArg;
		ant15Check = ant15CheckArg;
		ant15Power = ant15PowerArg;
		ant16Check = ant16CheckArg;
		ant16Power = ant16PowerArg;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// each group holds 16 antennas
		int startNum = this.groupBox.getSelectedIndex() << 4;

		// startNum is the index times 16, so index 1 numbers the boxes 17 to 32. Ticking boxes 1
		// and 2 with power indexes 3 and 0 then builds "17,3&18,0&".
		String paramStr = "";
		// Boxes are checked in order from 1 to 16, so the pairs come out in ascending antenna
		// order, each followed by "&".
		if (this.ant1Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 1) + ","
					+ this.ant1Power.getSelectedIndex() + "&";
		}
		if (this.ant2Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 2) + ","
					+ this.ant2Power.getSelectedIndex() + "&";
		}
		if (this.ant3Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 3) + ","
					+ this.ant3Power.getSelectedIndex() + "&";
		}
		if (this.ant4Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 4) + ","
					+ this.ant4Power.getSelectedIndex() + "&";
		}
		if (this.ant5Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 5) + ","
					+ this.ant5Power.getSelectedIndex() + "&";
		}
		if (this.ant6Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 6) + ","
					+ this.ant6Power.getSelectedIndex() + "&";
		}
		if (this.ant7Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 7) + ","
					+ this.ant7Power.getSelectedIndex() + "&";
		}
		if (this.ant8Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 8) + ","
					+ this.ant8Power.getSelectedIndex() + "&";
		}
		if (this.ant9Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 9) + ","
					+ this.ant9Power.getSelectedIndex() + "&";
		}
		if (this.ant10Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 10) + ","
					+ this.ant10Power.getSelectedIndex() + "&";
		}
		if (this.ant11Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 11) + ","
					+ this.ant11Power.getSelectedIndex() + "&";
		}
		if (this.ant12Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 12) + ","
					+ this.ant12Power.getSelectedIndex() + "&";
		}
		if (this.ant13Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 13) + ","
					+ this.ant13Power.getSelectedIndex() + "&";
		}
		if (this.ant14Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 14) + ","
					+ this.ant14Power.getSelectedIndex() + "&";
		}
		if (this.ant15Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 15) + ","
					+ this.ant15Power.getSelectedIndex() + "&";
		}
		if (this.ant16Check.isSelected()) {
			paramStr = paramStr + String.valueOf(startNum + 16) + ","
					+ this.ant16Power.getSelectedIndex() + "&";
		}

		// Strips the "&" left after the last pair, so "17,3&18,0&" becomes "17,3&18,0".
		paramStr = Helper_String.trimEnd(paramStr, new Character[] { '&' });

		// An empty string means no box was ticked. The method returns after the tip, so the reader
		// is never called without antennas.
		if (paramStr.equals("")) {
			JOptionPane
					.showMessageDialog(
							null,
							this.owner.messages
									.getString("Please_select_sub_antenna_at_least_one"),
							this.owner.messages.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);

			return;
		}

		String result = "";
		// If the call is interrupted, the stack trace is printed and result stays empty, so the
		// dialog below shows an empty message.
		try {
			result = RFID_Option.SetReaderPower(SingleMainForm.connectedPort, paramStr);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		// The reader's reply is displayed without any parsing.
		JOptionPane.showMessageDialog(null, result,
				this.owner.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
}
