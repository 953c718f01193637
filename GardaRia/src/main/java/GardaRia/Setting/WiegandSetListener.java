/*
 * Writes the three Wiegand combo-box choices to the reader and shows its reply. The indices are
 * joined with '|' in the same order WiegandReadListener reads them, so choices 1, 0 and 2 send
 * "1|0|2".
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class WiegandSetListener implements ActionListener {

	private SettingReader_Option option;
	private final JComboBox wiegandBox1;
	private final JComboBox wiegandBox2;
	private final JComboBox wiegandBox3;

	/**
	 * Create the listener
	 */
	WiegandSetListener(SettingReader_Option se, JComboBox box,
			JComboBox box1, JComboBox box2) {
		super();
		option = se;
		wiegandBox1 = box;
		wiegandBox2 = box1;
		wiegandBox3 = box2;

	}

	// 事件
	@Override
	public final void actionPerformed(final ActionEvent e) {
		String param = "";
		param += wiegandBox1.getSelectedIndex() + "|";
		param += wiegandBox2.getSelectedIndex() + "|";
		// No separator follows the last index, so the string needs no trimming; a box with nothing
		// selected sends -1.
		param += wiegandBox3.getSelectedIndex();

		String re = null;
		try {
			re = Param_Set.SetReaderWG(SingleMainForm.connectedPort, param);
		} catch (InterruptedException e1) {
			// If the call is interrupted, re stays null and the dialog still opens.
			e1.printStackTrace();
		}

		// 返回消息
		JOptionPane.showMessageDialog(null, re, // 消息对象
				this.option.messages.getString("Result"), // 窗口标题
				JOptionPane.PLAIN_MESSAGE); // 消息类型
	}
}
