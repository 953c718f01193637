/*
 * Sets the reader's GPO outputs from four checkbox and combo-box pairs and shows the reply. Each
 * checked output adds an 'n,index' pair, with n from 1 to 4. The pairs are joined by '&', and the
 * string goes to Param_Set.SetReaderGPOState on SingleMainForm.connectedPort.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class GpoStateSetListener implements ActionListener {

	private SettingReader_Option option;
	private final JCheckBox gpo1Check;
	private final JComboBox gpo1Box;
	private final JCheckBox gpo2Check;
	private final JComboBox gpo2Box;
	private final JCheckBox gpo3Check;
	private final JComboBox gpo3Box;
	private final JCheckBox gpo4Check;
	private final JComboBox gpo4Box;

	/**
	 * Create the listener
	 */
	GpoStateSetListener(SettingReader_Option se, JCheckBox check, JComboBox box,
			JCheckBox check1, JComboBox box1, JCheckBox check2, JComboBox box2,
			JCheckBox check3, JComboBox box3) {
		super();
		option = se;
		this.gpo1Check = check;
		this.gpo1Box = box;
		this.gpo2Check = check1;
		this.gpo2Box = box1;
		this.gpo3Check = check2;
		this.gpo3Box = box2;
		this.gpo4Check = check3;
		this.gpo4Box = box3;
	}

	// 事件
	@Override
	public final void actionPerformed(final ActionEvent e) {
		String param = "";
		// An unchecked output is not sent at all, whatever its combo box shows.
		if (this.gpo1Check.isSelected()) {
			param += "1," + this.gpo1Box.getSelectedIndex() + "&";

		}
		if (this.gpo2Check.isSelected()) {
			param += "2," + this.gpo2Box.getSelectedIndex() + "&";

		}
		if (this.gpo3Check.isSelected()) {
			param += "3," + this.gpo3Box.getSelectedIndex() + "&";

		}
		if (this.gpo4Check.isSelected()) {
			param += "4," + this.gpo4Box.getSelectedIndex() + "&";

		}
		// Every added pair ends in '&', so no '&' means no box was checked; the user then gets a
		// tip, and the reader is not called.
		if (param.contains("&") == false) {
			JOptionPane.showMessageDialog(null,
					this.option.messages.getString("Please_select_checkbox_at_least_one"), // 消息对象
					this.option.messages.getString("Tip"), JOptionPane.INFORMATION_MESSAGE); // 消息类型
			return;
		}

		// Removes the final '&': outputs 2 and 4 checked with indices 1 and 0 give "2,1&4,0".
		param = Helper_String.trimEnd(param, new Character[] { '&' });
		String re = null;
		try {
			re = Param_Set.SetReaderGPOState(SingleMainForm.connectedPort, param);
		} catch (InterruptedException e1) {
			// If the call is interrupted, re stays null and the result dialog still opens.
			e1.printStackTrace();
		}

		// 返回消息
		JOptionPane.showMessageDialog(null, re, // 消息对象
				this.option.messages.getString("Result"), // 窗口标题
				JOptionPane.PLAIN_MESSAGE); // 消息类型

	}
}
