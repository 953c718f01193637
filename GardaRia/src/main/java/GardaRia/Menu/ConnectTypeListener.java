/*
 * adjusts the connection dialog to the chosen connection type: it puts a default address into the
 * port field only when that field is blank, and switches which inputs are visible. Index 1 hides
 * both combos passed in, index 2 alone shows the baud field, and any other index changes nothing.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import javax.swing.JComboBox;

final class ConnectTypeListener implements java.awt.event.ItemListener
{
	ConnectTypeListener(AddConnectBy_R_List outerInstance, JComboBox<String> connectTypeCombo, JComboBox<String> portPanel, JComboBox<String> hostPanel)
	{
		dialog = outerInstance;
		this.connectTypeCombo = connectTypeCombo;
		this.portPanel = portPanel;
		this.hostPanel = hostPanel;
	}

	private AddConnectBy_R_List dialog;
	private final JComboBox<String> connectTypeCombo;
	private final JComboBox<String> portPanel;
	private final JComboBox<String> hostPanel;

	@Override
	public final void itemStateChanged(java.awt.event.ItemEvent arg0)
	{
		if (connectTypeCombo.getSelectedIndex() == 0)
		{
			// trimming first means a field holding only spaces also gets the default, while text
			// the user typed is kept when switching types.
			if (Helper_String.isNullOrEmpty(dialog.portText.getText().trim()))
			{
				dialog.portText.setText("COM1:115200");
			}
			dialog.baudText.setVisible(false);
			portPanel.setVisible(true);
			hostPanel.setVisible(true);
		}
		else if (connectTypeCombo.getSelectedIndex() == 1)
		{
			if (Helper_String.isNullOrEmpty(dialog.portText.getText().trim()))
			{
				dialog.portText.setText("192.168.1.116:9090");
			}
			dialog.baudText.setVisible(false);
			portPanel.setVisible(false);
			hostPanel.setVisible(false);
		}
		else if (connectTypeCombo.getSelectedIndex() == 2)
		{
			if (Helper_String.isNullOrEmpty(dialog.portText.getText().trim()))
			{
				dialog.portText.setText("1:COM1:115200");
			}
			dialog.baudText.setVisible(true);
			portPanel.setVisible(true);
			hostPanel.setVisible(true);
		}
	}
}
