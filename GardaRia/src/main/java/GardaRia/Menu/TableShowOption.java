/*
 * Builds a settings dialog of 34 checkboxes that chooses which columns a tag table shows, laid out
 * by hand in a three-column grid inside a null-layout panel. Most labels come from the
 * GardaRia.Language resource bundle for the default locale, and the rest are fixed text. The
 * checkboxes stay local to the constructor. The same 34 checkboxes, in the same order, go to the
 * Set button's TableShowOptionApplyListener and to the TableShowOptionRestoreAdapter window
 * listener. Any change to that order must be made in both calls at once.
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

public class TableShowOption extends JDialog
{
    private final JPanel panel = new JPanel();

    
    /**
     * Holds 34 entries, the same count as the checkboxes passed to the listeners. Read in that
     * argument order, the true values fall on the first ten boxes (Type through ANT4) and on the
     * 31st, which is the RSSI box. Adding or removing a checkbox means resizing this array to
     * match.
     */
    Boolean[] defaultSelections = {true, true, true, true, true, true, true, true, true, true, 
    		false, false, false, false, false, false, false, false, 
    		false, false, false, false, false, false, 
    		false, false, false, false, false, false, true, false, false, false};
    /**
     * Field initializers run before the constructor body, so the bundle below is ready when the
     * constructor reads labels from it.
     */
    private Locale locale = Locale.getDefault();
    /**
     * The bundle is resolved once, for the locale current when the dialog is built. A missing key
     * in any getString call below throws MissingResourceException out of the constructor.
     */
    private ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);

    /**
     * Standalone launcher: builds and shows the dialog. A construction failure, such as a missing
     * bundle key, is only printed.
     */
    public static void main(final String[] args) {
       
            try {
                final TableShowOption window = new TableShowOption();
                // DISPOSE_ON_CLOSE frees the dialog when it is closed instead of only hiding it.
                window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                window.setVisible(true);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
           
    }
    
    /**
     * All checkboxes and both buttons are created here, and the listeners are wired to them. The
     * windowListener is added last, after every box it receives exists.
     */
    public TableShowOption() {
        this.setTitle(this.bundle.getString("Table_Show_Option"));
        // Height 399 leaves room for twelve 25-pixel checkbox rows plus the button strip in the
        // South region.
        this.setBounds(100, 100, 450, 399);
        this.getContentPane().setLayout(new BorderLayout());
        this.panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        this.getContentPane().add(this.panel, "Center");
        // With a null layout, every child needs explicit bounds or it will not be visible. Columns
        // sit at x = 28, 162 and 291. Rows start at y = 18 and step by 25, so row n is at 18 +
        // 25·n (row 11, ReadTime, is at 293).
        this.panel.setLayout(null);
        // The first six labels and ANT1–ANT8 are fixed text and are not translated.
        final JCheckBox chckbxType = new JCheckBox("Type");
        chckbxType.setBounds(28, 18, 103, 23);
        this.panel.add(chckbxType);
        final JCheckBox chckbxEpc = new JCheckBox("EPC");
        chckbxEpc.setBounds(162, 18, 103, 23);
        this.panel.add(chckbxEpc);
        final JCheckBox chckbxTid = new JCheckBox("TID");
        chckbxTid.setBounds(291, 18, 103, 23);
        this.panel.add(chckbxTid);
        final JCheckBox chckbxUserdata = new JCheckBox("UserData");
        chckbxUserdata.setBounds(28, 43, 103, 23);
        this.panel.add(chckbxUserdata);
        final JCheckBox chckbxReservedata = new JCheckBox("ReserveData");
        chckbxReservedata.setBounds(162, 43, 103, 23);
        this.panel.add(chckbxReservedata);
        final JCheckBox chckbxTotalCount = new JCheckBox("TotalCount");
        chckbxTotalCount.setBounds(291, 43, 103, 23);
        this.panel.add(chckbxTotalCount);
        final JCheckBox chckbxAnt = new JCheckBox("ANT1");
        chckbxAnt.setBounds(28, 68, 103, 23);
        this.panel.add(chckbxAnt);
        final JCheckBox chckbxAnt_2 = new JCheckBox("ANT2");
        chckbxAnt_2.setBounds(162, 68, 103, 23);
        this.panel.add(chckbxAnt_2);
        final JCheckBox chckbxAnt_3 = new JCheckBox("ANT3");
        chckbxAnt_3.setBounds(291, 68, 103, 23);
        this.panel.add(chckbxAnt_3);
        final JCheckBox chckbxAnt_4 = new JCheckBox("ANT4");
        chckbxAnt_4.setBounds(28, 93, 103, 23);
        this.panel.add(chckbxAnt_4);
        final JCheckBox chckbxAnt_5 = new JCheckBox("ANT5");
        chckbxAnt_5.setBounds(162, 93, 103, 23);
        this.panel.add(chckbxAnt_5);
        final JCheckBox chckbxAnt_6 = new JCheckBox("ANT6");
        chckbxAnt_6.setBounds(291, 93, 103, 23);
        this.panel.add(chckbxAnt_6);
        final JCheckBox chckbxAnt_7 = new JCheckBox("ANT7");
        chckbxAnt_7.setBounds(28, 118, 103, 23);
        this.panel.add(chckbxAnt_7);
        final JCheckBox chckbxAnt_8 = new JCheckBox("ANT8");
        chckbxAnt_8.setBounds(162, 118, 103, 23);
        this.panel.add(chckbxAnt_8);
        // From here on, labels come from bundle keys. Several keys do not match the variable name,
        // for example chckbxAnt_12 reads key chckbxAnt_4.
        final JCheckBox chckbxNewCheckBox1 = new JCheckBox(this.bundle.getString("TableShowOption.c_14.text"));
        chckbxNewCheckBox1.setBounds(291, 118, 103, 23);
        this.panel.add(chckbxNewCheckBox1);
        final JCheckBox chckbxNewCheckBox2 = new JCheckBox(this.bundle.getString("TableShowOption.c_15.text"));
        chckbxNewCheckBox2.setBounds(28, 143, 103, 23);
        this.panel.add(chckbxNewCheckBox2);
        final JCheckBox chckbxNewCheckBox3 = new JCheckBox(this.bundle.getString("TableShowOption.c_16.text"));
        chckbxNewCheckBox3.setBounds(162, 143, 103, 23);
        this.panel.add(chckbxNewCheckBox3);
        final JCheckBox chckbxNewCheckBox4 = new JCheckBox(this.bundle.getString("TableShowOption.c_17.text"));
        chckbxNewCheckBox4.setBounds(291, 143, 103, 23);
        this.panel.add(chckbxNewCheckBox4);
        final JCheckBox chckbxNewCheckBox5 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxNewCheckBox.text"));
        chckbxNewCheckBox5.setBounds(28, 168, 103, 23);
        this.panel.add(chckbxNewCheckBox5);
        final JCheckBox chckbxAnt_9 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt.text"));
        chckbxAnt_9.setBounds(162, 168, 103, 23);
        this.panel.add(chckbxAnt_9);
        final JCheckBox chckbxAnt_10 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_1.text"));
        chckbxAnt_10.setBounds(291, 168, 103, 23);
        this.panel.add(chckbxAnt_10);
        // In this block, the creation order differs from the screen order (chckbxAnt_12 is added
        // before chckbxAnt_13 and chckbxAnt_11). The listener arguments follow the screen order,
        // not this code order.
        final JCheckBox chckbxAnt_12 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_4.text"));
        chckbxAnt_12.setBounds(291, 193, 103, 23);
        this.panel.add(chckbxAnt_12);
        final JCheckBox chckbxAnt_13 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_2.text"));
        chckbxAnt_13.setBounds(28, 193, 103, 23);
        this.panel.add(chckbxAnt_13);
        final JCheckBox chckbxAnt_11 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_3.text"));
        chckbxAnt_11.setBounds(162, 193, 103, 23);
        this.panel.add(chckbxAnt_11);
        final JCheckBox chckbxAnt_15 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_7.text"));
        chckbxAnt_15.setBounds(291, 218, 103, 23);
        this.panel.add(chckbxAnt_15);
        final JCheckBox chckbxAnt_14 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_5.text"));
        chckbxAnt_14.setBounds(28, 218, 103, 23);
        this.panel.add(chckbxAnt_14);
        final JCheckBox chckbxAnt_16 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_6.text"));
        chckbxAnt_16.setBounds(162, 218, 103, 23);
        this.panel.add(chckbxAnt_16);
        final JCheckBox chckbxAnt_18 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_10.text"));
        chckbxAnt_18.setBounds(291, 243, 103, 23);
        this.panel.add(chckbxAnt_18);
        final JCheckBox chckbxAnt_17 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_8.text"));
        chckbxAnt_17.setBounds(28, 243, 103, 23);
        this.panel.add(chckbxAnt_17);
        final JCheckBox chckbxAnt_19 = new JCheckBox(this.bundle.getString("TableShowOption.chckbxAnt_9.text"));
        chckbxAnt_19.setBounds(162, 243, 103, 23);
        this.panel.add(chckbxAnt_19);
        final JCheckBox chckbxPhase = new JCheckBox(this.bundle.getString("TableShowOption.chckbxPhase.text"));
        chckbxPhase.setBounds(291, 268, 103, 23);
        this.panel.add(chckbxPhase);
        final JCheckBox chckbxRssi = new JCheckBox(this.bundle.getString("TableShowOption.chckbxRssi.text"));
        chckbxRssi.setBounds(28, 268, 103, 23);
        this.panel.add(chckbxRssi);
        final JCheckBox chckbxFrequency = new JCheckBox(this.bundle.getString("TableShowOption.chckbxFrequency.text"));
        chckbxFrequency.setBounds(162, 268, 103, 23);
        this.panel.add(chckbxFrequency);
        final JCheckBox chckbxReadtime = new JCheckBox(this.bundle.getString("TableShowOption.chckbxReadtime.text"));
        // ReadTime is alone in the last row, in the left column.
        chckbxReadtime.setBounds(28, 293, 103, 23);
        
        this.panel.add(chckbxReadtime);
        final JPanel buttonPane = new JPanel();
        // The FlowLayout constant 2 is FlowLayout.RIGHT, so Set and Exit line up at the right
        // edge.
        buttonPane.setLayout(new FlowLayout(2));
        this.getContentPane().add(buttonPane, "South");
        // The Set button sends the checkbox states to TableShowOptionApplyListener together with
        // this dialog.
        final JButton okButton = new JButton(this.bundle.getString("Set"));
        // The arguments follow the on-screen reading order, row by row from left to right. For
        // example, the y = 193 row passes chckbxAnt_13, chckbxAnt_11 and chckbxAnt_12, in that
        // order. This order lines up position by position with defaultSelections.
        okButton.addActionListener(new TableShowOptionApplyListener(this, chckbxType, chckbxEpc, chckbxTid, chckbxUserdata, chckbxReservedata, chckbxTotalCount, chckbxAnt, chckbxAnt_2, chckbxAnt_3, chckbxAnt_4, chckbxAnt_5, chckbxAnt_6, chckbxAnt_7, chckbxAnt_8, chckbxNewCheckBox1, chckbxNewCheckBox2, chckbxNewCheckBox3, chckbxNewCheckBox4, chckbxNewCheckBox5, chckbxAnt_9, chckbxAnt_10, chckbxAnt_13, chckbxAnt_11, chckbxAnt_12, chckbxAnt_14, chckbxAnt_16, chckbxAnt_15, chckbxAnt_17, chckbxAnt_19, chckbxAnt_18, chckbxRssi, chckbxFrequency, chckbxPhase, chckbxReadtime));
        okButton.setActionCommand("OK");
        buttonPane.add(okButton);
        // Registering Set as the default button makes the Enter key trigger it.
        this.getRootPane().setDefaultButton(okButton);
        final JButton cancelButton = new JButton(this.bundle.getString("Exit"));
        // Exit gets only a reference to this dialog, not the checkboxes.
        cancelButton.addActionListener(new TableShowOptionCloseListener(this));
        cancelButton.setActionCommand("Cancel");
        buttonPane.add(cancelButton);
        // Receives the same 34 boxes in the same order as the Set listener. Reordering one list
        // without the other would pair the wrong boxes with each position.
        this.addWindowListener(new TableShowOptionRestoreAdapter(this, chckbxType, chckbxEpc, chckbxTid, chckbxUserdata, chckbxReservedata, chckbxTotalCount, chckbxAnt, chckbxAnt_2, chckbxAnt_3, chckbxAnt_4, chckbxAnt_5, chckbxAnt_6, chckbxAnt_7, chckbxAnt_8, chckbxNewCheckBox1, chckbxNewCheckBox2, chckbxNewCheckBox3, chckbxNewCheckBox4, chckbxNewCheckBox5, chckbxAnt_9, chckbxAnt_10, chckbxAnt_13, chckbxAnt_11, chckbxAnt_12, chckbxAnt_14, chckbxAnt_16, chckbxAnt_15, chckbxAnt_17, chckbxAnt_19, chckbxAnt_18, chckbxRssi, chckbxFrequency, chckbxPhase, chckbxReadtime));
        
    }

}
