/*
 * Builds a dialog of sixteen check boxes, each labelled with one value, plus OK and Cancel buttons
 * in a bar below them. The OK listener and the window listener both receive the dialog and all
 * sixteen boxes in the same order, checkBox first and checkBox_15 last. The Cancel listener
 * receives only the dialog. The boxes are placed four to a row by absolute bounds, so adding or
 * removing one means recomputing positions by hand.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SettingWorkingFrequency extends JDialog {

	private final JPanel contentPanel = new JPanel();	
	private Locale locale = Locale.getDefault();	
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);	

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SettingWorkingFrequency dialog = new SettingWorkingFrequency();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency() {
		setTitle(bundle.getString("Working_Frequency"));
		setBounds(100, 100, 394, 263);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		// Labels rise by 0.25 per box from 920.625: box n shows 920.625 + 0.25 × n, so checkBox_10
		// shows 920.625 + 2.5 = 923.125. Columns sit at x 29, 109, 189 and 269, and rows at y 24,
		// 63, 104 and 142.
		final JCheckBox checkBox = new JCheckBox("920.625");
		checkBox.setBounds(29, 24, 78, 23);
		contentPanel.add(checkBox);
		
		final JCheckBox checkBox_1 = new JCheckBox("920.875");
		checkBox_1.setBounds(109, 24, 78, 23);
		contentPanel.add(checkBox_1);
		
		final JCheckBox checkBox_2 = new JCheckBox("921.125");
		checkBox_2.setBounds(189, 24, 78, 23);
		contentPanel.add(checkBox_2);
		
		final JCheckBox checkBox_3 = new JCheckBox("921.375");
		checkBox_3.setBounds(269, 24, 78, 23);
		contentPanel.add(checkBox_3);
		
		final JCheckBox checkBox_4 = new JCheckBox("921.625");
		checkBox_4.setBounds(29, 63, 78, 23);
		contentPanel.add(checkBox_4);
		
		final JCheckBox checkBox_5 = new JCheckBox("921.875");
		checkBox_5.setBounds(109, 63, 78, 23);
		contentPanel.add(checkBox_5);
		
		final JCheckBox checkBox_6 = new JCheckBox("922.125");
		checkBox_6.setBounds(189, 63, 78, 23);
		contentPanel.add(checkBox_6);
		
		final JCheckBox checkBox_7 = new JCheckBox("922.375");
		checkBox_7.setBounds(269, 63, 78, 23);
		contentPanel.add(checkBox_7);
		
		final JCheckBox checkBox_8 = new JCheckBox("922.625");
		checkBox_8.setBounds(29, 104, 78, 23);
		contentPanel.add(checkBox_8);
		
		final JCheckBox checkBox_9 = new JCheckBox("922.875");
		checkBox_9.setBounds(109, 104, 78, 23);
		contentPanel.add(checkBox_9);
		
		final JCheckBox checkBox_10 = new JCheckBox("923.125");
		checkBox_10.setBounds(189, 104, 78, 23);
		contentPanel.add(checkBox_10);
		
		final JCheckBox checkBox_11 = new JCheckBox("923.375");
		checkBox_11.setBounds(269, 104, 78, 23);
		contentPanel.add(checkBox_11);
		
		final JCheckBox checkBox_12 = new JCheckBox("923.625");
		checkBox_12.setBounds(29, 142, 78, 23);
		contentPanel.add(checkBox_12);
		
		final JCheckBox checkBox_13 = new JCheckBox("923.875");
		checkBox_13.setBounds(109, 142, 78, 23);
		contentPanel.add(checkBox_13);
		
		final JCheckBox checkBox_14 = new JCheckBox("924.125");
		checkBox_14.setBounds(189, 142, 78, 23);
		contentPanel.add(checkBox_14);
		
		final JCheckBox checkBox_15 = new JCheckBox("924.375");
		checkBox_15.setBounds(269, 142, 78, 23);
		contentPanel.add(checkBox_15);
		
		{
			// The surrounding braces only limit the scope of the panel and button variables.
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			// SOUTH keeps the button bar under the null-layout panel, which fills CENTER.
			// FlowLayout.RIGHT keeps the buttons against the right edge when the dialog is
			// resized.
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton(bundle.getString("OK"));
				// The arguments follow the box numbering. WorkFrequencyWindowListener below takes
				// the same sixteen boxes in the same order.
				okButton.addActionListener(new WorkFrequencyApplyListener(this,checkBox,checkBox_1,checkBox_2,checkBox_3,checkBox_4,checkBox_5,checkBox_6,checkBox_7,checkBox_8,checkBox_9,checkBox_10,checkBox_11,checkBox_12,checkBox_13,checkBox_14,checkBox_15));
				// A listener reads this string back from getActionCommand; it does not change with
				// the translated button text.
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Makes OK the root pane's default button, so Enter can trigger it without a
				// click.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton(bundle.getString("Cancel"));
				cancelButton.addActionListener(new WorkFrequencyRefreshListener(this));
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}
		
		this.addWindowListener(new WorkFrequencyWindowListener(this,checkBox,checkBox_1,checkBox_2,checkBox_3,checkBox_4,checkBox_5,checkBox_6,checkBox_7,checkBox_8,checkBox_9,checkBox_10,checkBox_11,checkBox_12,checkBox_13,checkBox_14,checkBox_15));
	    
	}
}
