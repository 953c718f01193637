/*
 * Resets the shared read statistics of SubAntRead when the reset button fires. If a reader is
 * connected, it empties the static tag table, seen-tag set, row index map and counters under the
 * seenTags lock, then zeroes the connection's process count. The three display labels are set to
 * "0" in every case.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

final class ResetActionListener implements ActionListener {
    private SubAntRead owner;
    private final JLabel rateLabel;
    private final JLabel tagCountLabel;
    private final JLabel elapsedLabel;

    ResetActionListener(SubAntRead parent, JLabel rateLabel, JLabel tagCountLabel, JLabel elapsedLabel) {
        this.owner = parent;
        this.rateLabel = rateLabel;
        this.tagCountLabel = tagCountLabel;
        this.elapsedLabel = elapsedLabel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (this.owner.checkConnect()) {
            // The table and the tag collections are reset together under the seenTags lock, so
            // code synchronizing on the same lock never sees them half cleared.
            synchronized (SubAntRead.seenTags) {
                // Removing row index while index grows skips rows as the later rows shift up; for
                // example, with 4 rows only the first and third go. The setRowCount(0) call that
                // follows clears what remains.
                for (int index = 0; index < SubAntRead.tableModel.getRowCount(); ++index) {
                    SubAntRead.tableModel.removeRow(index);
                }
                SubAntRead.tableModel.setRowCount(0);
                SubAntRead.seenTags.clear();
                SubAntRead.rowIndexByTag.clear();
                SubAntRead.rowCount = 0;
                SubAntRead.totalReads = 0;
            }
            ((BaseConnect) CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount = 0L;
        }
        // These labels reset even when checkConnect fails and no data was cleared.
        this.rateLabel.setText("0");
        this.tagCountLabel.setText("0");
        this.elapsedLabel.setText("0");
    }
}
