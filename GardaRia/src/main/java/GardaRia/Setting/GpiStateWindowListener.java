/*
 * When the window first becomes visible, reads the general-purpose input states from the reader on
 * SingleMainForm.connectedPort. It colours four buttons to show them: gray for state "0", red for
 * anything else. The reply is a list of "input,state" items separated by '&'. Inputs 1 to 4 map to
 * the four buttons passed to the constructor, in order.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;

final class GpiStateWindowListener extends WindowAdapter {

    private final JButton gpio1Button;
    private final JButton gpio2Button;
    private final JButton gpio3Button;
    private final JButton gpio4Button;

    /**
     * Buttons are taken in input order 1 to 4; their backgrounds are the only thing this listener
     * changes.
     */
    GpiStateWindowListener(SettingGetGPI paramForm, JButton gpio1Button, JButton gpio2Button, JButton gpio3Button, JButton gpio4Button) {
        this.gpio1Button = gpio1Button;
        this.gpio2Button = gpio2Button;
        this.gpio3Button = gpio3Button;
        this.gpio4Button = gpio4Button;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        String str1 = null;
        String[] strArray1 = null;
        String[] strArray2 = null;

        try {
            // Blocking read; an interruption is printed and leaves str1 at null.
            str1 = Param_Set.GetReaderGPIState(SingleMainForm.connectedPort);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Example: "1,0&2,1" grays button 1 and turns button 2 red. Buttons 3 and 4 keep whatever
        // colour they had.
        strArray1 = str1.split("&");
        for (String item : strArray1) {
            strArray2 = item.split(",");
            // Items without exactly one comma are skipped. Input numbers other than "1" to "4"
            // match no button. Any state other than exactly "0" counts as active and shows red.
            if (strArray2.length == 2) {
                if (strArray2[0].equals("1")) {
                    if (strArray2[1].equals("0")) {
                        gpio1Button.setBackground(Color.gray);
                    } else {
                        gpio1Button.setBackground(Color.red);
                    }
                }

                if (strArray2[0].equals("2")) {
                    if (strArray2[1].equals("0")) {
                        gpio2Button.setBackground(Color.gray);
                    } else {
                        gpio2Button.setBackground(Color.red);
                    }
                }

                if (strArray2[0].equals("3")) {
                    if (strArray2[1].equals("0")) {
                        gpio3Button.setBackground(Color.gray);
                    } else {
                        gpio3Button.setBackground(Color.red);
                    }
                }

                if (strArray2[0].equals("4")) {
                    if (strArray2[1].equals("0")) {
                        gpio4Button.setBackground(Color.gray);
                    } else {
                        gpio4Button.setBackground(Color.red);
                    }
                }
            }
        }

    }
}
