/*
 * Fills modelStart6C with 32 when the second entry (index 1) is selected. Other selections leave
 * the field unchanged, and each item event seen while index 1 is selected sets the value again.
 */
package GardaRia.Menu;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * <p>
 * Class: ReaderTagParamListener
 * </p>
 * <p>
 * Description: 下拉框选中第二项时填入默认值.
 * </p>
 */
final class ReaderTagParamListener implements ItemListener {

	private ReaderTag_Param readerTagParam;

	private final JComboBox comboBox;

	ReaderTagParamListener(ReaderTag_Param param, JComboBox box) {
		this.readerTagParam = param;
		this.comboBox = box;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		if (comboBox.getSelectedIndex() == 1)
		{
			readerTagParam.modelStart6C.setText("32");
		}
	}
}
