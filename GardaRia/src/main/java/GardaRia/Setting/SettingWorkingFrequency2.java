/*
 * Builds a fixed-layout dialog of thirty-two checkboxes in two bands of sixteen, 840.625 to
 * 844.375 and 920.625 to 924.375, each stepping by 0.250, plus localized OK and Cancel buttons.
 * The first band repeats the labels and positions of the sixteen-box dialog in this package. The
 * second band continues the same four-column grid for four more rows, which is why the dialog is
 * 417 px tall instead of 263. All thirty-two boxes, box0 to box31 in ascending label order, go to
 * both the OK listener and the window listener, while the Cancel listener receives only the
 * dialog. The dialog itself keeps no reference to the boxes.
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

public class SettingWorkingFrequency2 extends JDialog {
	private final JPanel contentPanel = new JPanel();
	/**
	 * Must stay above bundle: field initializers run in textual order, and a null locale would
	 * make getBundle throw NullPointerException.
	 */
	private Locale locale = Locale.getDefault();
	/**
	 * A missing bundle or key makes the constructor throw MissingResourceException.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Failures while building, such as a missing resource key, are only printed, and no window
		// is shown.
		try {
			SettingWorkingFrequency2 dialog1 = new SettingWorkingFrequency2();
			dialog1.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog1.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency2() {
		setTitle(bundle.getString("Working_Frequency"));
		setBounds(100, 100, 394, 417);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// Absolute positioning: each box needs its explicit bounds to be visible, and the 5 px
		// border insets do not shift these coordinates.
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
		
		// The second band starts a new row at y 182, so argument position 16 in both listener
		// calls is the box labelled 920.625. Its rows continue at y 221, 262 and 300.
		JCheckBox box16 = new JCheckBox("920.625");
		box16.setBounds(29, 182, 78, 23);
		contentPanel.add(box16);
		
		JCheckBox box17 = new JCheckBox("920.875");
		box17.setBounds(109, 182, 78, 23);
		contentPanel.add(box17);
		
		JCheckBox box18 = new JCheckBox("921.125");
		box18.setBounds(189, 182, 78, 23);
		contentPanel.add(box18);
		
		JCheckBox box19 = new JCheckBox("921.375");
		box19.setBounds(269, 182, 78, 23);
		contentPanel.add(box19);
		
		JCheckBox box20 = new JCheckBox("921.625");
		box20.setBounds(29, 221, 78, 23);
		contentPanel.add(box20);
		
		JCheckBox box21 = new JCheckBox("921.875");
		box21.setBounds(109, 221, 78, 23);
		contentPanel.add(box21);
		
		JCheckBox box22 = new JCheckBox("922.125");
		box22.setBounds(189, 221, 78, 23);
		contentPanel.add(box22);
		
		JCheckBox box23 = new JCheckBox("922.375");
		box23.setBounds(269, 221, 78, 23);
		contentPanel.add(box23);
		
		JCheckBox box24 = new JCheckBox("922.625");
		box24.setBounds(29, 262, 78, 23);
		contentPanel.add(box24);
		
		JCheckBox box25 = new JCheckBox("922.875");
		box25.setBounds(109, 262, 78, 23);
		contentPanel.add(box25);
		
		JCheckBox box26 = new JCheckBox("923.125");
		box26.setBounds(189, 262, 78, 23);
		contentPanel.add(box26);
		
		JCheckBox box27 = new JCheckBox("923.375");
		box27.setBounds(269, 262, 78, 23);
		contentPanel.add(box27);
		
		JCheckBox box28 = new JCheckBox("923.625");
		box28.setBounds(29, 300, 78, 23);
		contentPanel.add(box28);
		
		JCheckBox box29 = new JCheckBox("923.875");
		box29.setBounds(109, 300, 78, 23);
		contentPanel.add(box29);
		
		JCheckBox box30 = new JCheckBox("924.125");
		box30.setBounds(189, 300, 78, 23);
		contentPanel.add(box30);
		
		JCheckBox box31 = new JCheckBox("924.375");
		box31.setBounds(269, 300, 78, 23);
		contentPanel.add(box31);
		
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton ok = new JButton(bundle.getString("OK"));
				ok.addActionListener(new Frequency2ApplyListener(this, box0, box1, box2, box3, box4, box5, box6, box7,
						box8, box9, box10, box11, box12, box13, box14, box15, box16, box17, box18, box19, box20, box21,
						box22, box23, box24, box25, box26, box27, box28, box29, box30, box31));
				// Fixed here so the command does not follow the translated button text, which is
				// the default when none is set.
				ok.setActionCommand("OK");
				buttonPane.add(ok);
				getRootPane().setDefaultButton(ok);
			}
			{
				JButton cancel = new JButton(bundle.getString("Cancel"));
				cancel.addActionListener(new Frequency2RefreshListener(this));
				cancel.setActionCommand("Cancel");
				buttonPane.add(cancel);

			}
		}

		// Receives the same thirty-two boxes in the same order as the OK listener. Both lists are
		// spelled out by hand, so any box that is added or reordered must be edited in both places
		// to keep them matching element for element.
		this.addWindowListener(new Frequency2LoadAdapter(this, box0, box1, box2, box3, box4, box5, box6, box7, box8,
				box9, box10, box11, box12, box13, box14, box15, box16, box17, box18, box19, box20, box21, box22, box23,
				box24, box25, box26, box27, box28, box29, box30, box31));
	}
}
