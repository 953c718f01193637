/*
 * Builds a reader test dialog entirely in its constructor, with every component at a fixed
 * position. The first tab holds a frequency-region combo with Get and Set, a DC-offset field with
 * Save, a standing-wave Test with forward and after power fields, and a Send button with a
 * frequency-point combo and eight antenna radios. It also holds power-calibration Get and Save and
 * a stop button. Each button gets its own listener built with a reference to this dialog, through
 * which package-visible fields such as the text fields, frequencyTables and frequencyCombo are
 * reachable. frequencyTables holds one channel list for each entry of the region combo, under that
 * entry's index.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class Test_Option extends JDialog {
	private final JPanel contentPanel = new JPanel();
 	private Locale locale = Locale.getDefault();
 	/**
 	 * Field initialisers run before the constructor body, which reads the "Test_Option" and
 	 * "Frequency_Range" keys from this bundle; a missing key makes getString throw
 	 * MissingResourceException, and construction fails.
 	 */
 	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Opens the dialog on its own; DISPOSE_ON_CLOSE releases it when the window is closed, and
		// any exception during construction is printed instead of thrown.
		try {
			Test_Option dialog = new Test_Option();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Raw map from Integer keys 0 to 8 to String arrays of channel frequencies in MHz. The keys
	 * follow the item order of the region combo, so index 3, "FCC,902~928MHz", maps to
	 * frequencyFCC.
	 */
	HashMap frequencyTables = new HashMap();
	/**
	 * Created empty; the constructor only positions it on its panel.
	 */
	final JComboBox frequencyCombo = new JComboBox();
	public int frequencyIndex = 0;
	/**
	 * These fields are package-private, so listeners in GardaRia.Menu holding this dialog can read
	 * and write them. The constructor gives forwardPowerField, afterPowerField, subBandField,
	 * levelField, calibrationParameterField and dcOffsetField the defaults "0", "0", "0", "0",
	 * "135" and "-5".
	 */
	JTextField forwardPowerField;
	JTextField afterPowerField;
	JTextField subBandField;
	JTextField levelField;
	JTextField calibrationParameterField;
	JTextField dcOffsetField;
	
	/**
	 * Create the dialog.
	 */
	public Test_Option() 
	{			
		// Sixteen channels 250 kHz apart, from 920.625 to 924.375 MHz.
		String[] frequency920 = {
				"920.625", "920.875", "921.125", "921.375" ,
				"921.625", "921.875", "922.125", "922.375" ,
				"922.625", "922.875", "923.125", "923.375" ,
				"923.625", "923.875", "924.125", "924.375" 
				};
		// The same sixteen-channel layout shifted down by 80 MHz, from 840.625 to 844.375 MHz.
		String[] frequency840 = {
				"840.625", "840.875", "841.125", "841.375" ,
				"841.625", "841.875", "842.125", "842.375" ,
				"842.625", "842.875", "843.125", "843.375" ,
				"843.625", "843.875", "844.125", "844.375" 
				};
		// Both sixteen-channel lists joined, with the 840 MHz channels at positions 0 to 15 and
		// the 920 MHz channels at 16 to 31.
		String[] frequency840And920 = {
				"840.625", "840.875", "841.125", "841.375" , "841.625", "841.875", "842.125", "842.375" ,
				"842.625", "842.875", "843.125", "843.375" , "843.625", "843.875", "844.125", "844.375" ,
				"920.625", "920.875", "921.125", "921.375" , "921.625", "921.875", "922.125", "922.375" ,
				"922.625", "922.875", "923.125", "923.375" , "923.625", "923.875", "924.125", "924.375"
				};
		// Channels 500 kHz apart from 902.750 to 927.750, 51 entries in all. A channel is
		// addressed by its position in this array.
		String[] frequencyFCC = {
				"902.750", "903.250", "903.750", "904.250" , "904.750", "905.250", "905.750", "906.250" ,
				"906.750", "907.250", "907.750", "908.250" , "908.750", "909.250", "909.750", "910.250" ,
				"910.750", "911.250", "911.750", "912.250" , "912.750", "913.250", "913.750", "914.250" ,
				"914.750", "915.250", "915.750", "916.250" , "916.750", "917.250", "917.750", "918.250" ,
				"918.750", "919.250", "919.750", "920.250" , "920.750", "921.250", "921.750", "922.250" ,
				"922.750", "923.250", "923.750", "924.250" , "924.750", "925.250", "925.750", "926.250" ,
				"926.750", "927.250", "927.750"
			};
		// Five channels 600 kHz apart, from 865.700 to 868.100 MHz.
		String[] frequencyETSI = {
				"865.700", "866.300", "866.900", "867.500" , "868.100"
				};
		// Four channels 1.2 MHz apart, from 916.800 to 920.400 MHz.
		String[] frequencyJP = {
				"916.800",  "918.000",  "919.200",  "920.400"
			};
		// Twenty-three channels 250 kHz apart, from 922.250 to 927.750 MHz.
		String[] frequencyTW = {
				"922.250",  "922.500",  "922.750",  "923.000" ,
				"923.250",  "923.500",  "923.750",  "924.000" ,
				"924.250",  "924.500",  "924.750",  "925.000" ,
				"925.250",  "925.500",  "925.750",  "926.000" ,
				"926.250",  "926.500",  "926.750",  "927.000" ,
				"927.250",  "927.500",  "927.750"
			};
		// Nine channels 250 kHz apart, from 923.125 to 925.125 MHz.
		String[] frequencyID = {
				"923.125",  "923.375",  "923.625",  "923.875" , 
				"924.125",  "924.375",  "924.625",  "924.875" ,
				"925.125"
			};
		// Five channels 200 kHz apart, from 866.600 to 867.400 MHz.
		String[] frequencyRUS = {
				"866.600",  "866.800",  "867.000",  "867.200" , "867.400"
			};
		// Keys are autoboxed to Integer, so selecting "ETSI,865~868MHz", combo index 4, matches
		// the five ETSI channels. Adding a region needs both a new combo item and a put here under
		// the same index.
		frequencyTables.put(0, frequency920);
		frequencyTables.put(1, frequency840);
		frequencyTables.put(2, frequency840And920);
		frequencyTables.put(3, frequencyFCC);
		frequencyTables.put(4, frequencyETSI);
		frequencyTables.put(5, frequencyJP);
		frequencyTables.put(6, frequencyTW);
		frequencyTables.put(7, frequencyID);
		frequencyTables.put(8, frequencyRUS);

		setTitle(bundle.getString("Test_Option"));
		setBounds(100, 100, 857, 441);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout, each child is placed only by its setBounds call; a component added
		// without bounds has zero size and does not appear.
		contentPanel.setLayout(null);
		
		// Makes the eight antenna radio buttons mutually exclusive.
		final ButtonGroup buttonGroup = new ButtonGroup();
		
		JTabbedPane tabbedPane = new JTabbedPane(SwingConstants.TOP);
		tabbedPane.setBounds(0, 0, 841, 403);
		contentPanel.add(tabbedPane);
		
		JPanel panel_3 = new JPanel();
		// Both tabs are titled "New tab".
		tabbedPane.addTab("New tab", null, panel_3, null);
		panel_3.setLayout(null);
		
		// Fills the first tab and holds all of its titled panels and the stop button.
		JPanel PableLayer = new JPanel();
		PableLayer.setBounds(0, 0, 836, 374);
		panel_3.add(PableLayer);
		PableLayer.setLayout(null);
		
		JPanel panel_7 = new JPanel();
		panel_7.setLayout(null);
		panel_7.setBorder(BorderFactory.createTitledBorder(bundle.getString("Frequency_Range") + ":"));
		panel_7.setBounds(10, 10, 372, 65);
		PableLayer.add(panel_7);
		
		// The item order here must match the frequencyTables keys 0 to 8.
		final JComboBox SetRf_Value = new JComboBox();
		SetRf_Value.setBounds(10, 28, 162, 21);
		panel_7.add(SetRf_Value);
		SetRf_Value.addItem("GB,920~925MHz");
		SetRf_Value.addItem("GB,840~845MHz");
		SetRf_Value.addItem("GB,840~845MHz&920~925MHz");
		SetRf_Value.addItem("FCC,902~928MHz");
		SetRf_Value.addItem("ETSI,865~868MHz");
		SetRf_Value.addItem("JP,916.8~920.4 MHz");
		SetRf_Value.addItem("TW,922.25~927.75 MHz");
		SetRf_Value.addItem("ID,923.125~925.125MHz");
		SetRf_Value.addItem("RUS,866.6~867.4MHz");
		
		JButton button_7 = new JButton("Get");
		// Get and Set are both given this dialog and the same region combo.
		button_7.addActionListener(new ReadRfListener(this, SetRf_Value));
		button_7.setBounds(182, 27, 85, 23);
		panel_7.add(button_7);
		
		JButton button_8 = new JButton("Set");
		button_8.addActionListener(new SetRfListener(this, SetRf_Value));
		button_8.setBounds(277, 27, 85, 23);
		panel_7.add(button_8);
		
		JPanel panel = new JPanel();
		panel.setLayout(null);
		panel.setBorder(BorderFactory.createTitledBorder("R2000_DC_Offset:"));
		panel.setBounds(10, 85, 372, 65);
		PableLayer.add(panel);
		
		JButton button_11 = new JButton("Save");
		button_11.addActionListener(new SetTagParamListener(this));
		button_11.setBounds(241, 21, 85, 23);
		panel.add(button_11);
		
		// The label texts end in U+FF1A, the full-width colon, not an ASCII colon.
		JLabel label_48 = new JLabel("Parameter\uFF1A");
		label_48.setBounds(35, 25, 90, 15);
		panel.add(label_48);
		
		dcOffsetField = new JTextField();
		dcOffsetField.setHorizontalAlignment(SwingConstants.CENTER);
		dcOffsetField.setText("-5");
		dcOffsetField.setBounds(135, 21, 66, 21);
		panel.add(dcOffsetField);
		dcOffsetField.setColumns(10);
		
		JPanel panel_1 = new JPanel();
		panel_1.setLayout(null);
		panel_1.setBorder(BorderFactory.createTitledBorder("Antenna_Standing_wave:"));
		panel_1.setBounds(10, 160, 372, 107);
		PableLayer.add(panel_1);
		
		JButton button_12 = new JButton("Test");
		button_12.addActionListener(new GetTagParamListener(this));
		button_12.setBounds(244, 44, 85, 23);
		panel_1.add(button_12);
		
		forwardPowerField = new JTextField();
		forwardPowerField.setHorizontalAlignment(SwingConstants.CENTER);
		forwardPowerField.setText("0");
		forwardPowerField.setColumns(10);
		forwardPowerField.setBounds(135, 22, 66, 21);
		panel_1.add(forwardPowerField);
		
		JLabel label_50 = new JLabel("Forward_power\uFF1A");
		label_50.setBounds(28, 25, 107, 15);
		panel_1.add(label_50);
		
		afterPowerField = new JTextField();
		afterPowerField.setHorizontalAlignment(SwingConstants.CENTER);
		afterPowerField.setText("0");
		afterPowerField.setColumns(10);
		afterPowerField.setBounds(135, 63, 66, 21);
		panel_1.add(afterPowerField);
		
		JLabel label_51 = new JLabel("After_power\uFF1A");
		label_51.setBounds(28, 66, 107, 15);
		panel_1.add(label_51);
		
		JPanel panel_2 = new JPanel();
		panel_2.setLayout(null);
		panel_2.setBorder(BorderFactory.createTitledBorder(bundle.getString("Frequency_Range") + ":"));
		panel_2.setBounds(392, 10, 434, 140);
		PableLayer.add(panel_2);
		
		// Its listener is attached only at the end of the constructor, once all eight antenna
		// radio buttons that the listener is given exist.
		JButton button_9 = new JButton("Send");
		
		button_9.setBounds(339, 71, 85, 23);
		panel_2.add(button_9);
		
		JLabel label = new JLabel("FrePoint\uFF1A");
		label.setBounds(167, 75, 71, 15);
		panel_2.add(label);
		
		frequencyCombo.setBounds(235, 72, 94, 21);
		panel_2.add(frequencyCombo);
		
		// Starts selected, so an antenna is chosen before the user clicks any.
		final JRadioButton Ant1_Value = new JRadioButton("Ant1");
		Ant1_Value.setSelected(true);
		Ant1_Value.setBounds(16, 21, 71, 23);
		panel_2.add(Ant1_Value);
		buttonGroup.add(Ant1_Value);
		
		final JRadioButton Ant2_Value = new JRadioButton("Ant2");
		Ant2_Value.setBounds(16, 46, 71, 23);
		panel_2.add(Ant2_Value);
		buttonGroup.add(Ant2_Value);
		
		final JRadioButton Ant3_Value = new JRadioButton("Ant3");
		Ant3_Value.setBounds(16, 71, 71, 23);
		panel_2.add(Ant3_Value);
		buttonGroup.add(Ant3_Value);
		
		final JRadioButton Ant4_Value = new JRadioButton("Ant4");
		Ant4_Value.setBounds(16, 96, 71, 23);
		panel_2.add(Ant4_Value);
		buttonGroup.add(Ant4_Value);
		
		// Ant8 to Ant5 are created bottom up in the right column at x 105, so Ant5 sits beside
		// Ant1 and Ant8 beside Ant4.
		JRadioButton Ant8_Value = new JRadioButton("Ant8");
		Ant8_Value.setBounds(105, 96, 71, 23);
		panel_2.add(Ant8_Value);
		buttonGroup.add(Ant8_Value);
		
		JRadioButton Ant7_Value = new JRadioButton("Ant7");
		Ant7_Value.setBounds(105, 71, 71, 23);
		panel_2.add(Ant7_Value);
		buttonGroup.add(Ant7_Value);
		
		JRadioButton Ant6_Value = new JRadioButton("Ant6");
		Ant6_Value.setBounds(105, 46, 71, 23);
		panel_2.add(Ant6_Value);
		buttonGroup.add(Ant6_Value);
		
		JRadioButton Ant5_Value = new JRadioButton("Ant5");
		Ant5_Value.setBounds(105, 21, 71, 23);
		panel_2.add(Ant5_Value);
		buttonGroup.add(Ant5_Value);
		
		JPanel panel_4 = new JPanel();
		panel_4.setLayout(null);
		panel_4.setBorder(BorderFactory.createTitledBorder("Power_Calibration:"));
		panel_4.setBounds(392, 160, 434, 119);
		PableLayer.add(panel_4);
		
		JButton button_10 = new JButton("Get");
		// The calibration Get and Save listeners receive only this dialog, not the three text
		// fields.
		button_10.addActionListener(new GetParamTripleListener(this));
		button_10.setBounds(263, 84, 85, 23);
		panel_4.add(button_10);
		
		subBandField = new JTextField();
		subBandField.setText("0");
		subBandField.setHorizontalAlignment(SwingConstants.CENTER);
		subBandField.setColumns(10);
		subBandField.setBounds(135, 22, 66, 21);
		panel_4.add(subBandField);
		
		JLabel label_5 = new JLabel("Sub_band\uFF1A");
		label_5.setBounds(28, 25, 85, 15);
		panel_4.add(label_5);
		
		levelField = new JTextField();
		levelField.setHorizontalAlignment(SwingConstants.CENTER);
		levelField.setText("0");
		levelField.setColumns(10);
		levelField.setBounds(320, 22, 66, 21);
		panel_4.add(levelField);
		
		JLabel label_6 = new JLabel("Level\uFF1A");
		label_6.setBounds(232, 25, 66, 15);
		panel_4.add(label_6);
		
		JLabel label_1 = new JLabel("Parameter\uFF1A");
		label_1.setBounds(28, 56, 97, 15);
		panel_4.add(label_1);
		
		calibrationParameterField = new JTextField();
		calibrationParameterField.setText("135");
		calibrationParameterField.setHorizontalAlignment(SwingConstants.CENTER);
		calibrationParameterField.setColumns(10);
		calibrationParameterField.setBounds(135, 53, 66, 21);
		panel_4.add(calibrationParameterField);
		
		JButton button_3 = new JButton("Save");
		button_3.addActionListener(new SetParamTripleListener(this));
		button_3.setBounds(116, 84, 85, 23);
		panel_4.add(button_3);
		
		JButton button_2 = new JButton("Stop_Command");
		// Sits directly on PableLayer below the standing-wave panel, not inside one of the titled
		// panels.
		button_2.addActionListener(new StopReaderListener(this));
		button_2.setBounds(130, 277, 133, 23);
		PableLayer.add(button_2);
		
		JPanel MultiPableLayer = new JPanel();
		// The second tab holds a single panel with no children, which keeps JPanel's default
		// layout.
		tabbedPane.addTab("New tab", null, MultiPableLayer, null);
		MultiPableLayer.setLayout(null);
		
		JPanel panel_13 = new JPanel();
		panel_13.setBounds(0, 0, 836, 374);
		MultiPableLayer.add(panel_13);
		
		// The radios are passed in Ant1 to Ant8 order, not in the order they were created.
		button_9.addActionListener(new SendCarrierListener(this, Ant1_Value, Ant2_Value, Ant3_Value, Ant4_Value, Ant5_Value, Ant6_Value, Ant7_Value, Ant8_Value));
	}
}
