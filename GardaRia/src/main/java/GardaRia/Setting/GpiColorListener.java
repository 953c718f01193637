/*
 * Asks the reader on the connected port for its GPI input states and colours four indicator
 * buttons to match. The reply holds '&'-separated entries, each an input number, a comma and a
 * state. State "0" paints that input's button gray, and any other state paints it red.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

final class GpiColorListener implements ActionListener {
    /**
     * gpi1Indicator to gpi4Indicator hold the buttons for inputs 1 to 4, in constructor argument
     * order.
     */
    private final JButton gpi1Indicator;
    private final JButton gpi2Indicator;
    private final JButton gpi3Indicator;
    private final JButton gpi4Indicator;

    GpiColorListener(SettingGetGPI settingGetGPI, JButton btn1, JButton btn2, JButton btn3, JButton btn4) {
        this.gpi1Indicator = btn1;
        this.gpi2Indicator = btn2;
        this.gpi3Indicator = btn3;
        this.gpi4Indicator = btn4;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String result = null;

        try {
            result = Param_Set.GetReaderGPIState(SingleMainForm.connectedPort);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        String[] resources = result.split("&");
        String[] states = resources;
        String[] entries = resources;
        int count = resources.length;

        for(int idx = 0; idx < count; ++idx) {
            result = entries[idx];
            String[] ants = result.split(",");
            // Entries without exactly two comma-separated fields are skipped. Example: "1,0&2,1&3"
            // makes button 1 gray and button 2 red, ignores "3", and leaves buttons 3 and 4
            // unchanged.
            if (ants.length == 2) {
                if (ants[0].equals("1")) {
                    // Only the exact text "0" counts as off; "00" or " 0" would paint the button
                    // red.
                    if (ants[1].equals("0")) {
                        this.gpi1Indicator.setBackground(Color.gray);
                    } else {
                        this.gpi1Indicator.setBackground(Color.red);
                    }
                }

                if (ants[0].equals("2")) {
                    if (ants[1].equals("0")) {
                        this.gpi2Indicator.setBackground(Color.gray);
                    } else {
                        this.gpi2Indicator.setBackground(Color.red);
                    }
                }

                if (ants[0].equals("3")) {
                    if (ants[1].equals("0")) {
                        this.gpi3Indicator.setBackground(Color.gray);
                    } else {
                        this.gpi3Indicator.setBackground(Color.red);
                    }
                }

                if (ants[0].equals("4")) {
                    if (ants[1].equals("0")) {
                        this.gpi4Indicator.setBackground(Color.gray);
                    } else {
                        this.gpi4Indicator.setBackground(Color.red);
                    }
                }
            }
        }

    }
}
