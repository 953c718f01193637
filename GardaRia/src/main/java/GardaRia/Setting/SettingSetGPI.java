/*
 * Builds a dialog of drop-down lists for one selected GPI entry, a hidden delay field, and Get and
 * Set buttons. Each list is filled from the language bundle in a fixed order, so an entry's
 * position is its index. The lists go to five listener classes: one for Get, one for Set, one for
 * the window events, one for changes of the GPI selector and one for changes of the stop list.
 * Only the stop-list listener also receives the labels that start hidden. Nested null-layout
 * panels place every widget by absolute bounds.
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
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SettingSetGPI extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private Locale locale = Locale.getDefault();	
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);
	
	/**
	 * Package-private, so code holding the dialog can reach it. No listener constructor takes it
	 * directly; each one receives the dialog instead.
	 */
	JTextField delayField;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SettingSetGPI dialog = new SettingSetGPI();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingSetGPI() {
		
		setTitle(bundle.getString("GPI_Setting"));
		setBounds(100, 100, 455, 265);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBorder(BorderFactory.createTitledBorder(bundle.getString("GPI_Setting")+":"));
		panel_1.setBounds(10, 10, 419, 174);
		contentPanel.add(panel_1);
		panel_1.setLayout(null);
		
		JLabel label_5 = new JLabel(bundle.getString("Port")+":");
		label_5.setBounds(14, 30, 54, 15);
		panel_1.add(label_5);
		
		JLabel lblTriggerStart = new JLabel(bundle.getString("TriggerStart")+":");
		lblTriggerStart.setBounds(192, 30, 99, 15);
		panel_1.add(lblTriggerStart);
		
		JLabel lblTriggercmd = new JLabel(bundle.getString("Trigger_CMD")+":");
		lblTriggercmd.setBounds(14, 65, 99, 15);
		panel_1.add(lblTriggercmd);
		
		JLabel lblTriggerStop = new JLabel(bundle.getString("TriggerStop")+":");
		lblTriggerStop.setBounds(14, 101, 84, 15);
		panel_1.add(lblTriggerStop);
		
		final JLabel label = new JLabel(bundle.getString("Upload")+":");
		label.setBounds(237, 101, 54, 15);
		panel_1.add(label);
		// This label starts hidden, as do the delay label, delayField, the unit label and
		// comboBox_5 below. The three labels are passed only to GpiVisibilityListener.
		label.setVisible(false);
		
		final JComboBox comboBox_1 = new JComboBox();
		comboBox_1.setBounds(69, 27, 99, 21);
		panel_1.add(comboBox_1);
		// Indexes 0 to 3 hold GPI1 to GPI4 in this order.
		comboBox_1.addItem("GPI1");
		comboBox_1.addItem("GPI2");
		comboBox_1.addItem("GPI3");
		comboBox_1.addItem("GPI4");
		
		final JComboBox comboBox_2 = new JComboBox();
		comboBox_2.setBounds(294, 27, 99, 21);
		panel_1.add(comboBox_2);
		// Six entries run from OFF at index 0 to Any_edge at index 5. comboBox_4 repeats them in
		// the same order.
		comboBox_2.addItem(bundle.getString("OFF"));
		comboBox_2.addItem(bundle.getString("Low_level"));
		comboBox_2.addItem(bundle.getString("High_level"));
		comboBox_2.addItem(bundle.getString("Rising_edge"));
		comboBox_2.addItem(bundle.getString("Falling_edge"));
		comboBox_2.addItem(bundle.getString("Any_edge"));
		
		final JComboBox comboBox_3 = new JComboBox();
		comboBox_3.setBounds(108, 62, 230, 21);
		panel_1.add(comboBox_3);
		comboBox_3.addItem(bundle.getString("Single_ANT_Read_EPC"));
		comboBox_3.addItem(bundle.getString("Single_ANT_Read_TID+EPC"));
		comboBox_3.addItem(bundle.getString("Double_ANT_Read_EPC"));
		comboBox_3.addItem(bundle.getString("Double_ANT_Read_TID+EPC"));
		comboBox_3.addItem(bundle.getString("Four_ANT_Read_EPC"));
		comboBox_3.addItem(bundle.getString("Four_ANT_Read_TID+EPC"));
		// The Custom_Read entries sit at indexes 6, 7 and 8, after the six fixed reads. Each one's
		// digit is appended in code rather than taken from the bundle.
		comboBox_3.addItem(bundle.getString("Custom_Read")+"0");
		comboBox_3.addItem(bundle.getString("Custom_Read")+"1");
		comboBox_3.addItem(bundle.getString("Custom_Read")+"2");
		
		final JComboBox comboBox_4 = new JComboBox();	
		comboBox_4.setBounds(108, 98, 119, 21);
		panel_1.add(comboBox_4);
		comboBox_4.addItem(bundle.getString("OFF"));
		comboBox_4.addItem(bundle.getString("Low_level"));
		comboBox_4.addItem(bundle.getString("High_level"));
		comboBox_4.addItem(bundle.getString("Rising_edge"));
		comboBox_4.addItem(bundle.getString("Falling_edge"));
		comboBox_4.addItem(bundle.getString("Any_edge"));		
		// Delay is the seventh entry, at index 6, which comboBox_2 lacks. So index 6 is valid here
		// but out of range for comboBox_2.
		comboBox_4.addItem(bundle.getString("Delay"));
				
		final JLabel lblTimedelay = new JLabel(bundle.getString("TimeDelay")+":");
		lblTimedelay.setBounds(108, 136, 104, 15);
		panel_1.add(lblTimedelay);
		lblTimedelay.setVisible(false);
		
		delayField = new JTextField();
		delayField.setColumns(10);
		delayField.setBounds(205, 133, 104, 21);
		panel_1.add(delayField);
		delayField.setVisible(false);
		
		final JLabel lblS = new JLabel("\u00D710ms");
		lblS.setBounds(319, 139, 54, 15);
		panel_1.add(lblS);
		lblS.setVisible(false);
		
		final JComboBox comboBox_5 = new JComboBox();
		comboBox_5.setBounds(294, 98, 62, 21);
		panel_1.add(comboBox_5);
	    // Unlike the OFF/ON list in the Wiegand dialog, ON comes first here, so index 0 means ON.
	    comboBox_5.addItem(bundle.getString("ON"));    	
		comboBox_5.addItem(bundle.getString("OFF"));
		comboBox_5.setVisible(false);
		
		JButton button_5 = new JButton(bundle.getString("Get"));
		button_5.setBounds(81, 194, 93, 23);
		contentPanel.add(button_5);
		
		JButton button = new JButton(bundle.getString("Set"));
		// This call takes the lists as comboBox_2, comboBox_4, comboBox_1, comboBox_3, comboBox_5.
		// The other three five-list listeners take them numbered 1 to 5 in order, so keep each
		// call matched to its own constructor.
		button.addActionListener(new GpiApplyListener(this,comboBox_2,comboBox_4,comboBox_1,comboBox_3,comboBox_5));
		button.setBounds(274, 194, 93, 23);
		contentPanel.add(button);

	    button_5.addActionListener(new GpiLoadListener(this,comboBox_1,comboBox_2,comboBox_3,comboBox_4,comboBox_5));
	    
	    this.addWindowListener(new GpiWindowLoader(this,comboBox_1,comboBox_2,comboBox_3,comboBox_4,comboBox_5));
	    
	    // A JComboBox ItemListener gets a DESELECTED event for the old entry and a SELECTED event
	    // for the new one. So each change of the GPI selector reaches this listener twice.
	    comboBox_1.addItemListener(new GpiSelectionListener(this,comboBox_1,comboBox_2,comboBox_3,comboBox_4,comboBox_5));	    
	    // Registered on the stop list, the only list with a Delay entry. It is given the widgets
	    // that start hidden.
	    comboBox_4.addItemListener(new GpiVisibilityListener(this,comboBox_4,lblTimedelay,lblS,label,comboBox_5));	    
		
	}
}
