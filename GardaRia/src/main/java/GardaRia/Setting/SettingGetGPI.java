/*
 * Builds a small dialog that shows four GPI levels as colored square buttons labeled 1 to 4, all
 * blue until they are read. A Get button and a window listener each receive the same four buttons,
 * through GpiColorListener and GpiStateWindowListener. All texts come from the GardaRia.Language
 * bundle for the default locale.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SettingGetGPI extends JDialog {
	private final JPanel contentPanel = new JPanel();
	private Locale locale = Locale.getDefault();
	/**
	 * Field initializers run before the constructor body, so the bundle is ready for setTitle; a
	 * missing key makes getString throw MissingResourceException.
	 */
	private ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Runs the dialog on its own; DISPOSE_ON_CLOSE frees it when it is closed.
		try {
			SettingGetGPI dialog = new SettingGetGPI();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingGetGPI() {
		setTitle(bundle.getString("GPI_State"));
		setBounds(100, 100, 371, 196);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With no layout manager, a component shows only where its setBounds puts it, so every
		// child added below sets its own bounds.
		contentPanel.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder(bundle.getString("GPI_State")+":"));
		panel.setBounds(10, 10, 331, 77);
		contentPanel.add(panel);
		panel.setLayout(null);
		
		JLabel label = new JLabel(bundle.getString("Level")+":");
		label.setBounds(29, 32, 54, 15);
		panel.add(label);
		
		JLabel label_4 = new JLabel("1");
		label_4.setBounds(154, 10, 13, 15);
		panel.add(label_4);
		
		JLabel label_5 = new JLabel("2");
		label_5.setBounds(186, 10, 18, 15);
		panel.add(label_5);
		
		JLabel label_6 = new JLabel("3");
		label_6.setBounds(213, 10, 18, 15);
		panel.add(label_6);
		
		JLabel label_7 = new JLabel("4");
		label_7.setBounds(244, 10, 18, 15);
		panel.add(label_7);
		
		// No action is attached to these buttons. button_4 to button_7 stand for inputs 1 to 4 and
		// are passed in that order to both listeners below.
		JButton button_4 = new JButton("");
		button_4.setBackground(Color.BLUE);
		button_4.setForeground(Color.BLUE);
		button_4.setBounds(149, 32, 18, 19);
		panel.add(button_4);
		
		JButton button_5 = new JButton("");
		button_5.setBackground(Color.BLUE);
		button_5.setForeground(Color.BLUE);
		button_5.setBounds(181, 33, 18, 19);
		panel.add(button_5);
		
		JButton button_6 = new JButton("");
		button_6.setBackground(Color.BLUE);
		button_6.setForeground(Color.BLUE);
		button_6.setBounds(209, 33, 18, 19);
		panel.add(button_6);
		
		JButton button_7 = new JButton("");
		button_7.setBackground(Color.BLUE);
		button_7.setForeground(Color.BLUE);
		button_7.setBounds(239, 33, 18, 19);
		panel.add(button_7);
		
		JLabel label_8 = new JLabel(bundle.getString("red_as_the_high_level,gray_as_the_low_level"));
		label_8.setBounds(48, 97, 278, 15);
		contentPanel.add(label_8);
		
		JButton btnGet = new JButton(bundle.getString("Get"));
		btnGet.addActionListener(new GpiColorListener(this,button_4,button_5,button_6,button_7));
		btnGet.setBounds(219, 122, 93, 23);
		contentPanel.add(btnGet);
		
		addWindowListener(new GpiStateWindowListener(this,button_4,button_5,button_6,button_7)); 	
		
	}
}
