/*
 * Builds a dialog for adding a reader by connection type, port, baud rate and antennas. All
 * widgets are placed at fixed pixel positions on a panel with no layout manager. The constructor
 * creates the combo boxes and checkboxes as locals and hands them to the listeners, which are the
 * only way to read them later. PerformanceModeListener gets them when OK is pressed, and
 * ConnectTypeListener reacts to changes of connection type. Only baudText and portText stay
 * reachable as package-visible fields.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class AddConnectBy_R_List extends JDialog {

	private final JPanel panel = new JPanel();
	JTextField baudText;
	JTextField portText;

	/**
	 * Stand-alone launcher that shows the dialog alone; disposing on close releases its window
	 * resources instead of only hiding it.
	 */
	public static void main(String[] args) {
		try {
			AddConnectBy_R_List dialog = new AddConnectBy_R_List();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Create the dialog.
	 */
	public AddConnectBy_R_List() {
		setTitle("Add Device:");
		setBounds(100, 100, 450, 300);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		// With a null layout every component below must set its own bounds, or it stays zero-sized
		// and invisible.
		panel.setLayout(null);
		
		JLabel label = new JLabel("Model:");
		label.setBounds(66, 55, 54, 15);
		panel.add(label);
		
		JLabel label_2 = new JLabel("Parameter:");
		label_2.setBounds(66, 100, 76, 15);
		panel.add(label_2);
		JComboBox comboBox_2 = new JComboBox();
		comboBox_2.setBounds(147, 52, 128, 21);
		panel.add(comboBox_2);
		comboBox_2.addItem("RS232");
		comboBox_2.addItem("TCP");
		comboBox_2.addItem("RS485");
		
		// Port choices are fixed to COM1 through COM9; other port names cannot be picked here.
		JComboBox<String> comboBox_3 = new JComboBox<String>();
		comboBox_3.setBounds(147, 97, 76, 21);
		panel.add(comboBox_3);
		comboBox_3.addItem("COM1");
		comboBox_3.addItem("COM2");
		comboBox_3.addItem("COM3");
		comboBox_3.addItem("COM4");
		comboBox_3.addItem("COM5");
		comboBox_3.addItem("COM6");
		comboBox_3.addItem("COM7");
		comboBox_3.addItem("COM8");
		comboBox_3.addItem("COM9");
		
		JComboBox<String> comboBox_4 = new JComboBox<String>();
		comboBox_4.setBounds(223, 97, 63, 21);
		panel.add(comboBox_4);
		comboBox_4.addItem("9600");
		comboBox_4.addItem("19200");
		comboBox_4.addItem("115200");
		comboBox_4.addItem("230400");
		comboBox_4.addItem("460800");
		
		// Sits just right of the baud combo (x 292 versus the combo's 223 + 63 = 286).
		baudText = new JTextField();
		baudText.setBounds(292, 97, 44, 21);
		panel.add(baudText);
		baudText.setColumns(10);
		
		JCheckBox chckbxAnt = new JCheckBox("Ant1");
		// Ant1 starts checked, so OK with no changes submits one antenna rather than none.
		chckbxAnt.setSelected(true);
		chckbxAnt.setBounds(66, 144, 63, 23);
		panel.add(chckbxAnt);
		
		JCheckBox checkBox_4 = new JCheckBox("Ant2");
		checkBox_4.setBounds(132, 144, 63, 23);
		panel.add(checkBox_4);
		
		JCheckBox checkBox_5 = new JCheckBox("Ant3");
		checkBox_5.setBounds(197, 144, 63, 23);
		panel.add(checkBox_5);
		
		JCheckBox checkBox_6 = new JCheckBox("Ant4");
		checkBox_6.setBounds(262, 144, 69, 23);
		panel.add(checkBox_6);
		
		portText = new JTextField();
		// Occupies the same rectangle at x 147, y 97 as the start of comboBox_3, so the two
		// overlap on screen.
		portText.setBounds(147, 97, 128, 21);
		panel.add(portText);
		portText.setColumns(10);
		
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		
		JButton okButton = new JButton("OK");
		okButton.addActionListener(new PerformanceModeListener(this, comboBox_2, comboBox_3, comboBox_4, chckbxAnt, checkBox_4, checkBox_5, checkBox_6));
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		// Registering OK as the root pane's default button makes Enter trigger the same listener
		// as clicking OK.
		getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new CloseDialogAction(this));
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
		
		// Added only after the three connection types are inserted, so the automatic selection of
		// "RS232" by the first addItem does not reach ConnectTypeListener during construction.
		comboBox_2.addItemListener(new ConnectTypeListener(this, comboBox_2, comboBox_4, comboBox_3));
	}
}
