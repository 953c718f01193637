/*
 * Shows or hides the form's debug panel and keeps the frame height, the menu item's label and the
 * debugEnabled flag in step with it.
 */
package GardaRia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToggleDebugListener implements ActionListener {
	private SingleMainForm form;

	ToggleDebugListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		if (this.form.panelDebug.isVisible()) {
			this.form.panelDebug.setVisible(false);
			// The frame shrinks by 140 pixels when the panel is hidden and grows by the same
			// amount when it is shown, so two toggles in a row restore the original height.
			this.form.frame.setSize(this.form.frame.getWidth(),
					this.form.frame.getHeight() - 140);
			this.form.openDebug.setText(this.form.rb
					.getString("Open_Debug"));
			this.form.debugEnabled = false;
		} else {
			this.form.panelDebug.setVisible(true);
			this.form.frame.setSize(this.form.frame.getWidth(),
					this.form.frame.getHeight() + 140);
			this.form.openDebug.setText(this.form.rb
					.getString("Close_Debug"));
			this.form.debugEnabled = true;
		}
	}
}
