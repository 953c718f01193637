/*
 * Starts an inventory read that passes "2,0006" to buildInventoryParams for EPC and GB, and keeps
 * the statistics labels current. actionPerformed records the start time, sets continuousMode to
 * false, stops the reader, and clears the display via resetStats before the library call. On a
 * reply starting with "0", it zeroes the counters, starts a RefreshLoopWithFilter if autoRead is
 * false, and marks the reader busy when inventoryRadio is selected.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

final class StartInventoryWithFilterListener implements ActionListener {
    /**
     * This field is package-private so that RefreshLoopWithFilter can set and read the form's
     * autoRead through its owner.
     */
    SingleMainForm form;

    private final JRadioButton epcRadio;
    private final JRadioButton sixBRadio;
    private final JRadioButton gbRadio;

    private final JLabel tagCountLabel;
    private final JLabel elapsedLabel;
    private final JLabel speedLabel;
    private final JLabel accumulatedLabel;

    StartInventoryWithFilterListener(SingleMainForm form, JRadioButton epcRadio, JRadioButton sixBRadio,
                                     JRadioButton gbRadio, JLabel tagCountLabel, JLabel elapsedLabel,
                                     JLabel speedLabel, JLabel accumulatedLabel) {
        this.form = form;
        this.epcRadio = epcRadio;
        this.sixBRadio = sixBRadio;
        this.gbRadio = gbRadio;
        this.tagCountLabel = tagCountLabel;
        this.elapsedLabel = elapsedLabel;
        this.speedLabel = speedLabel;
        this.accumulatedLabel = accumulatedLabel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.form.startTime = new Date();
        // continuousMode is false for starts made here and true for those made by
        // StartInventoryListener.
        this.form.continuousMode = false;
        this.form.tagRowCount = 0;
        String output = "";

        try {
            // StopReader is called before every start. If it is interrupted, the trace is printed
            // and the start continues.
            RFID_Option.StopReader(SingleMainForm.connectedPort);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        this.resetStats();
        if (this.epcRadio.isSelected()) {
            try {
                // EPC and GB pass "2,0006" where StartInventoryListener passes "", while 6B passes
                // "0" in both listeners.
                output = RFID_Option.GetEPC(SingleMainForm.connectedPort, this.form.buildInventoryParams("2,0006"));
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        } else if (this.sixBRadio.isSelected()) {
            try {
                output = RFID_Option.Get6B(SingleMainForm.connectedPort, this.form.buildInventoryParams("0"));
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        } else if (this.gbRadio.isSelected()) {
            try {
                output = RFID_Option.GetGB(SingleMainForm.connectedPort, this.form.buildInventoryParams("2,0006"));
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

        // Only a reply starting with "0" counts as success. An empty output, left when no radio is
        // selected or a call was interrupted, also brings up the error dialog.
        if (!output.startsWith("0")) {
            JOptionPane.showMessageDialog(null, output,
                this.form.rb.getString("Error"), JOptionPane.ERROR_MESSAGE);
        } else {
            ((BaseConnect) CLReader.HP_CONNECT.get(SingleMainForm.connectedPort)).ProcessCount = 0L;
            // Both counters start at 0, so the first speed shown is everything read since the
            // start.
            this.form.lastReadTime = 0L;
            // The autoRead flag is shared with StartInventoryListener. A loop already running from
            // either listener blocks a new one, and that loop keeps updating its own owner's
            // labels.
            if (!this.form.autoRead) {
                new Thread(new RefreshLoopWithFilter(this)).start();
            }

            if (this.form.inventoryRadio.isSelected()) {
                this.form.readerBusy = true;
                this.form.refreshControlState();
            }
        }

    }

    /**
     * Runs on the RefreshLoopWithFilter thread. Speed is the ProcessCount change since the last
     * call, kept in lastReadTime. From 1200 to 1260 the label shows 60, and Math.abs keeps it
     * non-negative after a counter reset.
     */
    public final void updateStats() {
        synchronized (this.form.table) {
            long currentCount = ((BaseConnect) CLReader.HP_CONNECT.get(SingleMainForm.connectedPort)).ProcessCount;
            this.tagCountLabel.setText(String.valueOf(this.form.tagMap.size()));
            Date now = new Date();
            long diff = now.getTime() - this.form.startTime.getTime();
            String elapsed = String.valueOf(diff);
            // Elapsed milliseconds lose their last three digits, giving whole seconds rounded
            // down, so 12345 ms shows "12". At 999 ms or less, "0" is shown.
            if (elapsed.length() > 3) {
                elapsed = elapsed.substring(0, elapsed.length() - 3);
            } else {
                elapsed = "0";
            }

            this.elapsedLabel.setText(elapsed);
            long refreshValue = Math.abs(currentCount - this.form.lastReadTime);
            this.speedLabel.setText(String.valueOf(refreshValue));
            this.form.lastReadTime = currentCount;
            this.accumulatedLabel.setText(String.valueOf(this.form.readCount));
        }
    }

    /**
     * Empties the table and tag map and zeroes the counter when checkConnected returns true. The
     * labels are always zeroed.
     */
    private void resetStats() {
        // 清除表格中的所有数据
        if (this.form.checkConnected()) {
            synchronized (this.form.tagMap) {
                for (int i = 0; i < this.form.tableModel.getRowCount(); ++i) {
                    this.form.tableModel.removeRow(i);
                }

                this.form.tableModel.setRowCount(0);
                this.form.tagMap.clear();
            }

            ((BaseConnect) CLReader.HP_CONNECT.get(SingleMainForm.connectedPort)).ProcessCount = 0L;
        }

        // form.readCount is not reset here, so the accumulated label shows readCount again at the
        // next updateStats.
        this.speedLabel.setText("0");
        this.tagCountLabel.setText("0");
        this.accumulatedLabel.setText("0");
        this.elapsedLabel.setText("0");
    }
}
