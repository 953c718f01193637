/*
 * Reads the power setting of each antenna from the reader on the connected port when an action
 * fires, and shows it in up to twenty-four combo boxes. The reader's reply is a list of
 * '&'-separated entries. Each entry is an antenna number and an index joined by a comma: the
 * number picks the box, and the index becomes that box's selection. The settings dialog passed in
 * is used only for its message bundle, to title the dialog that shows a reply which yields no
 * entries. The query goes to whatever SingleMainForm.connectedPort holds at the moment of the
 * event.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Keeps its boxes in a fixed order: powerBoxN receives the reply entry whose antenna number is N.
 * The constructor's argument order therefore decides which on-screen box shows which antenna.
 */
final class AntPowerLoadListener implements ActionListener {
    /**
     * Supplies the messages bundle used to title the dialog shown when a reply yields no entries.
     */
    private SettingReader_Option settings;
    private final JComboBox powerBox1;
    private final JComboBox powerBox2;
    private final JComboBox powerBox3;
    private final JComboBox powerBox4;
    private final JComboBox powerBox5;
    private final JComboBox powerBox6;
    private final JComboBox powerBox7;
    private final JComboBox powerBox8;
    private final JComboBox powerBox9;
    private final JComboBox powerBox10;
    private final JComboBox powerBox11;
    private final JComboBox powerBox12;
    private final JComboBox powerBox13;
    private final JComboBox powerBox14;
    private final JComboBox powerBox15;
    private final JComboBox powerBox16;
    private final JComboBox powerBox17;
    private final JComboBox powerBox18;
    private final JComboBox powerBox19;
    private final JComboBox powerBox20;
    private final JComboBox powerBox21;
    private final JComboBox powerBox22;
    private final JComboBox powerBox23;
    private final JComboBox powerBox24;

    /**
     * Arguments box_1 to box_24 are stored as powerBox1 to powerBox24 in that order. None is
     * checked for null, so a null box fails only when a reply names its antenna.
     */
    AntPowerLoadListener(SettingReader_Option _settings, JComboBox box_1, JComboBox box_2, JComboBox box_3, JComboBox box_4, JComboBox box_5, JComboBox box_6, JComboBox box_7, JComboBox box_8, JComboBox box_9, JComboBox box_10, JComboBox box_11, JComboBox box_12, JComboBox box_13, JComboBox box_14, JComboBox box_15, JComboBox box_16, JComboBox box_17, JComboBox box_18, JComboBox box_19, JComboBox box_20, JComboBox box_21, JComboBox box_22, JComboBox box_23, JComboBox box_24) {
        this.settings = _settings;
        this.powerBox1 = box_1;
        this.powerBox2 = box_2;
        this.powerBox3 = box_3;
        this.powerBox4 = box_4;
        this.powerBox5 = box_5;
        this.powerBox6 = box_6;
        this.powerBox7 = box_7;
        this.powerBox8 = box_8;
        this.powerBox9 = box_9;
        this.powerBox10 = box_10;
        this.powerBox11 = box_11;
        this.powerBox12 = box_12;
        this.powerBox13 = box_13;
        this.powerBox14 = box_14;
        this.powerBox15 = box_15;
        this.powerBox16 = box_16;
        this.powerBox17 = box_17;
        this.powerBox18 = box_18;
        this.powerBox19 = box_19;
        this.powerBox20 = box_20;
        this.powerBox21 = box_21;
        this.powerBox22 = box_22;
        this.powerBox23 = box_23;
        this.powerBox24 = box_24;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String result = null;

        try {
            // The call is made on the thread that delivered the event, so that thread waits until
            // the reader's reply comes back as text.
            result = RFID_Option.GetANTPowerParam(SingleMainForm.connectedPort);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            // Restores the interrupt flag that the exception cleared, so code further up the stack
            // can still see it. The early return leaves every box as it was.
            Thread.currentThread().interrupt();
            return;
        }

        // Splitting follows String.split rules: trailing empty pieces are dropped. A reply made
        // only of '&' characters gives no entries and goes to the dialog below, while an empty
        // reply gives one empty entry that matches no antenna.
        String[] paramArr = result.split("&");
        if (paramArr.length > 0) {
            String[] entries = paramArr;
            int count = paramArr.length;

            for(int idx = 0; idx < count; ++idx) {
                result = entries[idx];
                // Example: the entry "3,12" splits into "3" and "12" and selects index 12 in
                // powerBox3. An entry such as "25,4" or "x,1" matches no branch and is ignored.
                String[] ants = result.split(",");
                if (ants[0].equals("1")) {
                    // Integer.valueOf throws NumberFormatException for a non-numeric index.
                    // setSelectedIndex accepts -1, which clears the box, but throws
                    // IllegalArgumentException for an index below -1 or past the last item. Either
                    // exception ends the loop, so earlier boxes keep their new values and later
                    // ones stay untouched.
                    this.powerBox1.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("2")) {
                    this.powerBox2.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("3")) {
                    this.powerBox3.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("4")) {
                    this.powerBox4.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("5")) {
                    this.powerBox5.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("6")) {
                    this.powerBox6.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("7")) {
                    this.powerBox7.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("8")) {
                    this.powerBox8.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("9")) {
                    this.powerBox9.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("10")) {
                    this.powerBox10.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("11")) {
                    this.powerBox11.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("12")) {
                    this.powerBox12.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("13")) {
                    this.powerBox13.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("14")) {
                    this.powerBox14.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("15")) {
                    this.powerBox15.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("16")) {
                    this.powerBox16.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("17")) {
                    this.powerBox17.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("18")) {
                    this.powerBox18.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("19")) {
                    this.powerBox19.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("20")) {
                    this.powerBox20.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("21")) {
                    this.powerBox21.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("22")) {
                    this.powerBox22.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("23")) {
                    this.powerBox23.setSelectedIndex(Integer.valueOf(ants[1]));
                } else if (ants[0].equals("24")) {
                    this.powerBox24.setSelectedIndex(Integer.valueOf(ants[1]));
                }
            }
        } else {
            // Shows the raw reply, titled with the "Result" message, when the split produced no
            // entries.
            JOptionPane.showMessageDialog(null, result, this.settings.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        }

    }
}
