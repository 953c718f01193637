/*
 * Builds a Swing dialog for a reader's serial baud rate: one combo box of five rates with Get and
 * Set buttons. The combo box goes to a load action, a save action and a window listener, each
 * constructed with the dialog and that box. No other state is shared.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SettingReader_SerialPort extends JDialog {
    private final JPanel contentPanel = new JPanel();

    private Locale locale = Locale.getDefault();
    ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",
            locale);

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        try {
            SettingReader_SerialPort dialog = new SettingReader_SerialPort();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public SettingReader_SerialPort() {
        setTitle(bundle.getString("Serial_Port_Setting"));
        setBounds(100, 100, 318, 177);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(null);

        JLabel serialPortLabel = new JLabel(bundle.getString("BaudRate")
                + ":");
        serialPortLabel.setBounds(44, 36, 93, 15);
        contentPanel.add(serialPortLabel);

        // Same five rates, in the same order, as the RS-485 dialog: index 0 is 9600 bps and index
        // 4 is 460800 bps. Reordering changes what each index means to the actions.
        final JComboBox serialPortbox = new JComboBox();
        serialPortbox.addItem("9600 bps");
        serialPortbox.addItem("19200 bps");
        serialPortbox.addItem("115200 bps");
        serialPortbox.addItem("230400 bps");
        serialPortbox.addItem("460800 bps");
        serialPortbox.setBounds(132, 33, 133, 21);
        contentPanel.add(serialPortbox);

        // Uses lower-case keys "get" and "set", unlike "Get" and "Set" in the other dialogs.
        // Bundle keys are case-sensitive, so both spellings must exist in the bundle or
        // construction throws.
        JButton getButton = new JButton(bundle.getString("get"));
        // Load and save share the same combo box instance.
        getButton.addActionListener(new SerialPortLoadAction(this,
                serialPortbox));
        getButton.setBounds(57, 87, 93, 23);
        contentPanel.add(getButton);

        JButton setButton = new JButton(bundle.getString("set"));
        setButton.addActionListener(new SerialPortSaveAction(this,
                serialPortbox));
        setButton.setBounds(172, 87, 93, 23);
        contentPanel.add(setButton);

        // Added after the combo box and buttons exist.
        addWindowListener(new SerialPortWindowListener(this, serialPortbox));
    }

}
