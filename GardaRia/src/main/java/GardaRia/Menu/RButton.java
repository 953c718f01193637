package GardaRia.Menu;

import javax.swing.JButton;

/**
 * A GPI state light: a button shown in its background colour.
 */
public class RButton extends JButton {
	public RButton(String label) {
		super(label);
	}
}
