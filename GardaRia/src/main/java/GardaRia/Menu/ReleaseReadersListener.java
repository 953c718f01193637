/*
 * Clears the displayed reader list, then calls Release on the shared reader object of
 * Performance_R_List.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * <p>
 * Class: ReleaseReadersListener
 * </p>
 * <p>
 * Description: 释放所有读写器.
 * </p>
 */
final class ReleaseReadersListener implements ActionListener {

	private Performance_R_List list;
	
	private final JList readerList;

	ReleaseReadersListener(Performance_R_List list, JList list1) {
		this.list = list;
		this.readerList = list1;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		((DefaultListModel) readerList.getModel()).clear();
		// The list model is already cleared by this point, so the display is empty even if Release
		// throws.
		list.reader.Release();
	}
}
