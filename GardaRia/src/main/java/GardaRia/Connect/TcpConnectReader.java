/*
 * Builds the TCP client dialog: one field for the reader's host and port, and a Confirm button
 * whose action connects to that address. A default address is set here. The window listener
 * replaces it with initAddress when the dialog first opens, provided that value is neither null
 * nor empty.
 */
package GardaRia.Connect;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class TcpConnectReader extends JDialog {

	private final JPanel panel = new JPanel();
    /**
     * Package-visible so the action and the window listener can read and set it; the text is
     * passed on as a single host:port string.
     */
    JTextField addressField;
    
    private Locale locale;
    ResourceBundle resources;
    
    IAsynchronousMessage messageListener = null;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// This is a standalone launch with no listener and no initial address, so the default
			// text stays.
			TcpConnectReader dialog = new TcpConnectReader(null,null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Create the dialog.
	 */
	public TcpConnectReader(IAsynchronousMessage messageListener, String initAddress) {
		locale = Locale.getDefault();
		resources = ResourceBundle.getBundle("GardaRia.Language", locale);
		
		setTitle(resources.getString("TCP_Connect"));
		this.messageListener = messageListener;
		setBounds(100, 100, 342, 154);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		panel.setLayout(null);
		{
			JLabel lblConnectoption = new JLabel(resources.getString("Connect_Option")+":");
			lblConnectoption.setBounds(10, 28, 106, 15);
			panel.add(lblConnectoption);
		}
		
		addressField = new JTextField();
		addressField.setText("192.168.1.116:9090");
		addressField.setBounds(131, 25, 134, 21);
		panel.add(addressField);
		addressField.setColumns(10);
		
		final JButton button = new JButton(this.resources.getString("Confirm"));
		button.addActionListener(new TcpConnectAction(this));
		
		button.setBounds(107, 68, 93, 23);
		panel.add(button);
		addWindowListener(new TcpConnectWindowListener(this,initAddress));
	}

}
