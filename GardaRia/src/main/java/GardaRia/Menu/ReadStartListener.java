/*
 * Starts a tag inventory when its button is clicked, and refreshes the inventory statistics on
 * request. actionPerformed stops any running inventory and clears the results. It then builds a
 * parameter string from eight flag check boxes and two radio buttons, and sends it with the
 * command chosen by the protocol radio buttons. A reply not starting with "0" is shown as an error
 * and ends the click. On success it zeroes the connection's ProcessCount, may start a PollTask
 * thread and, in continuous mode, sets which buttons are enabled. State is shared through static
 * fields of SubAntRead and through owner fields such as startDate, lastTime, paused and
 * inventoryActive.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

final class ReadStartListener implements ActionListener{
		SubAntRead owner;
		/**
		 * Each argument is kept in a final field, and the order matters: checkBox through
		 * checkBox_7 become flagBox1 through flagBox8, which carry the weights 1 through 128 of
		 * the session value built in buildParameters.
		 */
		ReadStartListener(SubAntRead outerInstance
			, JRadioButton epcc, JRadioButton tagRadio, JRadioButton gb, JRadioButton continuousInventory, JButton readEpcButton, JButton readTidButton, JButton customReadButton, JButton stopButton, JButton writeEpcButton,
			JButton writeUserDataButton, JButton customWriteButton, JButton selectColumnButton, JButton clearListButton, JLabel tagCountLabel, JLabel elapsedLabel, JLabel rateLabel, JLabel totalReadsLabel,
			JCheckBox checkBox, JCheckBox checkBox_1, JCheckBox checkBox_2, JCheckBox checkBox_3, JCheckBox checkBox_4, JCheckBox checkBox_5, JCheckBox checkBox_6,
			JCheckBox checkBox_7, JRadioButton antennaSelect) {
		owner = outerInstance;
			epcRadio = epcc;
			tag6bRadio = tagRadio;
			gbRadio = gb;
			continuousRadio = continuousInventory;
			this.readEpcButton = readEpcButton;
			this.readTidButton = readTidButton;
			this.customReadButton = customReadButton;
			this.stopButton = stopButton;
			this.writeEpcButton = writeEpcButton;
			this.writeUserDataButton = writeUserDataButton;
			this.customWriteButton = customWriteButton;
			this.selectColumnButton = selectColumnButton;
			this.clearListButton = clearListButton;
			this.tagCountLabel = tagCountLabel;
			this.elapsedLabel = elapsedLabel;
			this.rateLabel = rateLabel;
			this.totalReadsLabel = totalReadsLabel;
			flagBox1 = checkBox;
			flagBox2 = checkBox_1;
			flagBox3 = checkBox_2;
			flagBox4 = checkBox_3;
			flagBox5 = checkBox_4;
			flagBox6 = checkBox_5;
			flagBox7 = checkBox_6;
			flagBox8 = checkBox_7;
			antennaZeroRadio = antennaSelect;
		}
		
		private final JRadioButton epcRadio;
		private final JRadioButton tag6bRadio;
		private final JRadioButton gbRadio;
		private final JRadioButton continuousRadio;
		private final JButton readEpcButton;
		private final JButton readTidButton;
		private final JButton customReadButton;
		private final JButton stopButton;
		private final JButton writeEpcButton;
		private final JButton writeUserDataButton;
		private final JButton customWriteButton;
		private final JButton selectColumnButton;
		private final JButton clearListButton;
		private final JLabel tagCountLabel;
		private final JLabel elapsedLabel;
		private final JLabel rateLabel;
		private final JLabel totalReadsLabel;
		private final JCheckBox flagBox1;
		private final JCheckBox flagBox2;
		private final JCheckBox flagBox3;
		private final JCheckBox flagBox4;
		private final JCheckBox flagBox5;
		private final JCheckBox flagBox6;
		private final JCheckBox flagBox7;
		private final JCheckBox flagBox8;
		/**
		 * When selected, forces the phase part of the parameter string to 0, overriding the
		 * continuous radio.
		 */
		private final JRadioButton antennaZeroRadio;
		
		public final void actionPerformed(ActionEvent e) {
			// Set first so that the elapsed time shown by refreshStats counts from this click,
			// even when the start later fails.
			owner.startDate = new Date();

			// The mode flag and the row counter are reset; StopReader below stops any previous
			// inventory before a new one begins.
			SubAntRead.countReads = false;
			SubAntRead.rowCount = 0;
			// Stays "" when no protocol radio is selected or the call is interrupted; "" does not
			// start with "0", so the error dialog then opens with an empty message.
			String str = "";
			try {
				RFID_Option.StopReader(SubAntRead.connectedPort);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			clearResults();
			if (epcRadio.isSelected())
			{
				try {
					// With flagBox1 and flagBox3 checked and continuous selected, this sends
					// "5|1|2,0006".
					str = RFID_Option.GetEPC(SubAntRead.connectedPort, buildParameters("2,0006"));
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			} 
			else if (tag6bRadio.isSelected())
			{
				try {
					// With no flag and neither mode radio selected, the string sent is "0|-1|0".
					str = RFID_Option.Get6B(SubAntRead.connectedPort, buildParameters("0"));
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
			else if (gbRadio.isSelected())
			{
				try {
					str = RFID_Option.GetGB(SubAntRead.connectedPort, buildParameters("2,0006"));
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
			
			// A reply counts as success only when it starts with "0"; otherwise the reply itself
			// is shown, no counter is reset and no thread is started.
			if (!str.startsWith("0")) {
				JOptionPane.showMessageDialog(null, str, owner.bundle.getString("Error"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			try 
			{
				((BaseConnect) CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount = 0L;
				owner.lastTime = 0;
				// A poller thread is started only while inventoryActive is false; otherwise this
				// click starts none.
				if (owner.inventoryActive == false) {
					new Thread(new PollTask(ReadStartListener.this)).start();
				}
				// Outside continuous mode, the button states are left as they were.
				if (continuousRadio.isSelected() == false) {
					return;
				}

				// paused is set just before it is tested, so with a port present only stop,
				// select-column and clear-list stay enabled. With no port, all nine are disabled.
				owner.paused = true;
				// All nine buttons are enabled first, so the branches below only need to disable
				// the ones that must stay off.
				readEpcButton.setEnabled(true);
				readTidButton.setEnabled(true);
				customReadButton.setEnabled(true);
				stopButton.setEnabled(true);
				writeEpcButton.setEnabled(true);
				writeUserDataButton.setEnabled(true);
				customWriteButton.setEnabled(true);
				selectColumnButton.setEnabled(true);
				clearListButton.setEnabled(true);
				if (Helper_String.isNullOrEmpty(SubAntRead.connectedPort) == false) {
					if (owner.paused) {
						readEpcButton.setEnabled(false);
						readTidButton.setEnabled(false);
						customReadButton.setEnabled(false);
						writeEpcButton.setEnabled(false);
						writeUserDataButton.setEnabled(false);
						customWriteButton.setEnabled(false);
					}
				} else {
					readEpcButton.setEnabled(false);
					readTidButton.setEnabled(false);
					customReadButton.setEnabled(false);
					stopButton.setEnabled(false);
					writeEpcButton.setEnabled(false);
					writeUserDataButton.setEnabled(false);
					customWriteButton.setEnabled(false);
					selectColumnButton.setEnabled(false);
					clearListButton.setEnabled(false);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		/**
		 * Refreshes the displayed statistics.
		 */
		public final void refreshStats() {
			// The reads below happen while holding the lock on SubAntRead.table, so they do not
			// interleave with other code that holds the same lock.
			synchronized (SubAntRead.table) {
				long processCount = ((BaseConnect) CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount;

				tagCountLabel.setText(String.valueOf(SubAntRead.seenTags.size()));
				
				Date now = new Date();
				// Milliseconds since the start click, as whole seconds, truncated: 12345 ms shows
				// "12" and 845 ms "0".
				long duration = now.getTime() - owner.startDate.getTime();
				String str = String.valueOf(duration / 1000);
				elapsedLabel.setText(str);
				
				// Counts reads since the previous refresh: lastTime 120 and processCount 175 give
				// 55. Math.abs keeps the figure non-negative when the counter was zeroed in
				// between, so lastTime 175 and processCount 10 give 165. Storing processCount
				// afterwards makes the next call measure from this point.
				long rate = Math.abs(processCount - owner.lastTime);
				rateLabel.setText(String.valueOf(rate));
				owner.lastTime = processCount;
				
				totalReadsLabel.setText(String.valueOf(SubAntRead.totalReads));
			}
		}

		/**
		 * Called from actionPerformed after StopReader and before the new inventory command is
		 * sent.
		 */
		private void clearResults() {

			// The table, the seen-tag set and the counter are reset only when the owner's
			// checkConnect() passes. The labels are zeroed in every case.
			if (owner.checkConnect()) 
			{
				synchronized (SubAntRead.seenTags) {
					for(int i = 0; i< SubAntRead.tableModel.getRowCount(); i++) {
						SubAntRead.tableModel.removeRow(i);
					}
					// setRowCount(0) leaves the model empty, however many rows the loop above
					// removed.
					SubAntRead.tableModel.setRowCount(0);
					// Clearing seenTags resets the tag count that refreshStats reads from its
					// size.
					SubAntRead.seenTags.clear();
				}
				((BaseConnect) CLReader.HP_CONNECT.get(SubAntRead.connectedPort)).ProcessCount = 0L;
			}

			rateLabel.setText("0");
			tagCountLabel.setText("0");
			totalReadsLabel.setText("0");
			elapsedLabel.setText("0");
		}

		/**
		 * Returns "session|phase|epc". Session is the sum of the weights of the checked flag
		 * boxes, phase is -1, 1 or 0, and epc is appended only when non-empty. With an empty epc
		 * the text ends in '|', and it is passed to trimEnd with '|' as the character to strip.
		 */
		private String buildParameters(String epc) {
			String str1 = "";

			int session = 0;

			if (flagBox1.isSelected()) {
				session++;
			}
			if (flagBox2.isSelected()) {
				session += 2;
			}
			if (flagBox3.isSelected()) {
				session += 4;
			}
			if (flagBox4.isSelected()) {
				session += 8;
			}
			if (flagBox5.isSelected()) {
				session += 16;
			}
			if (flagBox6.isSelected()) {
				session += 32;
			}
			if (flagBox7.isSelected()) {
				session += 64;
			}
			if (flagBox8.isSelected()) {
				session += 128;
			}

			// -1 means neither radio is selected; antennaZeroRadio is tested last, so with both
			// selected the phase is 0.
			int phase = -1;
			if (continuousRadio.isSelected()) {
				phase = 1;
			}
			if (antennaZeroRadio.isSelected()) {
				phase = 0;
			}
			// The cast to byte wraps sums of 128 or more: flagBox8 alone gives 128, shown as
			// "-128", and all eight give 255, shown as "-1".
			str1 = str1 + String.valueOf((byte) session) + "|" + String.valueOf(phase) + "|";

			if (Helper_String.isNullOrEmpty(epc) == false) {
				str1 = str1 + epc;
			}
			str1 = Helper_String.trimEnd(str1, new Character[]{'|'}); 
return str1;
		}
	}
