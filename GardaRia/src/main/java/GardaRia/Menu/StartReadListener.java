/*
 * Starts tag reading once at least one reader has been added. It sets the wait time from the
 * interval field, clears the tag table and collections, and builds a parameter string from the
 * read mode and checkbox. It then calls StartRead, disables start and enables stop;
 * StopReadListener reverses those button states.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * <p>
 * Class: StartReadListener
 * </p>
 * <p>
 * Description: 标签列表，开始监听事件.
 * </p>
 */
final class StartReadListener implements ActionListener {

	private Performance_R_List list;
	
	private final JButton startButton;

	private final JButton stopButton;

	private final JCheckBox checkBox;

	StartReadListener(Performance_R_List list, JButton button, JButton button1, JCheckBox box) {
		this.list = list;
		this.startButton = button;
		this.stopButton = button1;
		this.checkBox = box;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (list.reader.readerIDList.size() > 0)
		{
			// The interval text must parse as an integer; otherwise an error dialog appears and
			// reading does not start.
			try
			{
				list.reader._WaitTime = Integer.valueOf(list.intervalField.getText());
			}
			catch (NumberFormatException ex)
			{
				JOptionPane.showMessageDialog(null, "Please enter a valid interval!", "Error",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			// Same reset as ClearListListener under the seenTags lock, so each run starts with an
			// empty table.
			synchronized (list.seenTags)
			{
				int index = 0;
				int size = list.tableModel.getRowCount();
				for (int row_index = 0; row_index < size; row_index++)
				{
					// Row 0 is removed each time because the remaining rows shift up after every
					// removal.
					list.tableModel.removeRow(index);
				}
				list.seenTags.clear();
				list.tagList.clear();
			}
			String parames = "";
			// The string starts with '|' and the mode, so mode 1 gives "|1", and a checked box
			// turns that into "|1|2,0006".
			parames = parames + "|" + list.readMode;

			if (checkBox.isSelected())
				parames += "|2,0006";

			list.reader.StartRead(list.readMode, parames);
			// Buttons are toggled only after StartRead returns.
			startButton.setEnabled(false);
			stopButton.setEnabled(true);
		}
		else
		{
			JOptionPane.showMessageDialog(null, "Please add device first!", "Error",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
