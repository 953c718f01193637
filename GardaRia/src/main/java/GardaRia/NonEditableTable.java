/*
 * JTable over the given model that reports every cell as non-editable; the form argument is
 * unused.
 */
package GardaRia;

import javax.swing.JTable;
import javax.swing.table.TableModel;

final class NonEditableTable extends JTable {
	NonEditableTable(SingleMainForm form, TableModel dm) {
		super(dm);
	}

	@Override
	public final boolean isCellEditable(int row, int column) {
		return false;
	}
}
