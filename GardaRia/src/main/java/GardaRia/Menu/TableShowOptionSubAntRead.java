/*
 * Builds a smaller version of the column chooser, with 26 checkboxes in a null-layout panel on a
 * roomier three-column grid. It uses the same Language bundle for its title, buttons and eight of
 * the labels. The boxes are handed, in on-screen reading order, to
 * TableShowOptionSubAntReadApplyListener for the Set button and to the AntennaStateRestorer window
 * listener. The array defaultSelections lines up with that same order.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class TableShowOptionSubAntRead extends JDialog
{
    private final JPanel panel = new JPanel();

    
    /**
     * Holds 26 entries, matching the 26 checkboxes passed to both listeners. In that argument
     * order, the first 23 entries are true, up to and including RSSI, and the last three
     * (Frequency, Phase, ReadTime) are false.
     */
    Boolean[] defaultSelections = {true, true, true, true, true, true, true, true, true, true, 
    		true, true, true, true, true, true, true, true, 
    		true, true, true, true, true, false, false, false};
    private Locale locale = Locale.getDefault();
    /**
     * Resolved once for the default locale at construction. A missing key makes the constructor
     * throw MissingResourceException.
     */
    private ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);

    /**
     * Standalone launcher. Any exception during construction is only printed, and the dialog is
     * not shown.
     */
    public static void main(final String[] args) {
       
            try {
                final TableShowOptionSubAntRead window = new TableShowOptionSubAntRead();
                window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                window.setVisible(true);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
           
    }
    
    public TableShowOptionSubAntRead() {
        this.setTitle(this.bundle.getString("Table_Show_Option"));
        // Taller than the full option dialog (471 against 399) because the rows here are about 40
        // pixels apart instead of 25.
        this.setBounds(100, 100, 450, 471);
        this.getContentPane().setLayout(new BorderLayout());
        this.panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        this.getContentPane().add(this.panel, "Center");
        // With a null layout, each box's setBounds is what places it. The columns are at x = 30,
        // 164 and 293, and the rows are at y = 36, 74, 115, 157, 200, 240, 282, 325 and 360.
        this.panel.setLayout(null);
        final JCheckBox chckbxType = new JCheckBox("Type");
        chckbxType.setBounds(30, 36, 103, 23);
        this.panel.add(chckbxType);
        final JCheckBox chckbxEpc = new JCheckBox("EPC");
        chckbxEpc.setBounds(164, 36, 103, 23);
        this.panel.add(chckbxEpc);
        final JCheckBox chckbxTid = new JCheckBox("TID");
        chckbxTid.setBounds(293, 36, 103, 23);
        this.panel.add(chckbxTid);
        final JCheckBox chckbxUserdata = new JCheckBox("UserData");
        chckbxUserdata.setBounds(30, 74, 103, 23);
        this.panel.add(chckbxUserdata);
        final JCheckBox chckbxReservedata = new JCheckBox("ReserveData");
        chckbxReservedata.setBounds(164, 74, 103, 23);
        this.panel.add(chckbxReservedata);
        final JCheckBox chckbxTotalCount = new JCheckBox("TotalCount");
        chckbxTotalCount.setBounds(293, 74, 103, 23);
        this.panel.add(chckbxTotalCount);
        final JCheckBox chckbxAnt = new JCheckBox("ANT1");
        chckbxAnt.setBounds(30, 115, 103, 23);
        this.panel.add(chckbxAnt);
        final JCheckBox chckbxAnt_2 = new JCheckBox("ANT2");
        chckbxAnt_2.setBounds(164, 115, 103, 23);
        this.panel.add(chckbxAnt_2);
        final JCheckBox chckbxAnt_3 = new JCheckBox("ANT3");
        chckbxAnt_3.setBounds(293, 115, 103, 23);
        this.panel.add(chckbxAnt_3);
        final JCheckBox chckbxAnt_4 = new JCheckBox("ANT4");
        chckbxAnt_4.setBounds(30, 157, 103, 23);
        this.panel.add(chckbxAnt_4);
        final JCheckBox chckbxAnt_5 = new JCheckBox("ANT5");
        chckbxAnt_5.setBounds(164, 157, 103, 23);
        this.panel.add(chckbxAnt_5);
        final JCheckBox chckbxAnt_6 = new JCheckBox("ANT6");
        chckbxAnt_6.setBounds(293, 157, 103, 23);
        this.panel.add(chckbxAnt_6);
        final JCheckBox chckbxAnt_7 = new JCheckBox("ANT7");
        chckbxAnt_7.setBounds(30, 200, 103, 23);
        this.panel.add(chckbxAnt_7);
        final JCheckBox chckbxAnt_8 = new JCheckBox("ANT8");
        chckbxAnt_8.setBounds(164, 200, 103, 23);
        this.panel.add(chckbxAnt_8);

        // RSSI, Frequency, Phase and ReadTime are created before the bundle-labelled boxes, but
        // they sit lower on screen: RSSI and Frequency share the y = 325 row, and Phase and
        // ReadTime form the last row.
        final JCheckBox chckbxRssi = new JCheckBox("RSSI");
        chckbxRssi.setBounds(164, 325, 103, 23);
        this.panel.add(chckbxRssi);
        final JCheckBox chckbxFrequency = new JCheckBox("Frequency");
        chckbxFrequency.setBounds(293, 325, 103, 23);
        this.panel.add(chckbxFrequency);
        final JCheckBox chckbxPhase = new JCheckBox("Phase");
        chckbxPhase.setBounds(30, 360, 103, 23);
        this.panel.add(chckbxPhase);
        final JCheckBox chckbxReadtime = new JCheckBox("ReadTime");
        chckbxReadtime.setBounds(164, 360, 103, 23);
        
        this.panel.add(chckbxReadtime);

        // The remaining eight boxes take their labels from TableShowOptionSubAntRead.* bundle
        // keys. The key suffixes do not follow the variable numbers.
        final JCheckBox chckbxAnt_9 = new JCheckBox(this.bundle.getString("TableShowOptionSubAntRead.chckbxAnt_1.text"));
        chckbxAnt_9.setBounds(30, 240, 103, 23);
        this.panel.add(chckbxAnt_9);
        final JCheckBox chckbxAnt_10 = new JCheckBox(this.bundle.getString("TableShowOptionSubAntRead.chckbxAnt_2.text"));
        chckbxAnt_10.setBounds(164, 240, 103, 23);
        this.panel.add(chckbxAnt_10);
        // chckbxAnt_12 fills the right-hand slot of the y = 200 row, next to ANT7 and ANT8, so it
        // comes right after chckbxAnt_8 in the listener arguments.
        final JCheckBox chckbxAnt_12 = new JCheckBox(this.bundle.getString("TableShowOptionSubAntRead.chckbxAnt.text"));
        chckbxAnt_12.setBounds(293, 200, 103, 23);
        this.panel.add(chckbxAnt_12);
        final JCheckBox chckbxAnt_14 = new JCheckBox(this.bundle.getString("TableShowOptionSubAntRead.chckbxAnt_5.text"));
        chckbxAnt_14.setBounds(164, 282, 103, 23);
        this.panel.add(chckbxAnt_14);
        final JCheckBox chckbxAnt_13 = new JCheckBox(this.bundle.getString("TableShowOptionSubAntRead.chckbxAnt_4.text"));
        chckbxAnt_13.setBounds(30, 282, 103, 23);
        this.panel.add(chckbxAnt_13);
        final JCheckBox chckbxAnt_15 = new JCheckBox(this.bundle.getString("TableShowOptionSubAntRead.chckbxAnt_6.text"));
        chckbxAnt_15.setBounds(293, 282, 103, 23);
        this.panel.add(chckbxAnt_15);
        final JCheckBox chckbxAnt_16 = new JCheckBox(this.bundle.getString("TableShowOptionSubAntRead.chckbxAnt_7.text"));
        chckbxAnt_16.setBounds(30, 325, 103, 23);
        this.panel.add(chckbxAnt_16);
        final JCheckBox chckbxAnt_11 = new JCheckBox(this.bundle.getString("TableShowOptionSubAntRead.chckbxAnt_3.text"));
        chckbxAnt_11.setBounds(293, 240, 103, 23);
        this.panel.add(chckbxAnt_11);
        final JPanel buttonPane = new JPanel();
        // FlowLayout constant 2 is RIGHT, which right-aligns the two buttons.
        buttonPane.setLayout(new FlowLayout(2));
        this.getContentPane().add(buttonPane, "South");
        final JButton okButton = new JButton(this.bundle.getString("Set"));
        // The arguments are in screen reading order: ANT8, then chckbxAnt_12, chckbxAnt_9,
        // chckbxAnt_10, chckbxAnt_11, chckbxAnt_13 through chckbxAnt_16, then RSSI, Frequency,
        // Phase and ReadTime. This keeps each box aligned with its defaultSelections entry.
        okButton.addActionListener(new TableShowOptionSubAntReadApplyListener(this, chckbxType, chckbxEpc, chckbxTid, chckbxUserdata, chckbxReservedata, chckbxTotalCount, chckbxAnt, chckbxAnt_2, chckbxAnt_3, chckbxAnt_4, chckbxAnt_5, chckbxAnt_6, chckbxAnt_7, chckbxAnt_8, chckbxAnt_12, chckbxAnt_9, chckbxAnt_10, chckbxAnt_11, chckbxAnt_13, chckbxAnt_14, chckbxAnt_15, chckbxAnt_16, chckbxRssi, chckbxFrequency, chckbxPhase, chckbxReadtime));
        okButton.setActionCommand("OK");
        buttonPane.add(okButton);
        // Enter triggers Set.
        this.getRootPane().setDefaultButton(okButton);
        final JButton cancelButton = new JButton(this.bundle.getString("Exit"));
        cancelButton.addActionListener(new TableShowOptionSubAntReadCloseListener(this));
        cancelButton.setActionCommand("Cancel");
        buttonPane.add(cancelButton);
        // Must receive the same 26 boxes in the same order as the Set listener above.
        this.addWindowListener(new AntennaStateRestorer(this, chckbxType, chckbxEpc, chckbxTid, chckbxUserdata, chckbxReservedata, chckbxTotalCount, chckbxAnt, chckbxAnt_2, chckbxAnt_3, chckbxAnt_4, chckbxAnt_5, chckbxAnt_6, chckbxAnt_7, chckbxAnt_8, chckbxAnt_12, chckbxAnt_9, chckbxAnt_10, chckbxAnt_11, chckbxAnt_13, chckbxAnt_14, chckbxAnt_15, chckbxAnt_16, chckbxRssi, chckbxFrequency, chckbxPhase, chckbxReadtime));
        
    }

}
