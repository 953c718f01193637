/*
 * Builds a working-frequency dialog with twenty-three localized checkboxes, c0 to c22, laid out
 * four per row in six rows; the last row holds three. OK gets Frequency6SaveListener, and the
 * window gets Frequency6WindowListener. Each of these receives the dialog and all twenty-three
 * boxes in order c0 to c22. Cancel gets Frequency6RefreshListener with the dialog alone. The boxes
 * stay local to the constructor, so only the panel and these listeners keep hold of them.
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

public class SettingWorkingFrequency6  extends JDialog {
	
	private final JPanel checkPanel = new JPanel();
	
	//声明Local并取得默认Local
	private Locale locale=Locale.getDefault();
	
	/**
	 * The bundle is resolved once per instance from the default locale; a missing key makes the
	 * matching getString call throw MissingResourceException.
	 */
	ResourceBundle bundle=ResourceBundle.getBundle("GardaRia.Language",locale);
	
	/**
	 * Standalone launcher: a failure in the constructor is printed to the console and the dialog
	 * is not shown.
	 */
	public static void main(String[] args) {
		try {
			SettingWorkingFrequency6 dialog = new  SettingWorkingFrequency6();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public  SettingWorkingFrequency6() {
		setTitle(bundle.getString("Working_Frequency"));
		// A height of 331 leaves room for six rows of boxes, the last at y 221, above the button
		// bar.
		setBounds(100, 100, 394, 331);
		getContentPane().setLayout(new BorderLayout());
		checkPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(checkPanel, BorderLayout.CENTER);
		// Positions are absolute: columns sit at x 29, 109, 189 and 269, and rows at y 24, 63,
		// 104, 142, 182 and 221. Any new box needs explicit bounds to appear.
		checkPanel.setLayout(null);
		{
			// Box cN takes its text from key SettingWorkingFrequency6.cN.text, so the key index
			// and the variable index both run from 0 to 22.
			JCheckBox chkCh0 = new JCheckBox(bundle.getString("SettingWorkingFrequency6.c0.text"));
			chkCh0.setBounds(29, 24, 78, 23);
			checkPanel.add(chkCh0);
			
			JCheckBox chkCh1 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c1.text"));
			chkCh1.setBounds(109, 24, 78, 23);
			checkPanel.add(chkCh1);
			
			JCheckBox chkCh2 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c2.text"));
			chkCh2.setBounds(189, 24, 78, 23);
			checkPanel.add(chkCh2);
			
			JCheckBox chkCh3 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c3.text"));
			chkCh3.setBounds(269, 24, 78, 23);
			checkPanel.add(chkCh3);
			
			
			JCheckBox chkCh4 = new JCheckBox(bundle.getString("SettingWorkingFrequency6.c4.text"));
			chkCh4.setBounds(29, 63, 78, 23);
			checkPanel.add(chkCh4);
			
			JCheckBox chkCh5 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c5.text"));
			chkCh5.setBounds(109, 63, 78, 23);
			checkPanel.add(chkCh5);
			
			JCheckBox chkCh6 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c6.text"));
			chkCh6.setBounds(189, 63, 78, 23);
			checkPanel.add(chkCh6);
			
			JCheckBox chkCh7 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c7.text"));
			chkCh7.setBounds(269, 63, 78, 23);
			checkPanel.add(chkCh7);
			
			
			JCheckBox chkCh8 = new JCheckBox(bundle.getString("SettingWorkingFrequency6.c8.text"));
			chkCh8.setBounds(29, 104, 78, 23);
			checkPanel.add(chkCh8);
			
			JCheckBox chkCh9 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c9.text"));
			chkCh9.setBounds(109, 104, 78, 23);
			checkPanel.add(chkCh9);
			
			JCheckBox chkCh10 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c10.text"));
			chkCh10.setBounds(189, 104, 78, 23);
			checkPanel.add(chkCh10);
			
			JCheckBox chkCh11 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c11.text"));
			chkCh11.setBounds(269, 104, 78, 23);
			checkPanel.add(chkCh11);
			
			
			JCheckBox chkCh12 = new JCheckBox(bundle.getString("SettingWorkingFrequency6.c12.text"));
			chkCh12.setBounds(29, 142, 78, 23);
			checkPanel.add(chkCh12);
			
			JCheckBox chkCh13 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c13.text"));
			chkCh13.setBounds(109, 142, 78, 23);
			checkPanel.add(chkCh13);
			
			JCheckBox chkCh14 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c14.text"));
			chkCh14.setBounds(189, 142, 78, 23);
			checkPanel.add(chkCh14);
			
			JCheckBox chkCh15 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c15.text"));
			chkCh15.setBounds(269, 142, 78, 23);
			checkPanel.add(chkCh15);
			
			JCheckBox chkCh16 = new JCheckBox(bundle.getString("SettingWorkingFrequency6.c16.text"));
			chkCh16.setBounds(29, 182, 78, 23);
			checkPanel.add(chkCh16);
			
			JCheckBox chkCh17 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c17.text"));
			chkCh17.setBounds(109, 182, 78, 23);
			checkPanel.add(chkCh17);
			
			JCheckBox chkCh18 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c18.text"));
			chkCh18.setBounds(189, 182, 78, 23);
			checkPanel.add(chkCh18);	
			
			JCheckBox chkCh19 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c19.text"));
			chkCh19.setBounds(269, 182, 78, 23);
			checkPanel.add(chkCh19);
			
			
			JCheckBox chkCh20 = new JCheckBox(bundle.getString("SettingWorkingFrequency6.c20.text"));
			chkCh20.setBounds(29, 221, 78, 23);
			checkPanel.add(chkCh20);
			
			JCheckBox chkCh21 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c21.text"));
			chkCh21.setBounds(109, 221, 78, 23);
			checkPanel.add(chkCh21);
			
			// The sixth row stops after this box, leaving the x 269 slot empty.
			JCheckBox chkCh22 =new JCheckBox(bundle.getString("SettingWorkingFrequency6.c22.text"));
			chkCh22.setBounds(189, 221, 78, 23);
			checkPanel.add(chkCh22);	
			
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton(bundle.getString("OK"));
				// After the dialog, the arguments run c0 to c22. The window listener below takes
				// the identical list, so both calls must change together when a box is added or
				// removed.
				okButton.addActionListener(new Frequency6SaveListener(SettingWorkingFrequency6.this, chkCh0,chkCh1,chkCh2,chkCh3,chkCh4,chkCh5,chkCh6,chkCh7,chkCh8,chkCh9,chkCh10,chkCh11,chkCh12,chkCh13,chkCh14,chkCh15,chkCh16,chkCh17,chkCh18,chkCh19,chkCh20,chkCh21,chkCh22));
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter activates OK.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton(bundle.getString("Cancel"));
				cancelButton.addActionListener(new Frequency6RefreshListener(SettingWorkingFrequency6.this));
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
			
			// Added last because it needs every box to exist.
			this.addWindowListener(new Frequency6WindowListener(SettingWorkingFrequency6.this, chkCh0,chkCh1,chkCh2,chkCh3,chkCh4,chkCh5,chkCh6,chkCh7,chkCh8,chkCh9,chkCh10,chkCh11,chkCh12,chkCh13,chkCh14,chkCh15,chkCh16,chkCh17,chkCh18,chkCh19,chkCh20,chkCh21,chkCh22));
		}
	}

}
