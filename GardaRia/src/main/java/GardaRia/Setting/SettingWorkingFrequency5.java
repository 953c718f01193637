/*
 * Builds a working-frequency dialog with four localized checkboxes and passes them to the
 * listeners that act on them. The OK button gets Frequency5SaveListener with the dialog and all
 * four boxes. Cancel gets Frequency5RefreshListener with the dialog only. A
 * Frequency5WindowListener on the dialog gets the same boxes in the same order. The boxes are
 * constructor locals, so outside the panel these listeners hold the only references to them.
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

public class SettingWorkingFrequency5  extends JDialog {
	
	private final JPanel checkPanel = new JPanel();
	
	//声明Local并取得默认Local
	private Locale locale=Locale.getDefault();
	
	/**
	 * The bundle is looked up once per dialog from the default locale; each getString call throws
	 * MissingResourceException if its key is absent.
	 */
	ResourceBundle bundle=ResourceBundle.getBundle("GardaRia.Language",locale);
	
	/**
	 * Standalone launcher: any exception during construction is printed, not rethrown.
	 */
	public static void main(String[] args) {
		try {
			SettingWorkingFrequency5 dialog = new  SettingWorkingFrequency5();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public  SettingWorkingFrequency5() {
		setTitle(bundle.getString("Working_Frequency"));
		setBounds(100, 100, 387, 142);
		getContentPane().setLayout(new BorderLayout());
		checkPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(checkPanel, BorderLayout.CENTER);
		// With a null layout every box needs its own setBounds. The boxes are 78 wide, placed 80
		// apart starting at x 29.
		checkPanel.setLayout(null);
		{
			JCheckBox chkCh0 = new JCheckBox(bundle.getString("SettingWorkingFrequency5.c0.text"));
			chkCh0.setBounds(29, 24, 78, 23);
			checkPanel.add(chkCh0);
			
			JCheckBox chkCh1 =new JCheckBox(bundle.getString("SettingWorkingFrequency5.c1.text_1"));
			chkCh1.setBounds(109, 24, 78, 23);
			checkPanel.add(chkCh1);
			
			JCheckBox chkCh2 =new JCheckBox(bundle.getString("SettingWorkingFrequency5.c2.text"));
			chkCh2.setBounds(189, 24, 78, 23);
			checkPanel.add(chkCh2);
			
			JCheckBox chkCh3 =new JCheckBox(bundle.getString("SettingWorkingFrequency5.c3.text"));
			chkCh3.setBounds(269, 24, 78, 23);
			checkPanel.add(chkCh3);
			
			
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton(bundle.getString("OK"));
				okButton.addActionListener(new Frequency5SaveListener(SettingWorkingFrequency5.this, chkCh0,chkCh1,chkCh2,chkCh3));
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter in the dialog activates OK.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton(bundle.getString("Cancel"));
				cancelButton.addActionListener(new Frequency5RefreshListener(SettingWorkingFrequency5.this));
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
			
			// This call has to come after the boxes are declared, because the window listener
			// takes them as arguments.
			this.addWindowListener(new Frequency5WindowListener(SettingWorkingFrequency5.this, chkCh0,chkCh1,chkCh2,chkCh3));
		}
	}

}
