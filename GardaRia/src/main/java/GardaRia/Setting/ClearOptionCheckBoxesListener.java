/*
 * Clears sixteen checkboxes at once. The constructor keeps the boxes it is given, and each action
 * event from the component this listener is attached to sets every one of them to unselected. The
 * boxes belong to the caller; only their selection state changes here.
 */
package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class ClearOptionCheckBoxesListener implements ActionListener {
	/**
	 * References to the caller's checkboxes, fixed at construction; the listener never replaces
	 * them, so it always acts on the same sixteen boxes.
	 */
	private final JCheckBox optionBox0;
	private final JCheckBox optionBox1;
	private final JCheckBox optionBox2;
	private final JCheckBox optionBox3;
	private final JCheckBox optionBox4;
	private final JCheckBox optionBox5;
	private final JCheckBox optionBox6;
	private final JCheckBox optionBox7;
	private final JCheckBox optionBox8;
	private final JCheckBox optionBox9;
	private final JCheckBox optionBox10;
	private final JCheckBox optionBox11;
	private final JCheckBox optionBox12;
	private final JCheckBox optionBox13;
	private final JCheckBox optionBox14;
	private final JCheckBox optionBox15;
	
	/**
	 * Each box argument must be non-null, because actionPerformed calls setSelected on all sixteen
	 * without a check.
	 */
	ClearOptionCheckBoxesListener(SettingReader_Option option, JCheckBox box0, JCheckBox box1, JCheckBox box2, JCheckBox box3, JCheckBox box4, JCheckBox box5, JCheckBox box6, JCheckBox box7, JCheckBox box8, JCheckBox box9, JCheckBox box10, JCheckBox box11, JCheckBox box12, JCheckBox box13, JCheckBox box14, JCheckBox box15) {
		this.optionBox0 = box0;
		this.optionBox1 = box1;
		this.optionBox2 = box2;
		this.optionBox3 = box3;
		this.optionBox4 = box4;
		this.optionBox5 = box5;
		this.optionBox6 = box6;
		this.optionBox7 = box7;
		this.optionBox8 = box8;
		this.optionBox9 = box9;
		this.optionBox10 = box10;
		this.optionBox11 = box11;
		this.optionBox12 = box12;
		this.optionBox13 = box13;
		this.optionBox14 = box14;
		this.optionBox15 = box15;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Boxes already clear stay clear. For boxes whose state changes, Swing notifies their item
		// listeners, but their action listeners do not fire.
		this.optionBox0.setSelected(false);
		this.optionBox1.setSelected(false);
		this.optionBox2.setSelected(false);
		this.optionBox3.setSelected(false);
		this.optionBox4.setSelected(false);
		this.optionBox5.setSelected(false);
		this.optionBox6.setSelected(false);
		this.optionBox7.setSelected(false);
		this.optionBox8.setSelected(false);
		this.optionBox9.setSelected(false);
		this.optionBox10.setSelected(false);
		this.optionBox11.setSelected(false);
		this.optionBox12.setSelected(false);
		this.optionBox13.setSelected(false);
		this.optionBox14.setSelected(false);
		this.optionBox15.setSelected(false);
	}
}
