/*
 * Colors four buttons by the reader's GPI input levels when its action fires. The reply from
 * Param_Set.GetReaderGPIState is split at '&' into 'n,v' pairs. An n of 1 to 4 picks the button; a
 * v of "0" paints it gray and any other v paints it red.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

final class GpiStateRefreshListener implements ActionListener {

	private final JButton gpi1Button;
	private final JButton gpi2Button;
	private final JButton gpi3Button;
	private final JButton gpi4Button;

	/**
	 * Create the listener
	 */
	GpiStateRefreshListener(SettingReader_Option settingReader_Option,
			JButton b1, JButton b2, JButton b3, JButton b4) {
		// The SettingReader_Option argument is not kept.
		super();

		this.gpi1Button = b1;
		this.gpi2Button = b2;
		this.gpi3Button = b3;
		this.gpi4Button = b4;
	}

	// 事件
	@Override
	public final void actionPerformed(final ActionEvent e) {
		String paramValue = null;
		try {
			paramValue = Param_Set.GetReaderGPIState(SingleMainForm.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		String[] array = null;
		// 获取数组
		array = paramValue.split("&");
		for (String kv : array) {
			String[] entry = kv.split(",");
			// Pairs that do not split into exactly two parts, or whose key is not 1 to 4, are
			// skipped, and a button the reply does not mention keeps its color. For example,
			// "1,0&2,1" makes button 1 gray and button 2 red and leaves buttons 3 and 4 as they
			// were.
			if (entry.length == 2) {
				if (entry[0].equals("1")) {
					if (entry[1].equals("0")) {
						this.gpi1Button.setBackground(Color.gray);
					} else {
						this.gpi1Button.setBackground(Color.red);
					}

				}

				if (entry[0].equals("2")) {
					if (entry[1].equals("0")) {
						this.gpi2Button.setBackground(Color.gray);
					} else {
						this.gpi2Button.setBackground(Color.red);
					}

				}
				if (entry[0].equals("3")) {
					if (entry[1].equals("0")) {
						this.gpi3Button.setBackground(Color.gray);
					} else {
						this.gpi3Button.setBackground(Color.red);
					}

				}
				if (entry[0].equals("4")) {
					if (entry[1].equals("0")) {
						this.gpi4Button.setBackground(Color.gray);
					} else {
						this.gpi4Button.setBackground(Color.red);
					}

				}
			}
		}
	}
}
