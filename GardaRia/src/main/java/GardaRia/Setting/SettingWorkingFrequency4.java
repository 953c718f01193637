/*
 * Builds a fixed-layout dialog with a single row of five checkboxes labelled 865.700 to 868.100,
 * 0.600 apart, plus localized OK and Cancel buttons. The OK and window listeners both receive the
 * dialog and all five boxes, and the Cancel listener receives only the dialog.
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

public class SettingWorkingFrequency4 extends JDialog {
	private final JPanel contentPanel = new JPanel();
	/**
	 * Kept above bundle because initializers run in textual order, and getBundle throws on a null
	 * locale.
	 */
	private Locale locale = Locale.getDefault();
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);


	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SettingWorkingFrequency4 dialog4 = new SettingWorkingFrequency4();
			dialog4.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog4.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency4() {
		setTitle(bundle.getString("Working_Frequency"));
		// 467 x 142 leaves room for one row at y 24, with boxes at x 29 to 349, 80 px apart, above
		// the button row. The null layout below means each box needs its own bounds to appear.
		setBounds(100, 100, 467, 142);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JCheckBox box0 = new JCheckBox("865.700");
		box0.setBounds(29, 24, 78, 23);
		contentPanel.add(box0);
		
		JCheckBox box1 = new JCheckBox("866.300");
		box1.setBounds(109, 24, 78, 23);
		contentPanel.add(box1);
		
		JCheckBox box2 = new JCheckBox("866.900");
		box2.setBounds(189, 24, 78, 23);
		contentPanel.add(box2);
		
		JCheckBox box3 = new JCheckBox("867.500");
		box3.setBounds(269, 24, 78, 23);
		contentPanel.add(box3);
		
		JCheckBox box4 = new JCheckBox("868.100");
		box4.setBounds(349, 24, 78, 23);
		contentPanel.add(box4);
		
		
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton ok = new JButton(bundle.getString("OK"));
				// Boxes are in ascending frequency; Frequency4WindowListener gets the same
				// order.
				ok.addActionListener(new Frequency4OkListener(this, box0, box1, box2, box3, box4));
				// Keeps the command fixed, because unset it would default to the translated button
				// text.
				ok.setActionCommand("OK");
				buttonPane.add(ok);
				getRootPane().setDefaultButton(ok);
			}
			{
				JButton cancel = new JButton(bundle.getString("Cancel"));
				cancel.addActionListener(new Frequency4CancelListener(this));
				cancel.setActionCommand("Cancel");
				buttonPane.add(cancel);

			}
		}
		
		this.addWindowListener(new Frequency4WindowListener(this, box0, box1, box2, box3, box4));
		
	}
}
