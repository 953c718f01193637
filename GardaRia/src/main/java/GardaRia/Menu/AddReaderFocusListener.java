/*
 * Finishes adding a reader when the list window regains focus, but only if the shared
 * Performance_R_List has its running flag set. It asks the reader object to add one reader from
 * the stored connection type, string and callback. On success it records the antenna mask for that
 * connection string and lists the string. Each outcome is reported in a dialog, and the flag is
 * then cleared.
 */
package GardaRia.Menu;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * <p>
 * Class: AddReaderFocusListener
 * </p>
 * <p>
 * Description: 添加读写器，焦点监听事件.
 * </p>
 */
final class AddReaderFocusListener implements WindowFocusListener {

	private Performance_R_List list;
	
	private final JList readerList;

	AddReaderFocusListener(Performance_R_List list, JList list1) {
		this.list = list;
		this.readerList = list1;
	}

	@Override
	public final void windowGainedFocus(WindowEvent e) {
		if (list.running == true)
		{
			if (list.reader.AddSingleReader(list.connType, list.connStr, list.callback))
			{
				// An existing entry for this connStr key is kept, not overwritten.
				if (!list.reader.dic_ReadANTParam.containsKey(list.connStr))
				{
					list.reader.dic_ReadANTParam.put(list.connStr, list.antennaMask);
				}
				((DefaultListModel) readerList.getModel()).addElement(list.connStr);

				// With exactly one reader ID, that first ID becomes readerName; with exactly two,
				// the second (index 1) becomes selectedDevice; with three or more, neither field
				// changes.
				if (list.reader.readerIDList.size() == 1)
				{
					list.readerName = (String) list.reader.readerIDList.get(0);
				}
				else if (list.reader.readerIDList.size() == 2)
				{
					list.selectedDevice = (String) list.reader.readerIDList.get(1);
				}
				JOptionPane.showMessageDialog(null, "Add device success!", "Error",
						JOptionPane.PLAIN_MESSAGE);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "Add device failure : Please check connect parameter!", "Error",
						JOptionPane.ERROR_MESSAGE);
			}
			// Cleared after success and failure alike, so later focus events do nothing until
			// running is set again.
			list.running = false;
		}
	}

	@Override
	public final void windowLostFocus(WindowEvent e) {

	}
}
