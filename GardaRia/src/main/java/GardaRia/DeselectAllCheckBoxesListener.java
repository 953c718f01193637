/*
 * Clears the selection of each enabled check box placed directly in the form's antenna panel;
 * disabled boxes and components of other types are left as they are.
 */
package GardaRia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class DeselectAllCheckBoxesListener implements ActionListener {
	private SingleMainForm form;

	DeselectAllCheckBoxesListener(SingleMainForm form) {
		this.form = form;
	}

	public final void actionPerformed(ActionEvent e) {
		int i = 0;
		// The panel's children are fetched again on every pass, so the loop reads the panel's
		// current contents.
		for (; i < this.form.antennaPanel.getComponents().length; ++i)
			if (this.form.antennaPanel.getComponents()[i] instanceof JCheckBox) {
				JCheckBox item = (JCheckBox) this.form.antennaPanel
						.getComponents()[i];
				if (item.isEnabled())
					item.setSelected(false);
			}
	}
}
