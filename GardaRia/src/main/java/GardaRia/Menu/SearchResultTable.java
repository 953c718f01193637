/*
 * Wraps the search-result model in a JTable whose cells are never editable, so a double-click does
 * not start an in-place editor.
 */
package GardaRia.Menu;

import javax.swing.JTable;
import javax.swing.table.TableModel;

final class SearchResultTable extends JTable { 

	SearchResultTable(SearchDevice device, TableModel model) {
		super(model);
	}

	@Override
	public final boolean isCellEditable(int rowIndex, int vColIndex)
	{
		return false;
	}

}
