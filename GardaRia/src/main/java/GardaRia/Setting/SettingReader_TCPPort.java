/*
 * Builds a Swing dialog for a reader's network settings: IP, mask and gateway text fields
 * pre-filled with dotted-quad defaults, plus Get and Set buttons. The window listener and both
 * button actions are constructed with only the dialog. The three fields are package-visible
 * instead of being passed. Unlike the other setting dialogs, the window listener is registered
 * first in the constructor.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SettingReader_TCPPort extends JDialog {
    private final JPanel contentPanel = new JPanel();
    JTextField ipField;
    JTextField maskField;
    JTextField gatewayField;

    private Locale locale = Locale.getDefault();
    ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",
            locale);

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        try {
            SettingReader_TCPPort dialog = new SettingReader_TCPPort();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public SettingReader_TCPPort() {
        // Registered before the fields are assigned. Window events only arrive once the dialog is
        // shown, after the constructor has finished and all three fields exist.
        addWindowListener(new TcpPortWindowListener(this));
        setTitle(bundle.getString("Network_Adapter_Setting") + ":");
        setBounds(100, 100, 326, 235);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(null);

        JLabel ipLabel = new JLabel(bundle.getString("IP") + ":");
        ipLabel.setBounds(44, 32, 69, 15);
        contentPanel.add(ipLabel);

        JLabel maskLabel = new JLabel(bundle.getString("Mask") + ":");
        maskLabel.setBounds(44, 71, 69, 15);
        contentPanel.add(maskLabel);

        JLabel gatewayLabel = new JLabel(bundle.getString("Gateway") + ":");
        gatewayLabel.setBounds(44, 110, 106, 15);
        contentPanel.add(gatewayLabel);

        ipField = new JTextField();
        // The defaults remain until replaced. This class does not check the address format of any
        // of the three fields.
        ipField.setText("192.168.1.116");
        ipField.setBounds(123, 29, 122, 21);
        contentPanel.add(ipField);
        ipField.setColumns(10);

        maskField = new JTextField();
        maskField.setText("255.255.255.0");
        maskField.setBounds(123, 68, 122, 21);
        contentPanel.add(maskField);
        maskField.setColumns(10);

        gatewayField = new JTextField();
        gatewayField.setText("192.168.1.1");
        gatewayField.setBounds(123, 107, 122, 21);
        contentPanel.add(gatewayField);
        gatewayField.setColumns(10);

        JButton getButton = new JButton(bundle.getString("Get"));
        // Both actions receive only the dialog, so the three fields' current text is all they have
        // to go on here.
        getButton.addActionListener(new TcpPortLoadAction(this));
        getButton.setBounds(58, 148, 77, 23);
        contentPanel.add(getButton);

        JButton setButton = new JButton(bundle.getString("Set"));
        setButton.addActionListener(new TcpPortSaveAction(this));
        setButton.setBounds(181, 148, 77, 23);
        contentPanel.add(setButton);
    }

}
