/*
 * Builds a Swing dialog for a reader's idle ("auto free") setting: an on/off combo box and a
 * free-time field counted in 10 ms units, above a notice panel of localized hint text. The
 * constructor places every widget at a fixed position. It then hands the dialog and the combo box
 * to three listeners: a load listener on Get, a save listener on Set, and a window listener. The
 * free-time field is not passed to them; it is left package-visible instead. Every caption except
 * the "×10ms" unit label comes from the GardaRia.Language bundle for the default locale.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SettingRFID_AutoFree extends JDialog {
    private final JPanel contentPanel = new JPanel();
    /**
     * Package-visible so code outside this class can read or fill it. It holds a count of 10 ms
     * ticks, so entering 50 means 500 ms. This class does no parsing or range check on the text.
     */
    JTextField freeTimeField;

    /**
     * The bundle is resolved during field initialization, before the constructor body runs, so the
     * constructor can use it. A missing bundle or key throws MissingResourceException while the
     * dialog is being built.
     */
    private Locale locale = Locale.getDefault();
    ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",
            locale);

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        // Standalone launch for this one dialog. Any exception from construction, such as a
        // missing bundle key, is printed instead of propagated.
        try {
            SettingRFID_AutoFree dialog = new SettingRFID_AutoFree();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public SettingRFID_AutoFree() {
        setTitle(bundle.getString("Auto_Free"));
        setBounds(100, 100, 456, 311);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        // With a null layout, a child only appears if it is given explicit bounds; a child without
        // setBounds keeps size zero and stays invisible.
        contentPanel.setLayout(null);

        JLabel sleepLabel = new JLabel(
                bundle.getString("on-off") + ":");
        sleepLabel.setBounds(55, 45, 54, 15);
        contentPanel.add(sleepLabel);

        // Item order fixes the indices: Close is 0 and Open is 1. The listeners receive this combo
        // box, so swapping the items swaps what each index means to them.
        final JComboBox sleepCombox = new JComboBox();
        sleepCombox.addItem(bundle.getString("Close"));
        sleepCombox.addItem(bundle.getString("Open"));
        sleepCombox.setBounds(101, 42, 61, 21);
        contentPanel.add(sleepCombox);

        JLabel freeLabel = new JLabel(
                bundle.getString("Freetime") + ":");
        freeLabel.setBounds(172, 45, 73, 15);
        contentPanel.add(freeLabel);

        freeTimeField = new JTextField();
        // Starts at "0" and keeps that text until something replaces it.
        freeTimeField.setText("0");
        freeTimeField.setBounds(250, 42, 36, 21);
        contentPanel.add(freeTimeField);
        freeTimeField.setColumns(10);

        JLabel label = new JLabel("×10ms");
        label.setBounds(296, 45, 54, 15);
        contentPanel.add(label);

        // The notice panel also uses a null layout, so the tip labels' bounds are relative to this
        // panel, not to contentPanel.
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory
                .createTitledBorder(bundle.getString("Notice") + "："));
        panel.setBounds(45, 70, 385, 151);
        contentPanel.add(panel);
        panel.setLayout(null);

        JLabel tipsLabel1 = new JLabel(
                bundle.getString("Reader_for_reading_labels_on_the_successive"));
        tipsLabel1.setBounds(45, 25, 298, 15);
        panel.add(tipsLabel1);

        JLabel tipsLabel2 = new JLabel(
                bundle.getString("rounds_of_no_identification_tag_Reader_automatically"));
        tipsLabel2.setBounds(23, 47, 320, 15);
        panel.add(tipsLabel2);

        JLabel tipsLabel3 = new JLabel(
                bundle.getString("entered_into_a_period_of_idle_state_to_save_power_"));
        tipsLabel3.setBounds(23, 72, 320, 15);
        panel.add(tipsLabel3);

        JLabel tipsLabel4 = new JLabel(
                bundle.getString("consumption,free_time_after_a_timeout,automatic"));
        tipsLabel4.setBounds(23, 97, 320, 15);
        panel.add(tipsLabel4);

        JLabel tipsLabel5 = new JLabel(
                bundle.getString("back_into_the_reading_card_Reader."));
        tipsLabel5.setBounds(23, 122, 320, 15);
        panel.add(tipsLabel5);

        // Get and Set share the same combo box instance, so a value loaded by one is what the
        // other sees.
        JButton loadButton = new JButton(bundle.getString("Get"));
        loadButton.addActionListener(new AutoSleepLoadListener(this,
                sleepCombox));
        loadButton.setBounds(69, 231, 93, 23);
        contentPanel.add(loadButton);

        JButton saveButton = new JButton(bundle.getString("Set"));
        saveButton.addActionListener(new AutoSleepSaveListener(this, sleepCombox));
        saveButton.setBounds(246, 231, 93, 23);
        contentPanel.add(saveButton);

        // Registered last, after all widgets exist, so window events see a fully built dialog.
        addWindowListener(new AutoSleepWindowListener(this, sleepCombox));
    }
}
