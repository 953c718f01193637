/*
 * Builds the USB connection dialog: one wide box of USB HID device paths and a Confirm button,
 * placed with absolute bounds. UsbDeviceWindowListener fills the box from
 * CLReader.GetUsbHidDeviceList when the dialog first opens. The button is given to
 * UsbConnectAction together with this dialog and the same box. The dialog's messageListener and
 * resources fields are package-visible.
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

public class UsbConnectReader extends JDialog {

	private final JPanel panel = new JPanel();
	/**
	 * This is null when the dialog is launched from main.
	 */
	IAsynchronousMessage messageListener = null;

    private Locale locale;
    ResourceBundle resources;
    
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			UsbConnectReader dialog = new UsbConnectReader(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public UsbConnectReader(IAsynchronousMessage messageListener) {
		locale = Locale.getDefault();
		resources = ResourceBundle.getBundle("GardaRia.Language", locale);
		
		setTitle(resources.getString("USB_Connect"));
		this.messageListener = messageListener;
		setBounds(100, 100, 416, 148);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		panel.setLayout(null);
		{
			JLabel lblConnectoption = new JLabel(resources.getString("Connect_Option")+":");
			lblConnectoption.setBounds(28, 24, 105, 15);
			panel.add(lblConnectoption);
		}
		
		JButton button = new JButton(this.resources.getString("Confirm"));
		button.setBounds(155, 63, 93, 23);
		panel.add(button);
        // The box is empty until the window listener runs, and it stays empty if the device list
        // cannot be read.
        final JComboBox deviceBox = new JComboBox();
        deviceBox.setBounds(131, 21, 231, 21);
		panel.add(deviceBox);
		addWindowListener(new UsbDeviceWindowListener(this,deviceBox));
		button.addActionListener(new UsbConnectAction(this,deviceBox));
	}
}
