/*
 * Dialog for a network reader's settings, where each checkbox picks a field that DeviceInfo
 * compares and the text fields, combo and radios hold the expected values. Confirm, cancel, window
 * and mode-box events go to separate listener classes that receive this dialog. As an
 * ISearchDevice it gets DeviceInfo callbacks; while waitingForResult is true, the first callback
 * is checked against every ticked field, a success or failure message is shown, and
 * waitingForResult and macMatchMode are cleared.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Models.Device_Model;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class UdpSetting extends JDialog implements ISearchDevice
{
	private final JPanel panel = new JPanel();
	
	JTextField macField;
	JTextField ipField;
	JTextField maskField;
	JTextField gatewayField;
	JTextField settingMacField;
	JTextField serverPortField;
	JTextField remoteIpField;
	JTextField remotePortField;
	UdpSetting self=this;
	
	private Locale locale = Locale.getDefault();
	/**
	 * Must be declared before the checkbox fields below: field initializers run in order, and
	 * their labels read bundle.
	 */
	ResourceBundle bundle=ResourceBundle.getBundle("GardaRia.Language",locale) ; 
	
	private JCheckBox readerMacBox = new JCheckBox(bundle.getString("Reader_Mac")+":");
	final JCheckBox dhcpBox = new JCheckBox("DHCP:");
	final JCheckBox ipSettingBox = new JCheckBox(bundle.getString("IP_Setting")+":");
	final JCheckBox macBox = new JCheckBox(bundle.getString("Mac")+":");
	final JCheckBox modeBox = new JCheckBox(bundle.getString("Mode")+":");
	final JCheckBox serverPortBox = new JCheckBox(bundle.getString("Server_Port")+":");
	final JRadioButton serverRadio = new JRadioButton(bundle.getString("Server"));
	final JRadioButton clientRadio = new JRadioButton(bundle.getString("Client"));
	final JCheckBox remoteIpBox = new JCheckBox(bundle.getString("Host_IP")+":");
	final JCheckBox remotePortBox = new JCheckBox(bundle.getString("Host_Port")+":");
	/**
	 * Items are added in the constructor as OFF then ON, so DeviceInfo treats index 0 as OFF and
	 * index 1 as ON.
	 */
	final JComboBox dhcpCombo = new JComboBox();
	private  ButtonGroup modeGroup=new ButtonGroup();   
	String deviceName="";
	/**
	 * Boxed Booleans set false in the constructor; DeviceInfo unboxes both.
	 */
	Boolean waitingForResult;
	/**
	 * Picks the DeviceInfo branch: true expects a reply whose MAC differs from macField, false
	 * expects the same MAC.
	 */
	Boolean macMatchMode;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// Standalone launch with no device name or search object.
			UdpSetting dialog = new UdpSetting(null,null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception ex) {
			 final Exception e = ex;
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public UdpSetting(String deviceName, SearchDevice device) {
		Device_Model device_model = new Device_Model();
		waitingForResult=false;
		macMatchMode=false;
		this.deviceName=deviceName;
		// One group for both radios, so at most one of server and client is selected.
		modeGroup.add(serverRadio);
		modeGroup.add(clientRadio);
		setTitle(bundle.getString("UDP_Reader_Setting"));
		setBounds(100, 100, 374, 485);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		// Null layout: every component below is placed by its own setBounds call.
		panel.setLayout(null);
		
		JButton okButton = new JButton(bundle.getString("Confirm"));
		okButton.setBounds(75, 399, 83, 23);
		panel.add(okButton);
		okButton.setActionCommand("OK");
		// Enter in the dialog presses Confirm.
		getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton(bundle.getString("Cancel"));
		cancelButton.addActionListener(new CloseUdpSettingListener(this));
		cancelButton.setBounds(182, 399, 83, 23);
		panel.add(cancelButton);
		cancelButton.setActionCommand("Cancel");
		
		
		macField = new JTextField();
		// Not editable by the user; DeviceInfo compares replies with it and writes the device's
		// MAC into it after a success.
		macField.setEnabled(false);
		macField.setBounds(172, 27, 123, 21);
		panel.add(macField);
		macField.setColumns(10);
		
		
		dhcpCombo.setBounds(172, 58, 123, 21);
		
		dhcpCombo.addItem(bundle.getString("OFF"));
		dhcpCombo.addItem(bundle.getString("ON"));
		
		panel.add(dhcpCombo);
		
		ipField = new JTextField();
		ipField.setBounds(172, 115, 123, 21);
		panel.add(ipField);
		ipField.setColumns(10);
		
		maskField = new JTextField();
		maskField.setBounds(172, 146, 123, 21);
		panel.add(maskField);
		maskField.setColumns(10);
		
		gatewayField = new JTextField();
		gatewayField.setBounds(172, 177, 123, 21);
		panel.add(gatewayField);
		gatewayField.setColumns(10);
		
		settingMacField = new JTextField();
		settingMacField.setBounds(172, 219, 123, 21);
		panel.add(settingMacField);
		settingMacField.setColumns(10);
		
		
		serverRadio.setBounds(174, 260, 83, 23);
		panel.add(serverRadio);
		
		
		clientRadio.setBounds(259, 260, 83, 23);
		panel.add(clientRadio);
		
		serverPortField = new JTextField();
		serverPortField.setBounds(172, 298, 123, 21);
		panel.add(serverPortField);
		serverPortField.setColumns(10);
		
		remoteIpField = new JTextField();
		remoteIpField.setBounds(172, 329, 123, 21);
		panel.add(remoteIpField);
		remoteIpField.setColumns(10);
		
		remotePortField = new JTextField();
		remotePortField.setBounds(172, 360, 123, 21);
		panel.add(remotePortField);
		remotePortField.setColumns(10);
		
		
		readerMacBox.setBounds(37, 26, 129, 23);
		panel.add(readerMacBox);
		
		
		dhcpBox.setBounds(37, 57, 129, 23);
		panel.add(dhcpBox);
		
		
		ipSettingBox.setBounds(37, 88, 129, 23);
		panel.add(ipSettingBox);
		
		
		macBox.setBounds(37, 218, 129, 23);
		panel.add(macBox);
		
		
		modeBox.setBounds(37, 260, 121, 23);
		panel.add(modeBox);
		
		
		serverPortBox.setBounds(37, 297, 129, 23);
		panel.add(serverPortBox);
		
		
		remoteIpBox.setBounds(37, 328, 129, 23);
		panel.add(remoteIpBox);
		
		
		remotePortBox.setBounds(37, 359, 129, 23);
		panel.add(remotePortBox);
			
		JLabel label = new JLabel(bundle.getString("IP")+":");
		label.setBounds(75, 118, 91, 15);
		panel.add(label);
		
		JLabel label_1 = new JLabel(bundle.getString("Mask")+":");
		label_1.setBounds(75, 149, 91, 15);
		panel.add(label_1);
		
		JLabel label_2 = new JLabel(bundle.getString("Gateway")+":");
		label_2.setBounds(75, 180, 91, 15);
		panel.add(label_2);
	
	
		
		// Listeners are attached after every field exists, since each receives this dialog.
		okButton.addActionListener(new ApplyUdpSettingListener(this));
		this.addWindowListener(new UdpSettingWindowListener(this));
		modeBox.addChangeListener(new UdpSettingToggleListener(this));
	}

	



	/**
	 * Debug text from the device search is ignored.
	 */
	@Override
	public void DebugMsg(String Msg) {
	}

	@Override
	public void DeviceInfo(Device_Model device) {
		// Does nothing unless waitingForResult is true. result starts true and each ticked field
		// whose value differs from the reply clears it; unticked fields are not compared.
		if(waitingForResult)
		{
			boolean result=true;
			if(macMatchMode)
			{
				// MAC-change case: a reply still carrying macField's MAC fails at once, and a
				// different one is checked, including its MAC against settingMacField when that
				// box is ticked.
				if(!device._MAC.equals(macField.getText().trim()))
				{
					if(dhcpBox.isSelected())
					{
						// DHCP is compared by combo index: a device reporting ON fails when index
						// 0 (OFF) is chosen, OFF fails with index 1, and any other reported value
						// passes.
						if(device._DHCP.equals("ON"))
						{
							if(dhcpCombo.getSelectedIndex()==0)
							{
								result=false;
							}
						}
						else if(device._DHCP.equals("OFF"))
						{
							if(dhcpCombo.getSelectedIndex()==1)
							{
								result=false;
							}
						}
					}
					if(ipSettingBox.isSelected())
					{
						// Only the IP is compared under this box; mask and gateway are not
						// checked.
						if(!device._IP.equals(ipField.getText().trim()))
						{
							result=false;
						}
					}
					if(macBox.isSelected())
					{
						if(!device._MAC.equals(settingMacField.getText().trim()))
						{
							result=false;
						}
					}
					if(serverPortBox.isSelected())
					{
						if(!device._ServerPort.equals(serverPortField.getText().trim()))
						{
							result=false;
						}
					}
					if(remoteIpBox.isSelected())
					{
						if(!device._RemoteIP.equals(remoteIpField.getText().trim()))
						{
							result=false;
						}
					}
					if(remotePortBox.isSelected())
					{
						if(!device._RemotePort.equals(remotePortField.getText().trim()))
						{
							result=false;
						}
					}
					if(modeBox.isSelected())
					{
						// A working mode other than SERVER or CLIENT leaves result unchanged.
						if(device._WorkingMode.equals("SERVER"))
						{
							if(!serverRadio.isSelected())
							{
								result=false;
							}
						}
						else  if(device._WorkingMode.equals("CLIENT"))
						{
							if(!clientRadio.isSelected())
							{
								result=false;
							}
						}
					}
				}
				else
				{
					result=false;
				}
			}
			else
			{
				// Same-MAC case: the reply must match macField, and no settingMacField check is
				// made here.
				if(device._MAC.equals(macField.getText().trim()))
				{
					if(dhcpBox.isSelected())
					{
						if(device._DHCP.equals("ON"))
						{
							if(dhcpCombo.getSelectedIndex()==0)
							{
								result=false;
							}
						}
						else if(device._DHCP.equals("OFF"))
						{
							if(dhcpCombo.getSelectedIndex()==1)
							{
								result=false;
							}
						}
					}
					if(ipSettingBox.isSelected())
					{
						if(!device._IP.equals(ipField.getText().trim()))
						{
							result=false;
						}
					}
					
					if(serverPortBox.isSelected())
					{
						if(!device._ServerPort.equals(serverPortField.getText().trim()))
						{
							result=false;
						}
					}
					if(remoteIpBox.isSelected())
					{
						if(!device._RemoteIP.equals(remoteIpField.getText().trim()))
						{
							result=false;
						}
					}
					if(remotePortBox.isSelected())
					{
						if(!device._RemotePort.equals(remotePortField.getText().trim()))
						{
							result=false;
						}
					}
					if(modeBox.isSelected())
					{
						if(device._WorkingMode.equals("SERVER"))
						{
							if(!serverRadio.isSelected())
							{
								result=false;
							}
						}
						else  if(device._WorkingMode.equals("CLIENT"))
						{
							if(!clientRadio.isSelected())
							{
								result=false;
							}
						}
					}
				}
				else
				{
					result=false;
				}
			}
			// Either outcome ends the wait, so the first reply received while waiting decides the
			// message; on success macField takes the device's MAC.
			if(result!=false)
			{
				waitingForResult=false;
				JOptionPane.showMessageDialog(null, bundle.getString("Setting_Success")+"!",bundle.getString("Result"),JOptionPane.INFORMATION_MESSAGE);
				macField.setText(device._MAC);
				
			}
			else 
			{
				waitingForResult=false;
				JOptionPane.showMessageDialog(null, bundle.getString("Setting_Failed")+"!",bundle.getString("Result"),JOptionPane.INFORMATION_MESSAGE);
			}	
			// The next check uses the same-MAC branch unless macMatchMode is set true first.
			macMatchMode=false;
		}	
	}	
}
