/*
 * Ties the device search to the search window's lifecycle: the search starts when the window first
 * opens and stops when the user asks to close it.
 */
package GardaRia.Menu;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

final class SearchWindowListener extends WindowAdapter {

	private SearchDevice device;
	
	SearchWindowListener(SearchDevice device) {
		this.device = device;
	}
	
	@Override
	public final void windowOpened(WindowEvent e)
	{ 
		/* Start searching for devices */
		if(!SearchDevice.startSearch(device.owner)) { 
			JOptionPane.showMessageDialog(null, "Start Search Failure!", device.bundle.getString("Error"),JOptionPane.ERROR_MESSAGE);
		}
	}
	
	@Override
	public final void windowClosing(WindowEvent e) { 
		SearchDevice.stopSearch();
	}
	
}
