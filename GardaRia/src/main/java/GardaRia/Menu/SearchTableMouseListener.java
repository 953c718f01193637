/*
 * Handles clicks on the device search table. A double-click on a row in SERVER mode opens a TCP
 * connection to that row's IP and port. If it succeeds, the address is recorded as the
 * application's connected port. A right-click records the row in device.deviceCount, rebuilds the
 * popup menu and shows it; OpenPasswordListener later reads that row.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

final class SearchTableMouseListener extends MouseAdapter { 

	private SearchDevice device;
	
	SearchTableMouseListener(SearchDevice device) {
		this.device = device;
	}
	
	@Override
	public final void mouseClicked(MouseEvent evt)
	{
		if (evt.getClickCount() == 2) { 
			Point point = evt.getPoint();
			int row = device.table.rowAtPoint(point);
			// Column 8 holds the working mode; only the exact text "SERVER" is connectable, and
			// any other value shows the client-mode error.
			String workMode = device.tableModel.getValueAt(row, 8).toString();
			if (!workMode.equals("SERVER"))
			{
				JOptionPane.showMessageDialog(null,
						device.bundle.getString("Reader_in_client_mode") + "!",
						device.bundle.getString("Error"), JOptionPane.ERROR_MESSAGE);
			} else {
				// Joins column 2 (IP) and column 5 (server port) as "ip:port", the address format
				// passed to CreateTcpConn and stored on success.
				String address = device.tableModel.getValueAt(row, 2).toString()
						+ ":"
						+ device.tableModel.getValueAt(row, 5).toString(); /* ip port */
				Boolean connResult = CLReader.CreateTcpConn(address, device.messageListener);
				if (connResult) {
					SingleMainForm.connectedPort = address;
				} else {
					JOptionPane.showMessageDialog(null,
							device.bundle.getString("Connect_reader_failure")
									+ "！", device.bundle
									.getString("Error"), JOptionPane.ERROR_MESSAGE);
				}

				// Runs whether or not the connection succeeded, so a failed attempt still hides
				// the search window after the error message.
				device.setVisible(false);
			}
		} 

		// Checked separately from the double-click test, so a right-button double-click runs both
		// branches.
		if (SwingUtilities.isRightMouseButton(evt)) {
			JTable source = (JTable) evt.getComponent();
			int row = source.rowAtPoint(evt.getPoint());
			// Stored before the -1 check, so clicking below the last row leaves deviceCount at -1
			// and shows no menu.
			device.deviceCount = row;
			if(row == -1) return;
			int[] isExist = source.getSelectedRows();
			boolean flag = false;
			for(int i : isExist) {
				if(row == i) { 
					flag = true;
					break;
				}
			}
			// A click on a row already in a multi-row selection keeps that selection; otherwise
			// the selection becomes just the clicked row.
			if(!flag) { 
				source.setRowSelectionInterval(row, row);
			}
			// The popup is rebuilt on every right-click before device.popupMenu is shown.
			SearchDevice.createPopupMenu(device);
			device.popupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

}
