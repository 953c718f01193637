/*
 * Hides the TableShowOptionSubAntRead dialog on its action without copying any checkbox into
 * defaultSelections or SubAntRead.columnVisible.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableShowOptionSubAntReadCloseListener implements ActionListener {

    private TableShowOptionSubAntRead option;

    TableShowOptionSubAntReadCloseListener(TableShowOptionSubAntRead option) {
        this.option = option;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.option.setVisible(false);
    }
}
