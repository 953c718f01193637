/*
 * Removes the selected reader by passing its list index, as a decimal string, to DeleteReader. The
 * entry leaves the list model only when that call returns true. Every outcome, including having no
 * selection, is reported in a dialog.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * <p>
 * Class: RemoveReaderListener
 * </p>
 * <p>
 * Description: 移除读写器.
 * </p>
 */
final class RemoveReaderListener implements ActionListener {

	private Performance_R_List list;
	
	private final JList readerList;

	RemoveReaderListener(Performance_R_List list, JList list1) {
		this.list = list;
		this.readerList = list1;
	}

	@Override
	public final void actionPerformed(ActionEvent arg0) {
		// No selection (-1) shows the select-a-reader message.
		if (readerList.getSelectedIndex() >= 0)
		{
			// The key sent is the list position itself, so selecting the third entry sends "2".
			int i = readerList.getSelectedIndex();
			if (!Helper_String.isNullOrEmpty(String.valueOf(i)))
			{
				// On false the list is left untouched, so the same entry can be selected and
				// removed again.
				boolean result = list.reader.DeleteReader(String.valueOf(i));
				if (result)
				{
					((DefaultListModel) readerList.getModel()).remove(i);
					JOptionPane.showMessageDialog(null, "Remove success!", "Error",
							JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					JOptionPane.showMessageDialog(null, "Remove failure,please remove again!", "Error",
							JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		else
		{
			JOptionPane.showMessageDialog(null, "Please select a reader!", "Error",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
