/*
 * Builds a fixed-layout login dialog with username and password fields and Confirm and Cancel
 * buttons, all labelled from the GardaRia.Language bundle for the default locale. The constructor
 * stores the username and SearchDevice it receives in package-private fields. It then hands the
 * dialog itself to PwdLoginListener and PwdCancelListener, which are attached only after every
 * field has been created.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class PwdInput extends JDialog {
	
	private final JPanel panel = new JPanel();
	
	/**
	 * The default "" is replaced by the constructor argument, so the field holds null when the
	 * dialog is opened from main.
	 */
	String username="";
	SearchDevice device=null;

	JTextField usernameField;
	JTextField passwordField;

	private Locale locale = Locale.getDefault();
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", this.locale);

	public static void main(String[] args) {
		try {
			PwdInput dialog = new PwdInput(null,null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public PwdInput(String username,SearchDevice device) {
		this.device=device;
		this.username=username;
		setTitle(bundle.getString("Login"));
		setBounds(100, 100, 375, 212);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		panel.setLayout(null);
		
		JButton okButton = new JButton(bundle.getString("Confirm"));
		okButton.setBounds(82, 117, 75, 23);
		panel.add(okButton);
		okButton.setActionCommand("OK");
		// As the root pane's default button, OK is also triggered by pressing Enter in either text
		// field, so the login listener runs for a click and for Enter.
		getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton(bundle.getString("Cancel"));
		cancelButton.setBounds(193, 117, 75, 23);
		panel.add(cancelButton);
		cancelButton.setActionCommand("Cancel");
		
		usernameField= new JTextField();
		usernameField.setBounds(144, 34, 155, 21);
		panel.add(usernameField);
		usernameField.setColumns(10);
		
		// The field is declared as a JTextField but built as a JPasswordField, so typed characters
		// are masked. setColumns(10) replaces the 20 columns given to the constructor, and
		// setBounds fixes the size regardless.
		passwordField = new JPasswordField(20);
		passwordField.setBounds(144, 70, 155, 21);
		panel.add(passwordField);
		passwordField.setColumns(10);
		
		JLabel l1 = new JLabel(bundle.getString("Username")+":");
		l1.setBounds(57, 37, 77, 15);
		panel.add(l1);
		
		JLabel l2 = new JLabel(bundle.getString("Password")+":");
		l2.setBounds(57, 73, 77, 15);
		panel.add(l2);
		
		okButton.addActionListener(new PwdLoginListener(this));
		cancelButton.addActionListener(new PwdCancelListener(this));
	
	}

}
