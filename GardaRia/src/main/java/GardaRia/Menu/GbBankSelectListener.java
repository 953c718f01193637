/*
 * Turns the combo box's selected index into the padChar value of FunctionWriteUserdata_GB, which
 * GbUserDataWriteListener places as the second field of its write command. Each index from 0 to 15
 * gives 0x30 plus the index, so index 0 gives 0x30 and index 15 gives 0x3F.
 */
package GardaRia.Menu;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * <p>
 * Class: GbBankSelectListener
 * </p>
 * <p>
 * Description: 选择 存储区域 的 16 进制.
 * </p>
 */
final class GbBankSelectListener implements ItemListener {

	private FunctionWriteUserdata_GB userData;
	
	private final JComboBox comboBox;

	GbBankSelectListener(FunctionWriteUserdata_GB gb, JComboBox box) {
		this.userData = gb;
		this.comboBox = box;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		// Every check runs in turn, and at most one matches; an index outside 0 to 15, such as -1
		// when nothing is selected, matches none and keeps the previous padChar.
		if (comboBox.getSelectedIndex() == 0)
		{
			userData.padChar = 0x30;
		}
		if (comboBox.getSelectedIndex() == 1)
		{
			userData.padChar = 0x31;
		}
		if (comboBox.getSelectedIndex() == 2)
		{
			userData.padChar = 0x32;
		}
		if (comboBox.getSelectedIndex() == 3)
		{
			userData.padChar = 0x33;
		}
		if (comboBox.getSelectedIndex() == 4)
		{
			userData.padChar = 0x34;
		}
		if (comboBox.getSelectedIndex() == 5)
		{
			userData.padChar = 0x35;
		}
		if (comboBox.getSelectedIndex() == 6)
		{
			userData.padChar = 0x36;
		}
		if (comboBox.getSelectedIndex() == 7)
		{
			userData.padChar = 0x37;
		}
		if (comboBox.getSelectedIndex() == 8)
		{
			userData.padChar = 0x38;
		}
		if (comboBox.getSelectedIndex() == 9)
		{
			userData.padChar = 0x39;
		}
		if (comboBox.getSelectedIndex() == 10)
		{
			// Values keep counting up past 0x39 as 0x3A through 0x3F, so the mapping stays 0x30
			// plus the index.
			userData.padChar = 0x3A;
		}
		if (comboBox.getSelectedIndex() == 11)
		{
			userData.padChar = 0x3B;
		}
		if (comboBox.getSelectedIndex() == 12)
		{
			userData.padChar = 0x3C;
		}
		if (comboBox.getSelectedIndex() == 13)
		{
			userData.padChar = 0x3D;
		}
		if (comboBox.getSelectedIndex() == 14)
		{
			userData.padChar = 0x3E;
		}
		if (comboBox.getSelectedIndex() == 15)
		{
			userData.padChar = 0x3F;
		}
	}
}
