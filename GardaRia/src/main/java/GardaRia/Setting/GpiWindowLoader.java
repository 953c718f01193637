/*
 * Fills the GPI dialog's controls from the reader when its window opens, for the port named by the
 * index box's current selection. It uses the same query, split and mode-code table as
 * GpiLoadListener, but runs on window opening instead of on each action. In the four-field case it
 * differs from GpiLoadListener: the fourth field goes to the level box and the delay field is left
 * unchanged.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class GpiWindowLoader extends WindowAdapter {
    private SettingSetGPI gpiSettings;
    private final JComboBox gpiIndexBox;
    private final JComboBox triggerStartBox;
    private final JComboBox modeBox;
    private final JComboBox portBox;
    private final JComboBox levelBox;

    GpiWindowLoader(SettingSetGPI settings, JComboBox indexBox, JComboBox startBox, JComboBox gpiModeBox, JComboBox gpiPortBox, JComboBox gpiLevelBox) {
        this.gpiSettings = settings;
        this.gpiIndexBox = indexBox;
        this.triggerStartBox = startBox;
        this.modeBox = gpiModeBox;
        this.portBox = gpiPortBox;
        this.levelBox = gpiLevelBox;
    }

    /**
     * WindowAdapter delivers this when the window is first shown, so later changes on the reader
     * appear only after a load through another path.
     */
    @Override
    public final void windowOpened(WindowEvent event) {
        // Read at opening time, so the index box should already hold its selection; an empty box
        // sends "-1".
        String index = String.valueOf(this.gpiIndexBox.getSelectedIndex());
        String result = null;

        try {
            result = Param_Set.GetReaderGPIParam(SingleMainForm.connectedPort, index);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        String[] resList = result.split("\\|");
        // Four fields: start trigger, mode code, port, level. Example: "2|021000050101020006|3|1"
        // selects start 2, mode 1, port 3 and level 1.
        if (resList.length == 4) {
            this.triggerStartBox.setSelectedIndex(Integer.valueOf(resList[0]));
            // -1 for an unknown mode code clears the mode box's selection.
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
            this.levelBox.setSelectedIndex(Integer.valueOf(resList[3]));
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
            // Any other field count, including a reply with no '|', is shown as it arrived.
            JOptionPane.showMessageDialog(null, result, this.gpiSettings.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        }

    }
}
