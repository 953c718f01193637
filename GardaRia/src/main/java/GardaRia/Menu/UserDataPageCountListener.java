/*
 * Keeps the user-data form's page count field in step with the text, recomputing it after every
 * key release.
 */
package GardaRia.Menu;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/**
 * <p>
 * Class: UserDataPageCountListener
 * </p>
 * <p>
 * Description: 标签用户区，页数改动监听事件.
 * </p>
 */
final class UserDataPageCountListener extends KeyAdapter {

	private FunctionWriteUserdata userData;
	
	private final JTextArea textArea;

	UserDataPageCountListener(FunctionWriteUserdata userdata, final JTextArea area) {
		this.userData = userdata;
		this.textArea = area;
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		// Rounded-up division by 4: 5 characters give 5 / 4 + 1 = 2 pages, 4 give 1, and empty
		// text gives 0. Spaces count toward the length.
		userData.lengthField.setText(String.valueOf(textArea.getText().length() % 4 == 0 ? textArea.getText()
				.length() / 4 : textArea.getText().length() / 4 + 1));
	}
}
