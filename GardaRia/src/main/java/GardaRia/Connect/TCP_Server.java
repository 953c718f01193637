/*
 * Builds the TCP server dialog, in which the PC waits for readers that connect to it. The dialog
 * has a box of local IPv4 addresses, a port field defaulting to 9090, an Open/Stop button and a
 * fixed tip panel. The window listener fills the address box and, if a server is already running,
 * shows its address and port and switches the button to Stop. The button listener then starts or
 * stops the server. Both listeners share this dialog's package-visible ipBox, portField,
 * resources, messageListener and serverRunning fields.
 */
package GardaRia.Connect;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class TCP_Server extends JDialog {
	private final JPanel panel = new JPanel();
    /**
     * Its text is trimmed and passed to CLReader.OpenTcpServer as a string; the window listener
     * overwrites it with the port of a server that is already running.
     */
    JTextField portField;
    /**
     * This box is empty until the window listener adds the addresses on opening.
     */
    final JComboBox ipBox = new JComboBox();
    
    private Locale locale;
    ResourceBundle resources;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			TCP_Server dialog = new TCP_Server(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
   
	IAsynchronousMessage messageListener = null;
	/**
	 * This is true only when the window listener found a server already started, and then the
	 * button listener takes its stop branch.
	 */
	boolean serverRunning;
	/**
	 * Create the dialog.
	 */
	public TCP_Server(IAsynchronousMessage messageListener) {
		locale = Locale.getDefault();
		resources = ResourceBundle.getBundle("GardaRia.Language", locale);
		serverRunning = false;
		
		this.messageListener = messageListener;
		setTitle(resources.getString("TCP_Server"));
		setBounds(100, 100, 489, 268);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		panel.setLayout(null);
		{
			JLabel lblLocalIp = new JLabel(resources.getString("Local_IP")+":");
			lblLocalIp.setBounds(22, 46, 66, 15);
			panel.add(lblLocalIp);
		}
		
		ipBox.setBounds(85, 43, 138, 21);
		panel.add(ipBox);
		{
			JLabel lblPort = new JLabel(resources.getString("Port")+":");
			lblPort.setBounds(233, 47, 44, 15);
			panel.add(lblPort);
		}
		
		portField = new JTextField();
		portField.setText("9090");
		portField.setBounds(275, 44, 66, 21);
		panel.add(portField);
		portField.setColumns(10);
		
		// The button listener tells open from stop by comparing this caption with the localized
		// "Open" string, so both must come from the same key.
		final JButton button = new JButton(resources.getString("Open"));
		button.setBounds(361, 43, 84, 23);
		panel.add(button);
		{
			JPanel panel_1 = new JPanel();
			panel_1.setBounds(49, 91, 372, 116);
			panel_1.setBorder(BorderFactory.createTitledBorder(resources.getString("Tip")+":"));
			panel.add(panel_1);
			panel_1.setLayout(null);
			{
				JLabel lblIfDeviceConfigured = new JLabel("\u25CF After device configured to client mode, start");
				lblIfDeviceConfigured.setBounds(40, 29, 322, 15);
				panel_1.add(lblIfDeviceConfigured);
			}
			{
				JLabel lblTheTcpServer = new JLabel("the TCP server mode, to device will take the");
				lblTheTcpServer.setBounds(40, 54, 322, 15);
				panel_1.add(lblTheTcpServer);
			}
			{
				JLabel lblInitiativeToThe = new JLabel("initiative to the IP and port connected to PC");
				lblInitiativeToThe.setBounds(40, 79, 322, 15);
				panel_1.add(lblInitiativeToThe);
			}
		}
		addWindowListener(new TcpServerWindowListener(this,button));
		button.addActionListener(new TcpServerButtonListener(this,button));
		
		
	}
}
