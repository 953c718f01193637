/*
 * Loads the reader's power levels into a block of sixteen combo boxes, with a group selector
 * choosing the block. On each action event, actionPerformed maps the selector's index to a range
 * of sixteen entry numbers and reads the power list from RFID_Option.GetReaderPower on
 * SingleMainForm.connectedPort. For every entry in range, it selects the item given by the entry's
 * value in the matching combo. Other entries, and combos with no entry in the reply, are left as
 * they are.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ReaderPowerListener implements ActionListener {
	/**
	 * Its selected index chooses which block of sixteen entry numbers the combos display.
	 */
	private final JComboBox groupSelector;
	/**
	 * powerCombo1 to powerCombo16 show the first to the sixteenth entry of the chosen block.
	 */
	private final JComboBox powerCombo1;
	private final JComboBox powerCombo2;
	private final JComboBox powerCombo3;
	private final JComboBox powerCombo4;
	private final JComboBox powerCombo5;
	private final JComboBox powerCombo6;
	private final JComboBox powerCombo7;
	private final JComboBox powerCombo8;
	private final JComboBox powerCombo9;
	private final JComboBox powerCombo10;
	private final JComboBox powerCombo11;
	private final JComboBox powerCombo12;
	private final JComboBox powerCombo13;
	private final JComboBox powerCombo14;
	private final JComboBox powerCombo15;
	private final JComboBox powerCombo16;
	
	ReaderPowerListener(SettingReader_Option option, JComboBox selector, JComboBox combo1, JComboBox combo2, JComboBox combo3, JComboBox combo4, JComboBox combo5, JComboBox combo6, JComboBox combo7, JComboBox combo8, JComboBox combo9, JComboBox combo10, JComboBox combo11, JComboBox combo12, JComboBox combo13, JComboBox combo14, JComboBox combo15, JComboBox combo16) {
		this.groupSelector = selector;
		this.powerCombo1 = combo1;
		this.powerCombo2 = combo2;
		this.powerCombo3 = combo3;
		this.powerCombo4 = combo4;
		this.powerCombo5 = combo5;
		this.powerCombo6 = combo6;
		this.powerCombo7 = combo7;
		this.powerCombo8 = combo8;
		this.powerCombo9 = combo9;
		this.powerCombo10 = combo10;
		this.powerCombo11 = combo11;
		this.powerCombo12 = combo12;
		this.powerCombo13 = combo13;
		this.powerCombo14 = combo14;
		this.powerCombo15 = combo15;
		this.powerCombo16 = combo16;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		// The selected group covers the entries lowerBound+1 .. upperBound
		int groupIndex = this.groupSelector.getSelectedIndex();
		// Group 2, for example, gives bounds 32 and 48, covering entries 33 to 48. With nothing
		// selected, getSelectedIndex returns -1 and only entries -15 to 0 would fit.
		int lowerBound = groupIndex * 16;
		int upperBound = 16 * (groupIndex + 1);
		
		String readerPower = "";
		try {
			readerPower = RFID_Option.GetReaderPower(SingleMainForm.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
			// On interruption the combos keep their current selections.
			return;
		}
		
		String[] powers;
		// The reply is a list of number,value pairs joined by &, such as 33,5&34,7.
		int length = (powers = readerPower.split("&")).length;
		for(int i = 0; i < length; i++) {
			String power;
			String[] powerPair;
			int number;
			// Integer.valueOf throws NumberFormatException on a non-numeric first field, which
			// ends the loop before the remaining pairs.
			if((number = Integer.valueOf((powerPair = (power = powers[i]).split(","))[0])) > lowerBound && number <= upperBound) {
				int offset;
				// Inside the range, offset runs from 1 to 16: entry 35 with lower bound 32 gives
				// offset 3 and lands in powerCombo3.
				if((offset = number - lowerBound) == 1) {
					// The value is used directly as an item index, so it must lie within the
					// combo's item count; otherwise JComboBox throws IllegalArgumentException.
					this.powerCombo1.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 2) {
					this.powerCombo2.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 3) {
					this.powerCombo3.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 4) {
					this.powerCombo4.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 5) {
					this.powerCombo5.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 6) {
					this.powerCombo6.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 7) {
					this.powerCombo7.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 8) {
					this.powerCombo8.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 9) {
					this.powerCombo9.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 10) {
					this.powerCombo10.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 11) {
					this.powerCombo11.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 12) {
					this.powerCombo12.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 13) {
					this.powerCombo13.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 14) {
					this.powerCombo14.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 15) {
					this.powerCombo15.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}

				if(offset == 16) {
					this.powerCombo16.setSelectedIndex(Integer.valueOf(powerPair[1]));
				}
			}
		}
	}

}
