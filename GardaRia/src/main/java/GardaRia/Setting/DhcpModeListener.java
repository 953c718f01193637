/*
 * Reads the reader's DHCP mode through Param_Set.GetDHCP and mirrors it in the settings panel. A
 * reply with two "|"-separated parts sets the DHCP combo to the first value. A value of 1 disables
 * the static address controls, including the owner's ip, mask and gateway fields, and a value of 0
 * enables them again.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

final class DhcpModeListener
	implements ActionListener
{

	private SettingReader_Option owner;
	private final JComboBox dhcpCombo;
	private final JPanel ipPanel;
	private final JLabel ipAddressLabel;
	private final JLabel subnetLabel;
	private final JLabel gatewayLabel;
	private final JButton firstButton;
	private final JButton secondButton;

	DhcpModeListener(SettingReader_Option owner, final JComboBox dhcpComboArg, final JPanel ipPanelArg, final JLabel ipAddressLabelArg,
			final JLabel subnetLabelArg, final JLabel gatewayLabelArg, final JButton firstButtonArg, final JButton secondButtonArg)
	{
		super();
		this.owner = owner;
		this.dhcpCombo = dhcpComboArg;
		this.ipPanel = ipPanelArg;
		this.ipAddressLabel = ipAddressLabelArg;
		this.subnetLabel = subnetLabelArg;
		this.gatewayLabel = gatewayLabelArg;
		this.firstButton = firstButtonArg;
		this.secondButton = secondButtonArg;
	}

	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		
		String result = "";
		result = Param_Set.GetDHCP(SingleMainForm.connectedPort);
		String[] results = result.split("\\|");

		// A reply that does not split into exactly two parts leaves the panel untouched. The
		// second part is never used.
		if (results.length == 2)
		{
			int dhcp = Integer.valueOf(results[0]);
			// The mode value is also used as the combo index, so it must fall within the combo's
			// items.
			this.dhcpCombo.setSelectedIndex(dhcp);

			// Values other than 0 and 1 still set the combo, but leave the controls' enabled state
			// as it was.
			if (dhcp == 1)
			{
				this.ipPanel.setEnabled(false);
				this.ipAddressLabel.setEnabled(false);
				this.subnetLabel.setEnabled(false);
				this.gatewayLabel.setEnabled(false);
				this.owner.ipField.setEnabled(false);
				this.owner.maskField.setEnabled(false);
				this.owner.gatewayField.setEnabled(false);
				this.firstButton.setEnabled(false);
				this.secondButton.setEnabled(false);
			}
			else if (dhcp == 0)
			{
				this.ipPanel.setEnabled(true);
				this.ipAddressLabel.setEnabled(true);
				this.subnetLabel.setEnabled(true);
				this.gatewayLabel.setEnabled(true);
				this.owner.ipField.setEnabled(true);
				this.owner.maskField.setEnabled(true);
				this.owner.gatewayField.setEnabled(true);
				this.firstButton.setEnabled(true);
				this.secondButton.setEnabled(true);
			}
		}
	}
}
