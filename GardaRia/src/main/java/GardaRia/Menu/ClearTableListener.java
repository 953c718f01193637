/*
 * Empties the search result table and the device map together under the map's lock. Another thread
 * that also synchronizes on deviceMap therefore never sees one cleared without the other.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearTableListener implements ActionListener {
	private SearchDevice device;

	ClearTableListener(SearchDevice device) {
		this.device = device;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		synchronized(device.deviceMap) { 
			// Removing row 0 until the count reaches zero avoids index shifting; an already empty
			// table skips the loop.
			while (device.tableModel.getRowCount() > 0) {
				device.tableModel.removeRow(0);
			}
	
			device.deviceMap.clear();
		} 
	}

}
