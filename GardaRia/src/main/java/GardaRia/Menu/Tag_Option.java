/*
 * Builds a fixed-layout Swing dialog for working on one tag. A top panel sets how the tag is
 * matched: the match mode, an access password, a start address, and the EPC, TID and userdata
 * values passed in. Three tabs below hold write, lock and destroy controls. Each Confirm button
 * gets its own action object, built from this dialog, the constructor's epc, tid, userdata and
 * mode, and the combos that action needs. Once every component exists, a window listener plus item
 * and change listeners are attached, and these are handed the write combos, the block check box
 * and its label. All localized text comes from the GardaRia.Language bundle for the default
 * locale.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

public class Tag_Option extends JDialog {
	private final JPanel contentPanel = new JPanel();
	/**
	 * These text fields are package-private, so any class in GardaRia.Menu can reach them through
	 * a Tag_Option reference, such as the one each action and listener below receives.
	 */
	JTextField accessPwdField;
	private JTextField epcField;
	private JTextField tidField;
	private JTextField userdataField;
	JTextField writeStartField;
	JTextField destroyPwdField;
	JTextField lockField;
	JTextField startField;
	/**
	 * The locale is read once, when the dialog object is created, and every bundle lookup in the
	 * constructors uses it.
	 */
	private Locale locale = Locale.getDefault();
	ResourceBundle bundle;
	String[] values = new String[3];
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// The no-argument constructor only loads the bundle, so this launcher shows a dialog
			// with no title, size or components.
			Tag_Option dialog = new Tag_Option();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public Tag_Option() {
		new ArrayList<>();
		new ArrayList<>();
		// getBundle throws MissingResourceException when no GardaRia.Language bundle is found, and
		// that aborts construction.
		bundle = ResourceBundle.getBundle("GardaRia.Language", locale);
	}

	/**
	 * Create the dialog.
	 */
	public Tag_Option(final String epc,final String tid,final String userdata,final int mode) {
		new ArrayList<>();
		new ArrayList<>();
		bundle = ResourceBundle.getBundle("GardaRia.Language", locale);
		// Every key looked up from here on must exist in the bundle, or getString throws
		// MissingResourceException and the dialog is never built.
		setTitle(bundle.getString("6C_Tag_Option"));
		setBounds(100, 100, 707, 471);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// A null layout means each component is placed only by its setBounds pixel values and
		// nothing reflows on resize, so any added component needs explicit bounds.
		contentPanel.setLayout(null);
		
		JPanel selectPanel = new JPanel();
		selectPanel.setBounds(0, 0, 691, 191);
		selectPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Matching_setting")+":"));
		contentPanel.add(selectPanel);
		selectPanel.setLayout(null);
		
		JLabel modelLabel = new JLabel(bundle.getString("Model")+":");
		modelLabel.setBounds(27, 46, 79, 15);
		selectPanel.add(modelLabel);
		
		//界面匹配类型选择框
		final JComboBox modelCombo = new JComboBox();
		modelCombo.setBounds(106, 43, 96, 21);
		// Items are added in this order, so their indices run 0 (no match) to 3 (userdata);
		// reordering them changes any index that a listener or action reads.
		modelCombo.addItem(bundle.getString("No_Match"));
		modelCombo.addItem(bundle.getString("Match_EPC"));
		modelCombo.addItem(bundle.getString("Match_TID"));
		modelCombo.addItem(bundle.getString("Match_userdata"));
		selectPanel.add(modelCombo);
		
		JLabel labelAccessPWDHex = new JLabel(bundle.getString("AccessPWD")+"(Hex):");
		labelAccessPWDHex.setBounds(212, 46, 140, 15);
		selectPanel.add(labelAccessPWDHex);
		
		accessPwdField = new JTextField();
		accessPwdField.setBounds(312, 43, 121, 21);
		selectPanel.add(accessPwdField);
		accessPwdField.setColumns(10);
		
		JLabel label_1 = new JLabel(bundle.getString("Tag_Data")+":");
		label_1.setBounds(27, 91, 107, 15);
		selectPanel.add(label_1);
		
		JLabel epcMatchLabel = new JLabel("EPC:");
		epcMatchLabel.setBounds(55, 116, 54, 15);
		selectPanel.add(epcMatchLabel);
		
		epcField = new JTextField();
		epcField.setText("0000");
		epcField.setBounds(119, 113, 194, 21);
		selectPanel.add(epcField);
		epcField.setColumns(10);
		// The field shows the string passed in, which replaces the "0000" set above.
		epcField.setText(epc);
		
		JLabel tidMatchLabel = new JLabel("TID:");
		tidMatchLabel.setBounds(345, 116, 54, 15);
		selectPanel.add(tidMatchLabel);
		
		tidField = new JTextField();
		tidField.setText("0000");
		tidField.setBounds(409, 113, 222, 21);
		selectPanel.add(tidField);
		tidField.setColumns(10);
		tidField.setText(tid);
		
		JLabel userdataMatchLabel = new JLabel("Userdata:");
		userdataMatchLabel.setBounds(27, 152, 72, 15);
		selectPanel.add(userdataMatchLabel);
		
		userdataField = new JTextField();
		userdataField.setText("0000");
		userdataField.setBounds(119, 149, 194, 21);
		selectPanel.add(userdataField);
		userdataField.setColumns(10);
		userdataField.setText(userdata);
		
		JLabel label3 = new JLabel(bundle.getString("Start")+"(Hex):");
		label3.setBounds(443, 46, 112, 15);
		selectPanel.add(label3);
		
		startField = new JTextField();
		// The start address defaults to four hex zeros, and label3 beside it is handed to
		// StartAddressListener together with modelCombo.
		startField.setText("0000");
		startField.setBounds(565, 43, 66, 21);
		selectPanel.add(startField);
		startField.setColumns(10);
		
		JPanel optionPanel = new JPanel();
		optionPanel.setBounds(0, 189, 691, 244);
		contentPanel.add(optionPanel);
		optionPanel.setLayout(null);
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(0, 0, 691, 244);
		optionPanel.add(tabbedPane);
		
		JPanel writePanel = new JPanel();
		tabbedPane.addTab(bundle.getString("Write"), null, writePanel, null);
		writePanel.setLayout(null);
		
		JPanel tagWritePanel = new JPanel();
		tagWritePanel.setBounds(0, 0, 686, 215);
		tagWritePanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_write")+":"));
		writePanel.add(tagWritePanel);
		tagWritePanel.setLayout(null);
		
		JLabel writeAreaLabel = new JLabel(bundle.getString("Write_area")+":");
		writeAreaLabel.setBounds(62, 82, 74, 15);
		tagWritePanel.add(writeAreaLabel);
		
		final JComboBox writeAreaCombo = new JComboBox();
		writeAreaCombo.setBounds(146, 79, 101, 21);
		// The write areas take indices 0 to 3 in this order, with Reserve first.
		writeAreaCombo.addItem("Reserve");
		writeAreaCombo.addItem("EPC");
		writeAreaCombo.addItem("TID");
		writeAreaCombo.addItem("Userdata");
		tagWritePanel.add(writeAreaCombo);
		
		JLabel writeStartHex = new JLabel(bundle.getString("Start")+"(Hex):");
		writeStartHex.setBounds(283, 82, 114, 15);
		tagWritePanel.add(writeStartHex);
		
		writeStartField = new JTextField();
		// The write start address defaults to hex 0001.
		writeStartField.setText("0001");
		writeStartField.setBounds(399, 79, 40, 21);
		tagWritePanel.add(writeStartField);
		writeStartField.setColumns(10);
		
		//界面上面PC组箱
		final JComboBox rateCombo = new JComboBox();
		// This box has the same bounds as destroyCombo, so the two overlap whenever both are
		// visible. Both are handed to OptionPanelInitializer and PasswordTypeListener.
		rateCombo.setBounds(449, 79, 75, 21);
		rateCombo.addItem("PC");
		rateCombo.addItem("EPC");
		tagWritePanel.add(rateCombo);
		
		final JCheckBox blockCheckBox = new JCheckBox(bundle.getString("Block"));
		blockCheckBox.setBounds(185, 135, 92, 23);
		tagWritePanel.add(blockCheckBox);
		
		JLabel writeDataHex = new JLabel(bundle.getString("Writedata")+"(Hex):");
		writeDataHex.setBounds(283, 139, 114, 15);
		tagWritePanel.add(writeDataHex);
		
		final JTextPane writeDataPane = new JTextPane();
		// The default write data is eight hex digits, which is 32 bits.
		writeDataPane.setText("00000000");
		writeDataPane.setBounds(399, 135, 125, 58);
		tagWritePanel.add(writeDataPane);
		
		final JButton btnWriteConfirm = new JButton(bundle.getString("Confirm"));
		// The action receives the epc, tid and userdata strings as they were at construction, so
		// later edits in the match fields are not in those arguments. It does also hold this
		// dialog.
		btnWriteConfirm.addActionListener(new WriteEpcAction(this,epc,tid,userdata,writeAreaCombo,
				writeDataPane,mode,modelCombo,blockCheckBox));
		btnWriteConfirm.setBounds(560, 103, 93, 23);
		tagWritePanel.add(btnWriteConfirm);

		final JLabel h28Label = new JLabel(bundle.getString("Lock")+":");
		h28Label.setBounds(62, 139, 54, 15);
		tagWritePanel.add(h28Label);

		lockField = new JTextField();
		// lockField defaults to "1". h28Label, the label beside it, is passed with blockCheckBox
		// to OptionPanelInitializer and CheckBoxVisibilityListener.
		lockField.setText("1");
		lockField.setBounds(113, 136, 66, 21);
		tagWritePanel.add(lockField);
		lockField.setColumns(10);
		
		final JComboBox destroyCombo = new JComboBox();
		destroyCombo.addItem(bundle.getString("Destroy_PWD"));
		destroyCombo.addItem(bundle.getString("Access_PWD"));
		destroyCombo.setBounds(449, 79, 106, 21);
		tagWritePanel.add(destroyCombo);
		
		//这里把写界面panel和锁界面panel分开了
		JPanel lockPanel = new JPanel();
		tabbedPane.addTab(bundle.getString("Lock"), null, lockPanel, null);
		lockPanel.setLayout(null);
		
		JPanel label_8 = new JPanel();
		label_8.setBounds(0, 0, 686, 215);
		label_8.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_lock")+":"));
		lockPanel.add(label_8);
		label_8.setLayout(null);
		
		JLabel lockAreaLabel = new JLabel(bundle.getString("Lock_Area")+":");
		lockAreaLabel.setBounds(88, 89, 82, 15);
		label_8.add(lockAreaLabel);
		
		//锁guo定区域选择box
		final JComboBox lockAreaCombo = new JComboBox();
		lockAreaCombo.setBounds(167, 86, 122, 21);
		// The five lock areas take indices 0 to 4 in this order, with the two passwords first.
		lockAreaCombo.addItem(bundle.getString("Destroy_PWD"));
		lockAreaCombo.addItem(bundle.getString("Access_PWD"));
		lockAreaCombo.addItem("EPC");
		lockAreaCombo.addItem("TID");
		lockAreaCombo.addItem("Userdata");
		label_8.add(lockAreaCombo);
		
		JLabel lockTypeLabel = new JLabel(bundle.getString("Lock_Type")+":");
		lockTypeLabel.setBounds(320, 89, 87, 15);
		label_8.add(lockTypeLabel);
		
		final JComboBox lockTypeCombo = new JComboBox();
		// The four lock types take indices 0 to 3: unlock, lock, permanent lock, permanent unlock.
		lockTypeCombo.addItem(bundle.getString("Unlock"));
		lockTypeCombo.addItem(bundle.getString("Lock"));
		lockTypeCombo.addItem(bundle.getString("Forever_lock"));
		lockTypeCombo.addItem(bundle.getString("Forever_unlock"));
		lockTypeCombo.setBounds(417, 86, 97, 21);
		label_8.add(lockTypeCombo);
		
		final JButton btnLockConfirm = new JButton(bundle.getString("Confirm"));
		// The lock action receives the same modelCombo as the write and destroy actions, so all
		// three see one shared match-mode selection.
		btnLockConfirm.addActionListener(new LockEpcAction(this,epc, tid, userdata, mode,lockAreaCombo,lockTypeCombo,modelCombo));
		btnLockConfirm.setBounds(559, 85, 93, 23);
		label_8.add(btnLockConfirm);
		
		JPanel destructionPanel = new JPanel();
		tabbedPane.addTab(bundle.getString("Destroy"), null, destructionPanel, null);
		destructionPanel.setLayout(null);
		
		JPanel label_10 = new JPanel();
		label_10.setBounds(0, 0, 686, 215);
		label_10.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_destroy")+":"));
		destructionPanel.add(label_10);
		label_10.setLayout(null);
		
		JLabel destroyPwdLabel = new JLabel(bundle.getString("Destroy_PWD")+"(H):");
		destroyPwdLabel.setBounds(116, 89, 103, 15);
		label_10.add(destroyPwdLabel);
		
		// Unlike the other inputs, the destroy password field starts empty.
		destroyPwdField = new JTextField();
		destroyPwdField.setBounds(229, 86, 114, 21);
		label_10.add(destroyPwdField);
		destroyPwdField.setColumns(10);
		
		
		final JButton btnDestroyConfirm = new JButton(bundle.getString("Confirm"));
		btnDestroyConfirm.addActionListener(new DestroyEpcAction(this,epc, tid, userdata,mode,modelCombo));
		btnDestroyConfirm.setBounds(382, 85, 93, 23);
		label_10.add(btnDestroyConfirm);

		// Registered after every component is built, so the window listener is handed complete
		// components.
		this.addWindowListener(new OptionPanelInitializer(this,rateCombo,
				destroyCombo,writeAreaCombo,blockCheckBox,h28Label));

		// Item listeners are added only after the combos are filled, because addItem on an empty
		// JComboBox selects the first item and fires selection events that would otherwise reach
		// these listeners during construction.
		modelCombo.addItemListener(new StartAddressListener(this,modelCombo,label3));
				
		// A ChangeListener on a JCheckBox fires on any button-model change, including rollover and
		// press, not only when the check state flips.
		blockCheckBox.addChangeListener(new CheckBoxVisibilityListener(this,blockCheckBox,h28Label));
		
		writeAreaCombo.addItemListener(new PasswordTypeListener(this,
				writeAreaCombo,rateCombo,destroyCombo));

		// Each of the two combos that share bounds gets its own listener, and each listener
		// receives only its own combo.
		rateCombo.addItemListener(new LockSelectionListener(this,rateCombo));
		destroyCombo.addItemListener(new ResetSelectionListener(this,destroyCombo));
	}
}
