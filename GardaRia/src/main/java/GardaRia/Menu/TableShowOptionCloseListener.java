/*
 * Hides the TableShowOption dialog on its action without copying any checkbox into
 * defaultSelections or SingleMainForm.columnVisible.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableShowOptionCloseListener implements ActionListener {

    private TableShowOption option;

    TableShowOptionCloseListener(TableShowOption option) {
        this.option = option;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.option.setVisible(false);
    }
}
