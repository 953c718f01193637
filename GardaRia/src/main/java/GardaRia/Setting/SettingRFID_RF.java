/*
 * Builds a Swing dialog for a reader's frequency hopping: a region combo box with Get/Set buttons,
 * and a working-frequency section with a mode combo box (Specified or Auto) and a channel list
 * combo box. The constructor first fills frequencyTable, which maps each region index to its
 * channel frequencies as strings in MHz. It then lays out the widgets and wires four button
 * listeners and one window listener, passing each the dialog and the combo boxes it needs. Region
 * index i in frequencyBox pairs with key i in frequencyTable, so both lists must keep the same
 * order.
 */
package GardaRia.Setting;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SettingRFID_RF extends JDialog {
    private final JPanel contentPanel = new JPanel();

    private Locale locale = Locale.getDefault();
    ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",
            locale);


    /**
     * Public and starting at 0. The constructor never changes it, so any other value comes from
     * outside this class.
     */
    public int selectedIndex = 0;
    /**
     * Raw HashMap keyed by autoboxed Integer 0 to 8 with String[] values. Readers must cast values
     * back to String[] and look up with Integer keys; get with any other key returns null.
     */
    HashMap frequencyTable = new HashMap();

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        try {
            SettingRFID_RF dialog = new SettingRFID_RF();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public SettingRFID_RF() {
        // GB 920 MHz band: 16 channels from 920.625 upward in 0.25 MHz steps, so the last is
        // 920.625 + 15 × 0.25 = 924.375.
        String[] frequencyGB920MHZValues = new String[]{"920.625", "920.875", "921.125", "921.375", "921.625", "921.875", "922.125", "922.375", "922.625", "922.875", "923.125", "923.375", "923.625", "923.875", "924.125", "924.375"};
        // GB 840 MHz band: the same 16-channel, 0.25 MHz spacing shifted down, from 840.625 to
        // 844.375.
        String[] frequencyGB840MHZValues = new String[]{"840.625", "840.875", "841.125", "841.375", "841.625", "841.875", "842.125", "842.375", "842.625", "842.875", "843.125", "843.375", "843.625", "843.875", "844.125", "844.375"};
        // Combined GB table of 32 entries: the 840 MHz channels first, then the 920 MHz channels,
        // so a position in this list is not the same as a position in either single-band list.
        String[] frequenceGBValues = new String[]{"840.625", "840.875", "841.125", "841.375", "841.625", "841.875",
                "842.125", "842.375", "842.625", "842.875", "843.125", "843.375", "843.625", "843.875", "844.125", "844.375",
                "920.625", "920.875", "921.125", "921.375", "921.625", "921.875", "922.125", "922.375", "922.625", "922.875",
                "923.125", "923.375", "923.625", "923.875", "924.125", "924.375"};
        // FCC: 51 channels from 902.750 to 927.750 in 0.5 MHz steps, since (927.75 − 902.75) / 0.5
        // + 1 = 51.
        String[] frequenceFCCValues = new String[]{"902.750", "903.250",
                "903.750", "904.250", "904.750", "905.250", "905.750",
                "906.250", "906.750", "907.250", "907.750", "908.250",
                "908.750", "909.250", "909.750", "910.250", "910.750",
                "911.250", "911.750", "912.250", "912.750", "913.250",
                "913.750", "914.250", "914.750", "915.250", "915.750",
                "916.250", "916.750", "917.250", "917.750", "918.250",
                "918.750", "919.250", "919.750", "920.250", "920.750",
                "921.250", "921.750", "922.250", "922.750", "923.250",
                "923.750", "924.250", "924.750", "925.250", "925.750",
                "926.250", "926.750", "927.250", "927.750"};
        // ETSI: 5 channels spaced 0.6 MHz, from 865.700 to 868.100.
        String[] frequenceETSIValues = new String[]{"865.700", "866.300",
                "866.900", "867.500", "868.100"};
        // JP: 4 channels spaced 1.2 MHz, from 916.800 to 920.400.
        String[] frequenceJPValues = new String[]{"916.800", "918.000",
                "919.200", "920.400"};
        // TW: 23 channels from 922.250 to 927.750 in 0.25 MHz steps, since 5.5 / 0.25 + 1 = 23.
        String[] frequenceTWValues = new String[]{"922.250", "922.500", "922.750",
                "923.000", "923.250", "923.500", "923.750", "924.000", "924.250",
                "924.500", "924.750", "925.000", "925.250", "925.500", "925.750",
                "926.000", "926.250", "926.500", "926.750", "927.000", "927.250",
                "927.500", "927.750"};
        // ID: 9 channels from 923.125 to 925.125 in 0.25 MHz steps.
        String[] frequencyIDValues = new String[]{"923.125", "923.375", "923.625",
                "923.875", "924.125", "924.375", "924.625", "924.875", "925.125"};
        // RUS: 5 channels spaced 0.2 MHz, from 866.600 to 867.400.
        String[] frequencyRUSValues = new String[]{"866.600", "866.800", "867.000",
                "867.200", "867.400"};

        // Keys follow the order of the items added to frequencyBox below. For example, picking the
        // fourth item (FCC) gives index 3, and key 3 holds the 51 FCC channels. Adding a region
        // means adding the item and the key at the same position.
        frequencyTable.put(0, frequencyGB920MHZValues);
        frequencyTable.put(1, frequencyGB840MHZValues);
        frequencyTable.put(2, frequenceGBValues);
        frequencyTable.put(3, frequenceFCCValues);
        frequencyTable.put(4, frequenceETSIValues);
        frequencyTable.put(5, frequenceJPValues);
        frequencyTable.put(6, frequenceTWValues);
        frequencyTable.put(7, frequencyIDValues);
        frequencyTable.put(8, frequencyRUSValues);

        setTitle(bundle.getString("Frequency_Hopping_Setting")
                + ":");
        setBounds(100, 100, 414, 238);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        contentPanel.setLayout(null);

        JPanel frequencyPanel = new JPanel();
        frequencyPanel.setLayout(null);
        frequencyPanel.setBorder(BorderFactory.createTitledBorder(bundle
                .getString("Frequency_Range") + ":"));
        frequencyPanel.setBounds(10, 10, 372, 65);
        contentPanel.add(frequencyPanel);

        // Item positions here are the keys of frequencyTable; nothing in this class ties the two
        // together except their matching order.
        final JComboBox frequencyBox = new JComboBox();
        frequencyBox.setBounds(10, 28, 162, 21);
        frequencyPanel.add(frequencyBox);
        frequencyBox.addItem("GB,920~925MHz");
        frequencyBox.addItem("GB,840~845MHz");
        frequencyBox.addItem("GB,840~845MHz&920~925MHz");
        frequencyBox.addItem("FCC，902~928MHz");
        frequencyBox.addItem("ETSI，865~868MHz");
        frequencyBox.addItem("JP,916.8~920.4 MHz");
        frequencyBox.addItem("TW,922.25~927.75 MHz");
        frequencyBox.addItem("ID,923.125~925.125MHz");
        frequencyBox.addItem("RUS, 866.6~867.4MHz");

        // These range buttons use literal captions, not bundle strings, so they do not change with
        // the locale.
        JButton button = new JButton("Get");
        button.setBounds(182, 27, 85, 23);
        frequencyPanel.add(button);

        JButton button_1 = new JButton("Set");
        button_1.setBounds(277, 27, 85, 23);
        frequencyPanel.add(button_1);

        JPanel panel = new JPanel();
        panel.setLayout(null);
        panel.setBorder(BorderFactory.createTitledBorder(bundle
                .getString("Working_Frequency") + ":"));
        panel.setBounds(10, 85, 372, 101);
        contentPanel.add(panel);

        JLabel label = new JLabel(bundle.getString("Mode") + ":");
        label.setBounds(10, 34, 75, 15);
        panel.add(label);

        JLabel label_1 = new JLabel(bundle.getString("Frq_List") + ":");
        label_1.setBounds(10, 64, 75, 15);
        panel.add(label_1);

        // Index 0 is Specified and index 1 is Auto.
        final JComboBox byTurnBox = new JComboBox();
        byTurnBox.setBounds(88, 31, 179, 21);
        panel.add(byTurnBox);
        byTurnBox.addItem(bundle.getString("Specified"));
        byTurnBox.addItem(bundle.getString("Auto"));

        JButton button_2 = new JButton("Get");
        button_2.setBounds(277, 30, 85, 23);
        panel.add(button_2);

        JButton button_3 = new JButton("Set");
        button_3.setBounds(277, 60, 85, 23);
        panel.add(button_3);

        // Left empty by the constructor. It is passed to the refresh, working-frequency and window
        // listeners, and whatever it shows comes from them.
        final JComboBox frequencyListBox = new JComboBox();
        frequencyListBox.setBounds(88, 61, 179, 21);
        panel.add(frequencyListBox);

        // The range Get/Set listeners receive only the region box. The working-frequency listeners
        // receive all three boxes, but in different argument orders (list, region, mode versus
        // mode, region, list), so check the order when changing either constructor.
        button.addActionListener(new RfLoadListener(this, frequencyBox));
        button_1.addActionListener(new RfSaveListener(this, frequencyBox));
        button_2.addActionListener(new RfRefreshListener(this, frequencyListBox,
                frequencyBox, byTurnBox));
        button_3.addActionListener(new RfWorkFrequencyDialogListener(this,
                byTurnBox, frequencyBox, frequencyListBox));

        // The window listener also gets all three boxes, in the order region, list, mode.
        addWindowListener(new RfWindowOpenedListener(this, frequencyBox,
                frequencyListBox, byTurnBox));

    }

}
