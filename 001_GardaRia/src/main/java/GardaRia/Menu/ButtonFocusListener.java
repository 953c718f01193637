package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;

/**
 * Recomputes the enabled state of nine buttons from the connection and pause state each time focus
 * is gained.
 */
final class ButtonFocusListener extends FocusAdapter {
	private SubAntRead owner;
	private final JButton firstButton;
	private final JButton secondButton;
	private final JButton thirdButton;
	private final JButton fourthButton;
	private final JButton fifthButton;
	private final JButton sixthButton;
	private final JButton seventhButton;
	private final JButton eighthButton;
	private final JButton ninthButton;

	ButtonFocusListener(SubAntRead parent, JButton inventoryButton, JButton readButton, JButton writeButton, JButton lockButton, JButton killButton, JButton settingsButton, JButton filterButton, JButton parametersButton, JButton scanButton) {
		this.owner = parent;
		this.firstButton = inventoryButton;
		this.secondButton = readButton;
		this.thirdButton = writeButton;
		this.fourthButton = lockButton;
		this.fifthButton = killButton;
		this.sixthButton = settingsButton;
		this.seventhButton = filterButton;
		this.eighthButton = parametersButton;
		this.ninthButton = scanButton;
	}

	@Override
	public final void focusGained(FocusEvent event) {
		// Everything is enabled first because the branches below only disable. Without this reset,
		// buttons switched off by an earlier event would stay off.
		this.firstButton.setEnabled(true);
		this.secondButton.setEnabled(true);
		this.thirdButton.setEnabled(true);
		this.fourthButton.setEnabled(true);
		this.fifthButton.setEnabled(true);
		this.sixthButton.setEnabled(true);
		this.seventhButton.setEnabled(true);
		this.eighthButton.setEnabled(true);
		this.ninthButton.setEnabled(true);
		// With no connected port, all nine buttons are disabled.
		if (Helper_String.isNullOrEmpty(SubAntRead.connectedPort)) {
			this.firstButton.setEnabled(false);
			this.secondButton.setEnabled(false);
			this.thirdButton.setEnabled(false);
			this.fourthButton.setEnabled(false);
			this.fifthButton.setEnabled(false);
			this.sixthButton.setEnabled(false);
			this.seventhButton.setEnabled(false);
			this.eighthButton.setEnabled(false);
			this.ninthButton.setEnabled(false);
		} else if (this.owner.paused) {
			this.firstButton.setEnabled(false);
			this.secondButton.setEnabled(false);
			this.thirdButton.setEnabled(false);
			this.fifthButton.setEnabled(false);
			this.sixthButton.setEnabled(false);
			this.seventhButton.setEnabled(false);
		}
	}
}
