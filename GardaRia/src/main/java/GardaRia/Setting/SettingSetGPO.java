/*
 * Builds a dialog of four numbered check boxes, each paired with a Low/High drop-down, and one Set
 * button whose listener receives all eight widgets. Unlike the other setting dialogs here, it has
 * no Get button and registers no window listener. So the shown code loads no values on opening:
 * every box starts unchecked and every list starts on its first entry, Low.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SettingSetGPO extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private Locale locale = Locale.getDefault();	
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);	

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SettingSetGPO dialog = new SettingSetGPO();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingSetGPO() {
		setTitle(bundle.getString("GPO_Setting"));
		setBounds(100, 100, 361, 208);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBorder(BorderFactory.createTitledBorder(bundle.getString("GPO_Setting")+"："));
		panel_1.setBounds(10, 10, 322, 115);
		contentPanel.add(panel_1);
		panel_1.setLayout(null);
		
		// Check box "1" pairs with comboBox in its row, "2" with comboBox_1, "3" with comboBox_2
		// and "4" with comboBox_3. The pairs reach GpoApplyListener in that order, each box
		// followed by its list.
		final JCheckBox chckbxNewCheckBox = new JCheckBox("1");
		chckbxNewCheckBox.setBounds(25, 33, 41, 23);
		panel_1.add(chckbxNewCheckBox);
		
		final JCheckBox checkBox_1 = new JCheckBox("2");
		checkBox_1.setBounds(25, 66, 41, 23);
		panel_1.add(checkBox_1);
		
		final JCheckBox checkBox_2 = new JCheckBox("3");
		checkBox_2.setBounds(174, 33, 41, 23);
		panel_1.add(checkBox_2);

		final JCheckBox checkBox_3 = new JCheckBox("4");
		checkBox_3.setBounds(174, 66, 41, 23);
		panel_1.add(checkBox_3);

		final JComboBox comboBox = new JComboBox();
		// Low is index 0 and High is index 1 in all four lists.
		comboBox.addItem(bundle.getString("Low"));
		comboBox.addItem(bundle.getString("High"));
		comboBox.setBounds(72, 34, 72, 21);
		panel_1.add(comboBox);

		final JComboBox comboBox_1 = new JComboBox();
		comboBox_1.addItem(bundle.getString("Low"));
		comboBox_1.addItem(bundle.getString("High"));
		comboBox_1.setBounds(72, 67, 72, 21);
		panel_1.add(comboBox_1);

		final JComboBox comboBox_2 = new JComboBox();
		comboBox_2.addItem(bundle.getString("Low"));
		comboBox_2.addItem(bundle.getString("High"));
		comboBox_2.setBounds(221, 34, 72, 21);
		panel_1.add(comboBox_2);

		final JComboBox comboBox_3 = new JComboBox();
		comboBox_3.addItem(bundle.getString("Low"));
		comboBox_3.addItem(bundle.getString("High"));
		comboBox_3.setBounds(221, 67, 72, 21);
		panel_1.add(comboBox_3);

		JButton button = new JButton(bundle.getString("Set"));
		button.addActionListener(new GpoApplyListener(this,chckbxNewCheckBox,comboBox,checkBox_1,comboBox_1,checkBox_2,comboBox_2,checkBox_3,comboBox_3));
		button.setBounds(205, 135, 93, 23);
		contentPanel.add(button);

	    
	}
}
