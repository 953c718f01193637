/*
 * Builds a working-frequency dialog with nine localized checkboxes, c0 to c8. They sit in rows of
 * four at x 29, 109, 189 and 269, with c8 alone on a third row. OK gets Frequency7SaveListener,
 * and the window gets Frequency7WindowListener. Each receives the dialog and the nine boxes in
 * order c0 to c8. Cancel gets Frequency7RefreshListener with the dialog alone.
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

public class SettingWorkingFrequency7  extends JDialog {
	
	private final JPanel checkPanel = new JPanel();
	
	//声明Local并取得默认Local
	private Locale locale=Locale.getDefault();
	
	/**
	 * The bundle is resolved once from the default locale; an absent key makes getString throw
	 * MissingResourceException.
	 */
	ResourceBundle bundle=ResourceBundle.getBundle("GardaRia.Language",locale);
	
	/**
	 * Standalone launcher that prints any construction failure.
	 */
	public static void main(String[] args) {
		try {
			SettingWorkingFrequency7 dialog = new  SettingWorkingFrequency7();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public  SettingWorkingFrequency7() {
		setTitle(bundle.getString("Working_Frequency"));
		// A height of 207 fits three rows, the last at y 104, above the button bar.
		setBounds(100, 100, 394, 207);
		getContentPane().setLayout(new BorderLayout());
		checkPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(checkPanel, BorderLayout.CENTER);
		// With no layout manager, each box below is placed only by its own setBounds.
		checkPanel.setLayout(null);
		{
			JCheckBox chkCh0 = new JCheckBox(bundle.getString("SettingWorkingFrequency7.c0.text"));
			chkCh0.setBounds(29, 24, 78, 23);
			checkPanel.add(chkCh0);
			
			JCheckBox chkCh1 =new JCheckBox(bundle.getString("SettingWorkingFrequency7.c1.text"));
			chkCh1.setBounds(109, 24, 78, 23);
			checkPanel.add(chkCh1);
			
			JCheckBox chkCh2 =new JCheckBox(bundle.getString("SettingWorkingFrequency7.c2.text"));
			chkCh2.setBounds(189, 24, 78, 23);
			checkPanel.add(chkCh2);
			
			JCheckBox chkCh3 =new JCheckBox(bundle.getString("SettingWorkingFrequency7.c3.text"));
			chkCh3.setBounds(269, 24, 78, 23);
			checkPanel.add(chkCh3);
			
			
			JCheckBox chkCh4 = new JCheckBox(bundle.getString("SettingWorkingFrequency7.c4.text"));
			chkCh4.setBounds(29, 63, 78, 23);
			checkPanel.add(chkCh4);
			
			JCheckBox chkCh5 =new JCheckBox(bundle.getString("SettingWorkingFrequency7.c5.text"));
			chkCh5.setBounds(109, 63, 78, 23);
			checkPanel.add(chkCh5);
			
			JCheckBox chkCh6 =new JCheckBox(bundle.getString("SettingWorkingFrequency7.c6.text"));
			chkCh6.setBounds(189, 63, 78, 23);
			checkPanel.add(chkCh6);
			
			JCheckBox chkCh7 =new JCheckBox(bundle.getString("SettingWorkingFrequency7.c7.text"));
			chkCh7.setBounds(269, 63, 78, 23);
			checkPanel.add(chkCh7);
			
			
			// The third row holds only c8, in the first column.
			JCheckBox chkCh8 = new JCheckBox(bundle.getString("SettingWorkingFrequency7.c8.text"));
			chkCh8.setBounds(29, 104, 78, 23);
			checkPanel.add(chkCh8);
			
			
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton(bundle.getString("OK"));
				// The box order here must match the order passed to the window listener below,
				// because both receive c0 to c8 positionally.
				okButton.addActionListener(new Frequency7SaveListener(SettingWorkingFrequency7.this, chkCh0,chkCh1,chkCh2,chkCh3,chkCh4,chkCh5,chkCh6,chkCh7,chkCh8));
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter activates OK.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton(bundle.getString("Cancel"));
				cancelButton.addActionListener(new Frequency7RefreshListener(SettingWorkingFrequency7.this));
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
			
			this.addWindowListener(new Frequency7WindowListener (SettingWorkingFrequency7.this, chkCh0,chkCh1,chkCh2,chkCh3,chkCh4,chkCh5,chkCh6,chkCh7,chkCh8));
		}
	}

}
