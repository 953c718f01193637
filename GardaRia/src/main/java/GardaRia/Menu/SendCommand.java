/*
 * Shows a small dialog for typing a custom command and a send count, and hands the work to
 * SendCommandListener when Send is pressed. The text area is passed to that listener directly.
 * countField is a package-visible field starting at "1" and belongs to the dialog passed alongside
 * it. The layout is absolute, so every control sits at fixed coordinates.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SendCommand extends JDialog {

	private final JPanel contentPanel = new JPanel();
	JTextField countField;
	private Locale locale = Locale.getDefault();
	/**
	 * Fetched for the default locale when the dialog is created, so a later locale change does not
	 * alter this dialog's labels.
	 */
	private ResourceBundle bundle = ResourceBundle.getBundle(
			"GardaRia.Language", locale);
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SendCommand dialog = new SendCommand();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SendCommand() {
		setTitle(bundle.getString("Custom_Send"));
		setBounds(100, 100, 505, 226);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JLabel label = new JLabel(bundle.getString("Content") + ":");
		label.setBounds(40, 32, 67, 15);
		contentPanel.add(label);
		
		final JTextArea input = new JTextArea();
		input.setBounds(103, 28, 144, 80);
		contentPanel.add(input);
		
		JLabel label_1 = new JLabel(bundle.getString("Count") + ":");
		label_1.setBounds(257, 32, 54, 15);
		contentPanel.add(label_1);
		
		countField = new JTextField();
		// Defaults to one send; this class never validates the text.
		countField.setText("1");
		countField.setBounds(300, 29, 54, 21);
		contentPanel.add(countField);
		countField.setColumns(10);
		
		final JButton button = new JButton(bundle.getString("Send"));
		button.addActionListener(new SendCommandListener(this, input));
		button.setBounds(365, 28, 93, 23);
		contentPanel.add(button);
		
		JLabel lblacustomCommandTo = new JLabel(bundle.getString("A_custom_command_to_send,do_not_include_the_Head_and_CRC"));
		lblacustomCommandTo.setBounds(63, 135, 395, 15);
		contentPanel.add(lblacustomCommandTo);
	}
}
