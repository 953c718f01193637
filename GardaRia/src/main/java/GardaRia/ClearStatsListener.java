/*
 * Resets the inventory display when its action fires. If checkConnected returns true, it clears
 * the shared table model, tag map and row index while holding the tagMap lock, zeroes tagRowCount,
 * readCount and the connected reader's ProcessCount, and then sets the three statistics labels to
 * "0".
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

final class ClearStatsListener implements ActionListener {
    private SingleMainForm form;

    private final JLabel tagCountLabel;
    private final JLabel speedLabel;
    private final JLabel elapsedLabel;

    ClearStatsListener(SingleMainForm form, JLabel tagCountLabel,
                       JLabel speedLabel, JLabel elapsedLabel) {
        this.form = form;
        this.tagCountLabel = tagCountLabel;
        this.speedLabel = speedLabel;
        this.elapsedLabel = elapsedLabel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (this.form.checkConnected()) {
            // Any other block that synchronizes on tagMap, such as resetStats in the inventory
            // listeners, waits until the model, map, index and counters have all been cleared.
            synchronized (this.form.tagMap) {
                for (int i = 0; i < this.form.tableModel.getRowCount(); ++i) {
                    this.form.tableModel.removeRow(i);
                }

                this.form.tableModel.setRowCount(0);

                this.form.tagMap.clear();
                this.form.tagRowIndex.clear();

                // readCount goes back to 0 here, so the accumulated label that updateStats fills
                // from readCount restarts from zero.
                this.form.tagRowCount = 0;
                this.form.readCount = 0;

            }

            ((BaseConnect) CLReader.HP_CONNECT.get(SingleMainForm.connectedPort)).ProcessCount = 0L;
        }

        // The labels are reset even when checkConnected returns false.
        this.tagCountLabel.setText("0");
        this.speedLabel.setText("0");
        this.elapsedLabel.setText("0");
    }
}
