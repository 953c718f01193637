package GardaRia.Menu;

import java.awt.Graphics;

import javax.swing.JButton;

/**
 * A round light (the GPI state): a button painted as a disc in its background colour.
 */
public class RButton extends JButton {
	public RButton(String label) {
		super(label);
		setContentAreaFilled(false);
		setBorderPainted(false);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillOval(0, 0, getWidth() - 1, getHeight() - 1);
		super.paintComponent(g);
	}
}
