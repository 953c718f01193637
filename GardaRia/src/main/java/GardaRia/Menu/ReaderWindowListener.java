/*
 * Stops reading and releases the shared reader when the list window is closing.
 */
package GardaRia.Menu;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * <p>
 * Class: ReaderWindowListener
 * </p>
 * <p>
 * Description: 窗体监听事件.
 * </p>
 */
final class ReaderWindowListener extends WindowAdapter {

	private Performance_R_List list;

	ReaderWindowListener(Performance_R_List list) {
		this.list = list;
	}

	@Override
	public final void windowActivated(WindowEvent e) {

	}

	@Override
	public final void windowClosing(WindowEvent e) {
		// StopRead runs before Release; if it throws InterruptedException, the trace is printed
		// and the release calls still follow.
		try
		{
			list.reader.StopRead();
		}
		catch (InterruptedException e1)
		{
			e1.printStackTrace();
		}
		list.reader.Release();
		list.reader.Release();
		list.reader.Release();
	}

}
