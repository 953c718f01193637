/*
 * Validates and sends the reader's GPI trigger setting, then shows the reply. The four fields are
 * the selected index of selectBox, the trigger start index, the trimmed text area and the trigger
 * stop index, joined by '|'. One extra 'key,value' field follows for two of the stop choices. The
 * delay text comes from SettingReader_Option's triggerDelayField and is read at click time.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

final class GpiParamSetListener implements ActionListener {

	private SettingReader_Option option;
	private final JComboBox triggerStartBox;
	private final JComboBox triggerStopBox;
	private final JComboBox selectBox;
	private final JTextArea paramArea;
	private final JComboBox gpiLevelBox;

	/**
	 * Create the listener
	 */
	GpiParamSetListener(SettingReader_Option se, JComboBox box, JComboBox box1,
			JComboBox box2, JTextArea area, JComboBox box3) {
		super();
		option = se;
		triggerStartBox = box;
		triggerStopBox = box1;
		selectBox = box2;
		paramArea = area;
		gpiLevelBox = box3;
	}

	// 事件
	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Start and stop may not be the same choice, except that index 0 on the start box may
		// equal stop; on a clash nothing is sent.
		if (triggerStartBox.getSelectedIndex() > 0
				&& triggerStartBox.getSelectedIndex() == triggerStopBox
						.getSelectedIndex()) {
			JOptionPane.showMessageDialog(
					null,
					this.option.messages.getString("TriggerStart_must_be_no_equals_TriggerStop")
							+ "!",
					this.option.messages.getString("Result"),
					JOptionPane.INFORMATION_MESSAGE); // 消息类型
			return;

		}

		String param = "" + String.valueOf(this.selectBox.getSelectedIndex())
				+ "|";
		param += String.valueOf(this.triggerStartBox.getSelectedIndex()) + "|";
		param += this.paramArea.getText().trim() + "|";
		param += String.valueOf(this.triggerStopBox.getSelectedIndex()) + "|";

		// Stop index 6 adds the delay as "1,<text>", and stop index 0 adds the GPI level index as
		// "2,<index>"; no other stop index adds a field.
		if (this.triggerStopBox.getSelectedIndex() == 6) {
			param += "1," + this.option.triggerDelayField.getText().trim();
		}

		if (this.triggerStopBox.getSelectedIndex() == 0) {
			param += "2," + String.valueOf(this.gpiLevelBox.getSelectedIndex());
		}

		// Drops the '|' left at the end when no extra field was added. Select 1, start 2, text
		// "abc" and stop 3 give "1|2|abc|3", while stop 6 with a delay of 500 gives
		// "1|2|abc|6|1,500".
		param = Helper_String.trimEnd(param, new Character[] { '|' });
		String result;
		try {
			result = Param_Set.SetReaderGPIParam(SingleMainForm.connectedPort, param);// 执行
			// 返回消息
			JOptionPane.showMessageDialog(null, result, // 消息对象
					this.option.messages.getString("Result"), // 窗口标题
					JOptionPane.INFORMATION_MESSAGE); // 消息类型
		} catch (Exception e1) {
			// Any exception from the call skips the result dialog and only prints a stack trace.
			e1.printStackTrace();
		}

	}
}
