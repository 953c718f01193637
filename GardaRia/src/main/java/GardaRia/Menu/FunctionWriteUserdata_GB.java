/*
 * Builds a modal dialog for writing user data with an extra area number chosen from Area0 to
 * Area15. Its widgets match the plain user-data dialog: EPC and TID read-outs, password, word
 * length and a hex text area. Three Gb listeners share this dialog and reach its package-visible
 * fields and padChar through it. The key listener watches the text area, the write listener runs
 * on Confirm, and the bank listener follows the area combo box.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class FunctionWriteUserdata_GB extends JDialog {

	private final JPanel contentPanel = new JPanel();
	JTextField epcField;
	JTextField tidField;
	JTextField passwordField;
	JTextField lengthField;
	int wordCount;
	private Locale locale = Locale.getDefault();
    /**
     * Loaded for the default locale; a key missing from GardaRia.Language makes getString
     * throw MissingResourceException.
     */
    ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);
    /**
     * Holds the character '0' as its byte code, 48. It is package-visible so the listeners holding
     * this dialog can read it.
     */
    byte padChar = '0';

	public static void main(String[] args) {
		try {
			// Null EPC and TID just leave those fields empty, since JTextField.setText(null)
			// clears the text.
			FunctionWriteUserdata_GB dialog = new FunctionWriteUserdata_GB(null,null,0,null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Create the dialog.
	 */
	public FunctionWriteUserdata_GB(String epc,String tid,int wordCount,Object owner) {
	     this.wordCount = wordCount;
	        // Modality set before showing makes the caller's setVisible(true) block until the
	        // dialog closes.
	        setModal(true);
	        setTitle(bundle.getString("Write_UserData"));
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
			    JLabel lblEpchex = new JLabel("EPC(Hex):");
				lblEpchex.setBounds(28, 26, 67, 15);
				panel.add(lblEpchex);
			}

			JLabel lblTidhex = new JLabel("TID(Hex):");
			lblTidhex.setBounds(28, 51, 67, 15);
			panel.add(lblTidhex);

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
        label_2.setBounds(59, 102, 84, 15);
        contentPanel.add(label_2);

		passwordField = new JTextField();
		passwordField.setBounds(121, 99, 66, 21);
		contentPanel.add(passwordField);
		passwordField.setColumns(10);

		JLabel label_3 = new JLabel(bundle.getString("Data_Length") + "(Word):");
		label_3.setBounds(197, 102, 131, 15);
		contentPanel.add(label_3);

		lengthField = new JTextField();
		// Starts at "0" words until the key listener on the data area changes it.
		lengthField.setText("0");
		lengthField.setBounds(338, 102, 35, 21);
		contentPanel.add(lengthField);
		lengthField.setColumns(10);

		final JTextArea txtArea = new JTextArea();
		// The key listener gets the dialog and the text area, so typing can update fields held by
		// the dialog.
		txtArea.addKeyListener(new GbUserDataPageCountListener(this, txtArea));
		txtArea.setText("");
		txtArea.setBounds(121, 139, 270, 84);
		contentPanel.add(txtArea);

        JLabel label_4 = new JLabel(bundle.getString("User_Data") + "(Hex):");
        label_4.setBounds(21, 143, 111, 15);
        contentPanel.add(label_4);

        JButton button_2 = new JButton(
                bundle.getString("Confirm"));
        // The write listener receives the dialog and the data area; it reaches password, tag
        // fields and padChar through the dialog.
        button_2.addActionListener(new GbUserDataWriteListener(this, txtArea));
        button_2.setBounds(298, 228, 93, 23);
        contentPanel.add(button_2);

		final JComboBox<String> comboBox = new JComboBox<String>();
		// Registered before the items are added, so the first addItem, which auto-selects "Area0",
		// already fires a SELECTED event to GbBankSelectListener during construction.
		comboBox.addItemListener(new GbBankSelectListener(this, comboBox));
		// Sixteen entries whose position matches their number: index 0 is "Area0" and index 15 is
		// "Area15".
		comboBox.addItem("Area0");
		comboBox.addItem("Area1");
		comboBox.addItem("Area2");
		comboBox.addItem("Area3");
		comboBox.addItem("Area4");
		comboBox.addItem("Area5");
		comboBox.addItem("Area6");
		comboBox.addItem("Area7");
		comboBox.addItem("Area8");
		comboBox.addItem("Area9");
		comboBox.addItem("Area10");
		comboBox.addItem("Area11");
		comboBox.addItem("Area12");
		comboBox.addItem("Area13");
		comboBox.addItem("Area14");
		comboBox.addItem("Area15");
		comboBox.setBounds(214, 229, 74, 21);
		contentPanel.add(comboBox);

		JLabel lblarea = new JLabel(bundle.getString("Area_No") + ":");
		lblarea.setBounds(133, 233, 71, 15);
		contentPanel.add(lblarea);

	}
}
