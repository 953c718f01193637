/*
 * Reads the reader's Wiegand setting and shows it as the selected items of three combo boxes. The
 * reply from Param_Set.GetReaderWG is split at '|' and applied only when it has exactly three
 * fields.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class WiegandReadListener implements ActionListener {

	private final JComboBox wiegandBox1;
	private final JComboBox wiegandBox2;
	private final JComboBox wiegandBox3;

	/**
	 * Create the listener
	 */
	WiegandReadListener(SettingReader_Option se, JComboBox box,
			JComboBox box1, JComboBox box2) {
		// The SettingReader_Option argument is not kept.
		super();

		wiegandBox1 = box;
		wiegandBox2 = box1;
		wiegandBox3 = box2;
	}

	// 事件
	@Override
	public final void actionPerformed(final ActionEvent e) {
		String paramValue = null;
		try {
			paramValue = Param_Set.GetReaderWG(SingleMainForm.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		String[] array = null;
		String[] array2 = null;
		// 获取数组
		array = paramValue.split("\\|");
		array2 = array;
		// Each field is parsed with Byte.valueOf and used as a combo-box index, so "1|0|2" selects
		// items 1, 0 and 2. A reply with any other field count leaves the boxes unchanged, and an
		// index outside a box's items makes setSelectedIndex throw IllegalArgumentException.
		if (array2.length == 3) {
			wiegandBox1.setSelectedIndex(Byte.valueOf(array2[0]));

			wiegandBox2.setSelectedIndex(Byte.valueOf(array2[1]));

			wiegandBox3.setSelectedIndex(Byte.valueOf(array2[2]));
		}

	}
}
