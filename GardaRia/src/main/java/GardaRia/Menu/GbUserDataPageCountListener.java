/*
 * Keeps the GB form's page count field in step with the user-data text, recomputing it after every
 * key release.
 */
package GardaRia.Menu;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/**
 * <p>
 * Class: GbUserDataPageCountListener
 * </p>
 * <p>
 * Description: 国标-标签用户区，页数改动监听事件.
 * </p>
 */
final class GbUserDataPageCountListener extends KeyAdapter {

	private FunctionWriteUserdata_GB userData;
	private final JTextArea textArea;

	GbUserDataPageCountListener(FunctionWriteUserdata_GB gb, final JTextArea area) {
		this.userData = gb;
		this.textArea = area;
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		// Pages are the text length divided by 4, rounded up: 10 characters give 10 / 4 + 1 = 3, 8
		// give 2, and empty text gives 0. Spaces count toward the length.
		userData.lengthField.setText(String.valueOf(textArea.getText().length() % 4 == 0 ? textArea.getText()
				.length() / 4 : textArea.getText().length() / 4 + 1));
	}
}
