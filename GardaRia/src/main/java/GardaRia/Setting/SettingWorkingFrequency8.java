/*
 * Builds a working-frequency dialog with five localized checkboxes in a single row, from x 29 to x
 * 349, 80 apart. OK gets Frequency8SaveListener with the dialog and the five boxes. Cancel gets
 * Frequency8RefreshListener with the dialog. The window listener is a
 * WorkFrequencyCheckboxListener that receives the same five boxes in the same order.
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

public class SettingWorkingFrequency8  extends JDialog {
	
	private final JPanel checkPanel = new JPanel();
	
	//声明Local并取得默认Local
	private Locale locale=Locale.getDefault();
	
	/**
	 * The bundle is resolved once from the default locale; a missing key throws
	 * MissingResourceException from getString.
	 */
	ResourceBundle bundle=ResourceBundle.getBundle("GardaRia.Language",locale);
	
	/**
	 * Standalone launcher; construction errors are printed.
	 */
	public static void main(String[] args) {
		try {
			SettingWorkingFrequency8 dialog = new  SettingWorkingFrequency8();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public  SettingWorkingFrequency8() {
		setTitle(bundle.getString("Working_Frequency"));
		// The width of 467 makes room for the fifth box, which ends at x 427 (349 + 78).
		setBounds(100, 100, 467, 142);
		getContentPane().setLayout(new BorderLayout());
		checkPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(checkPanel, BorderLayout.CENTER);
		// With a null layout, each box appears only where its setBounds puts it.
		checkPanel.setLayout(null);
		{
			JCheckBox chkCh0 = new JCheckBox(bundle.getString("SettingWorkingFrequency8.c0.text"));
			chkCh0.setBounds(29, 24, 78, 23);
			checkPanel.add(chkCh0);
			
			JCheckBox chkCh1 = new JCheckBox(bundle.getString("SettingWorkingFrequency8.c1.text"));
			chkCh1.setBounds(109, 24, 78, 23);
			checkPanel.add(chkCh1);
			
			JCheckBox chkCh2 = new JCheckBox(bundle.getString("SettingWorkingFrequency8.c2.text"));
			chkCh2.setBounds(189, 24, 78, 23);
			checkPanel.add(chkCh2);
			
			JCheckBox chkCh3 = new JCheckBox(bundle.getString("SettingWorkingFrequency8.c3.text"));
			chkCh3.setBounds(269, 24, 78, 23);
			checkPanel.add(chkCh3);
			
			JCheckBox chkCh4 = new JCheckBox(bundle.getString("SettingWorkingFrequency8.c4.text"));
			chkCh4.setBounds(349, 24, 78, 23);
			checkPanel.add(chkCh4);

			
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton(bundle.getString("OK"));
				okButton.addActionListener(new Frequency8SaveListener(SettingWorkingFrequency8.this, chkCh0,chkCh1,chkCh2,chkCh3,chkCh4));
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter activates OK.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton(bundle.getString("Cancel"));
				cancelButton.addActionListener(new Frequency8RefreshListener(SettingWorkingFrequency8.this));
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
			
			// Receives the same five boxes as the save listener, in the same order.
			this.addWindowListener(new WorkFrequencyCheckboxListener(SettingWorkingFrequency8.this,chkCh0,chkCh1,chkCh2,chkCh3,chkCh4));
		}
	}

}
