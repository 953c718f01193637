/*
 * Builds a Swing dialog for a reader's RS-485 settings: an address text field defaulting to "1"
 * and a baud-rate combo box with five rates. The Get and Set buttons and the window listener each
 * receive the dialog and the baud combo box. The address is not passed; it stays in the
 * package-visible addressField. All labels come from the GardaRia.Language bundle except the rate
 * strings.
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
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SettingReader_485Port extends JDialog {
    private final JPanel contentPanel = new JPanel();
    /**
     * Address as free text, shown as "1" until replaced; nothing here checks that it is numeric.
     */
    JTextField addressField;

    private Locale locale = Locale.getDefault();
    /**
     * Resolved during field initialization, so it is ready when the constructor sets the title.
     */
    ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",
            locale);

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        try {
            SettingReader_485Port dialog = new SettingReader_485Port();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public SettingReader_485Port() {
        setTitle(bundle.getString("485_Setting"));
        setBounds(100, 100, 304, 241);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        // Null layout, so each widget is placed only by its setBounds call.
        contentPanel.setLayout(null);

        JLabel addressLabel = new JLabel(bundle.getString("RS485_Add")
                + ":");
        addressLabel.setBounds(51, 51, 75, 15);
        contentPanel.add(addressLabel);

        addressField = new JTextField();
        addressField.setText("1");
        addressField.setBounds(143, 48, 66, 21);
        contentPanel.add(addressField);
        addressField.setColumns(10);

        JLabel baudLabel =  new JLabel(bundle.getString("Baud_Rate")
                + ":");
        baudLabel.setBounds(51, 96, 107, 15);
        contentPanel.add(baudLabel);

        // Items are display strings with a " bps" suffix, and their positions fix the indices:
        // 9600 is 0 and 460800 is 4. Inserting a rate shifts every later index.
        final JComboBox baudBox = new JComboBox();
        baudBox.addItem("9600 bps");
        baudBox.addItem("19200 bps");
        baudBox.addItem("115200 bps");
        baudBox.addItem("230400 bps");
        baudBox.addItem("460800 bps");
        baudBox.setBounds(128, 93, 107, 21);
        contentPanel.add(baudBox);

        JButton loadButton = new JButton(bundle.getString("Get"));
        // Load and save listeners share this same combo box instance.
        loadButton.addActionListener(new Reader485LoadListener(this, baudBox));
        loadButton.setBounds(51, 137, 66, 23);
        contentPanel.add(loadButton);

        JButton saveButton = new JButton(bundle.getString("Set"));
        saveButton.addActionListener(new Reader485SaveListener(this, baudBox));
        saveButton.setBounds(169, 137, 66, 23);
        contentPanel.add(saveButton);

        // Added after every widget exists.
        addWindowListener(new Reader485WindowListener(this, baudBox));
    }

}
