/*
 * Builds a modal dialog for writing a new EPC to the currently selected tag. It shows the tag's
 * EPC and TID, a password field, a word-length field and a hex text area. EpcLengthKeyListener and
 * WriteEpcAction2 receive the dialog itself and the text area, so they read and update its
 * package-visible fields: epcField, tidField, passwordField, lengthField and epcLength. Only the
 * five-argument constructor builds the widgets.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class FunctionWriteEpc extends JDialog {

	private final JPanel contentPanel = new JPanel();
	JTextField epcField;
	JTextField tidField;
	JTextField passwordField;
	JTextField lengthField;
	/**
	 * Copied from the constructor argument and kept on the dialog, so the listeners can read it
	 * through their reference to the dialog.
	 */
	int epcLength;
	private Locale locale = Locale.getDefault();
	/**
	 * Loaded for the default locale; a key missing from GardaRia.Language makes getString
	 * throw MissingResourceException.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);

	public static void main(String[] args) {
		try {
			// The no-argument constructor adds no components, so this launcher shows an empty
			// window with the default size and an empty title.
			FunctionWriteEpc dialog = new FunctionWriteEpc();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Create the dialog.
	 */
	public FunctionWriteEpc() {

	}
	/**
	 * Of the arguments, epc and tid fill the read-out fields, epcLength is stored, and szConnPort
	 * is handed only to WriteEpcAction2. The owner argument is not used anywhere in this
	 * constructor.
	 */
	public FunctionWriteEpc(String epc,String tid,int epcLength,Object owner,String szConnPort) {
		this.epcLength = epcLength;
		// Setting modality before the caller shows the dialog makes setVisible(true) block the
		// caller until the dialog closes.
		setModal(true);
		setTitle(bundle.getString("Write_EPC"));
		setBounds(100, 100, 450, 299);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);

		{
			JPanel panel = new JPanel();
			panel.setBounds(0, 0, 434, 92);
			panel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Current_Selected_Tag") + ":"));
			contentPanel.add(panel);
			panel.setLayout(null);
			{
				JLabel label = new JLabel("EPC(Hex):");
				label.setBounds(28, 26, 67, 15);
				panel.add(label);
			}

			JLabel label_1 = new JLabel("TID(Hex):");
			label_1.setBounds(28, 51, 67, 15);
			panel.add(label_1);

			epcField = new JTextField();
			epcField.setBounds(105, 23, 277, 21);
			panel.add(epcField);
			epcField.setColumns(10);
			epcField.setText(epc);
			
			tidField = new JTextField();
			tidField.setBounds(105, 48, 277, 21);
			panel.add(tidField);
			tidField.setColumns(10);
			tidField.setText(tid);
		}

		JLabel label_2 = new JLabel(bundle.getString("Password") + ":");
		label_2.setBounds(67, 102, 84, 15);
		contentPanel.add(label_2);

		passwordField = new JTextField();
		passwordField.setBounds(143, 99, 66, 21);
		contentPanel.add(passwordField);
		passwordField.setColumns(10);

		JLabel label_3 = new JLabel(bundle.getString("EPC_Length") + "(Word):");
		label_3.setBounds(219, 102, 127, 15);
		contentPanel.add(label_3);

		lengthField = new JTextField();
		// Starts at "0", so the field holds a number before any key is typed in the data area.
		lengthField.setText("0");
		lengthField.setBounds(332, 99, 35, 21);
		contentPanel.add(lengthField);
		lengthField.setColumns(10);

		final JTextArea txtArea = new JTextArea();
		// The key listener receives the text area together with the dialog, so typing there can
		// update the dialog's fields such as lengthField.
		txtArea.addKeyListener(new EpcLengthKeyListener(this, txtArea));
		txtArea.setText("");
		txtArea.setBounds(121, 139, 270, 84);
		contentPanel.add(txtArea);

		JLabel label_4 = new JLabel(bundle.getString("EPC_Data") + "(Hex):");
		label_4.setBounds(22, 143, 89, 15);
		contentPanel.add(label_4);

		JButton button_2 = new JButton(
				bundle.getString("Confirm"));
		// The connection port string is passed through to the confirm action unchanged.
		button_2.addActionListener(new WriteEpcAction2(this, szConnPort, txtArea));
		button_2.setBounds(298, 228, 93, 23);
		contentPanel.add(button_2);

	}
}
