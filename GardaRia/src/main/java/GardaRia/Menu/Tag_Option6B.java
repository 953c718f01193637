/*
 * Builds a fixed-layout dialog for a second tag type. A top panel shows the TID passed in, and
 * tabs below offer writing hex data at a start address, locking an address, and reading its lock
 * state. Each button gets an action object that holds this dialog and the mode; the write action
 * also receives the data pane. The address and TID fields are package-private, so same-package
 * classes holding the dialog can reach them. Labels come from the GardaRia.Language bundle, which
 * a field initializer loads before any constructor body runs.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

public class Tag_Option6B extends JDialog {
	private final JPanel contentPanel = new JPanel();
	JTextField tidField;
	JTextField writeAddressField;
	JTextField lockAddressField;
	private Locale locale = Locale.getDefault();
	/**
	 * As a field initializer this runs before either constructor's body, so even the no-argument
	 * constructor loads the bundle, and a missing bundle throws at construction.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// The no-argument constructor adds nothing, so this launcher shows an empty dialog
			// with no title or size.
			Tag_Option6B dialog = new Tag_Option6B();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public Tag_Option6B(final String tid,final int mode) {
		setTitle(bundle.getString("Tag_Option6B"));
		setBounds(100, 100, 707, 305);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// A null layout places every component only by its setBounds pixel values.
		contentPanel.setLayout(null);
		
		JPanel selectPanel = new JPanel();
		selectPanel.setBounds(0, 0, 691, 82);
		selectPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Matching_parameters")+":"));
		contentPanel.add(selectPanel);
		selectPanel.setLayout(null);
		
		JLabel tidMetchLabel = new JLabel("TID:");
		tidMetchLabel.setBounds(59, 37, 54, 15);
		selectPanel.add(tidMetchLabel);
		
		tidField = new JTextField();
		tidField.setBounds(119, 34, 232, 21);
		selectPanel.add(tidField);
		tidField.setColumns(10);
		// Unlike Tag_Option, none of the actions below is given the tid string; the TID reaches
		// them only through this field on the dialog they hold.
		tidField.setText(tid);
		
		JPanel optionPanel = new JPanel();
		optionPanel.setBounds(0, 85, 691, 244);
		contentPanel.add(optionPanel);
		optionPanel.setLayout(null);
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(0, 0, 691, 180);
		optionPanel.add(tabbedPane);
		
		JPanel writePanel = new JPanel();
		tabbedPane.addTab(bundle.getString("Write"), null, writePanel, null);
		writePanel.setLayout(null);
		
		JPanel tagWritePanel = new JPanel();
		tagWritePanel.setBounds(0, 0, 686, 215);
		tagWritePanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_write")+":"));
		writePanel.add(tagWritePanel);
		tagWritePanel.setLayout(null);
		
		JLabel writeStartAddressLabel = new JLabel(bundle.getString("Start_Add")+"(Hex):");
		writeStartAddressLabel.setBounds(127, 34, 114, 15);
		tagWritePanel.add(writeStartAddressLabel);
		
		writeAddressField = new JTextField();
		// Both address fields default to "0".
		writeAddressField.setText("0");
		writeAddressField.setBounds(262, 31, 40, 21);
		tagWritePanel.add(writeAddressField);
		writeAddressField.setColumns(10);
		
		JLabel writeDataHexLabel = new JLabel(bundle.getString("Write_Data")+"(Hex):");
		writeDataHexLabel.setBounds(127, 75, 114, 15);
		tagWritePanel.add(writeDataHexLabel);
		
		final JTextPane writeDataPane = new JTextPane();
		// The default write data is four hex digits, which is 16 bits.
		writeDataPane.setText("FFFF");
		writeDataPane.setBounds(262, 75, 125, 58);
		tagWritePanel.add(writeDataPane);
		
		final JButton btnConfirmWrite = new JButton(bundle.getString("Confirm"));
		btnConfirmWrite.addActionListener(new Write6BAction(this,mode,writeDataPane));
		btnConfirmWrite.setBounds(427, 52, 93, 23);
		tagWritePanel.add(btnConfirmWrite);
		
		JPanel lockPanel = new JPanel();
		tabbedPane.addTab(bundle.getString("Lock"), null, lockPanel, null);
		lockPanel.setLayout(null);
		
		JPanel label_4 = new JPanel();
		label_4.setBounds(0, 0, 686, 215);
		label_4.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_lock")+":"));
		lockPanel.add(label_4);
		label_4.setLayout(null);
		 
		JLabel lockAreaLabel = new JLabel(bundle.getString("Lock_Add")+":");
		lockAreaLabel.setBounds(123, 56, 82, 15);
		label_4.add(lockAreaLabel);
		
		final JButton btnLock = new JButton(bundle.getString("Confirm"));
		// Neither lock action is handed lockAddressField directly; it is a package-private field
		// of the dialog they both receive.
		btnLock.addActionListener(new Lock6BAction(this,mode));
		btnLock.setBounds(309, 52, 110, 23);
		label_4.add(btnLock);
		
		lockAddressField = new JTextField();
		lockAddressField.setText("0");
		lockAddressField.setBounds(197, 53, 66, 21);
		label_4.add(lockAddressField);
		lockAddressField.setColumns(10);
		
		final JButton btnLockState = new JButton(bundle.getString("Get_State"));
		btnLockState.addActionListener(new GetLock6BAction(this,mode));
		btnLockState.setBounds(457, 52, 118, 23);
		label_4.add(btnLockState);
		
		JPanel destroyPanel = new JPanel();
		tabbedPane.addTab(bundle.getString("Destory"), null, destroyPanel, null);
		destroyPanel.setLayout(null);
	}

	/**
	 * This constructor builds no components, so only the field initializers for contentPanel,
	 * locale and bundle run.
	 */
	public Tag_Option6B() {
	}
}
