/*
 * Builds a dialog for choosing one of two modes, each with its own text fields. Its Get and Set
 * buttons and its window events are wired to listener classes in this package. All three listeners
 * receive the dialog itself plus the two radio buttons. The text fields are package-private, so
 * code in this package holding the dialog can reach them. Every widget sits at a fixed pixel
 * position on a null-layout panel.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SettingReader_TCPServerOrClient extends JDialog {

	private final JPanel contentPanel = new JPanel();
	/**
	 * Package-private rather than private, so other classes in GardaRia.Setting can read and write
	 * it through the dialog instance. The same holds for the two fields below.
	 */
	JTextField portField;
	JTextField ipAddressField;
	JTextField remotePortField;
	
	private Locale locale = Locale.getDefault();	
	/**
	 * Field initializers run before the constructor body, so the bundle is ready when the title
	 * and labels are built. A missing bundle or key throws MissingResourceException, and the
	 * dialog is never built.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);	

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SettingReader_TCPServerOrClient dialog = new SettingReader_TCPServerOrClient();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingReader_TCPServerOrClient() {

		setTitle(bundle.getString("Reader_Server/Client_Setting")+":");
		setBounds(100, 100, 369, 237);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With no layout manager, every child must be given explicit bounds, or it has zero size
		// and does not show.
		contentPanel.setLayout(null);
		
		final JRadioButton radioButton_Server = new JRadioButton(bundle.getString("Server"));
		radioButton_Server.setBounds(40, 43, 66, 23);
		contentPanel.add(radioButton_Server);
		
		final JRadioButton radioButton_Client = new JRadioButton(bundle.getString("Client"));
		radioButton_Client.setBounds(40, 92, 76, 23);
		contentPanel.add(radioButton_Client);
		
		// The group lets at most one of the two buttons be selected. Neither is selected at start,
		// so both may read as unselected until one is chosen.
		ButtonGroup Group = new ButtonGroup();  
		Group.add(radioButton_Server); 
		Group.add(radioButton_Client);
		
		portField = new JTextField();
		portField.setText("9090");
		portField.setBounds(138, 44, 156, 21);
		contentPanel.add(portField);
		portField.setColumns(10);
		
		ipAddressField = new JTextField();
		// The remote address and port are prefilled, so neither field starts empty.
		ipAddressField.setText("192.168.1.116");
		ipAddressField.setBounds(138, 93, 103, 21);
		contentPanel.add(ipAddressField);
		ipAddressField.setColumns(10);
		
		remotePortField = new JTextField();
		remotePortField.setText("9090");
		remotePortField.setBounds(252, 93, 42, 21);
		contentPanel.add(remotePortField);
		remotePortField.setColumns(10);
		
		JButton button = new JButton(bundle.getString("Get"));
		button.addActionListener(new ServerOrClientLoadListener(this,radioButton_Server,radioButton_Client));		
		button.setBounds(55, 139, 93, 23);
		contentPanel.add(button);
		
		JButton button_2 = new JButton(bundle.getString("Set"));
		button_2.addActionListener(new ServerOrClientSaveListener(this,radioButton_Server,radioButton_Client));
		button_2.setBounds(192, 139, 93, 23);
		contentPanel.add(button_2);
				
		this.addWindowListener(new ServerModeLoadListener(this,radioButton_Server,radioButton_Client));
	}
}
