/*
 * Builds a Swing dialog for a reader's tag filter settings: a repeat-filter time in 10 ms units
 * and an RSSI threshold, both plain text fields, above a notice panel of localized hint lines. The
 * constructor lays everything out at fixed positions. It then attaches Get, Set and window
 * listeners that are each built with only the dialog itself. The two fields are package-visible
 * instead of being passed, and the listeners receive nothing else from this class.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class SettingRFID_TagFilter extends JDialog {
    private final JPanel contentPanel = new JPanel();
    /**
     * Holds a count of 10 ms units, so 100 means one second. It is text with a default of "0" and
     * no parsing or validation here.
     */
    JTextField timeField;
    /**
     * RSSI threshold as text, defaulting to "0". This class does not check its range or sign.
     */
    JTextField rssiField;

    /**
     * Resolved before the constructor body runs; a missing bundle or key makes construction throw
     * MissingResourceException.
     */
    private Locale locale = Locale.getDefault();
    ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",
            locale);

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        // Standalone launch; construction errors are printed, not rethrown.
        try {
            SettingRFID_TagFilter dialog = new SettingRFID_TagFilter();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public SettingRFID_TagFilter() {
        setTitle(bundle.getString("Tag_Filter"));
        setBounds(100, 100, 411, 336);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        // Null layout: every child below needs explicit bounds to be visible.
        contentPanel.setLayout(null);

        JLabel timeLabel = new JLabel(bundle.getString("Time")
                + ":");
        timeLabel.setBounds(32, 38, 75, 15);
        contentPanel.add(timeLabel);

        timeField = new JTextField();
        timeField.setText("0");
        timeField.setBounds(116, 35, 40, 21);
        contentPanel.add(timeField);
        timeField.setColumns(10);

        JLabel label = new JLabel("×10ms");
        label.setBounds(159, 38, 40, 15);
        contentPanel.add(label);

        JLabel rssiLabel = new JLabel(bundle.getString("RSSI_Max")
                + ":");
        rssiLabel.setBounds(224, 38, 75, 15);
        contentPanel.add(rssiLabel);

        rssiField = new JTextField();
        rssiField.setText("0");
        rssiField.setBounds(285, 35, 40, 21);
        contentPanel.add(rssiField);
        rssiField.setColumns(10);

        // The six tip labels are stacked at 25-pixel steps, from y 22 to y 146, inside this
        // 179-pixel-high panel. Adding a line means enlarging the panel and moving the buttons at
        // y 252 down.
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(bundle
                .getString("Notice") + ":"));
        panel.setBounds(46, 63, 300, 179);
        contentPanel.add(panel);
        panel.setLayout(null);

        JLabel tipsLabel1 = new JLabel(bundle.getString("Time__Repeat_filtering_in_the_specified"));
        tipsLabel1.setBounds(25, 22, 265, 15);
        panel.add(tipsLabel1);

        JLabel tipsLabel2 = new JLabel(bundle.getString("period_of_time_the_same_label_content_to_"));
        tipsLabel2.setBounds(25, 47, 265, 15);
        panel.add(tipsLabel2);

        JLabel tipsLabel3 = new JLabel(bundle.getString("upload_only_once"));
        tipsLabel3.setBounds(25, 72, 242, 15);
        panel.add(tipsLabel3);

        JLabel tipsLabel4 = new JLabel(bundle.getString("RSSI_Max__RSSI_value_is_lower_than_the_"));
        tipsLabel4.setBounds(25, 96, 265, 15);
        panel.add(tipsLabel4);

        JLabel tipsLabel5 = new JLabel(bundle.getString("threshold_label_data_will_not_upload_and_"));
        tipsLabel5.setBounds(25, 121, 265, 15);
        panel.add(tipsLabel5);

        JLabel tipsLabel6 = new JLabel(bundle.getString("discarded"));
        tipsLabel6.setBounds(25, 146, 242, 15);
        panel.add(tipsLabel6);

        JButton loadButton = new JButton(bundle.getString("Get"));
        // Both button listeners are built with only the dialog, so the field values they see are
        // whatever the fields hold when the button is pressed.
        loadButton.addActionListener(new TagFilterLoadListener(this));
        loadButton.setBounds(53, 252, 93, 23);
        contentPanel.add(loadButton);

        JButton saveButton = new JButton(bundle.getString("Set"));
        saveButton.addActionListener(new TagFilterSaveListener(this));
        saveButton.setBounds(232, 252, 93, 23);
        contentPanel.add(saveButton);

        // Added last, after both fields exist.
        addWindowListener(new TagFilterWindowListener(this));
    }
}
