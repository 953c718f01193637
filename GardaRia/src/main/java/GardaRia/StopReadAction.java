package GardaRia;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 停止读取的按钮.
 */
class StopReadAction implements ActionListener {

    private SingleMainForm mainForm;

    StopReadAction(SingleMainForm mainForm) {
        this.mainForm = mainForm;
    }

    /**
     * The read and row counters and the busy and auto-read flags are reset first. Clearing autoRead ends the
     * StatusRefreshTask loop within one sleep.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        this.mainForm.readCount = 0;
        this.mainForm.tagRowCount = 0;

        this.mainForm.readerBusy = false;
        this.mainForm.autoRead = false;

        // 发送停止指令.
        try {
            // An interrupted stop is only printed; the controls are refreshed either way.
            RFID_Option.StopReader(mainForm.connectedPort);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        // 还原按钮的可用状态.
        this.mainForm.refreshControlState();

    }
}
