/*
 * Empties the tag table and both tag collections of Performance_R_List when the clear action
 * fires.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * Class: ClearListListener
 * </p>
 * <p>
 * Description: 标签列表，清空按钮监听事件.
 * </p>
 */
final class ClearListListener implements ActionListener {

	private Performance_R_List list;

	ClearListListener(Performance_R_List list) {
		this.list = list;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Holding the seenTags lock keeps other code that synchronizes on it from seeing the table
		// and collections half reset.
		synchronized (list.seenTags)
		{
			int index = 0;
			int size = list.tableModel.getRowCount();
			for (int row_index = 0; row_index < size; row_index++)
			{
				// Row 0 is removed size times because each removal shifts the remaining rows up;
				// size is read once before the loop.
				list.tableModel.removeRow(index);
			}
			list.seenTags.clear();
			list.tagList.clear();
		}
	}
}
