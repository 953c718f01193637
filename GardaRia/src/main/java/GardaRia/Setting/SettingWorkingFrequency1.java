/*
 * Builds a fixed-layout dialog of sixteen checkboxes labelled 840.625 through 844.375 in steps of
 * 0.250, plus localized OK and Cancel buttons. Each box is a local variable of the constructor,
 * and all sixteen are handed in ascending label order to the OK button's listener and to a window
 * listener. After construction those two listeners are the only holders of the boxes, and the
 * dialog keeps no selection state of its own. The Cancel listener receives only the dialog.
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

public class SettingWorkingFrequency1 extends JDialog {
	private final JPanel contentPanel = new JPanel();
	/**
	 * Must stay declared above bundle, because field initializers run in textual order; below it,
	 * getBundle would get a null locale and throw NullPointerException.
	 */
	private Locale locale = Locale.getDefault();
	/**
	 * Loaded before the constructor body runs; a missing bundle, or a missing key in the getString
	 * calls below, throws MissingResourceException out of the constructor.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Any exception from building the dialog, such as a missing resource, is only printed
		// here, and no window appears.
		try {
			SettingWorkingFrequency1 dialog1 = new SettingWorkingFrequency1();
			dialog1.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency1() {
		setTitle(bundle.getString("Working_Frequency"));
		setBounds(100, 100, 394, 263);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With no layout manager a box shows only because of its own setBounds. The grid is four
		// columns at x 29, 109, 189 and 269 (80 px apart, 78 wide) and rows at y 24, 63, 104 and
		// 142.
		contentPanel.setLayout(null);
		
		JCheckBox box0 = new JCheckBox("840.625");
		box0.setBounds(29, 24, 78, 23);
		contentPanel.add(box0);
		
		JCheckBox box1 = new JCheckBox("840.875");
		box1.setBounds(109, 24, 78, 23);
		contentPanel.add(box1);
		
		JCheckBox box2 = new JCheckBox("841.125");
		box2.setBounds(189, 24, 78, 23);
		contentPanel.add(box2);
		
		JCheckBox box3 = new JCheckBox("841.375");
		box3.setBounds(269, 24, 78, 23);
		contentPanel.add(box3);
		
		JCheckBox box4 = new JCheckBox("841.625");
		box4.setBounds(29, 63, 78, 23);
		contentPanel.add(box4);
		
		JCheckBox box5 = new JCheckBox("841.875");
		box5.setBounds(109, 63, 78, 23);
		contentPanel.add(box5);
		
		JCheckBox box6 = new JCheckBox("842.125");
		box6.setBounds(189, 63, 78, 23);
		contentPanel.add(box6);
		
		JCheckBox box7 = new JCheckBox("842.375");
		box7.setBounds(269, 63, 78, 23);
		contentPanel.add(box7);
		
		JCheckBox box8 = new JCheckBox("842.625");
		box8.setBounds(29, 104, 78, 23);
		contentPanel.add(box8);
		
		JCheckBox box9 = new JCheckBox("842.875");
		box9.setBounds(109, 104, 78, 23);
		contentPanel.add(box9);
		
		JCheckBox box10 = new JCheckBox("843.125");
		box10.setBounds(189, 104, 78, 23);
		contentPanel.add(box10);
		
		JCheckBox box11 = new JCheckBox("843.375");
		box11.setBounds(269, 104, 78, 23);
		contentPanel.add(box11);
		
		JCheckBox box12 = new JCheckBox("843.625");
		box12.setBounds(29, 142, 78, 23);
		contentPanel.add(box12);
		
		JCheckBox box13 = new JCheckBox("843.875");
		box13.setBounds(109, 142, 78, 23);
		contentPanel.add(box13);
		
		JCheckBox box14 = new JCheckBox("844.125");
		box14.setBounds(189, 142, 78, 23);
		contentPanel.add(box14);
		
		JCheckBox box15 = new JCheckBox("844.375");
		box15.setBounds(269, 142, 78, 23);
		contentPanel.add(box15);
		
		
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton ok = new JButton(bundle.getString("OK"));
				ok.addActionListener(new WorkFrequency1ApplyListener(this, box0, box1, box2, box3, box4, box5, box6, box7,
						box8, box9, box10, box11, box12, box13, box14, box15));
				// Unset, the action command would default to the localized button text; setting it
				// keeps the command the same in every language.
				ok.setActionCommand("OK");
				buttonPane.add(ok);
				getRootPane().setDefaultButton(ok);
			}
			{
				JButton cancel = new JButton(bundle.getString("Cancel"));
				cancel.addActionListener(new WorkFrequency1RefreshListener(this));
				cancel.setActionCommand("Cancel");
				buttonPane.add(cancel);

			}
		}
		// Gets the same sixteen boxes in the same order as the OK listener; the two argument lists
		// are written out separately, so a box that is added or reordered must be changed in both.
		this.addWindowListener(new WorkFrequency1WindowListener(this, box0, box1, box2, box3, box4, box5, box6, box7,
				box8, box9, box10, box11, box12, box13, box14, box15));
	}
}
