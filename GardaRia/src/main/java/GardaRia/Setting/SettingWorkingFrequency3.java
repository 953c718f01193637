/*
 * Builds a fixed-layout dialog of fifty checkboxes labelled 902.750 through 927.250 in steps of
 * 0.500, plus localized OK and Cancel buttons. The boxes sit in eight columns across seven rows,
 * and only two boxes are in the last row. From box32 on, the boxes are created out of label order.
 * The constructor therefore does not pass them to the listeners by variable number but in
 * ascending label order, which is also left-to-right, top-to-bottom screen order. The OK listener
 * and the window listener receive that same fifty-box sequence, and the Cancel listener receives
 * only the dialog.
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

public class SettingWorkingFrequency3 extends JDialog {
	private final JPanel contentPanel = new JPanel();
	/**
	 * Declared before bundle on purpose: initializers run top to bottom, and a null locale would
	 * make getBundle throw.
	 */
	private Locale locale = Locale.getDefault();
	/**
	 * A missing bundle or key throws MissingResourceException from field initialization or from
	 * the constructor.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",locale);

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Any construction failure is only printed, and no dialog is shown.
		try {
			SettingWorkingFrequency3 dialog3 = new SettingWorkingFrequency3();
			dialog3.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog3.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency3() {
		setTitle(bundle.getString("Working_Frequency"));
		// Width 710 fits eight 80 px columns starting at x 29, with the last box spanning 589 to
		// 667. Height 381 fits rows at y 24, 62, 102, 142, 180, 218 and 258 above the button row.
		setBounds(100, 100, 710, 381);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout every box is placed only by its setBounds call; without bounds it
		// would have zero size and not appear.
		contentPanel.setLayout(null);

		JCheckBox box0 = new JCheckBox("902.750");
		box0.setBounds(29, 24, 78, 23);
		contentPanel.add(box0);

		JCheckBox box1 = new JCheckBox("903.250");
		box1.setBounds(109, 24, 78, 23);
		contentPanel.add(box1);

		JCheckBox box2 = new JCheckBox("903.750");
		box2.setBounds(189, 24, 78, 23);
		contentPanel.add(box2);

		JCheckBox box3 = new JCheckBox("904.250");
		box3.setBounds(269, 24, 78, 23);
		contentPanel.add(box3);

		JCheckBox box4 = new JCheckBox("904.750");
		box4.setBounds(349, 24, 78, 23);
		contentPanel.add(box4);

		JCheckBox box5 = new JCheckBox("905.250");
		box5.setBounds(429, 24, 78, 23);
		contentPanel.add(box5);

		JCheckBox box6 = new JCheckBox("905.750");
		box6.setBounds(509, 24, 78, 23);
		contentPanel.add(box6);

		JCheckBox box7 = new JCheckBox("906.250");
		box7.setBounds(589, 24, 78, 23);
		contentPanel.add(box7);

		JCheckBox box8 = new JCheckBox("906.750");
		box8.setBounds(29, 62, 78, 23);
		contentPanel.add(box8);

		JCheckBox box9 = new JCheckBox("907.250");
		box9.setBounds(109, 62, 78, 23);
		contentPanel.add(box9);

		JCheckBox box10 = new JCheckBox("907.750");
		box10.setBounds(189, 62, 78, 23);
		contentPanel.add(box10);

		JCheckBox box11 = new JCheckBox("908.250");
		box11.setBounds(269, 62, 78, 23);
		contentPanel.add(box11);

		JCheckBox box12 = new JCheckBox("908.750");
		box12.setBounds(349, 62, 78, 23);
		contentPanel.add(box12);

		JCheckBox box13 = new JCheckBox("909.250");
		box13.setBounds(429, 62, 78, 23);
		contentPanel.add(box13);

		JCheckBox box14 = new JCheckBox("909.750");
		box14.setBounds(509, 62, 78, 23);
		contentPanel.add(box14);

		JCheckBox box15 = new JCheckBox("910.250");
		box15.setBounds(589, 62, 78, 23);
		contentPanel.add(box15);

		JCheckBox box16 = new JCheckBox("910.750");
		box16.setBounds(29, 102, 78, 23);
		contentPanel.add(box16);

		JCheckBox box17 = new JCheckBox("911.250");
		box17.setBounds(109, 102, 78, 23);
		contentPanel.add(box17);

		JCheckBox box18 = new JCheckBox("911.750");
		box18.setBounds(189, 102, 78, 23);
		contentPanel.add(box18);

		JCheckBox box19 = new JCheckBox("912.250");
		box19.setBounds(269, 102, 78, 23);
		contentPanel.add(box19);

		JCheckBox box20 = new JCheckBox("912.750");
		box20.setBounds(349, 102, 78, 23);
		contentPanel.add(box20);

		JCheckBox box21 = new JCheckBox("913.250");
		box21.setBounds(429, 102, 78, 23);
		contentPanel.add(box21);

		JCheckBox box22 = new JCheckBox("913.750");
		box22.setBounds(509, 102, 78, 23);
		contentPanel.add(box22);

		JCheckBox box23 = new JCheckBox("914.250");
		box23.setBounds(589, 102, 78, 23);
		contentPanel.add(box23);

		JCheckBox box24 = new JCheckBox("914.750");
		box24.setBounds(29, 142, 78, 23);
		contentPanel.add(box24);

		JCheckBox box25 = new JCheckBox("915.250");
		box25.setBounds(109, 142, 78, 23);
		contentPanel.add(box25);

		JCheckBox box26 = new JCheckBox("915.750");
		box26.setBounds(189, 142, 78, 23);
		contentPanel.add(box26);

		JCheckBox box27 = new JCheckBox("916.250");
		box27.setBounds(269, 142, 78, 23);
		contentPanel.add(box27);

		JCheckBox box28 = new JCheckBox("916.750");
		box28.setBounds(349, 142, 78, 23);
		contentPanel.add(box28);

		JCheckBox box29 = new JCheckBox("917.250");
		box29.setBounds(429, 142, 78, 23);
		contentPanel.add(box29);

		JCheckBox box30 = new JCheckBox("917.750");
		box30.setBounds(509, 142, 78, 23);
		contentPanel.add(box30);

		JCheckBox box31 = new JCheckBox("918.250");
		box31.setBounds(589, 142, 78, 23);
		contentPanel.add(box31);

		// From here the variable numbers no longer follow the labels. box32 is 927.250 in the last
		// row, box33 is 926.750 to its left, and the y 180 and y 218 rows are filled alternately.
		// The argument lists below, not these names, decide each box's position.
		JCheckBox box32 = new JCheckBox("927.250");
		box32.setBounds(109, 258, 78, 23);
		contentPanel.add(box32);

		JCheckBox box33 = new JCheckBox("926.750");
		box33.setBounds(29, 258, 78, 23);
		contentPanel.add(box33);

		JCheckBox box34 = new JCheckBox("922.750");
		box34.setBounds(29, 218, 78, 23);
		contentPanel.add(box34);

		JCheckBox box35 = new JCheckBox("918.750");
		box35.setBounds(29, 180, 78, 23);
		contentPanel.add(box35);

		JCheckBox box36 = new JCheckBox("919.250");
		box36.setBounds(109, 180, 78, 23);
		contentPanel.add(box36);

		JCheckBox box37 = new JCheckBox("923.250");
		box37.setBounds(109, 218, 78, 23);
		contentPanel.add(box37);

		JCheckBox box38 = new JCheckBox("923.750");
		box38.setBounds(189, 218, 78, 23);
		contentPanel.add(box38);

		JCheckBox box39 = new JCheckBox("919.750");
		box39.setBounds(189, 180, 78, 23);
		contentPanel.add(box39);

		JCheckBox box40 = new JCheckBox("920.250");
		box40.setBounds(269, 180, 78, 23);
		contentPanel.add(box40);

		JCheckBox box41 = new JCheckBox("924.250");
		box41.setBounds(269, 218, 78, 23);
		contentPanel.add(box41);

		JCheckBox box42 = new JCheckBox("924.750");
		box42.setBounds(349, 218, 78, 23);
		contentPanel.add(box42);

		JCheckBox box43 = new JCheckBox("920.750");
		box43.setBounds(349, 180, 78, 23);
		contentPanel.add(box43);

		JCheckBox box44 = new JCheckBox("921.250");
		box44.setBounds(429, 180, 78, 23);
		contentPanel.add(box44);

		JCheckBox box45 = new JCheckBox("925.250");
		box45.setBounds(429, 218, 78, 23);
		contentPanel.add(box45);

		JCheckBox box46 = new JCheckBox("925.750");
		box46.setBounds(509, 218, 78, 23);
		contentPanel.add(box46);

		JCheckBox box47 = new JCheckBox("921.750");
		box47.setBounds(509, 180, 78, 23);
		contentPanel.add(box47);

		JCheckBox box48 = new JCheckBox("922.250");
		box48.setBounds(589, 180, 78, 23);
		contentPanel.add(box48);

		JCheckBox box49 = new JCheckBox("926.250");
		box49.setBounds(589, 218, 78, 23);
		contentPanel.add(box49);

		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton ok = new JButton(bundle.getString("OK"));
				// Argument order is box0 to box31 (902.750 to 918.250), then the y 180 row box35,
				// 36, 39, 40, 43, 44, 47, 48 (918.750 to 922.250). Next comes the y 218 row box34,
				// 37, 38, 41, 42, 45, 46, 49 (922.750 to 926.250), then box33 and box32 (926.750,
				// 927.250). For example, position 32 is box35, labelled 918.750, directly after
				// box31's 918.250.
				ok.addActionListener(new Frequency3ApplyListener(this, box0, box1, box2, box3, box4, box5, box6, box7,
						box8, box9, box10, box11, box12, box13, box14, box15, box16, box17, box18, box19, box20, box21,
						box22, box23, box24, box25, box26, box27, box28, box29, box30, box31, box35, box36, box39, box40,
						box43, box44, box47, box48, box34, box37, box38, box41, box42, box45, box46, box49, box33,box32));
				// Set explicitly, because the default command would be the localized label and
				// would change with the language.
				ok.setActionCommand("OK");
				buttonPane.add(ok);
				getRootPane().setDefaultButton(ok);
			}
			{
				JButton cancel = new JButton(bundle.getString("Cancel"));
				cancel.addActionListener(new Frequency3RefreshListener(this));
				cancel.setActionCommand("Cancel");
				buttonPane.add(cancel);
			}
		}

		// Same fifty-box sequence as the OK listener, element for element. The two lists are
		// written separately, so a change to one must be copied to the other.
		this.addWindowListener(new Frequency3WindowListener(this, box0, box1, box2, box3, box4, box5, box6, box7,
				box8, box9, box10, box11, box12, box13, box14, box15, box16, box17, box18, box19, box20, box21, box22,
				box23, box24, box25, box26, box27, box28, box29, box30, box31, box35, box36, box39, box40, box43,
				box44, box47, box48, box34, box37, box38, box41, box42, box45, box46, box49, box33,box32));
	}
}
