/*
 * Builds the RS-485 connection dialog: a serial port box, a baud box, a device address field and a
 * Confirm button. The window listener fills the port box and selects a baud rate on first opening.
 * The button's action joins address, port and baud into one connection string for CLReader, using
 * this dialog's package-visible addressField, messageListener and resources.
 */
package GardaRia.Connect;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class _485ConnectReader extends JDialog {

	private final JPanel panel = new JPanel();
    /**
     * Defaults to "1" and becomes the first part of the connection string, for example
     * "1:COM3:115200"; its text is used as typed, with no trimming or number check.
     */
    JTextField addressField;
	IAsynchronousMessage messageListener = null;
    private Locale locale;
    ResourceBundle resources;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			_485ConnectReader dialog = new _485ConnectReader(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Create the dialog.
	 */
	public _485ConnectReader(IAsynchronousMessage messageListener) {
		locale = Locale.getDefault();
		resources = ResourceBundle.getBundle("GardaRia.Language", locale);
		
		setTitle(resources.getString("485_Connect"));
		this.messageListener = messageListener;
		setBounds(100, 100, 412, 166);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		panel.setLayout(null);
		{
			JLabel lblConnectoption = new JLabel(resources.getString("Connect_Option")+":");
			lblConnectoption.setBounds(10, 40, 108, 15);
			panel.add(lblConnectoption);
		}
		// The selection moves to index 2, which is 115200, when the window listener runs; the five
		// rates added here are the only choices.
		final JComboBox baudBox = new JComboBox();
		
        baudBox.addItem("9600");
        baudBox.addItem("19200");
        baudBox.addItem("115200");
        baudBox.addItem("230400");
        baudBox.addItem("460800");
		baudBox.setBounds(200, 37, 72, 21);
		panel.add(baudBox);
		
		addressField = new JTextField();
		addressField.setText("1");
		addressField.setBounds(292, 37, 66, 21);
		panel.add(addressField);
		addressField.setColumns(10);
        final JComboBox portBox = new JComboBox();
        portBox.setBounds(111, 37, 72, 21);
		panel.add(portBox);
		JButton button = new JButton(this.resources.getString("Confirm"));
		button.addActionListener(new Connect485Action(this,portBox,baudBox));
		button.setBounds(149, 86, 93, 23);
		panel.add(button);
		addWindowListener(new Connect485WindowListener(this,baudBox,portBox));
	}
}
