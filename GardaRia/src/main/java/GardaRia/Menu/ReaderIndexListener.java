/*
 * Copies the combo box's selected index into Performance_R_List.readMode, which StartReadListener
 * passes to StartRead and appends to its parameter string. A cleared selection stores -1.
 */
package GardaRia.Menu;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * <p>
 * Class: ReaderIndexListener
 * </p>
 * <p>
 * Description: 记录下拉框所选的读取模式.
 * </p>
 */
final class ReaderIndexListener implements ItemListener {

	private Performance_R_List list;
	
	private final JComboBox comboBox;

	ReaderIndexListener(Performance_R_List list, JComboBox box) {
		this.list = list;
		this.comboBox = box;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		list.readMode = comboBox.getSelectedIndex();
	}
}
