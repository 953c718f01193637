/*
 * Drives the enabled state of nine buttons from two pieces of state that it reads fresh on every
 * focus event: the static SubAntRead.connectedPort and the owner's paused flag. Nothing is cached
 * between events, so each call recomputes the whole state.
 */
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
	private final JButton readEpcButton;
	private final JButton readTidButton;
	private final JButton customReadButton;
	private final JButton stopButton;
	private final JButton writeEpcButton;
	private final JButton writeUserDataButton;
	private final JButton customWriteButton;
	private final JButton selectColumnButton;
	private final JButton clearListButton;

	/**
	 * The buttons are stored as given and never replaced, and focusGained calls setEnabled on
	 * each, so none may be null.
	 */
	ButtonFocusListener(SubAntRead parent, JButton readEpcButton, JButton readTidButton, JButton customReadButton, JButton stopButton, JButton writeEpcButton, JButton writeUserDataButton, JButton customWriteButton, JButton selectColumnButton, JButton clearListButton) {
		this.owner = parent;
		this.readEpcButton = readEpcButton;
		this.readTidButton = readTidButton;
		this.customReadButton = customReadButton;
		this.stopButton = stopButton;
		this.writeEpcButton = writeEpcButton;
		this.writeUserDataButton = writeUserDataButton;
		this.customWriteButton = customWriteButton;
		this.selectColumnButton = selectColumnButton;
		this.clearListButton = clearListButton;
	}

	/**
	 * Connection is checked before pause, so with a null or empty port all nine stay disabled even
	 * when paused is true.
	 */
	@Override
	public final void focusGained(FocusEvent event) {
		// Everything is enabled first because the branches below only disable. Without this reset,
		// buttons switched off by an earlier event would stay off.
		this.readEpcButton.setEnabled(true);
		this.readTidButton.setEnabled(true);
		this.customReadButton.setEnabled(true);
		this.stopButton.setEnabled(true);
		this.writeEpcButton.setEnabled(true);
		this.writeUserDataButton.setEnabled(true);
		this.customWriteButton.setEnabled(true);
		this.selectColumnButton.setEnabled(true);
		this.clearListButton.setEnabled(true);
		// With no connected port, all nine buttons are disabled.
		if (Helper_String.isNullOrEmpty(SubAntRead.connectedPort)) {
			this.readEpcButton.setEnabled(false);
			this.readTidButton.setEnabled(false);
			this.customReadButton.setEnabled(false);
			this.stopButton.setEnabled(false);
			this.writeEpcButton.setEnabled(false);
			this.writeUserDataButton.setEnabled(false);
			this.customWriteButton.setEnabled(false);
			this.selectColumnButton.setEnabled(false);
			this.clearListButton.setEnabled(false);
		} else if (this.owner.paused) {
			// Connected and paused disables only these six read and write buttons. Stop,
			// selectColumn and clearList stay enabled from the reset above, giving three enabled
			// and six disabled.
			this.readEpcButton.setEnabled(false);
			this.readTidButton.setEnabled(false);
			this.customReadButton.setEnabled(false);
			this.writeEpcButton.setEnabled(false);
			this.writeUserDataButton.setEnabled(false);
			this.customWriteButton.setEnabled(false);
		}
	}
}
