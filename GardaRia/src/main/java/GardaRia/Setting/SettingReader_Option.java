/*
 * Builds a five-tab Swing dialog for configuring a tag reader. The constructor first fills a table
 * of channel lists keyed by region index. It then places every label, combo, check box and button
 * at fixed pixel bounds, and last hands groups of those widgets to listener classes of the same
 * package, which the buttons, combos, tab pane and window call into. No text field is passed to
 * any listener; each is kept as a package-private field, so a listener built with only the dialog
 * reaches them, along with antCount, selectedAnt, frequencyTable and messages, through that one
 * reference. Most captions come from the GardaRia.Language bundle for the default locale, while
 * the static setAntCheckBoxesEnabled walks a panel's children and enables antenna boxes numbered
 * up to antCount.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Settings dialog for the reader, built entirely with absolute positioning. It has five tabs:
 * RFID, Reader, GPIO/Wiegand, Restore and Hub. Reading from and writing to the reader happens in
 * listener objects that receive this dialog and the widgets they touch; this class only builds the
 * widgets and wires the listeners.
 */
public class SettingReader_Option extends JDialog {
	
	/**
	 * Sole child of the content pane, holding the tabbed pane at fixed bounds. Field initializers
	 * run before the constructor body, so the panel already exists when the constructor styles it
	 * and adds the pane to it.
	 */
	private final JPanel contentPanel = new JPanel();
	/**
	 * Auto-free time for the RFID tab. The two AutoSleep actions are given only the ON/OFF combo
	 * and the dialog, so this field, package-private, is how the time is reachable from them.
	 */
	JTextField freeTimeField;
	/**
	 * Filter repeat time. Both TagUpdateParam listeners are built with nothing but the dialog, so
	 * this field and rssiMaxField are reachable from them only through it.
	 */
	JTextField repeatTimeField;
	/**
	 * RSSI maximum of the filter group. No default text is set, so until something writes it the
	 * field holds an empty string.
	 */
	JTextField rssiMaxField;
	/**
	 * IP address text of the IP group. The NetworkPortParam listeners take only the dialog. The
	 * DHCP listeners receive panel_7 with its labels and buttons, but not this field or the mask
	 * and gateway fields.
	 */
	JTextField ipField;
	JTextField maskField;
	JTextField gatewayField;
	/**
	 * MAC text. MacParamLoadListener and ReaderMacSetAction are built with only the dialog, so
	 * this package-private field is their route to it.
	 */
	JTextField macField;
	/**
	 * Reader clock text, starting empty. ReaderTimeReadAction and ReaderTimeWriteAction receive
	 * only the dialog.
	 */
	JTextField readerTimeField;
	/**
	 * Address used on the Server row. ServerModeLoadAction and ServerModeSaveAction receive the
	 * two radio buttons but none of the three address fields, which stay reachable through the
	 * dialog.
	 */
	JTextField serverAddressField;
	JTextField clientAddressField;
	/**
	 * Client port, 72 px wide, sits right of the 116 px client address field on the same Client
	 * row.
	 */
	JTextField clientPortField;
	/**
	 * RS485 address text. The two Reader485 actions are given only the dialog.
	 */
	JTextField rs485AddressField;
	/**
	 * GPI trigger delay. The GPI listeners receive the combos and text area around it, and
	 * WorkModeItemListener receives the delay labels, but none is handed this field.
	 */
	JTextField triggerDelayField;
	/**
	 * The only combo kept as a field. It is also passed directly to GpiLoadAction,
	 * GpiItemChangeAction, GpiParamSetListener and WorkModeItemListener, so those listeners can
	 * reach the same object both ways.
	 */
	JComboBox gpiUploadCombo;
	/**
	 * This field must be declared above messages. Field initializers run top to bottom, so locale
	 * is set before getBundle reads it. Moving messages above it would pass null, and getBundle
	 * throws NullPointerException.
	 */
	private Locale locale=Locale.getDefault();
	/**
	 * getBundle throws MissingResourceException when no bundle exists for this base name. Every
	 * getString key used in the constructor must also be present, including keys that contain '|'
	 * such as "1|Dense". One missing key aborts construction of the whole dialog.
	 */
	ResourceBundle messages=ResourceBundle.getBundle("GardaRia.Language", locale);
	/**
	 * Public, unlike the other fields, so code in any package can read or set it. Each new dialog
	 * starts it at 0.
	 */
	public int pendingValue =0;
	/**
	 * This is the highest antenna number whose check boxes setAntCheckBoxesEnabled leaves enabled.
	 * With 0, every numbered box is disabled.
	 */
	int antCount=0;
	/**
	 * Initial index for the hub antenna selector comboBox_32. It must lie between -1 and 7,
	 * because that combo has eight entries.
	 */
	int selectedAnt=0;
	/**
	 * A map from region index to that region's channel array. The keys are autoboxed Integer,
	 * so a lookup must pass an Integer; a Long or String key finds nothing and returns null.
	 */
	HashMap<Integer,String[]> frequencyTable=new HashMap<>();
	/**
	 * Self-check IP text. It starts with a preset address instead of empty, unlike the IP group
	 * fields. The SelfCheck actions receive only the status combo besides the dialog.
	 */
	JTextField selfCheckIpField;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Any exception thrown while building, such as a MissingResourceException for a key the
		// bundle lacks, is caught here, so the dialog simply never appears.
		try {
			// A standalone launch has no reader to ask, so it passes zero antennas and hub index
			// 0. That makes the hub selector show ANT1.
			SettingReader_Option dialog = new SettingReader_Option(0, 0);
			// JDialog defaults to HIDE_ON_CLOSE. Disposing instead releases the window's native
			// resources when the user closes it, which lets a run with only this window end.
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			// The dialog is built with no owner and no modality, so it is modeless and this call
			// returns at once. main then finishes while the window stays open.
			dialog.setVisible(true);
		} catch (Exception e) {
			// Prints the full trace to standard error. Nothing else reports the failure.
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingReader_Option(int antCount,int selectedAnt) {
	    // Both values are stored before any widget is built, because the hub selector reads
	    // selectedAnt during construction.
	    this.antCount=antCount;
		// Neither argument is checked here. A selectedAnt outside -1 to 7 surfaces only later,
		// when the hub combo's setSelectedIndex throws.
		this.selectedAnt=selectedAnt;
		// Channel lists in MHz, one array per region. items0 has 16 channels from 920.625 to
		// 924.375 in 0.25 MHz steps: 920.625 + 15 × 0.25 = 924.375.
		String[] items0 = {"920.625","920.875","921.125","921.375","921.625","921.875",
        		"922.125","922.375","922.625","922.875","923.125","923.375",
        		"923.625","923.875","924.125","924.375"};			
        // The same 16 offsets 80 MHz lower, from 840.625 to 844.375.
        String[] items1 = {"840.625","840.875","841.125","841.375","841.625","841.875",
        		"842.125","842.375","842.625","842.875","843.125","843.375",
        		"843.625","843.875","844.125","844.375"};
        // items1 followed by items0, 32 entries with the lower band first. Index 15 is 844.375 and
        // index 16 is 920.625.
        String[] items2 = {"840.625","840.875","841.125","841.375","841.625","841.875",
        		"842.125","842.375","842.625","842.875","843.125","843.375",
        		"843.625","843.875","844.125","844.375","920.625","920.875","921.125","921.375","921.625","921.875",
        		"922.125","922.375","922.625","922.875","923.125","923.375",
        		"923.625","923.875","924.125","924.375"};
        // FCC list of 51 strings from 902.750 to 927.750.
        String[] items3 = {"902.750","903.250","903.750","904.250","904.750","905.250","905.750","906.250",
        		"906.750","907.250","907.750","908.250","908.750","909.250","909.750","910.250","910.750",
        		"911.250","911.750","912.250","912.750","913.250","913.750","914.250","914.750","915.250","915.750","916.250",
        		"916.750","917.250","917.750","918.250","918.750","919.250","919.750","920.250","920.750","921.250",
        		"921.750","922.250","922.750","923.250","923.750","924.250","924.750","925.250","925.750","926.250",
        		"926.750","927.250","927.750"};
        // ETSI list of 5 channels from 865.700 to 868.100 in 0.6 MHz steps.
        String[] items4 = {"865.700","866.300","866.900","867.500","868.100"};
        // JP list of 4 channels from 916.800 to 920.400 in 1.2 MHz steps.
        String[] items5 = {"916.800","918.000","919.200","920.400"};
        // TW list of 23 channels from 922.250 to 927.750 in 0.25 MHz steps: 922.25 + 22 × 0.25 =
        // 927.75.
        String[] items6 = {"922.250","922.500","922.750","923.000","923.250","923.500","923.750","924.000","924.250","924.500","924.750",
        		"925.000","925.250","925.500","925.750","926.000","926.250","926.500","926.750","927.000","927.250","927.500","927.750"};
        // ID list of 9 channels from 923.125 to 925.125 in 0.25 MHz steps.
        String[] items7 = {"923.125","923.375","923.625","923.875","924.125","924.375","924.625","924.875","925.125"};
        // RUS list of 5 channels from 866.600 to 867.400 in 0.2 MHz steps.
        String[] items8 = {"866.600","866.800","867.000","867.200","867.400"};
		// Keys 0 to 8 follow the order in which regionCombo receives its regions: GB 920, GB 840,
		// GB both, FCC, ETSI, JP, TW, ID, RUS. Adding or reordering a region needs the same change
		// in both places.
		frequencyTable.put(0, items0);
		// put stores a reference to each array, not a copy, so changing an array taken from the
		// map changes what later lookups see. Putting the same key twice would replace the earlier
		// array.
		frequencyTable.put(1, items1);
		frequencyTable.put(2, items2);
		// Key 3 holds the FCC list in 0.5 MHz steps: (927.75 − 902.75) / 0.5 = 50 steps, which
		// gives 51 channels.
		frequencyTable.put(3, items3);
		// Key 4 holds ETSI: 865.7 + 4 × 0.6 = 868.1, so five channels.
		frequencyTable.put(4, items4);
		// Key 5 holds JP: 916.8 + 3 × 1.2 = 920.4, so four channels.
		frequencyTable.put(5, items5);
		frequencyTable.put(6, items6);
		// Key 7 holds ID: 923.125 + 8 × 0.25 = 925.125, so nine channels.
		frequencyTable.put(7, items7);
		// After this put the map has nine keys, 0 to 8. A lookup with any other key returns null,
		// including the -1 that getSelectedIndex gives when regionCombo has no selection.
		frequencyTable.put(8, items8);
		// The 844×552 dialog leaves room for the 828×514 tabbed pane inside the content border and
		// frame insets. Enlarging the pane means enlarging the dialog too, or its edges are
		// clipped.
		setBounds(100, 100, 844, 552);
		// With BorderLayout the CENTER child receives all the space. Only contentPanel is added,
		// so the four edge regions stay empty.
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout, each child shows only at the bounds it is given. A child added
		// without setBounds has zero size and does not appear. The same holds in every panel below
		// that calls setLayout(null).
		contentPanel.setLayout(null);
		
		// Tabs get their indices in the order added: RFID 0, Reader 1, GPIO/Wiegand 2, Restore 3,
		// Hub 4. Anything keyed on the selected index depends on this order.
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		// The pane's tab strip takes part of its 514 px height. That is why the RFID tab's inner
		// panel is sized 823×485, smaller than the pane.
		tabbedPane.setBounds(0, 0, 828, 514);
		contentPanel.add(tabbedPane);
		
		JPanel panel = new JPanel();
		// The bundle supplies the title, and the two nulls mean no icon and no tooltip. As the
		// first tab added it becomes selected at once. The change listener attached at the end
		// therefore misses this initial selection and runs only on later tab changes.
		tabbedPane.addTab(messages.getString("RFID"), null, panel, null);
		panel.setLayout(null);
		
		JPanel panel_4 = new JPanel();
		// Holds the RFID tab's two columns. The left groups sit at x 10 and are 419 wide; the
		// right groups sit at x 439 to 441 and are 372 wide.
		panel_4.setBounds(0, 0, 823, 485);
		panel.add(panel_4);
		panel_4.setLayout(null);
		
		JPanel panel_2 = new JPanel();
		panel_2.setBounds(10, 10, 419, 121);
		// The colon is appended in code, so the bundle value for each title key is expected
		// without one. Every titled group below follows the same pattern.
		panel_2.setBorder(BorderFactory.createTitledBorder(messages.getString("Baseband_Setting")+":"));
		panel_4.add(panel_2);
		panel_2.setLayout(null);
		
		JLabel lblEpcSpeed = new JLabel(messages.getString("EPC_Speed")+":");
		lblEpcSpeed.setBounds(10, 30, 101, 15);
		panel_2.add(lblEpcSpeed);
		
		// EPC speed combo. It is a raw JComboBox, so getSelectedItem returns Object. Every
		// baseband listener receives it first of the four baseband combos.
		JComboBox comboBox = new JComboBox();
		comboBox.setBounds(90, 27, 225, 21);
		panel_2.add(comboBox);
		// The number before '|' is a code, not always the item index. The fifth entry, at index 4,
		// carries 255.
		comboBox.addItem("0|Tari=25us,FM0,LHF=40KHz");
		// Entries 1, 3 and 4 come from the bundle and vary with the locale. Entries 0 and 2 are
		// fixed literal text.
		comboBox.addItem(messages.getString("1|Dense"));
		comboBox.addItem("2|Tari=25us,Miller4,LHF=300KHz");
		comboBox.addItem(messages.getString("3|Fast"));
		// Choosing AUTO gives getSelectedIndex 4, while its text starts with 255. Choosing Fast
		// gives index 3 and code 3. Only this last entry separates the two numbers.
		comboBox.addItem(messages.getString("255|AUTO"));
		
		// Session combo, on the QV row at y 58, 59 px wide to fit one digit.
		JComboBox comboBox_1 = new JComboBox();
		comboBox_1.setBounds(90, 58, 59, 21);
		panel_2.add(comboBox_1);
		// Session choices 0 to 3; the index equals the value.
		comboBox_1.addItem("0");
		comboBox_1.addItem("1");
		comboBox_1.addItem("2");
		comboBox_1.addItem("3");
		
		// QV combo at x 214 on the session row, wider than the session combo because entries 0 and
		// 4 carry localized words.
		JComboBox comboBox_2 = new JComboBox();
		comboBox_2.setBounds(214, 58, 101, 21);
		panel_2.add(comboBox_2);
		// QV choices 0 to 15 with index equal to value. Entries 0 and 4 show localized text rather
		// than a bare number.
		comboBox_2.addItem(messages.getString("0|Single"));
		comboBox_2.addItem("1");
		comboBox_2.addItem("2");
		comboBox_2.addItem("3");
		comboBox_2.addItem(messages.getString("4|Multi"));
		comboBox_2.addItem("5");
		comboBox_2.addItem("6");
		comboBox_2.addItem("7");
		comboBox_2.addItem("8");
		comboBox_2.addItem("9");
		comboBox_2.addItem("10");
		comboBox_2.addItem("11");
		comboBox_2.addItem("12");
		comboBox_2.addItem("13");
		comboBox_2.addItem("14");
		// Sixteen entries in all, so once filled getSelectedIndex lies in 0..15. The first addItem
		// left index 0, the Single entry, selected.
		comboBox_2.addItem("15");
		
		// Get and Set of this group go to EpcBasebandLoadAction and EpcBaseBandSetListener. Both
		// receive the combos in the order speed, QV, session, search type, not in screen order, so
		// QV comes before session.
		JButton button = new JButton(messages.getString("Get"));
		button.setBounds(325, 26, 84, 23);
		panel_2.add(button);
		
		JButton button_1 = new JButton(messages.getString("Set"));
		button_1.setBounds(325, 57, 84, 23);
		panel_2.add(button_1);
		
		JLabel lblSession = new JLabel(messages.getString("Session")+":");
		lblSession.setBounds(20, 61, 74, 15);
		panel_2.add(lblSession);
		
		JLabel lblQv = new JLabel(messages.getString("QV")+":");
		lblQv.setBounds(159, 61, 60, 15);
		panel_2.add(lblQv);
		
		JLabel lblSearchType = new JLabel(messages.getString("Search_Type")+":");
		lblSearchType.setBounds(10, 89, 119, 15);
		panel_2.add(lblSearchType);
		
		// Search type combo, aligned under the EPC speed combo at x 90 and just as wide, on the
		// third row at y 89.
		JComboBox comboBox_3 = new JComboBox();
		comboBox_3.setBounds(90, 89, 225, 21);
		panel_2.add(comboBox_3);
		// Search type codes 0 to 2, matching the item index.
		comboBox_3.addItem(messages.getString("0|Single_Flag"));
		comboBox_3.addItem(messages.getString("1|Flag_B"));
		// Only three entries, so index 2 is the top value. The first addItem leaves Single_Flag
		// selected.
		comboBox_3.addItem(messages.getString("2|Flag_A&B"));
		
		JPanel panel_3 = new JPanel();
		// The power group spans y 131 to 394, exactly where the auto-free group begins. Making it
		// taller means moving panel_5 down and probably enlarging panel_4.
		panel_3.setBounds(10, 131, 419, 263);
		panel_4.add(panel_3);
		panel_3.setBorder(BorderFactory.createTitledBorder(messages.getString("Ant_Power")+":"));
		panel_3.setLayout(null);
	
		// RFID-tab antenna boxes take their text from the bundle. setAntCheckBoxesEnabled later
		// reads the antenna number back out of that text.
		JCheckBox chckbxAnt_1 = new JCheckBox(messages.getString("ANT1"));
		// The power grid has three columns. Boxes sit at x 21, 150 and 274, each with its combo
		// about 66 px to the right at 87, 216 and 342. There are eight rows, roughly 25 px apart:
		// y 22, 47, 73, 98, 123, 148, 174 and 199.
		chckbxAnt_1.setBounds(21, 22, 65, 23);
		panel_3.add(chckbxAnt_1);
		
		// Every antenna power combo holds "0" to "36" in order, so the selected index equals the
		// number shown. Index 36 is the top value.
		JComboBox ant1PowerCombo = new JComboBox();
		ant1PowerCombo.setBounds(87, 23, 46, 21);
		panel_3.add(ant1PowerCombo);
		// The first addItem selects "0", so before any load every antenna power combo shows 0.
		ant1PowerCombo.addItem("0");
		ant1PowerCombo.addItem("1");
		ant1PowerCombo.addItem("2");
		ant1PowerCombo.addItem("3");
		ant1PowerCombo.addItem("4");
		ant1PowerCombo.addItem("5");
		ant1PowerCombo.addItem("6");
		ant1PowerCombo.addItem("7");
		ant1PowerCombo.addItem("8");
		ant1PowerCombo.addItem("9");
		ant1PowerCombo.addItem("10");
		ant1PowerCombo.addItem("11");
		ant1PowerCombo.addItem("12");
		ant1PowerCombo.addItem("13");
		ant1PowerCombo.addItem("14");
		ant1PowerCombo.addItem("15");
		ant1PowerCombo.addItem("16");
		ant1PowerCombo.addItem("17");
		ant1PowerCombo.addItem("18");
		ant1PowerCombo.addItem("19");
		ant1PowerCombo.addItem("20");
		ant1PowerCombo.addItem("21");
		ant1PowerCombo.addItem("22");
		ant1PowerCombo.addItem("23");
		ant1PowerCombo.addItem("24");
		ant1PowerCombo.addItem("25");
		ant1PowerCombo.addItem("26");
		ant1PowerCombo.addItem("27");
		ant1PowerCombo.addItem("28");
		ant1PowerCombo.addItem("29");
		ant1PowerCombo.addItem("30");
		ant1PowerCombo.addItem("31");
		ant1PowerCombo.addItem("32");
		ant1PowerCombo.addItem("33");
		ant1PowerCombo.addItem("34");
		ant1PowerCombo.addItem("35");
		// With 37 entries, setSelectedIndex accepts -1 to 36. Asking for 37 or more throws
		// IllegalArgumentException. This holds for every power combo on this tab and the hub tab.
		ant1PowerCombo.addItem("36");
		
		// ANT2 box, second column of the first row. Its name carries no number, so the bundle key
		// is the reliable way to tell which antenna a box stands for.
		JCheckBox chckbxAnt = new JCheckBox(messages.getString("ANT2"));
		chckbxAnt.setBounds(150, 22, 65, 23);
		panel_3.add(chckbxAnt);
		
		// Paired with chckbxAnt, the ANT2 box. It is second in every antenna-ordered argument list
		// at the end of the constructor.
		JComboBox ant2PowerCombo = new JComboBox();
		ant2PowerCombo.setBounds(216, 23, 46, 21);
		panel_3.add(ant2PowerCombo);
		ant2PowerCombo.addItem("0");
		ant2PowerCombo.addItem("1");
		ant2PowerCombo.addItem("2");
		ant2PowerCombo.addItem("3");
		ant2PowerCombo.addItem("4");
		ant2PowerCombo.addItem("5");
		ant2PowerCombo.addItem("6");
		ant2PowerCombo.addItem("7");
		ant2PowerCombo.addItem("8");
		ant2PowerCombo.addItem("9");
		ant2PowerCombo.addItem("10");
		ant2PowerCombo.addItem("11");
		ant2PowerCombo.addItem("12");
		ant2PowerCombo.addItem("13");
		ant2PowerCombo.addItem("14");
		ant2PowerCombo.addItem("15");
		ant2PowerCombo.addItem("16");
		ant2PowerCombo.addItem("17");
		ant2PowerCombo.addItem("18");
		ant2PowerCombo.addItem("19");
		ant2PowerCombo.addItem("20");
		ant2PowerCombo.addItem("21");
		ant2PowerCombo.addItem("22");
		ant2PowerCombo.addItem("23");
		ant2PowerCombo.addItem("24");
		ant2PowerCombo.addItem("25");
		ant2PowerCombo.addItem("26");
		ant2PowerCombo.addItem("27");
		ant2PowerCombo.addItem("28");
		ant2PowerCombo.addItem("29");
		ant2PowerCombo.addItem("30");
		ant2PowerCombo.addItem("31");
		ant2PowerCombo.addItem("32");
		ant2PowerCombo.addItem("33");
		ant2PowerCombo.addItem("34");
		ant2PowerCombo.addItem("35");
		ant2PowerCombo.addItem("36");
		
		// ANT3 box, third column of the first row, paired with ant3PowerCombo at x 342.
		JCheckBox chckbxAnt_2 = new JCheckBox(messages.getString("ANT3"));
		chckbxAnt_2.setBounds(274, 22, 65, 23);
		panel_3.add(chckbxAnt_2);
		
		JComboBox ant3PowerCombo = new JComboBox();
		ant3PowerCombo.setBounds(342, 23, 46, 21);
		panel_3.add(ant3PowerCombo);
		ant3PowerCombo.addItem("0");
		ant3PowerCombo.addItem("1");
		ant3PowerCombo.addItem("2");
		ant3PowerCombo.addItem("3");
		ant3PowerCombo.addItem("4");
		ant3PowerCombo.addItem("5");
		ant3PowerCombo.addItem("6");
		ant3PowerCombo.addItem("7");
		ant3PowerCombo.addItem("8");
		ant3PowerCombo.addItem("9");
		ant3PowerCombo.addItem("10");
		ant3PowerCombo.addItem("11");
		ant3PowerCombo.addItem("12");
		ant3PowerCombo.addItem("13");
		ant3PowerCombo.addItem("14");
		ant3PowerCombo.addItem("15");
		ant3PowerCombo.addItem("16");
		ant3PowerCombo.addItem("17");
		ant3PowerCombo.addItem("18");
		ant3PowerCombo.addItem("19");
		ant3PowerCombo.addItem("20");
		ant3PowerCombo.addItem("21");
		ant3PowerCombo.addItem("22");
		ant3PowerCombo.addItem("23");
		ant3PowerCombo.addItem("24");
		ant3PowerCombo.addItem("25");
		ant3PowerCombo.addItem("26");
		ant3PowerCombo.addItem("27");
		ant3PowerCombo.addItem("28");
		ant3PowerCombo.addItem("29");
		ant3PowerCombo.addItem("30");
		ant3PowerCombo.addItem("31");
		ant3PowerCombo.addItem("32");
		ant3PowerCombo.addItem("33");
		ant3PowerCombo.addItem("34");
		ant3PowerCombo.addItem("35");
		ant3PowerCombo.addItem("36");
		
		// checkBox_3 carries ANT4 and starts the second row at y 47. On this tab the numeric
		// suffixes of the box names do not follow antenna numbers.
		JCheckBox checkBox_3 = new JCheckBox(messages.getString("ANT4"));
		checkBox_3.setBounds(21, 47, 65, 23);
		panel_3.add(checkBox_3);
		
		// Fourth in the power lists, paired with checkBox_3.
		JComboBox ant4PowerCombo = new JComboBox();
		ant4PowerCombo.setBounds(87, 48, 46, 21);
		panel_3.add(ant4PowerCombo);
		ant4PowerCombo.addItem("0");
		ant4PowerCombo.addItem("1");
		ant4PowerCombo.addItem("2");
		ant4PowerCombo.addItem("3");
		ant4PowerCombo.addItem("4");
		ant4PowerCombo.addItem("5");
		ant4PowerCombo.addItem("6");
		ant4PowerCombo.addItem("7");
		ant4PowerCombo.addItem("8");
		ant4PowerCombo.addItem("9");
		ant4PowerCombo.addItem("10");
		ant4PowerCombo.addItem("11");
		ant4PowerCombo.addItem("12");
		ant4PowerCombo.addItem("13");
		ant4PowerCombo.addItem("14");
		ant4PowerCombo.addItem("15");
		ant4PowerCombo.addItem("16");
		ant4PowerCombo.addItem("17");
		ant4PowerCombo.addItem("18");
		ant4PowerCombo.addItem("19");
		ant4PowerCombo.addItem("20");
		ant4PowerCombo.addItem("21");
		ant4PowerCombo.addItem("22");
		ant4PowerCombo.addItem("23");
		ant4PowerCombo.addItem("24");
		ant4PowerCombo.addItem("25");
		ant4PowerCombo.addItem("26");
		ant4PowerCombo.addItem("27");
		ant4PowerCombo.addItem("28");
		ant4PowerCombo.addItem("29");
		ant4PowerCombo.addItem("30");
		ant4PowerCombo.addItem("31");
		ant4PowerCombo.addItem("32");
		ant4PowerCombo.addItem("33");
		ant4PowerCombo.addItem("34");
		ant4PowerCombo.addItem("35");
		ant4PowerCombo.addItem("36");
		
		// ANT5 box, held in checkBox_4, middle of the second row.
		JCheckBox checkBox_4 = new JCheckBox(messages.getString("ANT5"));
		checkBox_4.setBounds(150, 47, 65, 23);
		panel_3.add(checkBox_4);
		
		JComboBox ant5PowerCombo = new JComboBox();
		ant5PowerCombo.setBounds(216, 48, 46, 21);
		panel_3.add(ant5PowerCombo);
		ant5PowerCombo.addItem("0");
		ant5PowerCombo.addItem("1");
		ant5PowerCombo.addItem("2");
		ant5PowerCombo.addItem("3");
		ant5PowerCombo.addItem("4");
		ant5PowerCombo.addItem("5");
		ant5PowerCombo.addItem("6");
		ant5PowerCombo.addItem("7");
		ant5PowerCombo.addItem("8");
		ant5PowerCombo.addItem("9");
		ant5PowerCombo.addItem("10");
		ant5PowerCombo.addItem("11");
		ant5PowerCombo.addItem("12");
		ant5PowerCombo.addItem("13");
		ant5PowerCombo.addItem("14");
		ant5PowerCombo.addItem("15");
		ant5PowerCombo.addItem("16");
		ant5PowerCombo.addItem("17");
		ant5PowerCombo.addItem("18");
		ant5PowerCombo.addItem("19");
		ant5PowerCombo.addItem("20");
		ant5PowerCombo.addItem("21");
		ant5PowerCombo.addItem("22");
		ant5PowerCombo.addItem("23");
		ant5PowerCombo.addItem("24");
		ant5PowerCombo.addItem("25");
		ant5PowerCombo.addItem("26");
		ant5PowerCombo.addItem("27");
		ant5PowerCombo.addItem("28");
		ant5PowerCombo.addItem("29");
		ant5PowerCombo.addItem("30");
		ant5PowerCombo.addItem("31");
		ant5PowerCombo.addItem("32");
		ant5PowerCombo.addItem("33");
		ant5PowerCombo.addItem("34");
		ant5PowerCombo.addItem("35");
		ant5PowerCombo.addItem("36");
		
		// ANT6 box, held in checkBox_5, end of the second row.
		JCheckBox checkBox_5 = new JCheckBox(messages.getString("ANT6"));
		checkBox_5.setBounds(274, 47, 65, 23);
		panel_3.add(checkBox_5);
		
		JComboBox ant6PowerCombo = new JComboBox();
		ant6PowerCombo.setBounds(342, 48, 46, 21);
		panel_3.add(ant6PowerCombo);
		ant6PowerCombo.addItem("0");
		ant6PowerCombo.addItem("1");
		ant6PowerCombo.addItem("2");
		ant6PowerCombo.addItem("3");
		ant6PowerCombo.addItem("4");
		ant6PowerCombo.addItem("5");
		ant6PowerCombo.addItem("6");
		ant6PowerCombo.addItem("7");
		ant6PowerCombo.addItem("8");
		ant6PowerCombo.addItem("9");
		ant6PowerCombo.addItem("10");
		ant6PowerCombo.addItem("11");
		ant6PowerCombo.addItem("12");
		ant6PowerCombo.addItem("13");
		ant6PowerCombo.addItem("14");
		ant6PowerCombo.addItem("15");
		ant6PowerCombo.addItem("16");
		ant6PowerCombo.addItem("17");
		ant6PowerCombo.addItem("18");
		ant6PowerCombo.addItem("19");
		ant6PowerCombo.addItem("20");
		ant6PowerCombo.addItem("21");
		ant6PowerCombo.addItem("22");
		ant6PowerCombo.addItem("23");
		ant6PowerCombo.addItem("24");
		ant6PowerCombo.addItem("25");
		ant6PowerCombo.addItem("26");
		ant6PowerCombo.addItem("27");
		ant6PowerCombo.addItem("28");
		ant6PowerCombo.addItem("29");
		ant6PowerCombo.addItem("30");
		ant6PowerCombo.addItem("31");
		ant6PowerCombo.addItem("32");
		ant6PowerCombo.addItem("33");
		ant6PowerCombo.addItem("34");
		ant6PowerCombo.addItem("35");
		ant6PowerCombo.addItem("36");
		
		// ANT7 box, held in checkBox_6, opens the third row at y 73.
		JCheckBox checkBox_6 = new JCheckBox(messages.getString("ANT7"));
		checkBox_6.setBounds(21, 73, 65, 23);
		panel_3.add(checkBox_6);
		
		JComboBox ant7PowerCombo = new JComboBox();
		ant7PowerCombo.setBounds(87, 74, 46, 21);
		panel_3.add(ant7PowerCombo);
		ant7PowerCombo.addItem("0");
		ant7PowerCombo.addItem("1");
		ant7PowerCombo.addItem("2");
		ant7PowerCombo.addItem("3");
		ant7PowerCombo.addItem("4");
		ant7PowerCombo.addItem("5");
		ant7PowerCombo.addItem("6");
		ant7PowerCombo.addItem("7");
		ant7PowerCombo.addItem("8");
		ant7PowerCombo.addItem("9");
		ant7PowerCombo.addItem("10");
		ant7PowerCombo.addItem("11");
		ant7PowerCombo.addItem("12");
		ant7PowerCombo.addItem("13");
		ant7PowerCombo.addItem("14");
		ant7PowerCombo.addItem("15");
		ant7PowerCombo.addItem("16");
		ant7PowerCombo.addItem("17");
		ant7PowerCombo.addItem("18");
		ant7PowerCombo.addItem("19");
		ant7PowerCombo.addItem("20");
		ant7PowerCombo.addItem("21");
		ant7PowerCombo.addItem("22");
		ant7PowerCombo.addItem("23");
		ant7PowerCombo.addItem("24");
		ant7PowerCombo.addItem("25");
		ant7PowerCombo.addItem("26");
		ant7PowerCombo.addItem("27");
		ant7PowerCombo.addItem("28");
		ant7PowerCombo.addItem("29");
		ant7PowerCombo.addItem("30");
		ant7PowerCombo.addItem("31");
		ant7PowerCombo.addItem("32");
		ant7PowerCombo.addItem("33");
		ant7PowerCombo.addItem("34");
		ant7PowerCombo.addItem("35");
		ant7PowerCombo.addItem("36");
		
		
		// ANT8 box at y 72, a couple of pixels above its combo at y 74. Offsets like this are
		// cosmetic; pairing comes only from argument order in the listener calls.
		JCheckBox checkBox_7 = new JCheckBox(messages.getString("ANT8"));
		checkBox_7.setBounds(150, 72, 65, 23);
		panel_3.add(checkBox_7);
		
		JComboBox ant8PowerCombo = new JComboBox();
		ant8PowerCombo.setBounds(216, 74, 46, 21);
		panel_3.add(ant8PowerCombo);
		ant8PowerCombo.addItem("0");
		ant8PowerCombo.addItem("1");
		ant8PowerCombo.addItem("2");
		ant8PowerCombo.addItem("3");
		ant8PowerCombo.addItem("4");
		ant8PowerCombo.addItem("5");
		ant8PowerCombo.addItem("6");
		ant8PowerCombo.addItem("7");
		ant8PowerCombo.addItem("8");
		ant8PowerCombo.addItem("9");
		ant8PowerCombo.addItem("10");
		ant8PowerCombo.addItem("11");
		ant8PowerCombo.addItem("12");
		ant8PowerCombo.addItem("13");
		ant8PowerCombo.addItem("14");
		ant8PowerCombo.addItem("15");
		ant8PowerCombo.addItem("16");
		ant8PowerCombo.addItem("17");
		ant8PowerCombo.addItem("18");
		ant8PowerCombo.addItem("19");
		ant8PowerCombo.addItem("20");
		ant8PowerCombo.addItem("21");
		ant8PowerCombo.addItem("22");
		ant8PowerCombo.addItem("23");
		ant8PowerCombo.addItem("24");
		ant8PowerCombo.addItem("25");
		ant8PowerCombo.addItem("26");
		ant8PowerCombo.addItem("27");
		ant8PowerCombo.addItem("28");
		ant8PowerCombo.addItem("29");
		ant8PowerCombo.addItem("30");
		ant8PowerCombo.addItem("31");
		ant8PowerCombo.addItem("32");
		ant8PowerCombo.addItem("33");
		ant8PowerCombo.addItem("34");
		ant8PowerCombo.addItem("35");
		ant8PowerCombo.addItem("36");
		
		JButton btnGet = new JButton(messages.getString("Get"));
		// Get and Set sit below the eighth row at y 233, so the 23 px buttons end at 256, inside
		// the 263 px tall group.
		btnGet.setBounds(79, 233, 93, 23);
		panel_3.add(btnGet);
		
		JButton btnSet = new JButton(messages.getString("Set"));
		btnSet.setBounds(240, 233, 93, 23);
		panel_3.add(btnSet);
		
		// Sits at the right end of the third row, beside the ANT9 box added next.
		JComboBox ant9PowerCombo = new JComboBox();
		ant9PowerCombo.setBounds(342, 73, 46, 21);
		panel_3.add(ant9PowerCombo);
		ant9PowerCombo.addItem("0");
		ant9PowerCombo.addItem("1");
		ant9PowerCombo.addItem("2");
		ant9PowerCombo.addItem("3");
		ant9PowerCombo.addItem("4");
		ant9PowerCombo.addItem("5");
		ant9PowerCombo.addItem("6");
		ant9PowerCombo.addItem("7");
		ant9PowerCombo.addItem("8");
		ant9PowerCombo.addItem("9");
		ant9PowerCombo.addItem("10");
		ant9PowerCombo.addItem("11");
		ant9PowerCombo.addItem("12");
		ant9PowerCombo.addItem("13");
		ant9PowerCombo.addItem("14");
		ant9PowerCombo.addItem("15");
		ant9PowerCombo.addItem("16");
		ant9PowerCombo.addItem("17");
		ant9PowerCombo.addItem("18");
		ant9PowerCombo.addItem("19");
		ant9PowerCombo.addItem("20");
		ant9PowerCombo.addItem("21");
		ant9PowerCombo.addItem("22");
		ant9PowerCombo.addItem("23");
		ant9PowerCombo.addItem("24");
		ant9PowerCombo.addItem("25");
		ant9PowerCombo.addItem("26");
		ant9PowerCombo.addItem("27");
		ant9PowerCombo.addItem("28");
		ant9PowerCombo.addItem("29");
		ant9PowerCombo.addItem("30");
		ant9PowerCombo.addItem("31");
		ant9PowerCombo.addItem("32");
		ant9PowerCombo.addItem("33");
		ant9PowerCombo.addItem("34");
		ant9PowerCombo.addItem("35");
		ant9PowerCombo.addItem("36");
		
		// ANT9 box, added after its combo. With a null layout only the bounds decide position, and
		// the two do not overlap, so add order changes nothing on screen.
		JCheckBox checkBox_8 = new JCheckBox(messages.getString("ANT9"));
		checkBox_8.setBounds(274, 72, 65, 23);
		panel_3.add(checkBox_8);
		
		// Placed at y=125, the row of the ANT13 box, so it serves ANT13 despite its name.
		JComboBox ant10PowerCombo = new JComboBox();
		ant10PowerCombo.setBounds(87, 125, 46, 21);
		panel_3.add(ant10PowerCombo);
		ant10PowerCombo.addItem("0");
		ant10PowerCombo.addItem("1");
		ant10PowerCombo.addItem("2");
		ant10PowerCombo.addItem("3");
		ant10PowerCombo.addItem("4");
		ant10PowerCombo.addItem("5");
		ant10PowerCombo.addItem("6");
		ant10PowerCombo.addItem("7");
		ant10PowerCombo.addItem("8");
		ant10PowerCombo.addItem("9");
		ant10PowerCombo.addItem("10");
		ant10PowerCombo.addItem("11");
		ant10PowerCombo.addItem("12");
		ant10PowerCombo.addItem("13");
		ant10PowerCombo.addItem("14");
		ant10PowerCombo.addItem("15");
		ant10PowerCombo.addItem("16");
		ant10PowerCombo.addItem("17");
		ant10PowerCombo.addItem("18");
		ant10PowerCombo.addItem("19");
		ant10PowerCombo.addItem("20");
		ant10PowerCombo.addItem("21");
		ant10PowerCombo.addItem("22");
		ant10PowerCombo.addItem("23");
		ant10PowerCombo.addItem("24");
		ant10PowerCombo.addItem("25");
		ant10PowerCombo.addItem("26");
		ant10PowerCombo.addItem("27");
		ant10PowerCombo.addItem("28");
		ant10PowerCombo.addItem("29");
		ant10PowerCombo.addItem("30");
		ant10PowerCombo.addItem("31");
		ant10PowerCombo.addItem("32");
		ant10PowerCombo.addItem("33");
		ant10PowerCombo.addItem("34");
		ant10PowerCombo.addItem("35");
		ant10PowerCombo.addItem("36");
		
		// ANT10 box, first column of the fourth row at y 98. Its combo is the one created just
		// above under an ANT11 name.
		JCheckBox checkBox_9 = new JCheckBox(messages.getString("ANT10"));
		checkBox_9.setBounds(21, 98, 65, 23);
		panel_3.add(checkBox_9);
		
		// ANT13 box, first column of the fifth row at y 123.
		JCheckBox checkBox_17 = new JCheckBox(messages.getString("ANT13"));
		checkBox_17.setBounds(21, 123, 65, 23);
		panel_3.add(checkBox_17);
		
		// ANT16 box, first column of the sixth row. It is added before the ANT14 and ANT15 boxes,
		// so add order on this panel does not follow antenna order.
		JCheckBox checkBox_18 = new JCheckBox(messages.getString("ANT16"));
		checkBox_18.setBounds(21, 149, 65, 23);
		panel_3.add(checkBox_18);
		
		// Paired with the ANT16 box; sixteenth in the power lists.
		JComboBox ant16PowerCombo = new JComboBox();
		ant16PowerCombo.setBounds(87, 151, 46, 21);
		panel_3.add(ant16PowerCombo);
		ant16PowerCombo.addItem("0");
		ant16PowerCombo.addItem("1");
		ant16PowerCombo.addItem("2");
		ant16PowerCombo.addItem("3");
		ant16PowerCombo.addItem("4");
		ant16PowerCombo.addItem("5");
		ant16PowerCombo.addItem("6");
		ant16PowerCombo.addItem("7");
		ant16PowerCombo.addItem("8");
		ant16PowerCombo.addItem("9");
		ant16PowerCombo.addItem("10");
		ant16PowerCombo.addItem("11");
		ant16PowerCombo.addItem("12");
		ant16PowerCombo.addItem("13");
		ant16PowerCombo.addItem("14");
		ant16PowerCombo.addItem("15");
		ant16PowerCombo.addItem("16");
		ant16PowerCombo.addItem("17");
		ant16PowerCombo.addItem("18");
		ant16PowerCombo.addItem("19");
		ant16PowerCombo.addItem("20");
		ant16PowerCombo.addItem("21");
		ant16PowerCombo.addItem("22");
		ant16PowerCombo.addItem("23");
		ant16PowerCombo.addItem("24");
		ant16PowerCombo.addItem("25");
		ant16PowerCombo.addItem("26");
		ant16PowerCombo.addItem("27");
		ant16PowerCombo.addItem("28");
		ant16PowerCombo.addItem("29");
		ant16PowerCombo.addItem("30");
		ant16PowerCombo.addItem("31");
		ant16PowerCombo.addItem("32");
		ant16PowerCombo.addItem("33");
		ant16PowerCombo.addItem("34");
		ant16PowerCombo.addItem("35");
		ant16PowerCombo.addItem("36");
		
		// Placed at y=99 beside the ANT10 box and paired with that box.
		JComboBox ant11PowerCombo = new JComboBox();
		ant11PowerCombo.setBounds(87, 99, 46, 21);
		panel_3.add(ant11PowerCombo);
		ant11PowerCombo.addItem("0");
		ant11PowerCombo.addItem("1");
		ant11PowerCombo.addItem("2");
		ant11PowerCombo.addItem("3");
		ant11PowerCombo.addItem("4");
		ant11PowerCombo.addItem("5");
		ant11PowerCombo.addItem("6");
		ant11PowerCombo.addItem("7");
		ant11PowerCombo.addItem("8");
		ant11PowerCombo.addItem("9");
		ant11PowerCombo.addItem("10");
		ant11PowerCombo.addItem("11");
		ant11PowerCombo.addItem("12");
		ant11PowerCombo.addItem("13");
		ant11PowerCombo.addItem("14");
		ant11PowerCombo.addItem("15");
		ant11PowerCombo.addItem("16");
		ant11PowerCombo.addItem("17");
		ant11PowerCombo.addItem("18");
		ant11PowerCombo.addItem("19");
		ant11PowerCombo.addItem("20");
		ant11PowerCombo.addItem("21");
		ant11PowerCombo.addItem("22");
		ant11PowerCombo.addItem("23");
		ant11PowerCombo.addItem("24");
		ant11PowerCombo.addItem("25");
		ant11PowerCombo.addItem("26");
		ant11PowerCombo.addItem("27");
		ant11PowerCombo.addItem("28");
		ant11PowerCombo.addItem("29");
		ant11PowerCombo.addItem("30");
		ant11PowerCombo.addItem("31");
		ant11PowerCombo.addItem("32");
		ant11PowerCombo.addItem("33");
		ant11PowerCombo.addItem("34");
		ant11PowerCombo.addItem("35");
		ant11PowerCombo.addItem("36");
		
		// ANT11 box, held in checkBox_13, middle column of the fourth row.
		JCheckBox checkBox_13 = new JCheckBox(messages.getString("ANT11"));
		checkBox_13.setBounds(150, 98, 65, 23);
		panel_3.add(checkBox_13);
		
		// ANT14 box, held in checkBox_19, middle of the fifth row.
		JCheckBox checkBox_19 = new JCheckBox(messages.getString("ANT14"));
		checkBox_19.setBounds(150, 123, 65, 23);
		panel_3.add(checkBox_19);
		
		// ANT17 box, held in checkBox_20, middle of the sixth row.
		JCheckBox checkBox_20 = new JCheckBox(messages.getString("ANT17"));
		checkBox_20.setBounds(150, 148, 65, 23);
		panel_3.add(checkBox_20);
		
		// Paired with the ANT17 box; seventeenth in the power lists.
		JComboBox ant17PowerCombo = new JComboBox();
		ant17PowerCombo.setBounds(216, 150, 46, 21);
		panel_3.add(ant17PowerCombo);
		ant17PowerCombo.addItem("0");
		ant17PowerCombo.addItem("1");
		ant17PowerCombo.addItem("2");
		ant17PowerCombo.addItem("3");
		ant17PowerCombo.addItem("4");
		ant17PowerCombo.addItem("5");
		ant17PowerCombo.addItem("6");
		ant17PowerCombo.addItem("7");
		ant17PowerCombo.addItem("8");
		ant17PowerCombo.addItem("9");
		ant17PowerCombo.addItem("10");
		ant17PowerCombo.addItem("11");
		ant17PowerCombo.addItem("12");
		ant17PowerCombo.addItem("13");
		ant17PowerCombo.addItem("14");
		ant17PowerCombo.addItem("15");
		ant17PowerCombo.addItem("16");
		ant17PowerCombo.addItem("17");
		ant17PowerCombo.addItem("18");
		ant17PowerCombo.addItem("19");
		ant17PowerCombo.addItem("20");
		ant17PowerCombo.addItem("21");
		ant17PowerCombo.addItem("22");
		ant17PowerCombo.addItem("23");
		ant17PowerCombo.addItem("24");
		ant17PowerCombo.addItem("25");
		ant17PowerCombo.addItem("26");
		ant17PowerCombo.addItem("27");
		ant17PowerCombo.addItem("28");
		ant17PowerCombo.addItem("29");
		ant17PowerCombo.addItem("30");
		ant17PowerCombo.addItem("31");
		ant17PowerCombo.addItem("32");
		ant17PowerCombo.addItem("33");
		ant17PowerCombo.addItem("34");
		ant17PowerCombo.addItem("35");
		ant17PowerCombo.addItem("36");
		
		// ANT14's combo at (216, 125); fourteenth in the power lists.
		JComboBox ant14PowerCombo = new JComboBox();
		ant14PowerCombo.setBounds(216, 125, 46, 21);
		panel_3.add(ant14PowerCombo);
		ant14PowerCombo.addItem("0");
		ant14PowerCombo.addItem("1");
		ant14PowerCombo.addItem("2");
		ant14PowerCombo.addItem("3");
		ant14PowerCombo.addItem("4");
		ant14PowerCombo.addItem("5");
		ant14PowerCombo.addItem("6");
		ant14PowerCombo.addItem("7");
		ant14PowerCombo.addItem("8");
		ant14PowerCombo.addItem("9");
		ant14PowerCombo.addItem("10");
		ant14PowerCombo.addItem("11");
		ant14PowerCombo.addItem("12");
		ant14PowerCombo.addItem("13");
		ant14PowerCombo.addItem("14");
		ant14PowerCombo.addItem("15");
		ant14PowerCombo.addItem("16");
		ant14PowerCombo.addItem("17");
		ant14PowerCombo.addItem("18");
		ant14PowerCombo.addItem("19");
		ant14PowerCombo.addItem("20");
		ant14PowerCombo.addItem("21");
		ant14PowerCombo.addItem("22");
		ant14PowerCombo.addItem("23");
		ant14PowerCombo.addItem("24");
		ant14PowerCombo.addItem("25");
		ant14PowerCombo.addItem("26");
		ant14PowerCombo.addItem("27");
		ant14PowerCombo.addItem("28");
		ant14PowerCombo.addItem("29");
		ant14PowerCombo.addItem("30");
		ant14PowerCombo.addItem("31");
		ant14PowerCombo.addItem("32");
		ant14PowerCombo.addItem("33");
		ant14PowerCombo.addItem("34");
		ant14PowerCombo.addItem("35");
		ant14PowerCombo.addItem("36");
		
		// Placed beside the ANT11 box at y=99, in the second column.
		JComboBox ant11PowerCombo2 = new JComboBox();
		ant11PowerCombo2.setBounds(216, 99, 46, 21);
		panel_3.add(ant11PowerCombo2);
		ant11PowerCombo2.addItem("0");
		ant11PowerCombo2.addItem("1");
		ant11PowerCombo2.addItem("2");
		ant11PowerCombo2.addItem("3");
		ant11PowerCombo2.addItem("4");
		ant11PowerCombo2.addItem("5");
		ant11PowerCombo2.addItem("6");
		ant11PowerCombo2.addItem("7");
		ant11PowerCombo2.addItem("8");
		ant11PowerCombo2.addItem("9");
		ant11PowerCombo2.addItem("10");
		ant11PowerCombo2.addItem("11");
		ant11PowerCombo2.addItem("12");
		ant11PowerCombo2.addItem("13");
		ant11PowerCombo2.addItem("14");
		ant11PowerCombo2.addItem("15");
		ant11PowerCombo2.addItem("16");
		ant11PowerCombo2.addItem("17");
		ant11PowerCombo2.addItem("18");
		ant11PowerCombo2.addItem("19");
		ant11PowerCombo2.addItem("20");
		ant11PowerCombo2.addItem("21");
		ant11PowerCombo2.addItem("22");
		ant11PowerCombo2.addItem("23");
		ant11PowerCombo2.addItem("24");
		ant11PowerCombo2.addItem("25");
		ant11PowerCombo2.addItem("26");
		ant11PowerCombo2.addItem("27");
		ant11PowerCombo2.addItem("28");
		ant11PowerCombo2.addItem("29");
		ant11PowerCombo2.addItem("30");
		ant11PowerCombo2.addItem("31");
		ant11PowerCombo2.addItem("32");
		ant11PowerCombo2.addItem("33");
		ant11PowerCombo2.addItem("34");
		ant11PowerCombo2.addItem("35");
		ant11PowerCombo2.addItem("36");
		
		// ANT12 box, held in checkBox_14, end of the fourth row.
		JCheckBox checkBox_14 = new JCheckBox(messages.getString("ANT12"));
		checkBox_14.setBounds(274, 98, 65, 23);
		panel_3.add(checkBox_14);
		
		// ANT15 box, held in checkBox_21, end of the fifth row.
		JCheckBox checkBox_21 = new JCheckBox(messages.getString("ANT15"));
		checkBox_21.setBounds(274, 123, 65, 23);
		panel_3.add(checkBox_21);
		
		// ANT18 box, held in checkBox_24. The hub tab's checkBox_24_1 is a different box, ANT1 of
		// the hub enable group.
		JCheckBox checkBox_24 = new JCheckBox(messages.getString("ANT18"));
		checkBox_24.setBounds(274, 148, 65, 23);
		panel_3.add(checkBox_24);
		
		// Paired with the ANT18 box; eighteenth in the power lists.
		JComboBox ant18PowerCombo = new JComboBox();
		ant18PowerCombo.setBounds(342, 149, 46, 21);
		panel_3.add(ant18PowerCombo);
		ant18PowerCombo.addItem("0");
		ant18PowerCombo.addItem("1");
		ant18PowerCombo.addItem("2");
		ant18PowerCombo.addItem("3");
		ant18PowerCombo.addItem("4");
		ant18PowerCombo.addItem("5");
		ant18PowerCombo.addItem("6");
		ant18PowerCombo.addItem("7");
		ant18PowerCombo.addItem("8");
		ant18PowerCombo.addItem("9");
		ant18PowerCombo.addItem("10");
		ant18PowerCombo.addItem("11");
		ant18PowerCombo.addItem("12");
		ant18PowerCombo.addItem("13");
		ant18PowerCombo.addItem("14");
		ant18PowerCombo.addItem("15");
		ant18PowerCombo.addItem("16");
		ant18PowerCombo.addItem("17");
		ant18PowerCombo.addItem("18");
		ant18PowerCombo.addItem("19");
		ant18PowerCombo.addItem("20");
		ant18PowerCombo.addItem("21");
		ant18PowerCombo.addItem("22");
		ant18PowerCombo.addItem("23");
		ant18PowerCombo.addItem("24");
		ant18PowerCombo.addItem("25");
		ant18PowerCombo.addItem("26");
		ant18PowerCombo.addItem("27");
		ant18PowerCombo.addItem("28");
		ant18PowerCombo.addItem("29");
		ant18PowerCombo.addItem("30");
		ant18PowerCombo.addItem("31");
		ant18PowerCombo.addItem("32");
		ant18PowerCombo.addItem("33");
		ant18PowerCombo.addItem("34");
		ant18PowerCombo.addItem("35");
		ant18PowerCombo.addItem("36");
		
		// ANT15's combo at (342, 124); fifteenth in the power lists.
		JComboBox ant15PowerCombo = new JComboBox();
		ant15PowerCombo.setBounds(342, 124, 46, 21);
		panel_3.add(ant15PowerCombo);
		ant15PowerCombo.addItem("0");
		ant15PowerCombo.addItem("1");
		ant15PowerCombo.addItem("2");
		ant15PowerCombo.addItem("3");
		ant15PowerCombo.addItem("4");
		ant15PowerCombo.addItem("5");
		ant15PowerCombo.addItem("6");
		ant15PowerCombo.addItem("7");
		ant15PowerCombo.addItem("8");
		ant15PowerCombo.addItem("9");
		ant15PowerCombo.addItem("10");
		ant15PowerCombo.addItem("11");
		ant15PowerCombo.addItem("12");
		ant15PowerCombo.addItem("13");
		ant15PowerCombo.addItem("14");
		ant15PowerCombo.addItem("15");
		ant15PowerCombo.addItem("16");
		ant15PowerCombo.addItem("17");
		ant15PowerCombo.addItem("18");
		ant15PowerCombo.addItem("19");
		ant15PowerCombo.addItem("20");
		ant15PowerCombo.addItem("21");
		ant15PowerCombo.addItem("22");
		ant15PowerCombo.addItem("23");
		ant15PowerCombo.addItem("24");
		ant15PowerCombo.addItem("25");
		ant15PowerCombo.addItem("26");
		ant15PowerCombo.addItem("27");
		ant15PowerCombo.addItem("28");
		ant15PowerCombo.addItem("29");
		ant15PowerCombo.addItem("30");
		ant15PowerCombo.addItem("31");
		ant15PowerCombo.addItem("32");
		ant15PowerCombo.addItem("33");
		ant15PowerCombo.addItem("34");
		ant15PowerCombo.addItem("35");
		ant15PowerCombo.addItem("36");
		
		// ANT12's combo at the end of the fourth row; twelfth in the power lists, just before the
		// combo that serves ANT13.
		JComboBox ant12PowerCombo = new JComboBox();
		ant12PowerCombo.setBounds(342, 99, 46, 21);
		panel_3.add(ant12PowerCombo);
		ant12PowerCombo.addItem("0");
		ant12PowerCombo.addItem("1");
		ant12PowerCombo.addItem("2");
		ant12PowerCombo.addItem("3");
		ant12PowerCombo.addItem("4");
		ant12PowerCombo.addItem("5");
		ant12PowerCombo.addItem("6");
		ant12PowerCombo.addItem("7");
		ant12PowerCombo.addItem("8");
		ant12PowerCombo.addItem("9");
		ant12PowerCombo.addItem("10");
		ant12PowerCombo.addItem("11");
		ant12PowerCombo.addItem("12");
		ant12PowerCombo.addItem("13");
		ant12PowerCombo.addItem("14");
		ant12PowerCombo.addItem("15");
		ant12PowerCombo.addItem("16");
		ant12PowerCombo.addItem("17");
		ant12PowerCombo.addItem("18");
		ant12PowerCombo.addItem("19");
		ant12PowerCombo.addItem("20");
		ant12PowerCombo.addItem("21");
		ant12PowerCombo.addItem("22");
		ant12PowerCombo.addItem("23");
		ant12PowerCombo.addItem("24");
		ant12PowerCombo.addItem("25");
		ant12PowerCombo.addItem("26");
		ant12PowerCombo.addItem("27");
		ant12PowerCombo.addItem("28");
		ant12PowerCombo.addItem("29");
		ant12PowerCombo.addItem("30");
		ant12PowerCombo.addItem("31");
		ant12PowerCombo.addItem("32");
		ant12PowerCombo.addItem("33");
		ant12PowerCombo.addItem("34");
		ant12PowerCombo.addItem("35");
		ant12PowerCombo.addItem("36");
		
		// Placed at y=201, the row of the ANT22 box, and paired with that box.
		JComboBox ant19PowerCombo = new JComboBox();
		ant19PowerCombo.setBounds(87, 201, 46, 21);
		panel_3.add(ant19PowerCombo);
		ant19PowerCombo.addItem("0");
		ant19PowerCombo.addItem("1");
		ant19PowerCombo.addItem("2");
		ant19PowerCombo.addItem("3");
		ant19PowerCombo.addItem("4");
		ant19PowerCombo.addItem("5");
		ant19PowerCombo.addItem("6");
		ant19PowerCombo.addItem("7");
		ant19PowerCombo.addItem("8");
		ant19PowerCombo.addItem("9");
		ant19PowerCombo.addItem("10");
		ant19PowerCombo.addItem("11");
		ant19PowerCombo.addItem("12");
		ant19PowerCombo.addItem("13");
		ant19PowerCombo.addItem("14");
		ant19PowerCombo.addItem("15");
		ant19PowerCombo.addItem("16");
		ant19PowerCombo.addItem("17");
		ant19PowerCombo.addItem("18");
		ant19PowerCombo.addItem("19");
		ant19PowerCombo.addItem("20");
		ant19PowerCombo.addItem("21");
		ant19PowerCombo.addItem("22");
		ant19PowerCombo.addItem("23");
		ant19PowerCombo.addItem("24");
		ant19PowerCombo.addItem("25");
		ant19PowerCombo.addItem("26");
		ant19PowerCombo.addItem("27");
		ant19PowerCombo.addItem("28");
		ant19PowerCombo.addItem("29");
		ant19PowerCombo.addItem("30");
		ant19PowerCombo.addItem("31");
		ant19PowerCombo.addItem("32");
		ant19PowerCombo.addItem("33");
		ant19PowerCombo.addItem("34");
		ant19PowerCombo.addItem("35");
		ant19PowerCombo.addItem("36");

		// ANT19 box, held in checkBox_10. The enable group's checkBox_10_1 also carries ANT19,
		// which is one of the few places where similar names match.
		JCheckBox checkBox_10 = new JCheckBox(messages.getString("ANT19"));
		checkBox_10.setBounds(21, 174, 65, 23);
		panel_3.add(checkBox_10);
		
		// ANT22 box, first column of the last row at y 199.
		JCheckBox checkBox_28= new JCheckBox(messages.getString("ANT22"));
		checkBox_28.setBounds(21, 199, 65, 23);
		panel_3.add(checkBox_28);
		
		// Placed at y=176 beside the ANT19 box and paired with that box.
		JComboBox ant19PowerCombo2 = new JComboBox();
		ant19PowerCombo2.setBounds(87, 176, 46, 21);
		panel_3.add(ant19PowerCombo2);
		ant19PowerCombo2.addItem("0");
		ant19PowerCombo2.addItem("1");
		ant19PowerCombo2.addItem("2");
		ant19PowerCombo2.addItem("3");
		ant19PowerCombo2.addItem("4");
		ant19PowerCombo2.addItem("5");
		ant19PowerCombo2.addItem("6");
		ant19PowerCombo2.addItem("7");
		ant19PowerCombo2.addItem("8");
		ant19PowerCombo2.addItem("9");
		ant19PowerCombo2.addItem("10");
		ant19PowerCombo2.addItem("11");
		ant19PowerCombo2.addItem("12");
		ant19PowerCombo2.addItem("13");
		ant19PowerCombo2.addItem("14");
		ant19PowerCombo2.addItem("15");
		ant19PowerCombo2.addItem("16");
		ant19PowerCombo2.addItem("17");
		ant19PowerCombo2.addItem("18");
		ant19PowerCombo2.addItem("19");
		ant19PowerCombo2.addItem("20");
		ant19PowerCombo2.addItem("21");
		ant19PowerCombo2.addItem("22");
		ant19PowerCombo2.addItem("23");
		ant19PowerCombo2.addItem("24");
		ant19PowerCombo2.addItem("25");
		ant19PowerCombo2.addItem("26");
		ant19PowerCombo2.addItem("27");
		ant19PowerCombo2.addItem("28");
		ant19PowerCombo2.addItem("29");
		ant19PowerCombo2.addItem("30");
		ant19PowerCombo2.addItem("31");
		ant19PowerCombo2.addItem("32");
		ant19PowerCombo2.addItem("33");
		ant19PowerCombo2.addItem("34");
		ant19PowerCombo2.addItem("35");
		ant19PowerCombo2.addItem("36");
		
		// ANT20 box, held in checkBox_15. The enable group's checkBox_15_1 carries ANT6, so
		// similar names do not mean the same antenna.
		JCheckBox checkBox_15 = new JCheckBox(messages.getString("ANT20"));
		checkBox_15.setBounds(150, 174, 65, 23);
		panel_3.add(checkBox_15);
		
		// ANT23 box, held in checkBox_29, middle of the last row.
		JCheckBox checkBox_29 = new JCheckBox(messages.getString("ANT23"));
		checkBox_29.setBounds(150, 199, 65, 23);
		panel_3.add(checkBox_29);
		
		// Paired with the ANT23 box; twenty-third in the power lists.
		JComboBox ant23PowerCombo = new JComboBox();
		ant23PowerCombo.setBounds(216, 202, 46, 21);
		panel_3.add(ant23PowerCombo);
		ant23PowerCombo.addItem("0");
		ant23PowerCombo.addItem("1");
		ant23PowerCombo.addItem("2");
		ant23PowerCombo.addItem("3");
		ant23PowerCombo.addItem("4");
		ant23PowerCombo.addItem("5");
		ant23PowerCombo.addItem("6");
		ant23PowerCombo.addItem("7");
		ant23PowerCombo.addItem("8");
		ant23PowerCombo.addItem("9");
		ant23PowerCombo.addItem("10");
		ant23PowerCombo.addItem("11");
		ant23PowerCombo.addItem("12");
		ant23PowerCombo.addItem("13");
		ant23PowerCombo.addItem("14");
		ant23PowerCombo.addItem("15");
		ant23PowerCombo.addItem("16");
		ant23PowerCombo.addItem("17");
		ant23PowerCombo.addItem("18");
		ant23PowerCombo.addItem("19");
		ant23PowerCombo.addItem("20");
		ant23PowerCombo.addItem("21");
		ant23PowerCombo.addItem("22");
		ant23PowerCombo.addItem("23");
		ant23PowerCombo.addItem("24");
		ant23PowerCombo.addItem("25");
		ant23PowerCombo.addItem("26");
		ant23PowerCombo.addItem("27");
		ant23PowerCombo.addItem("28");
		ant23PowerCombo.addItem("29");
		ant23PowerCombo.addItem("30");
		ant23PowerCombo.addItem("31");
		ant23PowerCombo.addItem("32");
		ant23PowerCombo.addItem("33");
		ant23PowerCombo.addItem("34");
		ant23PowerCombo.addItem("35");
		ant23PowerCombo.addItem("36");
		
		// ANT20's combo at (216, 175); twentieth in the power lists.
		JComboBox ant20PowerCombo = new JComboBox();
		ant20PowerCombo.setBounds(216, 175, 46, 21);
		panel_3.add(ant20PowerCombo);
		ant20PowerCombo.addItem("0");
		ant20PowerCombo.addItem("1");
		ant20PowerCombo.addItem("2");
		ant20PowerCombo.addItem("3");
		ant20PowerCombo.addItem("4");
		ant20PowerCombo.addItem("5");
		ant20PowerCombo.addItem("6");
		ant20PowerCombo.addItem("7");
		ant20PowerCombo.addItem("8");
		ant20PowerCombo.addItem("9");
		ant20PowerCombo.addItem("10");
		ant20PowerCombo.addItem("11");
		ant20PowerCombo.addItem("12");
		ant20PowerCombo.addItem("13");
		ant20PowerCombo.addItem("14");
		ant20PowerCombo.addItem("15");
		ant20PowerCombo.addItem("16");
		ant20PowerCombo.addItem("17");
		ant20PowerCombo.addItem("18");
		ant20PowerCombo.addItem("19");
		ant20PowerCombo.addItem("20");
		ant20PowerCombo.addItem("21");
		ant20PowerCombo.addItem("22");
		ant20PowerCombo.addItem("23");
		ant20PowerCombo.addItem("24");
		ant20PowerCombo.addItem("25");
		ant20PowerCombo.addItem("26");
		ant20PowerCombo.addItem("27");
		ant20PowerCombo.addItem("28");
		ant20PowerCombo.addItem("29");
		ant20PowerCombo.addItem("30");
		ant20PowerCombo.addItem("31");
		ant20PowerCombo.addItem("32");
		ant20PowerCombo.addItem("33");
		ant20PowerCombo.addItem("34");
		ant20PowerCombo.addItem("35");
		ant20PowerCombo.addItem("36");
		
		// ANT21 box, held in checkBox_22, end of the seventh row.
		JCheckBox checkBox_22 = new JCheckBox(messages.getString("ANT21"));
		checkBox_22.setBounds(274, 174, 65, 23);
		panel_3.add(checkBox_22);
		
		// ANT24 box, held in checkBox_30, the last box on the power grid.
		JCheckBox checkBox_30 = new JCheckBox(messages.getString("ANT24"));
		checkBox_30.setBounds(274, 199, 65, 23);
		panel_3.add(checkBox_30);
		
		// Paired with the ANT24 box; last of the 24 in every power list.
		JComboBox ant24PowerCombo = new JComboBox();
		ant24PowerCombo.setBounds(342, 200, 46, 21);
		panel_3.add(ant24PowerCombo);
		ant24PowerCombo.addItem("0");
		ant24PowerCombo.addItem("1");
		ant24PowerCombo.addItem("2");
		ant24PowerCombo.addItem("3");
		ant24PowerCombo.addItem("4");
		ant24PowerCombo.addItem("5");
		ant24PowerCombo.addItem("6");
		ant24PowerCombo.addItem("7");
		ant24PowerCombo.addItem("8");
		ant24PowerCombo.addItem("9");
		ant24PowerCombo.addItem("10");
		ant24PowerCombo.addItem("11");
		ant24PowerCombo.addItem("12");
		ant24PowerCombo.addItem("13");
		ant24PowerCombo.addItem("14");
		ant24PowerCombo.addItem("15");
		ant24PowerCombo.addItem("16");
		ant24PowerCombo.addItem("17");
		ant24PowerCombo.addItem("18");
		ant24PowerCombo.addItem("19");
		ant24PowerCombo.addItem("20");
		ant24PowerCombo.addItem("21");
		ant24PowerCombo.addItem("22");
		ant24PowerCombo.addItem("23");
		ant24PowerCombo.addItem("24");
		ant24PowerCombo.addItem("25");
		ant24PowerCombo.addItem("26");
		ant24PowerCombo.addItem("27");
		ant24PowerCombo.addItem("28");
		ant24PowerCombo.addItem("29");
		ant24PowerCombo.addItem("30");
		ant24PowerCombo.addItem("31");
		ant24PowerCombo.addItem("32");
		ant24PowerCombo.addItem("33");
		ant24PowerCombo.addItem("34");
		ant24PowerCombo.addItem("35");
		ant24PowerCombo.addItem("36");
		
		// ANT21's combo at (342, 175); twenty-first in the power lists.
		JComboBox ant21PowerCombo = new JComboBox();
		ant21PowerCombo.setBounds(342, 175, 46, 21);
		panel_3.add(ant21PowerCombo);
		ant21PowerCombo.addItem("0");
		ant21PowerCombo.addItem("1");
		ant21PowerCombo.addItem("2");
		ant21PowerCombo.addItem("3");
		ant21PowerCombo.addItem("4");
		ant21PowerCombo.addItem("5");
		ant21PowerCombo.addItem("6");
		ant21PowerCombo.addItem("7");
		ant21PowerCombo.addItem("8");
		ant21PowerCombo.addItem("9");
		ant21PowerCombo.addItem("10");
		ant21PowerCombo.addItem("11");
		ant21PowerCombo.addItem("12");
		ant21PowerCombo.addItem("13");
		ant21PowerCombo.addItem("14");
		ant21PowerCombo.addItem("15");
		ant21PowerCombo.addItem("16");
		ant21PowerCombo.addItem("17");
		ant21PowerCombo.addItem("18");
		ant21PowerCombo.addItem("19");
		ant21PowerCombo.addItem("20");
		ant21PowerCombo.addItem("21");
		ant21PowerCombo.addItem("22");
		ant21PowerCombo.addItem("23");
		ant21PowerCombo.addItem("24");
		ant21PowerCombo.addItem("25");
		ant21PowerCombo.addItem("26");
		ant21PowerCombo.addItem("27");
		ant21PowerCombo.addItem("28");
		ant21PowerCombo.addItem("29");
		ant21PowerCombo.addItem("30");
		ant21PowerCombo.addItem("31");
		ant21PowerCombo.addItem("32");
		ant21PowerCombo.addItem("33");
		ant21PowerCombo.addItem("34");
		ant21PowerCombo.addItem("35");
		ant21PowerCombo.addItem("36");
		
		
		
		JPanel panel_5 = new JPanel();
		// The bottom-left group ends at y 475, 10 px above the 485 px bottom of panel_4.
		panel_5.setBounds(10, 394, 419, 81);
		panel_4.add(panel_5);
		panel_5.setBorder(BorderFactory.createTitledBorder(messages.getString("Auto_Free_Setting")+":"));
		panel_5.setLayout(null);
		
		// Besides the dialog, this ON/OFF combo is the only widget the two AutoSleep actions
		// receive.
		JComboBox comboBox_13 = new JComboBox();
		comboBox_13.setBounds(10, 34, 106, 21);
		panel_5.add(comboBox_13);
		// Index 0 is OFF and index 1 is ON.
		comboBox_13.addItem(messages.getString("OFF"));
		comboBox_13.addItem(messages.getString("ON"));
		
		JLabel lblTime = new JLabel(messages.getString("Time")+":");
		lblTime.setBounds(126, 37, 54, 15);
		panel_5.add(lblTime);
		
		// The default of 255 is in units of 10 ms, so 2550 ms.
		freeTimeField = new JTextField();
		// The only RFID-tab text field given a starting value. The filter fields start empty.
		freeTimeField.setText("255");
		freeTimeField.setBounds(181, 34, 56, 21);
		panel_5.add(freeTimeField);
		// setColumns only sets a preferred width. Under a null layout the explicit bounds win, so
		// it has no visible effect, and it never limits how many characters can be typed.
		freeTimeField.setColumns(10);
		
		// Unit label for the time field: a value of 7 stands for 70 ms.
		JLabel lblx = new JLabel("×10ms");
		lblx.setBounds(247, 37, 78, 15);
		panel_5.add(lblx);
		
		// Get and Set are stacked in a column at x 324 here, where most groups place them side by
		// side.
		JButton button_22 = new JButton(messages.getString("Get"));
		button_22.setBounds(324, 18, 85, 23);
		panel_5.add(button_22);
		
		JButton button_23 = new JButton(messages.getString("Set"));
		button_23.setBounds(324, 48, 85, 23);
		panel_5.add(button_23);
		
		JPanel panel_15 = new JPanel();
		// Top of the right column. panel_15 sits at x 441 and panel_16 below it at x 439, a 2 px
		// difference.
		panel_15.setBounds(441, 10, 372, 65);
		panel_4.add(panel_15);
		panel_15.setBorder(BorderFactory.createTitledBorder(messages.getString("Frequency_Range")+":"));
		panel_15.setLayout(null);
		
        // Region order must match the keys of frequencyTable: index 0 uses items0 and index 8 uses
        // items8.
        JComboBox regionCombo = new JComboBox();
		regionCombo.setBounds(10, 28, 162, 21);
		panel_15.add(regionCombo);
		// The first addItem selects GB 920. Before any load the region index is 0, and
		// frequencyTable.get(0) gives the 16-channel list.
		regionCombo.addItem("GB,920~925MHz");		
		regionCombo.addItem("GB,840~845MHz");
		regionCombo.addItem("GB,840~845MHz&920~925MHz");
		// The FCC and ETSI labels use a full-width comma, unlike the other entries. Splitting the
		// text on ',' does not separate their parts.
		regionCombo.addItem("FCC，902~928MHz");
		regionCombo.addItem("ETSI，865~868MHz");
		regionCombo.addItem("JP,916.8~920.4 MHz");
		regionCombo.addItem("TW,922.25~927.75 MHz");
		regionCombo.addItem("ID,923.125~925.125MHz");
		// The RUS text has a space after the comma. Splitting on "," gives "RUS" and "
		// 866.6~867.4MHz", with a leading space.
		regionCombo.addItem("RUS, 866.6~867.4MHz");
		
		// These buttons go to RfPowerLoadAction and RfPowerSaveAction, which receive only
		// regionCombo. The channel list combo below is not passed to them.
		JButton btnGet_1 = new JButton(messages.getString("Get"));
		btnGet_1.setBounds(182, 27, 85, 23);
		panel_15.add(btnGet_1);
		
		JButton btnSet_1 = new JButton(messages.getString("Set"));
		btnSet_1.setBounds(277, 27, 85, 23);
		panel_15.add(btnSet_1);
		
		JPanel panel_16 = new JPanel();
		panel_16.setBounds(439, 74, 372, 101);
		panel_4.add(panel_16);
		panel_16.setBorder(BorderFactory.createTitledBorder(messages.getString("Working_Frequency")+":"));
		panel_16.setLayout(null);
		
		JLabel lblMode = new JLabel(messages.getString("Mode")+":");
		lblMode.setBounds(10, 34, 75, 15);
		panel_16.add(lblMode);
		
		JLabel lblFreqList = new JLabel(messages.getString("Frq_List")+":");
		lblFreqList.setBounds(10, 64, 75, 15);
		panel_16.add(lblFreqList);
		
		// Mode combo. WorkFrequencyRefreshListener2 receives it last, while
		// WorkFrequencyDialogListener receives it first of its widgets.
		JComboBox comboBox_10 = new JComboBox();
		comboBox_10.setBounds(88, 31, 179, 21);
		panel_16.add(comboBox_10);
		// Index 0 is Specified and index 1 is Auto.
		comboBox_10.addItem(messages.getString("Specified"));
		comboBox_10.addItem(messages.getString("Auto"));
	
		// Get at y 30 and Set at y 60 are stacked on the right, beside the mode and list rows.
		JButton button_25 = new JButton(messages.getString("Get"));
		button_25.setBounds(277, 30, 85, 23);
		panel_16.add(button_25);
		
		JButton button_26 = new JButton(messages.getString("Set"));
		button_26.setBounds(277, 60, 85, 23);
		panel_16.add(button_26);
		
		
		// Starts empty. It is filled only by the listeners that receive it, and until then
		// getSelectedItem returns null.
		JComboBox freqListCombo = new JComboBox();
		freqListCombo.setBounds(88, 61, 179, 21);
		panel_16.add(freqListCombo);
		
		JPanel panel_17 = new JPanel();
		// The last row of boxes ends at y 165 and the button row starts at y 166, so there is no
		// spare space in the 199 px group.
		panel_17.setBounds(441, 185, 372, 199);
		panel_4.add(panel_17);
		panel_17.setBorder(BorderFactory.createTitledBorder(messages.getString("ANT_Enable")+":"));
		panel_17.setLayout(null);
		
		// The ANT_Enable boxes form four columns and six rows, ANT1 to ANT24 read left to right.
		// Their text comes from the bundle, like the power boxes.
		JCheckBox checkBox = new JCheckBox(messages.getString("ANT1"));
		// ANT1 of the enable grid; first of the 24 boxes in the read, save, window and tab
		// argument lists.
		checkBox.setBounds(6, 18, 65, 23);
		panel_17.add(checkBox);
		
		JCheckBox checkBox_1 = new JCheckBox(messages.getString("ANT2"));
		checkBox_1.setBounds(101, 18, 65, 23);
		panel_17.add(checkBox_1);
		
		JCheckBox checkBox_2 = new JCheckBox(messages.getString("ANT3"));
		checkBox_2.setBounds(201, 18, 65, 23);
		panel_17.add(checkBox_2);
		
		JCheckBox checkBox_11 = new JCheckBox(messages.getString("ANT4"));
		checkBox_11.setBounds(286, 18, 65, 23);
		panel_17.add(checkBox_11);
		
		// The second row at y 43 holds ANT5 to ANT8.
		JCheckBox checkBox_12 = new JCheckBox(messages.getString("ANT5"));
		checkBox_12.setBounds(6, 43, 65, 23);
		panel_17.add(checkBox_12);
		
		JCheckBox checkBox_15_1 = new JCheckBox(messages.getString("ANT6"));
		checkBox_15_1.setBounds(101, 43, 65, 23);
		panel_17.add(checkBox_15_1);
		
		JCheckBox checkBox_16 = new JCheckBox(messages.getString("ANT7"));
		checkBox_16.setBounds(201, 43, 65, 23);
		panel_17.add(checkBox_16);
		
		JCheckBox checkBox_5_1 = new JCheckBox(messages.getString("ANT8"));
		checkBox_5_1.setBounds(286, 43, 65, 23);
		panel_17.add(checkBox_5_1);
		
		// Get and Set are 60 px wide here, narrower than elsewhere, to fit beside the two
		// selection buttons on the same row.
		JButton button_7 = new JButton(messages.getString("Get"));
		button_7.setBounds(231, 166, 60, 23);
		panel_17.add(button_7);
		
		JButton button_8 = new JButton(messages.getString("Set"));
		button_8.setBounds(296, 166, 60, 23);
		panel_17.add(button_8);
		
		// ANT16 is added before ANT13 to ANT15 and before the whole ANT9 row. Add order runs
		// backward in places, while the bounds keep the grid in antenna order.
		JCheckBox checkBox_7_1 = new JCheckBox(messages.getString("ANT16"));
		checkBox_7_1.setBounds(286, 92, 65, 23);
		panel_17.add(checkBox_7_1);
		
		JCheckBox checkBox_6_1 = new JCheckBox(messages.getString("ANT15"));
		checkBox_6_1.setBounds(201, 92, 65, 23);
		panel_17.add(checkBox_6_1);
		
		JCheckBox checkBox_4_2 = new JCheckBox(messages.getString("ANT14"));
		checkBox_4_2.setBounds(101, 92, 65, 23);
		panel_17.add(checkBox_4_2);
		
		JCheckBox checkBox_3_1 = new JCheckBox(messages.getString("ANT13"));
		checkBox_3_1.setBounds(6, 92, 65, 23);
		panel_17.add(checkBox_3_1);
		
		// The third row at y 67 holds ANT9 to ANT12.
		JCheckBox checkBox_1_1 = new JCheckBox(messages.getString("ANT9"));
		checkBox_1_1.setBounds(6, 67, 65, 23);
		panel_17.add(checkBox_1_1);
		
		JCheckBox checkBox_2_1 = new JCheckBox(messages.getString("ANT10"));
		checkBox_2_1.setBounds(101, 67, 65, 23);
		panel_17.add(checkBox_2_1);
		
		JCheckBox checkBox_8_1 = new JCheckBox(messages.getString("ANT11"));
		checkBox_8_1.setBounds(201, 67, 65, 23);
		panel_17.add(checkBox_8_1);
		
		JCheckBox checkBox_9_1 = new JCheckBox(messages.getString("ANT12"));
		checkBox_9_1.setBounds(286, 67, 65, 23);
		panel_17.add(checkBox_9_1);
		
		// The sixth row at y 142 holds ANT21 to ANT24, added right to left.
		JCheckBox checkBox_5_2 = new JCheckBox(messages.getString("ANT24"));
		checkBox_5_2.setBounds(286, 142, 65, 23);
		panel_17.add(checkBox_5_2);
		
		JCheckBox checkBox_6_2 = new JCheckBox(messages.getString("ANT23"));
		checkBox_6_2.setBounds(201, 142, 65, 23);
		panel_17.add(checkBox_6_2);
		
		JCheckBox checkBox_7_2 = new JCheckBox(messages.getString("ANT22"));
		checkBox_7_2.setBounds(101, 142, 65, 23);
		panel_17.add(checkBox_7_2);
		
		JCheckBox checkBox_11_2 = new JCheckBox(messages.getString("ANT21"));
		checkBox_11_2.setBounds(6, 142, 65, 23);
		panel_17.add(checkBox_11_2);
		
		// The fifth row at y 117 holds ANT17 to ANT20.
		JCheckBox checkBox_1_2 = new JCheckBox(messages.getString("ANT17"));
		checkBox_1_2.setBounds(6, 117, 65, 23);
		panel_17.add(checkBox_1_2);
		
		JCheckBox checkBox_2_2 = new JCheckBox(messages.getString("ANT18"));
		checkBox_2_2.setBounds(101, 117, 65, 23);
		panel_17.add(checkBox_2_2);
		
		JCheckBox checkBox_10_1 = new JCheckBox(messages.getString("ANT19"));
		checkBox_10_1.setBounds(201, 117, 65, 23);
		panel_17.add(checkBox_10_1);
		
		JCheckBox checkBox_12_1 = new JCheckBox(messages.getString("ANT20"));
		checkBox_12_1.setBounds(286, 117, 65, 23);
		panel_17.add(checkBox_12_1);
		
		// These buttons act on panel_17 itself rather than on a list of boxes, so they see
		// whatever that panel directly contains.
		JButton btnSelectAll = new JButton(messages.getString("Select_All"));
		btnSelectAll.setBounds(10, 166, 93, 23);
		panel_17.add(btnSelectAll);
		
		JButton btnUnselectAll = new JButton(messages.getString("Unselect_All"));
		btnUnselectAll.setBounds(111, 166, 110, 23);
		panel_17.add(btnUnselectAll);
		
		JPanel panel_20 = new JPanel();
		// Bottom-right group, level with the auto-free group at y 394.
		panel_20.setBounds(439, 394, 374, 81);
		panel_4.add(panel_20);
		panel_20.setBorder(BorderFactory.createTitledBorder(messages.getString("Filter_Setting")+":"));
		panel_20.setLayout(null);
		
		JLabel lblRepeattime = new JLabel(messages.getString("RepeatTime")+":");
		lblRepeattime.setBounds(10, 25, 100, 15);
		panel_20.add(lblRepeattime);
		
		JLabel lblMaxrssi = new JLabel(messages.getString("RSSI_Max")+":");
		lblMaxrssi.setBounds(10, 50, 100, 15);
		panel_20.add(lblMaxrssi);
		
		// Repeat time is in units of 10 ms, so 50 means 500 ms. It starts empty.
		repeatTimeField = new JTextField();
		repeatTimeField.setBounds(105, 22, 100, 21);
		panel_20.add(repeatTimeField);
		repeatTimeField.setColumns(10);
		
		// No unit label follows this field, unlike repeat time, and it also starts empty.
		rssiMaxField = new JTextField();
		rssiMaxField.setBounds(105, 50, 100, 21);
		panel_20.add(rssiMaxField);
		rssiMaxField.setColumns(10);
		
		JLabel label_3 = new JLabel("×10ms");
		label_3.setBounds(215, 25, 54, 15);
		panel_20.add(label_3);
		
		// Both TagUpdateParam listeners receive only the dialog and reach the two filter fields
		// through it.
		JButton button_9 = new JButton(messages.getString("Get"));
		button_9.setBounds(279, 21, 85, 23);
		panel_20.add(button_9);
		
		JButton button_10 = new JButton(messages.getString("Set"));
		button_10.setBounds(279, 46, 85, 23);
		panel_20.add(button_10);
		
		JPanel panel_1 = new JPanel();
		// Second tab, index 1. Its groups sit on panel_1 directly, with no inner panel like
		// panel_4 on the RFID tab.
		tabbedPane.addTab(messages.getString("Reader"), null, panel_1, null);
		panel_1.setLayout(null);
		
		JPanel panel_6 = new JPanel();
		// The left column groups are 382 wide at x 10; the right column groups are 411 wide at x
		// 402.
		panel_6.setBounds(10, 10, 382, 70);
		panel_1.add(panel_6);
		panel_6.setBorder(BorderFactory.createTitledBorder(messages.getString("RS232_Setting")+":"));
		panel_6.setLayout(null);
		
		// Baud rate combo. The SerialPortParam listeners receive only this combo besides the
		// dialog.
		JComboBox comboBox_4 = new JComboBox();
		comboBox_4.setBounds(10, 27, 172, 21);
		panel_6.add(comboBox_4);
		// Index 0 is 9600 bps and index 4 is 460800 bps, in ascending order.
		comboBox_4.addItem("9600 bps");
		comboBox_4.addItem("19200 bps");
		comboBox_4.addItem("115200 bps");
		comboBox_4.addItem("230400 bps");
		// Five rates, indexes 0 to 4. Index 1 is 19200 and index 2 jumps straight to 115200.
		comboBox_4.addItem("460800 bps");
		
		JButton button_2 = new JButton(messages.getString("Get"));
		button_2.setBounds(192, 26, 85, 23);
		panel_6.add(button_2);
		
		JButton button_3 = new JButton(messages.getString("Set"));
		button_3.setBounds(287, 26, 85, 23);
		panel_6.add(button_3);
		
		JPanel panel_7 = new JPanel();
		panel_7.setBounds(10, 90, 382, 137);
		panel_1.add(panel_7);
		panel_7.setBorder(BorderFactory.createTitledBorder(messages.getString("IP_Setting")+":"));
		panel_7.setLayout(null);
		
		// lblIp, lblMask and lblGateway are handed to both DHCP listeners together with panel_7
		// and its Get and Set buttons.
		JLabel lblIp = new JLabel(messages.getString("IP")+":");
		lblIp.setBounds(10, 31, 85, 15);
		panel_7.add(lblIp);
		
		JLabel lblMask = new JLabel(messages.getString("Mask")+":");
		lblMask.setBounds(11, 60, 84, 15);
		panel_7.add(lblMask);
		
		JLabel lblGateway = new JLabel(messages.getString("Gateway")+":");
		lblGateway.setBounds(10, 91, 85, 15);
		panel_7.add(lblGateway);
		
		ipField = new JTextField();
		ipField.setBounds(74, 28, 203, 21);
		panel_7.add(ipField);
		ipField.setColumns(10);
		
		maskField = new JTextField();
		maskField.setBounds(74, 59, 203, 21);
		panel_7.add(maskField);
		maskField.setColumns(10);
		
		gatewayField = new JTextField();
		gatewayField.setBounds(74, 88, 203, 21);
		panel_7.add(gatewayField);
		gatewayField.setColumns(10);
		
		// Get at y 35 and Set at y 77 sit between the three field rows rather than beside any one
		// field.
		JButton button_16 = new JButton(messages.getString("Get"));
		button_16.setBounds(287, 35, 85, 23);
		panel_7.add(button_16);
		
		JButton button_17 = new JButton(messages.getString("Set"));
		button_17.setBounds(287, 77, 85, 23);
		panel_7.add(button_17);
		
		JPanel panel_8 = new JPanel();
		panel_8.setBounds(10, 237, 382, 75);
		panel_1.add(panel_8);
		panel_8.setBorder(BorderFactory.createTitledBorder(messages.getString("MAC_Setting")+":"));
		panel_8.setLayout(null);
		
		// MAC text field, 172 wide, with Get and Set on the same row.
		macField = new JTextField();
		macField.setBounds(10, 31, 172, 21);
		panel_8.add(macField);
		macField.setColumns(10);
		
		JButton button_18 = new JButton(messages.getString("Get"));
		button_18.setBounds(192, 30, 85, 23);
		panel_8.add(button_18);
		
		JButton button_19 = new JButton(messages.getString("Set"));
		button_19.setBounds(287, 30, 85, 23);
		panel_8.add(button_19);
		
		JPanel panel_11 = new JPanel();
		panel_11.setBounds(402, 10, 411, 70);
		panel_1.add(panel_11);
		panel_11.setBorder(BorderFactory.createTitledBorder(messages.getString("Reader_Time")+":"));
		panel_11.setLayout(null);
		
		// Reader clock field, 201 wide, starting empty.
		readerTimeField = new JTextField();
		readerTimeField.setBounds(10, 27, 201, 21);
		panel_11.add(readerTimeField);
		readerTimeField.setColumns(10);
		
		JButton button_28 = new JButton(messages.getString("Get"));
		button_28.setBounds(221, 26, 85, 23);
		panel_11.add(button_28);
		
		JButton button_29 = new JButton(messages.getString("Set"));
		button_29.setBounds(316, 26, 85, 23);
		panel_11.add(button_29);
		
		JPanel panel_12 = new JPanel();
		panel_12.setBounds(402, 90, 411, 109);
		panel_1.add(panel_12);
		panel_12.setBorder(BorderFactory.createTitledBorder(messages.getString("Server/Client")+":"));
		panel_12.setLayout(null);
		
		// The Server radio at y 30 lines up with serverAddressField; the Client radio at y 66
		// lines up with the client address and port.
		JRadioButton radioButton_3 = new JRadioButton(messages.getString("Server"));
		radioButton_3.setBounds(6, 30, 95, 23);
		panel_12.add(radioButton_3);
		
		JRadioButton radioButton_4 = new JRadioButton(messages.getString("Client"));
		radioButton_4.setBounds(6, 66, 95, 23);
		panel_12.add(radioButton_4);
		
		// The group makes Server and Client mutually exclusive. Neither button starts selected.
		ButtonGroup group2 = new ButtonGroup();
		group2.add(radioButton_3);
		group2.add(radioButton_4);
		
		// This field sits on the Server row. The client address and port fields sit on the Client
		// row.
		serverAddressField = new JTextField();
		serverAddressField.setBounds(107, 31, 198, 21);
		panel_12.add(serverAddressField);
		serverAddressField.setColumns(10);
		
		// Get and Set share the rows of the two radio buttons. ServerModeLoadAction and
		// ServerModeSaveAction receive the server radio first, then the client radio.
		JButton button_30 = new JButton(messages.getString("Get"));
		button_30.setBounds(315, 30, 86, 23);
		panel_12.add(button_30);
		
		JButton button_31 = new JButton(messages.getString("Set"));
		button_31.setBounds(315, 66, 86, 23);
		panel_12.add(button_31);
		
		clientAddressField = new JTextField();
		clientAddressField.setBounds(107, 67, 116, 21);
		panel_12.add(clientAddressField);
		clientAddressField.setColumns(10);
		
		clientPortField = new JTextField();
		clientPortField.setBounds(233, 67, 72, 21);
		panel_12.add(clientPortField);
		clientPortField.setColumns(10);
		
		JPanel panel_13 = new JPanel();
		panel_13.setBounds(402, 210, 411, 83);
		panel_1.add(panel_13);
		panel_13.setBorder(BorderFactory.createTitledBorder(messages.getString("RS485_Setting")+":"));
		panel_13.setLayout(null);
		
		// Set is added before Get, yet it sits to the right at x 316. Under a null layout only
		// bounds decide position.
		JButton button_32 = new JButton(messages.getString("Set"));
		button_32.setBounds(316, 33, 85, 23);
		panel_13.add(button_32);
		
		JButton button_33 = new JButton(messages.getString("Get"));
		button_33.setBounds(221, 33, 85, 23);
		panel_13.add(button_33);
		
		JLabel lblRsadd = new JLabel(messages.getString("RS485_ADD")+":");
		lblRsadd.setBounds(10, 37, 91, 15);
		panel_13.add(lblRsadd);
		
		// RS485 address field; the Reader485 actions get only the dialog.
		rs485AddressField = new JTextField();
		rs485AddressField.setBounds(86, 34, 125, 21);
		panel_13.add(rs485AddressField);
		rs485AddressField.setColumns(10);
		
		JPanel panel_14 = new JPanel();
		panel_14.setBounds(402, 303, 411, 75);
		panel_1.add(panel_14);
		panel_14.setBorder(BorderFactory.createTitledBorder(messages.getString("BreakPoint")+":"));
		panel_14.setLayout(null);
		
		JLabel label_14 = new JLabel(messages.getString("Resume_Up")+":");
		label_14.setBounds(10, 35, 93, 15);
		panel_14.add(label_14);
		
		// Resume-upload combo with OFF at index 0 and ON at 1, the same order as the auto-free and
		// Wiegand ON/OFF combos.
		JComboBox comboBox_15 = new JComboBox();
		comboBox_15.setBounds(92, 32, 119, 21);
		panel_14.add(comboBox_15);
		comboBox_15.addItem(messages.getString("OFF"));
		comboBox_15.addItem(messages.getString("ON"));
		
		JButton button_34 = new JButton(messages.getString("Get"));
		button_34.setBounds(221, 31, 85, 23);
		panel_14.add(button_34);
		
		JButton button_35 = new JButton(messages.getString("Set"));
		button_35.setBounds(316, 31, 85, 23);
		panel_14.add(button_35);
		
		JPanel panel_18 = new JPanel();
		// The DHCP group fits between the MAC group, which ends at y 312, and the self-check group
		// at y 388.
		panel_18.setBounds(10, 322, 382, 56);
		// The literal "DHCP:" is the only group title not taken from the bundle, so it stays the
		// same in every locale.
		panel_18.setBorder(BorderFactory.createTitledBorder("DHCP:"));
		panel_1.add(panel_18);
		panel_18.setLayout(null);
		
		JButton button_14 = new JButton(messages.getString("Get"));
		button_14.setBounds(192, 20, 85, 23);
		panel_18.add(button_14);
		
		JButton button_15 = new JButton(messages.getString("Set"));
		button_15.setBounds(287, 20, 85, 23);
		panel_18.add(button_15);
		
		// DHCP status combo. Both DHCP listeners receive it first of their widgets, ahead of the
		// IP panel.
		JComboBox comboBox_5 = new JComboBox();
		comboBox_5.setBounds(77, 21, 105, 21);
		panel_18.add(comboBox_5);
		// Index 0 is Close and index 1 is Open. The self-check combo below uses the same order.
		comboBox_5.addItem(messages.getString("Close"));
		comboBox_5.addItem(messages.getString("Open"));
		
		JLabel label = new JLabel(messages.getString("Status")+":");
		label.setBounds(13, 24, 66, 15);
		panel_18.add(label);
		
		JPanel panel_19 = new JPanel();
		// The self-check group ends at y 475, the lowest on the Reader tab.
		panel_19.setBounds(10, 388, 382, 87);
		panel_1.add(panel_19);
		panel_19.setBorder(BorderFactory.createTitledBorder(messages.getString("Self-Checking")+":"));
		panel_19.setLayout(null);
		
		JButton button_24 = new JButton(messages.getString("Get"));
		button_24.setBounds(286, 18, 86, 23);
		panel_19.add(button_24);
		
		JButton button_27 = new JButton(messages.getString("Set"));
		button_27.setBounds(286, 54, 86, 23);
		panel_19.add(button_27);
		
		// Self-check status combo, Close at index 0 and Open at 1. It is the only widget the two
		// SelfCheck actions receive besides the dialog.
		JComboBox comboBox_6 = new JComboBox();
		comboBox_6.setBounds(102, 19, 142, 21);
		panel_19.add(comboBox_6);
		comboBox_6.addItem(messages.getString("Close"));
		comboBox_6.addItem(messages.getString("Open"));
		
		selfCheckIpField = new JTextField();
		// Preset text that shows until something replaces it.
		selfCheckIpField.setText("192.168.1.116");
		selfCheckIpField.setBounds(102, 55, 142, 21);
		panel_19.add(selfCheckIpField);
		selfCheckIpField.setColumns(10);
		
		JLabel lblStatus = new JLabel(messages.getString("Status")+":");
		lblStatus.setBounds(24, 22, 68, 15);
		panel_19.add(lblStatus);
		
		JLabel lblip = new JLabel(messages.getString("IP")+":");
		lblip.setBounds(24, 58, 68, 15);
		panel_19.add(lblip);
		
		JPanel panel_23 = new JPanel();
		// Third tab, index 2, holding the GPI, GPO and Wiegand groups.
		tabbedPane.addTab(messages.getString("GPIO/Wiegand"), null, panel_23, null);
		panel_23.setLayout(null);
		
		JPanel panel_24 = new JPanel();
		// The GPI group occupies the left column at x 10, 433 wide and 245 tall.
		panel_24.setBounds(10, 10, 433, 245);
		panel_23.add(panel_24);
		panel_24.setBorder(BorderFactory.createTitledBorder(messages.getString("GPI_Setting")+":"));
		panel_24.setLayout(null);
		
		JLabel lblGpi = new JLabel(messages.getString("Port")+":");
		lblGpi.setBounds(10, 28, 74, 15);
		panel_24.add(lblGpi);
		
		// GPI1 to GPI4 sit at index 0 to 3. Its item listener is attached only at the end of the
		// constructor, so filling the list fires nothing.
		JComboBox gpiIndexCombo = new JComboBox();
		// Its item listener receives the start combo, data area, stop combo and upload combo with
		// it, so picking another port can refresh all of them.
		gpiIndexCombo.setBounds(72, 25, 96, 21);
		panel_24.add(gpiIndexCombo);
		gpiIndexCombo.addItem("GPI1");
		gpiIndexCombo.addItem("GPI2");
		gpiIndexCombo.addItem("GPI3");
		gpiIndexCombo.addItem("GPI4");
		
		JLabel lblTriggerStart = new JLabel(messages.getString("TriggerStart")+":");
		lblTriggerStart.setBounds(178, 28, 122, 15);
		panel_24.add(lblTriggerStart);
		
		// Start trigger choices sit at index 0 to 5: off, low, high, rising, falling, any edge.
		JComboBox gpiStartCombo = new JComboBox();
		// Start trigger combo. The first addItem leaves OFF selected.
		gpiStartCombo.setBounds(285, 25, 138, 21);
		panel_24.add(gpiStartCombo);
		gpiStartCombo.addItem(messages.getString("OFF"));
		gpiStartCombo.addItem(messages.getString("Low_level"));
		gpiStartCombo.addItem(messages.getString("High_level"));
		gpiStartCombo.addItem(messages.getString("Rising_edge"));
		gpiStartCombo.addItem(messages.getString("Falling_edge"));
		gpiStartCombo.addItem(messages.getString("Any_edge"));
		
		JLabel lblTriggerCode = new JLabel(messages.getString("TriggerCode")+":");
		lblTriggerCode.setBounds(10, 53, 138, 15);
		panel_24.add(lblTriggerCode);
		
		// The text area is placed directly on the panel, not in a scroll pane, and line wrap is
		// off by default. Text beyond its 413×53 area is cut off with no scrollbar.
		JTextArea gpiDataArea = new JTextArea();
		gpiDataArea.setBounds(10, 78, 413, 53);
		panel_24.add(gpiDataArea);
		
		JLabel lblTriggerStop = new JLabel(messages.getString("TriggerStop")+":");
		lblTriggerStop.setBounds(20, 141, 116, 15);
		panel_24.add(lblTriggerStop);
		
		// Stop combo at (103, 141), on the same row as the Upload label and combo.
		JComboBox gpiStopCombo = new JComboBox();
		gpiStopCombo.setBounds(103, 141, 127, 21);
		panel_24.add(gpiStopCombo);
		// The stop list repeats the start list and adds Delay at index 6. WorkModeItemListener
		// receives the delay label, unit label, upload label and upload combo along with this
		// combo.
		gpiStopCombo.addItem(messages.getString("OFF"));
		gpiStopCombo.addItem(messages.getString("Low_level"));
		gpiStopCombo.addItem(messages.getString("High_level"));
		gpiStopCombo.addItem(messages.getString("Rising_edge"));
		gpiStopCombo.addItem(messages.getString("Falling_edge"));
		gpiStopCombo.addItem(messages.getString("Any_edge"));
		gpiStopCombo.addItem(messages.getString("Delay"));
		
		JLabel lblTimeDelay = new JLabel(messages.getString("TimeDelay")+":");
		lblTimeDelay.setBounds(89, 181, 104, 15);
		panel_24.add(lblTimeDelay);
		
		// Delay is in units of 10 ms, so 100 means one second.
		triggerDelayField = new JTextField();
		// Delay field, starting empty and not passed to any GPI listener.
		triggerDelayField.setBounds(189, 175, 104, 21);
		panel_24.add(triggerDelayField);
		triggerDelayField.setColumns(10);
		
		JLabel label_11 = new JLabel("×10ms");
		label_11.setBounds(303, 181, 54, 15);
		panel_24.add(label_11);
		
		JButton gpiGetButton = new JButton(messages.getString("Get"));
		// Get goes to GpiLoadAction and Set to GpiParamSetListener. The two take their widgets in
		// different orders.
		gpiGetButton.setBounds(120, 208, 85, 23);
		panel_24.add(gpiGetButton);
		
		JButton gpiSetButton = new JButton(messages.getString("Set"));
		gpiSetButton.setBounds(228, 208, 85, 23);
		panel_24.add(gpiSetButton);
		
		JLabel lblUpload = new JLabel(messages.getString("Upload")+":");
		// Upload label, one of the widgets handed to WorkModeItemListener.
		lblUpload.setBounds(239, 141, 54, 15);
		panel_24.add(lblUpload);
		
		gpiUploadCombo = new JComboBox();
		gpiUploadCombo.setBounds(297, 138, 104, 21);
		panel_24.add(gpiUploadCombo);
		// The order here is ON then OFF, the reverse of the other ON/OFF combos, so index 0 means
		// ON.
		gpiUploadCombo.addItem(messages.getString("ON"));
		gpiUploadCombo.addItem(messages.getString("OFF"));
		
		JPanel panel_25 = new JPanel();
		// The GPI state group sits at x 20, 10 px right of the GPI setting group above it.
		panel_25.setBounds(20, 265, 423, 90);
		panel_23.add(panel_25);
		panel_25.setBorder(BorderFactory.createTitledBorder(messages.getString("GPI_State")+":"));
		panel_25.setLayout(null);
		
		JLabel lblLevel = new JLabel(messages.getString("Level")+":");
		lblLevel.setBounds(10, 43, 58, 15);
		panel_25.add(lblLevel);
		
		// The number labels 1 to 4 sit above the matching indicator buttons, roughly 57 px apart.
		JLabel lblgpio_1 = new JLabel("1");
		lblgpio_1.setBounds(102, 21, 34, 15);
		panel_25.add(lblgpio_1);
		
		JLabel lblNewLabel_8 = new JLabel("2");
		lblNewLabel_8.setBounds(159, 21, 34, 15);
		panel_25.add(lblNewLabel_8);
		
		JLabel lblgpio = new JLabel("3");
		lblgpio.setBounds(217, 21, 43, 15);
		panel_25.add(lblgpio);
		
		JLabel lblNewLabel_3 = new JLabel("4");
		lblNewLabel_3.setBounds(274, 21, 34, 15);
		panel_25.add(lblNewLabel_3);
		
		// Get goes to GpiStateRefreshListener. This group has no Set button.
		JButton button_38 = new JButton(messages.getString("Get"));
		button_38.setBounds(328, 39, 85, 23);
		panel_25.add(button_38);
		
		// Empty blue buttons act as level indicators for GPI 1 to 4. They are passed to
		// GpiStateRefreshListener in port order.
		JButton button_39 = new JButton("");
		button_39.setBackground(Color.BLUE);
		button_39.setBounds(95, 43, 19, 20);
		panel_25.add(button_39);
		
		JButton button_40 = new JButton("");
		button_40.setBackground(Color.BLUE);
		button_40.setBounds(153, 43, 19, 20);
		panel_25.add(button_40);
		
		JButton button_41 = new JButton("");
		button_41.setBackground(Color.BLUE);
		button_41.setBounds(211, 43, 19, 20);
		panel_25.add(button_41);
		
		JButton button_42 = new JButton("");
		button_42.setBackground(Color.BLUE);
		button_42.setBounds(270, 43, 19, 20);
		panel_25.add(button_42);
		
		JPanel panel_26 = new JPanel();
		// The GPO group occupies the right column at x 453, 360 wide.
		panel_26.setBounds(453, 10, 360, 146);
		panel_23.add(panel_26);
		panel_26.setBorder(BorderFactory.createTitledBorder(messages.getString("GPO_Setting")+":"));
		panel_26.setLayout(null);
		
		// Each GPO box is paired with the level combo beside it. In the level combo, index 0 is
		// Low and index 1 is High.
		JCheckBox checkBox_27 = new JCheckBox("1");
		checkBox_27.setBounds(20, 34, 45, 23);
		panel_26.add(checkBox_27);
		
		// Level combo for GPO 1, to the right of box "1" on the first row.
		JComboBox gpo1Box = new JComboBox();
		gpo1Box.setBounds(71, 35, 107, 21);
		panel_26.add(gpo1Box);
		gpo1Box.addItem(messages.getString("Low"));
		gpo1Box.addItem(messages.getString("High"));
		
		JComboBox gpo2Box = new JComboBox();
		gpo2Box.setBounds(243, 35, 107, 21);
		panel_26.add(gpo2Box);
		gpo2Box.addItem(messages.getString("Low"));
		gpo2Box.addItem(messages.getString("High"));
		
		JCheckBox checkBox_31 = new JCheckBox("2");
		checkBox_31.setBounds(198, 34, 45, 23);
		panel_26.add(checkBox_31);
		
		// Level combo for GPO 3, created before its box "3". Only the bounds pair them visually.
		JComboBox gpo3Box = new JComboBox();
		gpo3Box.setBounds(71, 73, 107, 21);
		panel_26.add(gpo3Box);
		gpo3Box.addItem(messages.getString("Low"));
		gpo3Box.addItem(messages.getString("High"));
		
		JCheckBox checkBox_32 = new JCheckBox("3");
		checkBox_32.setBounds(20, 72, 45, 23);
		panel_26.add(checkBox_32);
		
		JComboBox gpo4Box = new JComboBox();
		gpo4Box.setBounds(243, 73, 107, 21);
		panel_26.add(gpo4Box);
		gpo4Box.addItem(messages.getString("Low"));
		gpo4Box.addItem(messages.getString("High"));
		
		JCheckBox checkBox_33 = new JCheckBox("4");
		checkBox_33.setBounds(198, 72, 45, 23);
		panel_26.add(checkBox_33);
		
		// This group has a single Set button and no Get. GpoStateSetListener receives the four box
		// and combo pairs.
		JButton gpoSetButton = new JButton(messages.getString("Set"));
		gpoSetButton.setBounds(143, 104, 85, 23);
		panel_26.add(gpoSetButton);
		
		JPanel panel_27 = new JPanel();
		// The Wiegand group sits below the GPO group at y 188.
		panel_27.setBounds(453, 188, 360, 152);
		panel_23.add(panel_27);
		panel_27.setBorder(BorderFactory.createTitledBorder(messages.getString("Wiegand_Setting")+":"));
		panel_27.setLayout(null);
		
		JLabel lblOnoff = new JLabel(messages.getString("ON-OFF")+":");
		lblOnoff.setBounds(10, 43, 78, 15);
		panel_27.add(lblOnoff);
		
		// Wiegand ON/OFF combo, OFF at index 0. Both Wiegand listeners receive it first.
		JComboBox comboBox_12 = new JComboBox();
		comboBox_12.setBounds(79, 40, 63, 21);
		panel_27.add(comboBox_12);
		comboBox_12.addItem(messages.getString("OFF"));
		comboBox_12.addItem(messages.getString("ON"));
		
		JLabel lblFormat = new JLabel(messages.getString("Format")+":");
		lblFormat.setBounds(152, 43, 70, 15);
		panel_27.add(lblFormat);
		
		// Format combo; second argument of both Wiegand listeners.
		JComboBox comboBox_11 = new JComboBox();
		comboBox_11.setBounds(212, 40, 138, 21);
		panel_27.add(comboBox_11);
		// Wiegand 26, 34 and 66 sit at index 0, 1 and 2. Only the word is localized; the bit count
		// is appended as a literal.
		comboBox_11.addItem(messages.getString("Wiegand")+"26");
		comboBox_11.addItem(messages.getString("Wiegand")+"34");
		comboBox_11.addItem(messages.getString("Wiegand")+"66");
		
		JLabel lblDetails = new JLabel(messages.getString("Details")+":");
		lblDetails.setBounds(10, 83, 78, 15);
		panel_27.add(lblDetails);
		
		// Details combo; third argument of both Wiegand listeners.
		JComboBox comboBox_14 = new JComboBox();
		comboBox_14.setBounds(79, 80, 217, 21);
		panel_27.add(comboBox_14);
		// Index 0 takes the end of the EPC data and index 1 the end of the TID data.
		comboBox_14.addItem(messages.getString("End_of_the_EPC_data"));
		comboBox_14.addItem(messages.getString("End_of_the_TID_data"));
		
		// Get and Set go to WiegandReadListener and WiegandSetListener, which take the same three
		// combos in the same order.
		JButton button_36 = new JButton(messages.getString("Get"));
		button_36.setBounds(78, 111, 85, 23);
		panel_27.add(button_36);
		
		JButton button_37 = new JButton(messages.getString("Set"));
		button_37.setBounds(211, 111, 85, 23);
		panel_27.add(button_37);
		
		JPanel panel_29 = new JPanel();
		// Fourth tab, index 3, holding a single large button.
		tabbedPane.addTab(messages.getString("Restore"), null, panel_29, null);
		panel_29.setLayout(null);
		
		JButton recoveryButton = new JButton(messages.getString("Restore_Factory"));
		// Attached here instead of with the other listeners at the end. Action listeners run only
		// on a click or doClick, so this placement fires nothing during construction.
		recoveryButton.addActionListener(new RestoreFactoryListener(this));
		recoveryButton.setBounds(301, 159, 189, 75);
		panel_29.add(recoveryButton);
		
		JPanel panel_31= new JPanel();
		// Fifth tab, index 4, for the hub's sub-antennas.
		tabbedPane.addTab(messages.getString("Hub"), null, panel_31, null);
		panel_31.setLayout(null);
		
		JLabel label_5 = new JLabel(messages.getString("Select_Ant")+":");
		label_5.setBounds(24, 16, 79, 15);
		panel_31.add(label_5);
		
		// Hub antenna selector. It goes to the tab listener, ResetSelectionListener and all four
		// hub Get and Set listeners.
		JComboBox comboBox_32 = new JComboBox();
		comboBox_32.setBounds(128, 13, 107, 21);
		panel_31.add(comboBox_32);
		// Eight entries, ANT1 to ANT8, at index 0 to 7.
		comboBox_32.addItem(messages.getString("ANT1"));
        comboBox_32.addItem(messages.getString("ANT2"));
		comboBox_32.addItem(messages.getString("ANT3"));
		comboBox_32.addItem(messages.getString("ANT4"));
		comboBox_32.addItem(messages.getString("ANT5"));
		comboBox_32.addItem(messages.getString("ANT6"));
		comboBox_32.addItem(messages.getString("ANT7"));
		comboBox_32.addItem(messages.getString("ANT8"));
		// This runs before ResetSelectionListener is attached, so the initial hub selection
		// triggers no reset. It throws IllegalArgumentException unless selectedAnt lies between -1
		// and 7.
		comboBox_32.setSelectedIndex(this.selectedAnt);
		
		JPanel panel_32 = new JPanel();
		// The hub group titles come from the bundle without an appended colon, unlike the other
		// groups.
		panel_32.setBounds(10, 41, 803, 192);
		panel_31.add(panel_32);
		panel_32.setBorder(BorderFactory.createTitledBorder(messages.getString("Sub_ANT_Power")));
		panel_32.setLayout(null);
		
	
		// Hub boxes use literal "ANTn" text rather than the bundle, so setAntCheckBoxesEnabled
		// takes its "ANT" branch for them.
		JCheckBox checkBox_33_1 = new JCheckBox("ANT1");
		// Hub power grid: four columns of boxes at x 25, 207, 389 and 575, and four rows at y 25,
		// 58, 90 and 124. The top row holds ANT1 to ANT4 and the bottom row ANT13 to ANT16.
		checkBox_33_1.setBounds(25, 25, 88, 23);
		panel_32.add(checkBox_33_1);
		
		JCheckBox checkBox_34 = new JCheckBox("ANT5");
		checkBox_34.setBounds(25, 58, 88, 23);
		panel_32.add(checkBox_34);
		
		JCheckBox checkBox_39 = new JCheckBox("ANT9");
		checkBox_39.setBounds(25, 90, 88, 23);
		panel_32.add(checkBox_39);
		
		JCheckBox checkBox_45 = new JCheckBox("ANT13");
		checkBox_45.setBounds(25, 124, 88, 23);
		panel_32.add(checkBox_45);
		
		// The combo at x=119 in each row serves ANT1, 5, 9 and 13. The combos at x=301, 483 and
		// 669 serve the next three antennas in that row.
		JComboBox comboBox_22 = new JComboBox();
		// Power for hub ANT1 at (119, 27); first of the 16 hub combos in every hub list.
		comboBox_22.setBounds(119, 27, 60, 21);
		panel_32.add(comboBox_22);
		comboBox_22.addItem("0");
		comboBox_22.addItem("1");
		comboBox_22.addItem("2");
		comboBox_22.addItem("3");
		comboBox_22.addItem("4");
		comboBox_22.addItem("5");
		comboBox_22.addItem("6");
		comboBox_22.addItem("7");
		comboBox_22.addItem("8");
		comboBox_22.addItem("9");
		comboBox_22.addItem("10");
		comboBox_22.addItem("11");
		comboBox_22.addItem("12");
		comboBox_22.addItem("13");
		comboBox_22.addItem("14");
		comboBox_22.addItem("15");
		comboBox_22.addItem("16");
		comboBox_22.addItem("17");
		comboBox_22.addItem("18");
		comboBox_22.addItem("19");
		comboBox_22.addItem("20");
		comboBox_22.addItem("21");
		comboBox_22.addItem("22");
		comboBox_22.addItem("23");
		comboBox_22.addItem("24");
		comboBox_22.addItem("25");
		comboBox_22.addItem("26");
		comboBox_22.addItem("27");
		comboBox_22.addItem("28");
		comboBox_22.addItem("29");
		comboBox_22.addItem("30");
		comboBox_22.addItem("31");
		comboBox_22.addItem("32");
		comboBox_22.addItem("33");
		comboBox_22.addItem("34");
		comboBox_22.addItem("35");
		comboBox_22.addItem("36");
		
		JComboBox comboBox_23 = new JComboBox();
		// Power for hub ANT5 at (119, 60); fifth in the hub lists.
		comboBox_23.setBounds(119, 60, 60, 21);
		panel_32.add(comboBox_23);
		comboBox_23.addItem("0");
		comboBox_23.addItem("1");
		comboBox_23.addItem("2");
		comboBox_23.addItem("3");
		comboBox_23.addItem("4");
		comboBox_23.addItem("5");
		comboBox_23.addItem("6");
		comboBox_23.addItem("7");
		comboBox_23.addItem("8");
		comboBox_23.addItem("9");
		comboBox_23.addItem("10");
		comboBox_23.addItem("11");
		comboBox_23.addItem("12");
		comboBox_23.addItem("13");
		comboBox_23.addItem("14");
		comboBox_23.addItem("15");
		comboBox_23.addItem("16");
		comboBox_23.addItem("17");
		comboBox_23.addItem("18");
		comboBox_23.addItem("19");
		comboBox_23.addItem("20");
		comboBox_23.addItem("21");
		comboBox_23.addItem("22");
		comboBox_23.addItem("23");
		comboBox_23.addItem("24");
		comboBox_23.addItem("25");
		comboBox_23.addItem("26");
		comboBox_23.addItem("27");
		comboBox_23.addItem("28");
		comboBox_23.addItem("29");
		comboBox_23.addItem("30");
		comboBox_23.addItem("31");
		comboBox_23.addItem("32");
		comboBox_23.addItem("33");
		comboBox_23.addItem("34");
		comboBox_23.addItem("35");
		comboBox_23.addItem("36");
		
		JComboBox comboBox_24 = new JComboBox();
		// Power for hub ANT9 at (119, 92); ninth in the hub lists.
		comboBox_24.setBounds(119, 92, 60, 21);
		panel_32.add(comboBox_24);
		comboBox_24.addItem("0");
		comboBox_24.addItem("1");
		comboBox_24.addItem("2");
		comboBox_24.addItem("3");
		comboBox_24.addItem("4");
		comboBox_24.addItem("5");
		comboBox_24.addItem("6");
		comboBox_24.addItem("7");
		comboBox_24.addItem("8");
		comboBox_24.addItem("9");
		comboBox_24.addItem("10");
		comboBox_24.addItem("11");
		comboBox_24.addItem("12");
		comboBox_24.addItem("13");
		comboBox_24.addItem("14");
		comboBox_24.addItem("15");
		comboBox_24.addItem("16");
		comboBox_24.addItem("17");
		comboBox_24.addItem("18");
		comboBox_24.addItem("19");
		comboBox_24.addItem("20");
		comboBox_24.addItem("21");
		comboBox_24.addItem("22");
		comboBox_24.addItem("23");
		comboBox_24.addItem("24");
		comboBox_24.addItem("25");
		comboBox_24.addItem("26");
		comboBox_24.addItem("27");
		comboBox_24.addItem("28");
		comboBox_24.addItem("29");
		comboBox_24.addItem("30");
		comboBox_24.addItem("31");
		comboBox_24.addItem("32");
		comboBox_24.addItem("33");
		comboBox_24.addItem("34");
		comboBox_24.addItem("35");
		comboBox_24.addItem("36");
		
		JComboBox comboBox_25 = new JComboBox();
		// Power for hub ANT13 at (119, 126); thirteenth in the hub lists.
		comboBox_25.setBounds(119, 126, 60, 21);
		panel_32.add(comboBox_25);
		comboBox_25.addItem("0");
		comboBox_25.addItem("1");
		comboBox_25.addItem("2");
		comboBox_25.addItem("3");
		comboBox_25.addItem("4");
		comboBox_25.addItem("5");
		comboBox_25.addItem("6");
		comboBox_25.addItem("7");
		comboBox_25.addItem("8");
		comboBox_25.addItem("9");
		comboBox_25.addItem("10");
		comboBox_25.addItem("11");
		comboBox_25.addItem("12");
		comboBox_25.addItem("13");
		comboBox_25.addItem("14");
		comboBox_25.addItem("15");
		comboBox_25.addItem("16");
		comboBox_25.addItem("17");
		comboBox_25.addItem("18");
		comboBox_25.addItem("19");
		comboBox_25.addItem("20");
		comboBox_25.addItem("21");
		comboBox_25.addItem("22");
		comboBox_25.addItem("23");
		comboBox_25.addItem("24");
		comboBox_25.addItem("25");
		comboBox_25.addItem("26");
		comboBox_25.addItem("27");
		comboBox_25.addItem("28");
		comboBox_25.addItem("29");
		comboBox_25.addItem("30");
		comboBox_25.addItem("31");
		comboBox_25.addItem("32");
		comboBox_25.addItem("33");
		comboBox_25.addItem("34");
		comboBox_25.addItem("35");
		comboBox_25.addItem("36");
		
		JComboBox comboBox_26 = new JComboBox();
		// Power for hub ANT14 at (301, 126); fourteenth in the hub lists.
		comboBox_26.setBounds(301, 126, 60, 21);
		panel_32.add(comboBox_26);
		comboBox_26.addItem("0");
		comboBox_26.addItem("1");
		comboBox_26.addItem("2");
		comboBox_26.addItem("3");
		comboBox_26.addItem("4");
		comboBox_26.addItem("5");
		comboBox_26.addItem("6");
		comboBox_26.addItem("7");
		comboBox_26.addItem("8");
		comboBox_26.addItem("9");
		comboBox_26.addItem("10");
		comboBox_26.addItem("11");
		comboBox_26.addItem("12");
		comboBox_26.addItem("13");
		comboBox_26.addItem("14");
		comboBox_26.addItem("15");
		comboBox_26.addItem("16");
		comboBox_26.addItem("17");
		comboBox_26.addItem("18");
		comboBox_26.addItem("19");
		comboBox_26.addItem("20");
		comboBox_26.addItem("21");
		comboBox_26.addItem("22");
		comboBox_26.addItem("23");
		comboBox_26.addItem("24");
		comboBox_26.addItem("25");
		comboBox_26.addItem("26");
		comboBox_26.addItem("27");
		comboBox_26.addItem("28");
		comboBox_26.addItem("29");
		comboBox_26.addItem("30");
		comboBox_26.addItem("31");
		comboBox_26.addItem("32");
		comboBox_26.addItem("33");
		comboBox_26.addItem("34");
		comboBox_26.addItem("35");
		comboBox_26.addItem("36");
		
		JComboBox comboBox_27 = new JComboBox();
		// Power for hub ANT10 at (301, 92); tenth in the hub lists.
		comboBox_27.setBounds(301, 92, 60, 21);
		panel_32.add(comboBox_27);
		comboBox_27.addItem("0");
		comboBox_27.addItem("1");
		comboBox_27.addItem("2");
		comboBox_27.addItem("3");
		comboBox_27.addItem("4");
		comboBox_27.addItem("5");
		comboBox_27.addItem("6");
		comboBox_27.addItem("7");
		comboBox_27.addItem("8");
		comboBox_27.addItem("9");
		comboBox_27.addItem("10");
		comboBox_27.addItem("11");
		comboBox_27.addItem("12");
		comboBox_27.addItem("13");
		comboBox_27.addItem("14");
		comboBox_27.addItem("15");
		comboBox_27.addItem("16");
		comboBox_27.addItem("17");
		comboBox_27.addItem("18");
		comboBox_27.addItem("19");
		comboBox_27.addItem("20");
		comboBox_27.addItem("21");
		comboBox_27.addItem("22");
		comboBox_27.addItem("23");
		comboBox_27.addItem("24");
		comboBox_27.addItem("25");
		comboBox_27.addItem("26");
		comboBox_27.addItem("27");
		comboBox_27.addItem("28");
		comboBox_27.addItem("29");
		comboBox_27.addItem("30");
		comboBox_27.addItem("31");
		comboBox_27.addItem("32");
		comboBox_27.addItem("33");
		comboBox_27.addItem("34");
		comboBox_27.addItem("35");
		comboBox_27.addItem("36");
		
		// This combo sits in the ANT6 row and gets its items further down, after two check boxes.
		// No listener exists yet, so the later fill has no side effects.
		JComboBox comboBox_28 = new JComboBox();
		comboBox_28.setBounds(301, 60, 60, 21);
		panel_32.add(comboBox_28);
		
		JComboBox comboBox_29 = new JComboBox();
		// Power for hub ANT2 at (301, 27); second in the hub lists.
		comboBox_29.setBounds(301, 27, 60, 21);
		panel_32.add(comboBox_29);
		comboBox_29.addItem("0");
		comboBox_29.addItem("1");
		comboBox_29.addItem("2");
		comboBox_29.addItem("3");
		comboBox_29.addItem("4");
		comboBox_29.addItem("5");
		comboBox_29.addItem("6");
		comboBox_29.addItem("7");
		comboBox_29.addItem("8");
		comboBox_29.addItem("9");
		comboBox_29.addItem("10");
		comboBox_29.addItem("11");
		comboBox_29.addItem("12");
		comboBox_29.addItem("13");
		comboBox_29.addItem("14");
		comboBox_29.addItem("15");
		comboBox_29.addItem("16");
		comboBox_29.addItem("17");
		comboBox_29.addItem("18");
		comboBox_29.addItem("19");
		comboBox_29.addItem("20");
		comboBox_29.addItem("21");
		comboBox_29.addItem("22");
		comboBox_29.addItem("23");
		comboBox_29.addItem("24");
		comboBox_29.addItem("25");
		comboBox_29.addItem("26");
		comboBox_29.addItem("27");
		comboBox_29.addItem("28");
		comboBox_29.addItem("29");
		comboBox_29.addItem("30");
		comboBox_29.addItem("31");
		comboBox_29.addItem("32");
		comboBox_29.addItem("33");
		comboBox_29.addItem("34");
		comboBox_29.addItem("35");
		comboBox_29.addItem("36");
		
		JCheckBox checkBox_35 = new JCheckBox("ANT2");
		// Hub ANT2 box in the power grid, paired with comboBox_29.
		checkBox_35.setBounds(207, 25, 88, 23);
		panel_32.add(checkBox_35);
		
		JCheckBox checkBox_36 = new JCheckBox("ANT6");
		// Hub ANT6 box. Its combo, comboBox_28, is filled right after.
		checkBox_36.setBounds(207, 58, 88, 23);
		panel_32.add(checkBox_36);
		// Fills comboBox_28 with the same 0 to 36 list as the others. Its first item is selected
		// here, later than the other hub combos.
		comboBox_28.addItem("0");
		comboBox_28.addItem("1");
		comboBox_28.addItem("2");
		comboBox_28.addItem("3");
		comboBox_28.addItem("4");
		comboBox_28.addItem("5");
		comboBox_28.addItem("6");
		comboBox_28.addItem("7");
		comboBox_28.addItem("8");
		comboBox_28.addItem("9");
		comboBox_28.addItem("10");
		comboBox_28.addItem("11");
		comboBox_28.addItem("12");
		comboBox_28.addItem("13");
		comboBox_28.addItem("14");
		comboBox_28.addItem("15");
		comboBox_28.addItem("16");
		comboBox_28.addItem("17");
		comboBox_28.addItem("18");
		comboBox_28.addItem("19");
		comboBox_28.addItem("20");
		comboBox_28.addItem("21");
		comboBox_28.addItem("22");
		comboBox_28.addItem("23");
		comboBox_28.addItem("24");
		comboBox_28.addItem("25");
		comboBox_28.addItem("26");
		comboBox_28.addItem("27");
		comboBox_28.addItem("28");
		comboBox_28.addItem("29");
		comboBox_28.addItem("30");
		comboBox_28.addItem("31");
		comboBox_28.addItem("32");
		comboBox_28.addItem("33");
		comboBox_28.addItem("34");
		comboBox_28.addItem("35");
		comboBox_28.addItem("36");
		
		// Hub ANT10 box, paired with comboBox_27.
		JCheckBox checkBox_42 = new JCheckBox("ANT10");
		checkBox_42.setBounds(207, 90, 88, 23);
		panel_32.add(checkBox_42);
		
		// Hub ANT14 box, paired with comboBox_26.
		JCheckBox checkBox_48 = new JCheckBox("ANT14");
		checkBox_48.setBounds(207, 124, 88, 23);
		panel_32.add(checkBox_48);
		
		JComboBox comboBox_35 = new JComboBox();
		// Power for hub ANT15 at (483, 126); fifteenth in the hub lists.
		comboBox_35.setBounds(483, 126, 60, 21);
		panel_32.add(comboBox_35);
		comboBox_35.addItem("0");
		comboBox_35.addItem("1");
		comboBox_35.addItem("2");
		comboBox_35.addItem("3");
		comboBox_35.addItem("4");
		comboBox_35.addItem("5");
		comboBox_35.addItem("6");
		comboBox_35.addItem("7");
		comboBox_35.addItem("8");
		comboBox_35.addItem("9");
		comboBox_35.addItem("10");
		comboBox_35.addItem("11");
		comboBox_35.addItem("12");
		comboBox_35.addItem("13");
		comboBox_35.addItem("14");
		comboBox_35.addItem("15");
		comboBox_35.addItem("16");
		comboBox_35.addItem("17");
		comboBox_35.addItem("18");
		comboBox_35.addItem("19");
		comboBox_35.addItem("20");
		comboBox_35.addItem("21");
		comboBox_35.addItem("22");
		comboBox_35.addItem("23");
		comboBox_35.addItem("24");
		comboBox_35.addItem("25");
		comboBox_35.addItem("26");
		comboBox_35.addItem("27");
		comboBox_35.addItem("28");
		comboBox_35.addItem("29");
		comboBox_35.addItem("30");
		comboBox_35.addItem("31");
		comboBox_35.addItem("32");
		comboBox_35.addItem("33");
		comboBox_35.addItem("34");
		comboBox_35.addItem("35");
		comboBox_35.addItem("36");
		
		JComboBox comboBox_36 = new JComboBox();
		// Power for hub ANT11 at (483, 92); eleventh in the hub lists.
		comboBox_36.setBounds(483, 92, 60, 21);
		panel_32.add(comboBox_36);
		comboBox_36.addItem("0");
		comboBox_36.addItem("1");
		comboBox_36.addItem("2");
		comboBox_36.addItem("3");
		comboBox_36.addItem("4");
		comboBox_36.addItem("5");
		comboBox_36.addItem("6");
		comboBox_36.addItem("7");
		comboBox_36.addItem("8");
		comboBox_36.addItem("9");
		comboBox_36.addItem("10");
		comboBox_36.addItem("11");
		comboBox_36.addItem("12");
		comboBox_36.addItem("13");
		comboBox_36.addItem("14");
		comboBox_36.addItem("15");
		comboBox_36.addItem("16");
		comboBox_36.addItem("17");
		comboBox_36.addItem("18");
		comboBox_36.addItem("19");
		comboBox_36.addItem("20");
		comboBox_36.addItem("21");
		comboBox_36.addItem("22");
		comboBox_36.addItem("23");
		comboBox_36.addItem("24");
		comboBox_36.addItem("25");
		comboBox_36.addItem("26");
		comboBox_36.addItem("27");
		comboBox_36.addItem("28");
		comboBox_36.addItem("29");
		comboBox_36.addItem("30");
		comboBox_36.addItem("31");
		comboBox_36.addItem("32");
		comboBox_36.addItem("33");
		comboBox_36.addItem("34");
		comboBox_36.addItem("35");
		comboBox_36.addItem("36");
		
		JComboBox comboBox_37 = new JComboBox();
		// Power for hub ANT7 at (483, 60); seventh in the hub lists.
		comboBox_37.setBounds(483, 60, 60, 21);
		panel_32.add(comboBox_37);
		comboBox_37.addItem("0");
		comboBox_37.addItem("1");
		comboBox_37.addItem("2");
		comboBox_37.addItem("3");
		comboBox_37.addItem("4");
		comboBox_37.addItem("5");
		comboBox_37.addItem("6");
		comboBox_37.addItem("7");
		comboBox_37.addItem("8");
		comboBox_37.addItem("9");
		comboBox_37.addItem("10");
		comboBox_37.addItem("11");
		comboBox_37.addItem("12");
		comboBox_37.addItem("13");
		comboBox_37.addItem("14");
		comboBox_37.addItem("15");
		comboBox_37.addItem("16");
		comboBox_37.addItem("17");
		comboBox_37.addItem("18");
		comboBox_37.addItem("19");
		comboBox_37.addItem("20");
		comboBox_37.addItem("21");
		comboBox_37.addItem("22");
		comboBox_37.addItem("23");
		comboBox_37.addItem("24");
		comboBox_37.addItem("25");
		comboBox_37.addItem("26");
		comboBox_37.addItem("27");
		comboBox_37.addItem("28");
		comboBox_37.addItem("29");
		comboBox_37.addItem("30");
		comboBox_37.addItem("31");
		comboBox_37.addItem("32");
		comboBox_37.addItem("33");
		comboBox_37.addItem("34");
		comboBox_37.addItem("35");
		comboBox_37.addItem("36");
		
		JComboBox comboBox_38 = new JComboBox();
		// Power for hub ANT3 at (483, 27); third in the hub lists.
		comboBox_38.setBounds(483, 27, 60, 21);
		panel_32.add(comboBox_38);
		comboBox_38.addItem("0");
		comboBox_38.addItem("1");
		comboBox_38.addItem("2");
		comboBox_38.addItem("3");
		comboBox_38.addItem("4");
		comboBox_38.addItem("5");
		comboBox_38.addItem("6");
		comboBox_38.addItem("7");
		comboBox_38.addItem("8");
		comboBox_38.addItem("9");
		comboBox_38.addItem("10");
		comboBox_38.addItem("11");
		comboBox_38.addItem("12");
		comboBox_38.addItem("13");
		comboBox_38.addItem("14");
		comboBox_38.addItem("15");
		comboBox_38.addItem("16");
		comboBox_38.addItem("17");
		comboBox_38.addItem("18");
		comboBox_38.addItem("19");
		comboBox_38.addItem("20");
		comboBox_38.addItem("21");
		comboBox_38.addItem("22");
		comboBox_38.addItem("23");
		comboBox_38.addItem("24");
		comboBox_38.addItem("25");
		comboBox_38.addItem("26");
		comboBox_38.addItem("27");
		comboBox_38.addItem("28");
		comboBox_38.addItem("29");
		comboBox_38.addItem("30");
		comboBox_38.addItem("31");
		comboBox_38.addItem("32");
		comboBox_38.addItem("33");
		comboBox_38.addItem("34");
		comboBox_38.addItem("35");
		comboBox_38.addItem("36");
		
		JCheckBox checkBox_40 = new JCheckBox("ANT3");
		// Hub ANT3 box, third column, paired with comboBox_38.
		checkBox_40.setBounds(389, 25, 88, 23);
		panel_32.add(checkBox_40);
		
		JCheckBox checkBox_43 = new JCheckBox("ANT7");
		checkBox_43.setBounds(389, 58, 88, 23);
		panel_32.add(checkBox_43);
		
		JCheckBox checkBox_46 = new JCheckBox("ANT11");
		checkBox_46.setBounds(389, 90, 88, 23);
		panel_32.add(checkBox_46);
		
		JCheckBox checkBox_49 = new JCheckBox("ANT15");
		checkBox_49.setBounds(389, 124, 88, 23);
		panel_32.add(checkBox_49);
		
		JComboBox comboBox_41 = new JComboBox();
		// Power for hub ANT16 at (669, 126); last in the hub lists.
		comboBox_41.setBounds(669, 126, 60, 21);
		panel_32.add(comboBox_41);
		comboBox_41.addItem("0");
		comboBox_41.addItem("1");
		comboBox_41.addItem("2");
		comboBox_41.addItem("3");
		comboBox_41.addItem("4");
		comboBox_41.addItem("5");
		comboBox_41.addItem("6");
		comboBox_41.addItem("7");
		comboBox_41.addItem("8");
		comboBox_41.addItem("9");
		comboBox_41.addItem("10");
		comboBox_41.addItem("11");
		comboBox_41.addItem("12");
		comboBox_41.addItem("13");
		comboBox_41.addItem("14");
		comboBox_41.addItem("15");
		comboBox_41.addItem("16");
		comboBox_41.addItem("17");
		comboBox_41.addItem("18");
		comboBox_41.addItem("19");
		comboBox_41.addItem("20");
		comboBox_41.addItem("21");
		comboBox_41.addItem("22");
		comboBox_41.addItem("23");
		comboBox_41.addItem("24");
		comboBox_41.addItem("25");
		comboBox_41.addItem("26");
		comboBox_41.addItem("27");
		comboBox_41.addItem("28");
		comboBox_41.addItem("29");
		comboBox_41.addItem("30");
		comboBox_41.addItem("31");
		comboBox_41.addItem("32");
		comboBox_41.addItem("33");
		comboBox_41.addItem("34");
		comboBox_41.addItem("35");
		comboBox_41.addItem("36");
		
		JComboBox comboBox_42_1 = new JComboBox();
		// Power for hub ANT12 at (669, 92); twelfth in the hub lists.
		comboBox_42_1.setBounds(669, 92, 60, 21);
		panel_32.add(comboBox_42_1);
		comboBox_42_1.addItem("0");
		comboBox_42_1.addItem("1");
		comboBox_42_1.addItem("2");
		comboBox_42_1.addItem("3");
		comboBox_42_1.addItem("4");
		comboBox_42_1.addItem("5");
		comboBox_42_1.addItem("6");
		comboBox_42_1.addItem("7");
		comboBox_42_1.addItem("8");
		comboBox_42_1.addItem("9");
		comboBox_42_1.addItem("10");
		comboBox_42_1.addItem("11");
		comboBox_42_1.addItem("12");
		comboBox_42_1.addItem("13");
		comboBox_42_1.addItem("14");
		comboBox_42_1.addItem("15");
		comboBox_42_1.addItem("16");
		comboBox_42_1.addItem("17");
		comboBox_42_1.addItem("18");
		comboBox_42_1.addItem("19");
		comboBox_42_1.addItem("20");
		comboBox_42_1.addItem("21");
		comboBox_42_1.addItem("22");
		comboBox_42_1.addItem("23");
		comboBox_42_1.addItem("24");
		comboBox_42_1.addItem("25");
		comboBox_42_1.addItem("26");
		comboBox_42_1.addItem("27");
		comboBox_42_1.addItem("28");
		comboBox_42_1.addItem("29");
		comboBox_42_1.addItem("30");
		comboBox_42_1.addItem("31");
		comboBox_42_1.addItem("32");
		comboBox_42_1.addItem("33");
		comboBox_42_1.addItem("34");
		comboBox_42_1.addItem("35");
		comboBox_42_1.addItem("36");
		
		JComboBox comboBox_43 = new JComboBox();
		// Power for hub ANT8 at (669, 60); eighth in the hub lists.
		comboBox_43.setBounds(669, 60, 60, 21);
		panel_32.add(comboBox_43);
		comboBox_43.addItem("0");
		comboBox_43.addItem("1");
		comboBox_43.addItem("2");
		comboBox_43.addItem("3");
		comboBox_43.addItem("4");
		comboBox_43.addItem("5");
		comboBox_43.addItem("6");
		comboBox_43.addItem("7");
		comboBox_43.addItem("8");
		comboBox_43.addItem("9");
		comboBox_43.addItem("10");
		comboBox_43.addItem("11");
		comboBox_43.addItem("12");
		comboBox_43.addItem("13");
		comboBox_43.addItem("14");
		comboBox_43.addItem("15");
		comboBox_43.addItem("16");
		comboBox_43.addItem("17");
		comboBox_43.addItem("18");
		comboBox_43.addItem("19");
		comboBox_43.addItem("20");
		comboBox_43.addItem("21");
		comboBox_43.addItem("22");
		comboBox_43.addItem("23");
		comboBox_43.addItem("24");
		comboBox_43.addItem("25");
		comboBox_43.addItem("26");
		comboBox_43.addItem("27");
		comboBox_43.addItem("28");
		comboBox_43.addItem("29");
		comboBox_43.addItem("30");
		comboBox_43.addItem("31");
		comboBox_43.addItem("32");
		comboBox_43.addItem("33");
		comboBox_43.addItem("34");
		comboBox_43.addItem("35");
		comboBox_43.addItem("36");
		
		JComboBox comboBox_44 = new JComboBox();
		// Power for hub ANT4 at (669, 27); fourth in the hub lists.
		comboBox_44.setBounds(669, 27, 60, 21);
		panel_32.add(comboBox_44);
		comboBox_44.addItem("0");
		comboBox_44.addItem("1");
		comboBox_44.addItem("2");
		comboBox_44.addItem("3");
		comboBox_44.addItem("4");
		comboBox_44.addItem("5");
		comboBox_44.addItem("6");
		comboBox_44.addItem("7");
		comboBox_44.addItem("8");
		comboBox_44.addItem("9");
		comboBox_44.addItem("10");
		comboBox_44.addItem("11");
		comboBox_44.addItem("12");
		comboBox_44.addItem("13");
		comboBox_44.addItem("14");
		comboBox_44.addItem("15");
		comboBox_44.addItem("16");
		comboBox_44.addItem("17");
		comboBox_44.addItem("18");
		comboBox_44.addItem("19");
		comboBox_44.addItem("20");
		comboBox_44.addItem("21");
		comboBox_44.addItem("22");
		comboBox_44.addItem("23");
		comboBox_44.addItem("24");
		comboBox_44.addItem("25");
		comboBox_44.addItem("26");
		comboBox_44.addItem("27");
		comboBox_44.addItem("28");
		comboBox_44.addItem("29");
		comboBox_44.addItem("30");
		comboBox_44.addItem("31");
		comboBox_44.addItem("32");
		comboBox_44.addItem("33");
		comboBox_44.addItem("34");
		comboBox_44.addItem("35");
		comboBox_44.addItem("36");
		
		JCheckBox checkBox_37 = new JCheckBox("ANT4");
		// Hub ANT4 box, fourth column, paired with comboBox_44.
		checkBox_37.setBounds(575, 25, 88, 23);
		panel_32.add(checkBox_37);
		
		JCheckBox checkBox_41 = new JCheckBox("ANT8");
		checkBox_41.setBounds(575, 58, 88, 23);
		panel_32.add(checkBox_41);
		
		JCheckBox checkBox_44 = new JCheckBox("ANT12");
		checkBox_44.setBounds(575, 90, 88, 23);
		panel_32.add(checkBox_44);
		
		JCheckBox checkBox_47 = new JCheckBox("ANT16");
		checkBox_47.setBounds(575, 124, 88, 23);
		panel_32.add(checkBox_47);

		// All four hub power buttons share one row at y 157, below the last row of boxes. Their
		// text is set after construction, which gives the same result as passing it to the
		// constructor.
		JButton hubPowerSelectAllButton=new JButton();
		hubPowerSelectAllButton.setBounds(242, 157, 105, 23);
		hubPowerSelectAllButton.setText(messages.getString("Select_All"));
		panel_32.add(hubPowerSelectAllButton);
		
		JButton hubPowerUnselectAllButton=new JButton();
		hubPowerUnselectAllButton.setBounds(377, 157, 105, 23);
		hubPowerUnselectAllButton.setText(messages.getString("Unselect_All"));
		panel_32.add(hubPowerUnselectAllButton);

		// ReaderPowerListener receives the selector followed by the 16 combos in antenna order,
		// and no check boxes.
		JButton hubPowerGetButton=new JButton();
		hubPowerGetButton.setBounds(514, 157, 93, 23);
		hubPowerGetButton.setText(messages.getString("Get"));
		panel_32.add(hubPowerGetButton);
		
		// AntennaPowerListener receives the selector first, then box and combo pairs.
		JButton hubPowerSetButton=new JButton();
		hubPowerSetButton.setBounds(636, 157, 93, 23);
		hubPowerSetButton.setText(messages.getString("Set"));
		panel_32.add(hubPowerSetButton);
		
		JPanel panel_33 = new JPanel();
		// Here the border is set before the bounds. Under a null layout the order of these calls
		// does not matter.
		panel_33.setBorder(BorderFactory.createTitledBorder(messages.getString("Sub_ANT_Enable")));
		panel_33.setBounds(10, 243, 803, 134);
		panel_31.add(panel_33);
		panel_33.setLayout(null);
		
		// Hub enable grid: two rows of eight. Columns sit at x 24, 111, 203, 296, 390, 483, 579
		// and 676; ANT1 to ANT8 are on y 36 and ANT9 to ANT16 on y 66.
		JCheckBox checkBox_24_1 = new JCheckBox("ANT1");
		checkBox_24_1.setBounds(24, 36, 81, 23);
		panel_33.add(checkBox_24_1);
		
		// Hub enable ANT9, held in checkBox_47_1. The power grid's checkBox_47 is ANT16, so the
		// two must not be mixed up.
		JCheckBox checkBox_47_1 = new JCheckBox("ANT9");
		checkBox_47_1.setBounds(24, 66, 81, 23);
		panel_33.add(checkBox_47_1);
		
		JCheckBox checkBox_50 = new JCheckBox("ANT10");
		checkBox_50.setBounds(111, 66, 81, 23);
		panel_33.add(checkBox_50);
		
		JCheckBox checkBox_51 = new JCheckBox("ANT2");
		checkBox_51.setBounds(111, 36, 81, 23);
		panel_33.add(checkBox_51);
		
		JCheckBox checkBox_52 = new JCheckBox("ANT11");
		checkBox_52.setBounds(203, 66, 81, 23);
		panel_33.add(checkBox_52);
		
		JCheckBox checkBox_53 = new JCheckBox("ANT3");
		checkBox_53.setBounds(203, 36, 81, 23);
		panel_33.add(checkBox_53);
		
		JCheckBox checkBox_54 = new JCheckBox("ANT12");
		checkBox_54.setBounds(296, 66, 81, 23);
		panel_33.add(checkBox_54);
		
		JCheckBox checkBox_55 = new JCheckBox("ANT4");
		checkBox_55.setBounds(296, 36, 81, 23);
		panel_33.add(checkBox_55);
		
		JCheckBox checkBox_56 = new JCheckBox("ANT13");
		checkBox_56.setBounds(390, 66, 81, 23);
		panel_33.add(checkBox_56);
		
		JCheckBox checkBox_57 = new JCheckBox("ANT5");
		checkBox_57.setBounds(390, 36, 81, 23);
		panel_33.add(checkBox_57);
		
		JCheckBox checkBox_58 = new JCheckBox("ANT14");
		checkBox_58.setBounds(483, 66, 81, 23);
		panel_33.add(checkBox_58);
		
		JCheckBox checkBox_59 = new JCheckBox("ANT6");
		checkBox_59.setBounds(483, 36, 81, 23);
		panel_33.add(checkBox_59);
		
		JCheckBox checkBox_60 = new JCheckBox("ANT15");
		checkBox_60.setBounds(579, 66, 81, 23);
		panel_33.add(checkBox_60);
		
		JCheckBox checkBox_61 = new JCheckBox("ANT7");
		checkBox_61.setBounds(579, 36, 81, 23);
		panel_33.add(checkBox_61);
		
		JCheckBox checkBox_62 = new JCheckBox("ANT16");
		checkBox_62.setBounds(676, 66, 81, 23);
		panel_33.add(checkBox_62);
		
		JCheckBox checkBox_63 = new JCheckBox("ANT8");
		checkBox_63.setBounds(676, 36, 81, 23);
		panel_33.add(checkBox_63);
		
		// The four enable buttons share the row at y 95, at the same x positions as the power
		// buttons above.
		JButton hubEnableSelectAllButton=new JButton();
		hubEnableSelectAllButton.setBounds(242, 95, 105, 23);
		hubEnableSelectAllButton.setText(messages.getString("Select_All"));
		panel_33.add(hubEnableSelectAllButton);
		
		JButton hubEnableUnselectAllButton=new JButton();
		hubEnableUnselectAllButton.setBounds(377, 95, 105, 23);
		hubEnableUnselectAllButton.setText(messages.getString("Unselect_All"));
		panel_33.add(hubEnableUnselectAllButton);

		// AntennaLoadListener takes comboBox_32 last, after the boxes. The save and power
		// listeners take it first.
		JButton hubEnableGetButton=new JButton();
		hubEnableGetButton.setBounds(514, 95, 93, 23);
		hubEnableGetButton.setText(messages.getString("Get"));
		panel_33.add(hubEnableGetButton);
		
		JButton hubEnableSetButton=new JButton();
		hubEnableSetButton.setBounds(636, 95, 93, 23);
		hubEnableSetButton.setText(messages.getString("Set"));
		panel_33.add(hubEnableSetButton);
		
		
		
		//the action Listeners
		button.addActionListener(new EpcBasebandLoadAction( this,comboBox,comboBox_2,comboBox_1,comboBox_3));
		// Receives the same four combos in the same order as the load action: speed, QV, session,
		// search type.
		button_1.addActionListener(new EpcBaseBandSetListener( this,comboBox,comboBox_2,comboBox_1,comboBox_3));
		// The combos are passed in screen order for antennas 1 to 24. That is why ant11PowerCombo
		// precedes ant11PowerCombo2, and ant10PowerCombo comes right after ant12PowerCombo. The
		// window and tab listeners take the same order.
		btnGet.addActionListener(new AntPowerLoadListener(this,ant1PowerCombo,ant2PowerCombo,ant3PowerCombo,ant4PowerCombo,
				ant5PowerCombo,ant6PowerCombo,ant7PowerCombo,ant8PowerCombo,ant9PowerCombo,ant11PowerCombo,ant11PowerCombo2,
				ant12PowerCombo,ant10PowerCombo,ant14PowerCombo,ant15PowerCombo,ant16PowerCombo,ant17PowerCombo,ant18PowerCombo,
				ant19PowerCombo2,ant20PowerCombo,ant21PowerCombo,ant19PowerCombo,ant23PowerCombo,ant24PowerCombo));

		// Each check box is followed by the combo on the same screen row, ANT1 through ANT24.
		// Pairing follows position, not variable name. ANT10's box goes with ant11PowerCombo,
		// ANT11's box with ant11PowerCombo2, ANT13's box with ant10PowerCombo, ANT19's box with
		// ant19PowerCombo2, and ANT22's box with ant19PowerCombo. Swapping a pair changes which
		// antenna receives which power.
		btnSet.addActionListener(new AntPowerSetAction(this,
				chckbxAnt_1,ant1PowerCombo,
				chckbxAnt,ant2PowerCombo,
				chckbxAnt_2,ant3PowerCombo,
				checkBox_3,ant4PowerCombo,
				checkBox_4,ant5PowerCombo,
				checkBox_5,ant6PowerCombo,
				checkBox_6,ant7PowerCombo,
				checkBox_7,ant8PowerCombo,
				checkBox_8,ant9PowerCombo,
				checkBox_9,ant11PowerCombo,
				checkBox_13,ant11PowerCombo2,
				checkBox_14,ant12PowerCombo,
				checkBox_17,ant10PowerCombo,
				checkBox_19,ant14PowerCombo,
				checkBox_21,ant15PowerCombo,
				checkBox_18,ant16PowerCombo,
				checkBox_20,ant17PowerCombo,
				checkBox_24,ant18PowerCombo,
				checkBox_10,ant19PowerCombo2,
				checkBox_15,ant20PowerCombo,
				checkBox_22,ant21PowerCombo,
				checkBox_28,ant19PowerCombo,
				checkBox_29,ant23PowerCombo,
				checkBox_30,ant24PowerCombo));
		
		// Both AutoSleep actions receive only the ON/OFF combo; the time field is left to the
		// dialog reference.
		button_22.addActionListener(new AutoSleepLoadAction(this,comboBox_13));
		button_23.addActionListener(new AutoSleepSaveAction(this,comboBox_13));
		
		// Region Get and Set receive regionCombo alone, not the working-frequency widgets.
		btnGet_1.addActionListener(new RfPowerLoadAction(this,regionCombo));
		btnSet_1.addActionListener(new RfPowerSaveAction(this,regionCombo));
		// Argument order is list, region, mode.
		button_25.addActionListener(new WorkFrequencyRefreshListener2(this,freqListCombo,regionCombo,comboBox_10));
		// Argument order is mode, region, list, the reverse of the refresh listener.
		button_26.addActionListener(new WorkFrequencyDialogListener(this,comboBox_10,regionCombo,freqListCombo));
		// Load and save both get only the dialog and reach the filter fields through it.
		button_9.addActionListener(new TagUpdateParamLoadListener(this));
		button_10.addActionListener(new TagUpdateParamSaveListener(this));
		
		// The serial listeners receive the baud combo; load and save share the same arguments.
		button_2.addActionListener(new SerialPortParamLoadListener(this,comboBox_4));
		button_3.addActionListener(new SerialPortParamSaveListener(this,comboBox_4));
		// The network listeners get only the dialog, which holds the IP, mask and gateway fields.
		button_16.addActionListener(new NetworkPortParamLoadListener(this));
		button_17.addActionListener(new NetworkPortParamSaveListener(this));
		// The MAC Get listener is followed by ReaderMacSetAction for Set; both are built with the
		// dialog alone.
		button_18.addActionListener(new MacParamLoadListener(this));
		button_19.addActionListener(new ReaderMacSetAction(this));
		// Reader time read and write both rely on readerTimeField through the dialog.
		button_28.addActionListener(new ReaderTimeReadAction(this));
		button_29.addActionListener(new ReaderTimeWriteAction(this));
		// Server radio first, client radio second, for both load and save.
		button_30.addActionListener(new ServerModeLoadAction(this,radioButton_3,radioButton_4));
		button_31.addActionListener(new ServerModeSaveAction(this,radioButton_3,radioButton_4));
		// button_33 is the Get button and takes the read action; button_32 is Set and takes the
		// write action, even though Set was created first.
		button_33.addActionListener(new Reader485ReadAction(this));
		button_32.addActionListener(new Reader485WriteAction(this));
		// Both BreakPoint actions receive the resume-upload combo only.
		button_34.addActionListener(new BreakPointLoadAction(this,comboBox_15));
		button_35.addActionListener(new BreakPointSaveAction(this,comboBox_15));
		// Argument order is index, start, data area, stop, upload.
		gpiGetButton.addActionListener(new GpiLoadAction(this,gpiIndexCombo,gpiStartCombo,gpiDataArea,gpiStopCombo,gpiUploadCombo));
		// All listeners are attached after every combo is filled. addItem on an empty JComboBox
		// selects the first item and fires item events, which would otherwise reach these handlers
		// during construction.
		gpiIndexCombo.addItemListener(new GpiItemChangeAction(this,gpiIndexCombo,gpiStartCombo, gpiDataArea, gpiStopCombo, gpiUploadCombo));
		// Argument order here is start, stop, index, data area, upload, not the same as the load
		// action.
		gpiSetButton.addActionListener(new GpiParamSetListener(this,gpiStartCombo,gpiStopCombo,
				gpiIndexCombo,gpiDataArea,gpiUploadCombo));
		// The indicator buttons are passed in GPI 1 to 4 order.
		button_38.addActionListener(new GpiStateRefreshListener(this,button_39,button_40,button_41,button_42));
		// The GPO pairs follow port order, each box followed by its level combo, 1 to 4.
		gpoSetButton.addActionListener(new GpoStateSetListener(this,checkBox_27,gpo1Box,
				checkBox_31,gpo2Box,checkBox_32,gpo3Box,checkBox_33,gpo4Box));
		// Both Wiegand listeners take on/off, format and details in that order.
		button_36.addActionListener(new WiegandReadListener(this,comboBox_12,comboBox_11, comboBox_14));
		button_37.addActionListener(new WiegandSetListener(this,comboBox_12,comboBox_11, comboBox_14));
		// The 24 boxes are passed in antenna order ANT1 to ANT24. Load and save take exactly the
		// same order.
		button_7.addActionListener(new AntennaReadListener(this,checkBox,checkBox_1,checkBox_2,checkBox_11,
				checkBox_12,checkBox_15_1,checkBox_16,checkBox_5_1,checkBox_1_1,checkBox_2_1,checkBox_8_1,checkBox_9_1,
				checkBox_3_1,checkBox_4_2,checkBox_6_1,checkBox_7_1,checkBox_1_2,checkBox_2_2,checkBox_10_1,checkBox_12_1,
				checkBox_11_2,checkBox_7_2,checkBox_6_2,checkBox_5_2));
		// Same 24 boxes in the same order as the read listener, so box n is antenna n for both.
		button_8.addActionListener(new AntennaOptionListener(this,checkBox,checkBox_1,checkBox_2,checkBox_11,
				checkBox_12,checkBox_15_1,checkBox_16,checkBox_5_1,checkBox_1_1,checkBox_2_1,checkBox_8_1,checkBox_9_1,
				checkBox_3_1,checkBox_4_2,checkBox_6_1,checkBox_7_1,checkBox_1_2,checkBox_2_2,checkBox_10_1,checkBox_12_1,
				checkBox_11_2,checkBox_7_2,checkBox_6_2,checkBox_5_2));
		// The window listener receives panel_3 and panel_17, whose direct children are the antenna
		// boxes that setAntCheckBoxesEnabled walks. It also receives every RFID-tab widget, in the
		// same antenna order used by the power listeners.
		addWindowListener(new ReaderSettingWindowListener(this,panel_3,panel_17,checkBox,checkBox_1,checkBox_2,checkBox_11,
				checkBox_12,checkBox_15_1,checkBox_16,checkBox_5_1,checkBox_1_1,checkBox_2_1,checkBox_8_1,checkBox_9_1,
				checkBox_3_1,checkBox_4_2,checkBox_6_1,checkBox_7_1,checkBox_1_2,checkBox_2_2,checkBox_10_1,checkBox_12_1,
				checkBox_11_2,checkBox_7_2,checkBox_6_2,checkBox_5_2,
				freqListCombo,regionCombo,comboBox_10,comboBox_13,comboBox,comboBox_2,comboBox_1,comboBox_3,
				ant1PowerCombo,ant2PowerCombo,ant3PowerCombo,ant4PowerCombo,ant5PowerCombo,ant6PowerCombo,ant7PowerCombo,
				ant8PowerCombo,ant9PowerCombo,ant11PowerCombo,ant11PowerCombo2,ant12PowerCombo,ant10PowerCombo,
				ant14PowerCombo,ant15PowerCombo,ant16PowerCombo,ant17PowerCombo,ant18PowerCombo,ant19PowerCombo2,
				ant20PowerCombo,ant21PowerCombo,ant19PowerCombo,ant23PowerCombo,ant24PowerCombo));
		// This fires when the selected tab changes. It receives the hub combos and enable boxes in
		// ANT1 to ANT16 order, plus widgets from the Reader, GPIO and RFID tabs.
		tabbedPane.addChangeListener(new ReaderSettingsTabListener(this,comboBox_32,
				comboBox_22,comboBox_29,comboBox_38,comboBox_44,comboBox_23,comboBox_28,comboBox_37,comboBox_43,
				comboBox_24,comboBox_27,comboBox_36,comboBox_42_1,comboBox_25,comboBox_26,comboBox_35,comboBox_41,
				checkBox_24_1,checkBox_51,checkBox_53,checkBox_55,checkBox_57,checkBox_59,checkBox_61,checkBox_63,
				checkBox_47_1,checkBox_50,checkBox_52,checkBox_54,checkBox_56,checkBox_58,checkBox_60,checkBox_62,
				comboBox_5,panel_7,comboBox_6,comboBox_12,comboBox_11,comboBox_14,
				button_39,button_40,button_41,button_42,gpiIndexCombo,gpiStartCombo,gpiDataArea,gpiStopCombo,
				radioButton_3,radioButton_4,comboBox_4,
				checkBox,checkBox_1,checkBox_2,checkBox_11,
				checkBox_12,checkBox_15_1,checkBox_16,checkBox_5_1,checkBox_1_1,checkBox_2_1,checkBox_8_1,checkBox_9_1,
				checkBox_3_1,checkBox_4_2,checkBox_6_1,checkBox_7_1,checkBox_1_2,checkBox_2_2,checkBox_10_1,checkBox_12_1,
				checkBox_11_2,checkBox_7_2,checkBox_6_2,checkBox_5_2,
				freqListCombo,regionCombo,comboBox_10,comboBox_13,comboBox,comboBox_2,comboBox_1,comboBox_3,
				ant1PowerCombo,ant2PowerCombo,ant3PowerCombo,ant4PowerCombo,ant5PowerCombo,ant6PowerCombo,ant7PowerCombo,
				ant8PowerCombo,ant9PowerCombo,ant11PowerCombo,ant11PowerCombo2,ant12PowerCombo,ant10PowerCombo,
				ant14PowerCombo,ant15PowerCombo,ant16PowerCombo,ant17PowerCombo,ant18PowerCombo,ant19PowerCombo2,
				ant20PowerCombo,ant21PowerCombo,ant19PowerCombo,ant23PowerCombo,ant24PowerCombo));
		// It runs on selection changes of the stop combo, which was filled earlier, so
		// construction fires it no events. It receives the delay labels and the upload label and
		// combo, but not triggerDelayField.
		gpiStopCombo.addItemListener(new WorkModeItemListener(this,gpiStopCombo,lblTimeDelay,label_11,lblUpload,gpiUploadCombo));
		// This is attached after the initial setSelectedIndex, so the starting hub antenna does
		// not trigger it. Later changes hand it every hub box and combo, plus comboBox_32 itself.
		comboBox_32.addItemListener(new ResetSelectionListener(this,
				checkBox_33_1,checkBox_35,checkBox_40,checkBox_37,checkBox_34,checkBox_36,checkBox_43,checkBox_41,
				checkBox_39,checkBox_42,checkBox_46,checkBox_44,checkBox_45,checkBox_48,checkBox_49,checkBox_47,
				checkBox_24_1,checkBox_51,checkBox_53,checkBox_55,checkBox_57,checkBox_59,checkBox_61,checkBox_63,
				checkBox_47_1,checkBox_50,checkBox_52,checkBox_54,checkBox_56,checkBox_58,checkBox_60,checkBox_62,
				comboBox_22,comboBox_29,comboBox_38,comboBox_44,comboBox_23,comboBox_28,comboBox_37,comboBox_43,
				comboBox_24,comboBox_27,comboBox_36,comboBox_42_1,comboBox_25,comboBox_26,comboBox_35,comboBox_41,
				comboBox_32));
		// The hub power boxes are passed in ANT1 to ANT16 order. The unselect, load and set
		// listeners use the same order.
		hubPowerSelectAllButton.addActionListener(new SelectAllListener(this,
				checkBox_33_1,checkBox_35,checkBox_40,checkBox_37,checkBox_34,checkBox_36,checkBox_43,checkBox_41,
				checkBox_39,checkBox_42,checkBox_46,checkBox_44,checkBox_45,checkBox_48,checkBox_49,checkBox_47));
		// Clears the same 16 hub power boxes in the same order as the select-all listener.
		hubPowerUnselectAllButton.addActionListener(new UnselectAllOptionsListener(this,
				checkBox_33_1,checkBox_35,checkBox_40,checkBox_37,checkBox_34,checkBox_36,checkBox_43,checkBox_41,
				checkBox_39,checkBox_42,checkBox_46,checkBox_44,checkBox_45,checkBox_48,checkBox_49,checkBox_47));
		// Acts on the 16 hub enable boxes, ANT1 to ANT16, not on the power boxes.
		hubEnableSelectAllButton.addActionListener(new SelectAllOptionsListener(this,
				checkBox_24_1,checkBox_51,checkBox_53,checkBox_55,checkBox_57,checkBox_59,checkBox_61,checkBox_63,
				checkBox_47_1,checkBox_50,checkBox_52,checkBox_54,checkBox_56,checkBox_58,checkBox_60,checkBox_62));
		// Clears the same 16 enable boxes in the same order.
		hubEnableUnselectAllButton.addActionListener(new ClearOptionCheckBoxesListener(this,
				checkBox_24_1,checkBox_51,checkBox_53,checkBox_55,checkBox_57,checkBox_59,checkBox_61,checkBox_63,
				checkBox_47_1,checkBox_50,checkBox_52,checkBox_54,checkBox_56,checkBox_58,checkBox_60,checkBox_62));
		// The selector comes first so the listener knows which hub antenna the 16 combos refer to.
		hubPowerGetButton.addActionListener(new ReaderPowerListener(this,comboBox_32,
				comboBox_22,comboBox_29,comboBox_38,comboBox_44,comboBox_23,comboBox_28,comboBox_37,comboBox_43,
				comboBox_24,comboBox_27,comboBox_36,comboBox_42_1,comboBox_25,comboBox_26,comboBox_35,comboBox_41));
		// Each hub box is followed by the combo on its row, ANT1 to ANT16.
		hubPowerSetButton.addActionListener(new AntennaPowerListener(this,comboBox_32,
				checkBox_33_1,comboBox_22,checkBox_35,comboBox_29,checkBox_40,comboBox_38,checkBox_37,comboBox_44,
				checkBox_34,comboBox_23,checkBox_36,comboBox_28,checkBox_43,comboBox_37,checkBox_41,comboBox_43,
				checkBox_39,comboBox_24,checkBox_42,comboBox_27,checkBox_46,comboBox_36,checkBox_44,comboBox_42_1,
				checkBox_45,comboBox_25,checkBox_48,comboBox_26,checkBox_49,comboBox_35,checkBox_47,comboBox_41));
		// The 16 enable boxes come first, in antenna order, then the selector.
		hubEnableGetButton.addActionListener(new AntennaLoadListener(this,
				checkBox_24_1,checkBox_51,checkBox_53,checkBox_55,checkBox_57,checkBox_59,checkBox_61,checkBox_63,
				checkBox_47_1,checkBox_50,checkBox_52,checkBox_54,checkBox_56,checkBox_58,checkBox_60,checkBox_62,
				comboBox_32));
		// The selector comes first, then the 16 enable boxes in antenna order.
		hubEnableSetButton.addActionListener(new AntennaSaveListener(this,comboBox_32,
				checkBox_24_1,checkBox_51,checkBox_53,checkBox_55,checkBox_57,checkBox_59,checkBox_61,checkBox_63,
				checkBox_47_1,checkBox_50,checkBox_52,checkBox_54,checkBox_56,checkBox_58,checkBox_60,checkBox_62));
		// Both DHCP listeners receive the IP panel, its three labels and its Get and Set buttons,
		// along with the DHCP combo.
		button_14.addActionListener(new DhcpModeListener(this,comboBox_5,panel_7,lblIp,lblMask,lblGateway,button_16,button_17));
		// Same arguments as the DHCP Get listener, in the same order.
		button_15.addActionListener(new DhcpToggleAction(this,comboBox_5,panel_7,lblIp,lblMask,lblGateway,button_16,button_17));
		// Self-check Get and Set share the status combo only.
		button_24.addActionListener(new SelfCheckLoadAction(this,comboBox_6));
		button_27.addActionListener(new SelfCheckSaveAction(this,comboBox_6));
		// Both buttons pass panel_17 rather than the individual boxes.
		btnSelectAll.addActionListener(new SelectAllAction(this,panel_17));
		// Both selection actions get the panel, so adding a box to panel_17 brings it into their
		// reach without changing these calls.
		btnUnselectAll.addActionListener(new DeselectAllAction(this,panel_17));
	}

	// Enables only the antenna check boxes whose number does not exceed the reader's antenna count
	static void setAntCheckBoxesEnabled(SettingReader_Option option, Component[] components) {
		// Only the direct children in the array are examined, so a check box nested inside a
		// sub-panel is never reached. The caller must pass the components of the panel that holds
		// the boxes directly, as panel_3 and panel_17 do. A null array throws NullPointerException
		// here, outside the try.
		for (int i = 0; i < components.length; i++) {
			// Labels, combos and buttons sitting in the same panel are skipped without any change.
			if (components[i] instanceof JCheckBox) {
				// The instanceof test above guarantees this cast succeeds.
				JCheckBox box = (JCheckBox) components[i];
				// The try covers the whole parse for this box, so one bad text skips only that box
				// and the loop moves on.
				try {
					// A null text would make contains throw NullPointerException, which the catch
					// absorbs.
					String text = box.getText();
					// The hub boxes carry the literal text "ANTn". The RFID-tab boxes carry the
					// bundle's localized string, which decides which branch reads their number.
					if (text.contains("ANT")) {
						// A box reading "ANT12" yields the substring "12". With antCount 8 the box
						// is disabled; with antCount 12 or more it stays enabled. The test is
						// strictly greater-than, so the box whose number equals antCount remains
						// usable.
						if (Integer.valueOf(box.getText().substring(3)).intValue() > option.antCount) {
							// Both branches set the state explicitly, so a later call with a
							// larger antCount re-enables boxes an earlier call disabled.
							box.setEnabled(false);
						} else {
							// Example: with antCount 4, "ANT4" gives 4, which is not greater than
							// 4, so the box is enabled.
							box.setEnabled(true);
						}
					} else if (Integer.valueOf(box.getText().substring(2)).intValue() > option.antCount) {
						// Text without "ANT" is read from its third character on. For a text like
						// "XY7" the number is 7. Text of length 1 makes substring throw, and an
						// empty string parses as nothing, which throws NumberFormatException; both
						// land in the catch.
						box.setEnabled(false);
					} else {
						// As in the other branch, a number at or below antCount enables the box.
						box.setEnabled(true);
					}
				} catch (Exception e) {
					// Only the message goes to standard output, such as the input string for a
					// NumberFormatException, and the box keeps its previous enabled state. Text
					// like "ANT 3", with a space, or digits too large for int fail this way.
					System.out.println(e.getMessage());
				}
			}
		}
	}
	
}
