/*
 * Refreshes the sixteen antenna check boxes from the antenna setting stored on the reader, for the
 * group picked in the combo box. Each time the action fires, every box is cleared and the reader's
 * setting is read over SingleMainForm.connectedPort. Only the boxes named in the entry whose group
 * number matches the selection are then ticked. Whatever the user had ticked before is
 * overwritten.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

final class AntennaLoadListener implements ActionListener {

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
	/**
	 * Group selector. Its zero-based selected index plus one is the group number matched against
	 * the reader's entries.
	 */
	private final JComboBox groupBox;

	
	/**
	 * The owner argument is accepted but not kept. Only the sixteen boxes and the group combo are
	 * stored.
	 */
	AntennaLoadListener(SettingReader_Option owner, final JCheckBox ant1CheckArg, final JCheckBox ant2CheckArg, final JCheckBox ant3CheckArg, final JCheckBox ant4CheckArg,
			final JCheckBox ant5CheckArg, final JCheckBox ant6CheckArg, final JCheckBox ant7CheckArg, final JCheckBox ant8CheckArg, final JCheckBox ant9CheckArg,
			final JCheckBox ant10CheckArg, final JCheckBox ant11CheckArg, final JCheckBox ant12CheckArg, final JCheckBox ant13CheckArg, final JCheckBox ant14CheckArg,
			final JCheckBox ant15CheckArg, final JCheckBox ant16CheckArg, final JComboBox groupBoxArg) {
		super();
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
		this.groupBox = groupBoxArg;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Clearing first means the boxes all end up unticked, rather than keeping the previous
		// group's choice, when the read fails or the reader has no entry for this group.
		this.ant1Check.setSelected(false);
		this.ant2Check.setSelected(false);
		this.ant3Check.setSelected(false);
		this.ant4Check.setSelected(false);
		this.ant5Check.setSelected(false);
		this.ant6Check.setSelected(false);
		this.ant7Check.setSelected(false);
		this.ant8Check.setSelected(false);
		this.ant9Check.setSelected(false);
		this.ant10Check.setSelected(false);
		this.ant11Check.setSelected(false);
		this.ant12Check.setSelected(false);
		this.ant13Check.setSelected(false);
		this.ant14Check.setSelected(false);
		this.ant15Check.setSelected(false);
		this.ant16Check.setSelected(false);

		// Selected index 2, for example, gives group 3.
		final int num = this.groupBox.getSelectedIndex() + 1;
		String result = "";
		// If the read is interrupted, the stack trace is printed and result stays empty, so the
		// parsing below is skipped.
		try {
			result = RFID_Option.GetReaderANT(SingleMainForm.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		// The reply is read as "mask|entries". Entries are joined by "&" and each is written
		// "group,antenna-antenna-...". For the reply "5|1,1-3&3,2" with group 1, the entry "1,1-3"
		// ticks boxes 1 and 3 and "3,2" is ignored.
		if (result.contains("|")) {
			for (String str : result.split("\\|")[1].split("&")) {
				if (Integer.valueOf(str.split(",")[0]) == num) {
					// Antenna numbers are matched as exact text, so only "1" to "16" tick a box
					// and any other token is passed over.
					String[] nums = str.split(",")[1].split("-");
					for (String n : nums) {
						if (n.equals("1")) {
							this.ant1Check.setSelected(true);
						}
						if (n.equals("2")) {
							this.ant2Check.setSelected(true);
						}
						if (n.equals("3")) {
							this.ant3Check.setSelected(true);
						}
						if (n.equals("4")) {
							this.ant4Check.setSelected(true);
						}
						if (n.equals("5")) {
							this.ant5Check.setSelected(true);
						}
						if (n.equals("6")) {
							this.ant6Check.setSelected(true);
						}
						if (n.equals("7")) {
							this.ant7Check.setSelected(true);
						}
						if (n.equals("8")) {
							this.ant8Check.setSelected(true);
						}
						if (n.equals("9")) {
							this.ant9Check.setSelected(true);
						}
						if (n.equals("10")) {
							this.ant10Check.setSelected(true);
						}
						if (n.equals("11")) {
							this.ant11Check.setSelected(true);
						}
						if (n.equals("12")) {
							this.ant12Check.setSelected(true);
						}
						if (n.equals("13")) {
							this.ant13Check.setSelected(true);
						}
						if (n.equals("14")) {
							this.ant14Check.setSelected(true);
						}
						if (n.equals("15")) {
							this.ant15Check.setSelected(true);
						}
						if (n.equals("16"))
							this.ant16Check.setSelected(true);
					}
				}
			}
		}
	}
}
