/*
 * Builds the serial-connection dialog: a port box, a baud box and a Confirm button placed with
 * absolute bounds. The window listener fills the port box and selects a baud rate when the dialog
 * first opens. The button's action reads both boxes and uses this dialog's package-visible
 * messageListener and resources to connect and report.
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
import javax.swing.border.EmptyBorder;

public class SerialConnectReader extends JDialog {

	private final JPanel panel = new JPanel();
	/**
	 * Package-visible so the connect action can pass it to CLReader; it is null when the dialog is
	 * launched from main.
	 */
	IAsynchronousMessage messageListener = null;
	
    private Locale locale;
    ResourceBundle resources;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SerialConnectReader dialog = new SerialConnectReader(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SerialConnectReader(IAsynchronousMessage messageListener) {
		locale = Locale.getDefault();
		// Every caption comes from the GardaRia.Language bundle for the default locale; a
		// missing key makes getString throw MissingResourceException.
		resources = ResourceBundle.getBundle("GardaRia.Language", locale);
		
		setTitle(resources.getString("Serial_Connect"));
		this.messageListener = messageListener;
		setBounds(100, 100, 349, 148);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		panel.setLayout(null);
		{
			JLabel lblConnectoption = new JLabel(resources.getString("Connect_Option")+":");
			lblConnectoption.setBounds(28, 24, 105, 15);
			panel.add(lblConnectoption);
		}
		
		// The window listener selects index 2, which is 115200, on opening; until then the first
		// rate added stays selected.
		final JComboBox baudBox = new JComboBox();
        baudBox.setBounds(219, 21, 70, 21);
        baudBox.addItem("9600");
        baudBox.addItem("19200");
        baudBox.addItem("115200");
        baudBox.addItem("230400");
        baudBox.addItem("460800");
		panel.add(baudBox);
		JButton button = new JButton(this.resources.getString("Confirm"));
		button.setBounds(113, 64, 93, 23);
		panel.add(button);
        final JComboBox portBox = new JComboBox();
        portBox.setBounds(131, 21, 70, 21);
		panel.add(portBox);
		// windowOpened fires only the first time the dialog is shown, so the port list is built
		// once per dialog object.
		addWindowListener(new SerialPortWindowListener(this,baudBox,portBox));
		button.addActionListener(new SerialConnectAction(this,portBox,baudBox));
	}
}
