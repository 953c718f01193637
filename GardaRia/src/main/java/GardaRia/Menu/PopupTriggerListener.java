/*
 * Shows a given popup menu at the mouse position whenever a press or release is the platform's
 * popup trigger.
 */
package GardaRia.Menu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

final class PopupTriggerListener extends MouseAdapter {
	
	private final JPopupMenu popupMenu;
	
	PopupTriggerListener(JPopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}
	
	private void showPopup(MouseEvent event) { 
		popupMenu.show(event.getComponent(), event.getX(), event.getY());
	}
	
	/**
	 * Both press and release are checked because platforms differ on which of the two events
	 * reports isPopupTrigger.
	 */
	@Override
	public final void mousePressed(MouseEvent evt) { 
		if(evt.isPopupTrigger()) { 
			showPopup(evt);
		}
	}
	
	@Override
	public final void mouseReleased(MouseEvent evt) {
		if(evt.isPopupTrigger()) { 
			showPopup(evt);
		}
	}

}
