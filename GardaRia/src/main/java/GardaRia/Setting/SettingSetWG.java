/*
 * Builds a dialog of three drop-downs (an on/off switch, a format choice and a content choice)
 * with Get and Set buttons and a window listener. All three listeners receive the dialog and the
 * same three lists in the same order. So a list's argument position identifies it in every call.
 * Entries are added in a fixed order, which keeps each index stable as long as the add calls are
 * not reordered.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SettingSetWG extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private Locale locale = Locale.getDefault();	
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);	

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SettingSetWG dialog = new SettingSetWG();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingSetWG() {
		
		setTitle(bundle.getString("Wiegand_Setting"));
		setBounds(100, 100, 450, 242);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBorder(BorderFactory.createTitledBorder(bundle.getString("Parameter_Setting")+":"));
		panel_1.setBounds(10, 10, 414, 146);
		contentPanel.add(panel_1);
		panel_1.setLayout(null);
		
		JLabel templabel = new JLabel(bundle.getString("on-off")+":");
		templabel.setBounds(30, 39, 68, 15);
		panel_1.add(templabel);
		
		JLabel label_1 = new JLabel(bundle.getString("Format")+":");
		label_1.setBounds(230, 39, 68, 15);
		panel_1.add(label_1);
		
		JLabel label_2 = new JLabel(bundle.getString("Transfer_Content")+":");
		label_2.setBounds(21, 89, 114, 15);
		panel_1.add(label_2);
		
		final JComboBox comboBox = new JComboBox();
		// OFF is index 0 and ON is index 1.
		comboBox.addItem(bundle.getString("OFF"));
		comboBox.addItem(bundle.getString("ON"));
		comboBox.setBounds(100, 36, 68, 21);
		panel_1.add(comboBox);
		
		final JComboBox comboBox_1 = new JComboBox();
		// Three formats sit at indexes 0, 1 and 2. They are told apart only by the digits 26, 34
		// and 66 appended to the same bundle text.
		comboBox_1.addItem(bundle.getString("Wiegand")+"26");
		comboBox_1.addItem(bundle.getString("Wiegand")+"34");
		comboBox_1.addItem(bundle.getString("Wiegand")+"66");
		comboBox_1.setBounds(290, 36, 100, 21);
		panel_1.add(comboBox_1);
		
		final JComboBox comboBox_2 = new JComboBox();
		// End_of_the_EPC is index 0 and End_of_the_TID is index 1.
		comboBox_2.addItem(bundle.getString("End_of_the_EPC"));
		comboBox_2.addItem(bundle.getString("End_of_the_TID"));
		comboBox_2.setBounds(134, 86, 226, 21);
		panel_1.add(comboBox_2);
		
		JButton button = new JButton(bundle.getString("Get"));
		button.addActionListener(new WgLoadListener(this,comboBox,comboBox_1,comboBox_2));
		button.setBounds(65, 166, 93, 23);
		contentPanel.add(button);
		
		JButton button_1 = new JButton(bundle.getString("Set"));
		button_1.addActionListener(new WgSaveListener(this,comboBox,comboBox_1,comboBox_2));
		button_1.setBounds(249, 166, 93, 23);
		contentPanel.add(button_1);

		// Registered on the dialog itself, so its callbacks follow window events such as opening
		// and closing rather than button clicks.
		this.addWindowListener(new WgWindowListener(this,comboBox,comboBox_1,comboBox_2));
	    
	}
}
