/*
 * Hides the PwdInput dialog when cancel fires; it is only made invisible, so the same instance and
 * its field contents can be shown again.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * Class: PwdCancelListener
 * </p>
 * <p>
 * Description: 修改设备基本参数窗体-取消按钮监听事件.
 * </p>
 */
final class PwdCancelListener implements ActionListener {
	private PwdInput pwdInput;

	PwdCancelListener(PwdInput input) {
		this.pwdInput = input;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		pwdInput.setVisible(false);
	}

}
