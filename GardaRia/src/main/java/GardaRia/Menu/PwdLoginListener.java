/*
 * Checks the PwdInput login fields and, when the trimmed username and password equal fixed values,
 * opens the UdpSetting dialog for PwdInput's username and device. Otherwise it shows a localized
 * error and the login dialog stays open.
 */
package GardaRia.Menu;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * <p>
 * Class: PwdLoginListener
 * </p>
 * <p>
 * Description: 修改设备基本参数窗体-登录按钮监听事件.
 * </p>
 */
final class PwdLoginListener implements ActionListener {

	private PwdInput pwdInput;

	PwdLoginListener(PwdInput input) {
		this.pwdInput = input;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (pwdInput.usernameField.getText().trim().equals("admin")
				&& pwdInput.passwordField.getText().trim().equals("<ADMIN_PASSWORD>"))
		{
			// The settings dialog is application-modal, so setVisible blocks and the login dialog
			// is hidden only after the settings dialog closes.
			JDialog dialog = new UdpSetting(pwdInput.username, pwdInput.device);
			dialog.setLocationRelativeTo(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
			dialog.setVisible(true);
			pwdInput.setVisible(false);
		}
		else
		{
			JOptionPane.showMessageDialog(null, pwdInput.bundle.getString("Username_or_password_is_wrong") + "!",
					pwdInput.bundle.getString("Error"), JOptionPane.ERROR_MESSAGE);
		}
	}
}
