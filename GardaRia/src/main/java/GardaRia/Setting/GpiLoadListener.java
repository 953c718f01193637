/*
 * Reads the settings of one GPI port from the reader when an action fires and loads them into the
 * GPI dialog's controls. The port is named by the selected index of the index box, sent as decimal
 * text. The '|'-separated reply is placed into the boxes and the delay field by field position. A
 * reply with any field count other than four or five is shown raw in a dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class GpiLoadListener implements ActionListener {
    private SettingSetGPI gpiSettings;
    private final JComboBox gpiIndexBox;
    private final JComboBox triggerStartBox;
    private final JComboBox modeBox;
    private final JComboBox portBox;
    private final JComboBox levelBox;

    GpiLoadListener(SettingSetGPI settings, JComboBox indexBox, JComboBox startBox, JComboBox gpiModeBox, JComboBox gpiPortBox, JComboBox gpiLevelBox) {
        this.gpiSettings = settings;
        this.gpiIndexBox = indexBox;
        this.triggerStartBox = startBox;
        this.modeBox = gpiModeBox;
        this.portBox = gpiPortBox;
        this.levelBox = gpiLevelBox;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String index = String.valueOf(this.gpiIndexBox.getSelectedIndex());
        String result = null;

        try {
            result = Param_Set.GetReaderGPIParam(SingleMainForm.connectedPort, index);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        // The pipe is escaped because split takes a regular expression, in which a bare '|' would
        // split between every character.
        String[] resList = result.split("\\|");
        // The reply's field order is start trigger, mode code, port, delay, and then, in a
        // five-field reply, a level index. This differs from the order GpiApplyListener sends.
        // Example: "2|021000020101|1|10|0" selects start 2, mode 0, port 1, delay text "10" and
        // level 0.
        if (resList.length == 4) {
            this.triggerStartBox.setSelectedIndex(Integer.valueOf(resList[0]));
            // Stays -1 when the code matches none of the six known codes; setSelectedIndex(-1)
            // then clears the mode box's selection.
            int selectIndex = -1;
            if (resList[1].equals("021000020101")) {
                selectIndex = 0;
            } else if (resList[1].equals("021000050101020006")) {
                selectIndex = 1;
            } else if (resList[1].equals("021000020301")) {
                selectIndex = 2;
            } else if (resList[1].equals("021000050301020006")) {
                selectIndex = 3;
            } else if (resList[1].equals("021000020701")) {
                selectIndex = 4;
            } else if (resList[1].equals("021000050F01020006")) {
                selectIndex = 5;
            }

            this.modeBox.setSelectedIndex(selectIndex);
            this.portBox.setSelectedIndex(Integer.valueOf(resList[2]));
            // A four-field reply leaves the level box unchanged.
            this.gpiSettings.delayField.setText(resList[3]);
        } else if (resList.length == 5) {
            this.triggerStartBox.setSelectedIndex(Integer.valueOf(resList[0]));
            int selectIndex = -1;
            if (resList[1].equals("021000020101")) {
                selectIndex = 0;
            } else if (resList[1].equals("021000050101020006")) {
                selectIndex = 1;
            } else if (resList[1].equals("021000020301")) {
                selectIndex = 2;
            } else if (resList[1].equals("021000050301020006")) {
                selectIndex = 3;
            } else if (resList[1].equals("021000020701")) {
                selectIndex = 4;
            } else if (resList[1].equals("021000050F01020006")) {
                selectIndex = 5;
            }

            this.modeBox.setSelectedIndex(selectIndex);
            this.portBox.setSelectedIndex(Integer.valueOf(resList[2]));
            this.gpiSettings.delayField.setText(resList[3]);
            this.levelBox.setSelectedIndex(Integer.valueOf(resList[4]));
        } else {
            // Also reached when the reply is text with no '|', since that splits into a single
            // field.
            JOptionPane.showMessageDialog(null, result, this.gpiSettings.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        }

    }
}
