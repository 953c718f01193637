/*
 * Builds a '|'-separated write command for the user-data bank and sends it through
 * RFID_Option.WriteEPC on SingleMainForm.connectedPort, then shows the reply. Fields go in order:
 * word count, bank 3, start address, padded data, then '&'-joined match and optional password
 * sections. The page count field must hold an integer, since Integer.valueOf throws on anything
 * else.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * <p>
 * Class: UserDataWriteListener
 * </p>
 * <p>
 * Description: 标签用户区，写入按钮监听事件.
 * </p>
 */
final class UserDataWriteListener implements ActionListener {

	private FunctionWriteUserdata userData;
	
	private final JTextArea textArea;

	UserDataWriteListener(FunctionWriteUserdata userdata, JTextArea area) {
		this.userData = userdata;
		this.textArea = area;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		String _Setwrite = "";
		_Setwrite = _Setwrite + String.valueOf(userData.wordCount) + "|";

		// 用户存储区
		_Setwrite = _Setwrite + "3|";

		// The data that follows is right-padded with '0' to pages * 4 characters, so 2 pages
		// give 8.
		_Setwrite = _Setwrite + "0000|";

		// 写入数据，按页数右补0
		_Setwrite = _Setwrite + Helper_String.PadRight(textArea.getText().replace(" ", ""),
				(Integer.valueOf(userData.lengthField.getText().trim()) << 2), '0') + "|";

		// A non-empty TID field selects a TID match; otherwise the EPC field is used even if it is
		// empty.
		if (!Helper_String.isNullOrEmpty(userData.tidField.getText()))
		{
			// 匹配TID
			String match = "";
			match = match + "02";
			match = match + "0000";
			// Match length is the TID's character count times 4, so 24 characters give 96. The
			// byte cast keeps only the low 8 bits, and 64 characters wrap to 0.
			match = match + Helper_String.ByteToString((byte) (userData.tidField.getText().trim().length() << 2));
			match = match + userData.tidField.getText().trim();
			// Section 1 carries the match; its trailing '&' is removed below if no password
			// section follows.
			_Setwrite += "1," + match + "&";
		}
		else
		{
			// 匹配EPC
			String match = "";
			match = match + "01";
			match = match + "0020";
			// Same length rule as the TID branch, applied to the trimmed EPC text.
			match = match + Helper_String.ByteToString((byte) (userData.epcField.getText().trim().length() << 2));
			match = match + userData.epcField.getText().trim();
			_Setwrite += "1," + match + "&";
		}

		if (!Helper_String.isNullOrEmpty(userData.passwordField.getText().trim()))
		{
			// 访问密码
			_Setwrite += "2," + userData.passwordField.getText().trim() + "&";
		}
		// Drops the '&' left after the final section.
		_Setwrite = Helper_String.trimEnd(_Setwrite, new Character[] { '&' });
		_Setwrite = Helper_String.trimEnd(_Setwrite, new Character[] { '|' });

		String result = null;
		try
		{
			// 写入标签
			result = RFID_Option.WriteEPC(SingleMainForm.connectedPort, _Setwrite);
		}
		catch (InterruptedException e1)
		{
			e1.printStackTrace();
		}

		// A reply starting with '0' counts as success; any other reply is shown in full in the
		// failure dialog.
		if (!result.startsWith("0"))
		{
			JOptionPane.showMessageDialog(null, userData.bundle.getString("UserData_Write_Failed") + "："
					+ result, userData.bundle.getString("Write_UserData"), JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			JOptionPane.showMessageDialog(null, userData.bundle.getString("Write_OK") + "！", userData.bundle
					.getString("Write_UserData"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
