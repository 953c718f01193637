/*
 * Sends four combo-box choices to the reader as its EPC base band setting and shows the reader's
 * reply. Each box with a selection adds an 'n,index' pair, with n from 1 to 4. The pairs are
 * joined with '&' before RFID_Option.SetEPCBaseBandParam is called on
 * SingleMainForm.connectedPort.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class EpcBaseBandSetListener implements ActionListener {

	private SettingReader_Option option;
	private final JComboBox gpi1Box;
	private final JComboBox gpi2Box;
	private final JComboBox gpi3Box;
	private final JComboBox gpi4Box;

	/**
	 * Create the listener
	 */
	EpcBaseBandSetListener(SettingReader_Option se,
			JComboBox box,
			JComboBox box1,
			JComboBox box2,
			JComboBox box3) {
		super();
		option = se;
		this.gpi1Box = box;
		this.gpi2Box = box1;
		this.gpi3Box = box2;
		this.gpi4Box = box3;
	}

	// 事件
	@Override
	public final void actionPerformed(final ActionEvent e) {
		String param = "";
		// An index of -1 means no selection, so that box's pair is left out.
		if (this.gpi1Box.getSelectedIndex() >= 0) {
			// Only the first box remaps its choices: indices 0 to 3 are sent as they are, and any
			// later index is sent as 255, so a fifth item gives "1,255".
			if (this.gpi1Box.getSelectedIndex() < 4) {
				param += "1," + this.gpi1Box.getSelectedIndex() + "&";
			} else {
				param += "1,255&";
			}
		}
		if (this.gpi2Box.getSelectedIndex() >= 0) {
			param += "2," + this.gpi2Box.getSelectedIndex() + "&";

		}
		if (this.gpi3Box.getSelectedIndex() >= 0) {
			param += "3," + this.gpi3Box.getSelectedIndex() + "&";

		}

		if (this.gpi4Box.getSelectedIndex() >= 0) {
			param += "4," + this.gpi4Box.getSelectedIndex() + "&";

		}

		// Removes the trailing '&'; with the boxes at indices 5, 2, 0 and 1, the result is
		// "1,255&2,2&3,0&4,1".
		param = Helper_String.trimEnd(param, new Character[] { '&' });
		String re = null;
		try {
			re = RFID_Option.SetEPCBaseBandParam(SingleMainForm.connectedPort,
					param);
		} catch (InterruptedException e1) {
			// If the call is interrupted, re stays null and the dialog below still opens.
			e1.printStackTrace();
		}

		// 返回消息
		JOptionPane.showMessageDialog(null, re, // 消息对象
				this.option.messages.getString("Result"), // 窗口标题
				JOptionPane.INFORMATION_MESSAGE); // 消息类型
	}
}
