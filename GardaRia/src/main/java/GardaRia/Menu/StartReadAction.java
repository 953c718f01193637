/*
 * Handles the Start action of the SubAntRead window. It clears the tag table, the seen-tag map and
 * the connection's ProcessCount, then opens a modal ReaderTag_Param dialog for the selected
 * protocol (6C, 6B or GB). If the reader's readEnabled flag is set, it stops the reader and issues
 * the matching RFID_Option read with a parameter string from buildParam. A ReadStatusPoller thread
 * started here calls updateStatistics to refresh the rate, tag-count and elapsed labels from
 * ProcessCount and startDate. The constructor only stores the SubAntRead and the labels, radios,
 * buttons and checkboxes this class reads or toggles.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;

final class StartReadAction implements ActionListener
{
	/**
	 * The owning window; its table model, connectedPort, readEnabled, inventoryActive, startDate,
	 * lastTime and paused fields are read and written here and by the poller.
	 */
	SubAntRead reader;
	private final JLabel rateLabel;
	private final JLabel tagCountLabel;
	private final JLabel elapsedLabel;
	private final JRadioButton epcRadio;
	private final JRadioButton sixBRadio;
	private final JRadioButton gbRadio;
	private final JButton readEpcButton;
	private final JButton readTidButton;
	private final JButton customReadButton;
	private final JButton stopButton;
	private final JButton writeEpcButton;
	private final JButton writeUserDataButton;
	private final JButton customWriteButton;
	private final JButton selectColumnButton;
	private final JButton clearListButton;
	private final JRadioButton singleRadio;
	private final JLabel totalReadsLabel;
	private final JCheckBox ant1Check;
	private final JCheckBox ant2Check;
	private final JCheckBox ant3Check;
	private final JCheckBox ant4Check;
	private final JCheckBox ant5Check;
	private final JCheckBox ant6Check;
	private final JCheckBox ant7Check;
	private final JCheckBox ant8Check;
	private final JRadioButton antennaAllRadio;
	
	StartReadAction(SubAntRead read, JLabel rateLabel, JLabel tagCountLabel,
			JLabel elapsedLabel, JRadioButton epcRadio, JRadioButton sixBRadio,
			JRadioButton gbRadio,  JButton readEpcButton, 
			JButton readTidButton, JButton customReadButton, JButton stopButton,
			JButton writeEpcButton, JButton writeUserDataButton, JButton customWriteButton,
			JButton selectColumnButton, JButton clearListButton, JRadioButton singleRadio,
			JLabel totalReadsLabel, JCheckBox ant1Check, JCheckBox ant2Check, JCheckBox ant3Check,
			JCheckBox ant4Check, JCheckBox ant5Check, JCheckBox ant6Check, JCheckBox ant7Check,
			JCheckBox ant8Check, JRadioButton antennaAllRadio)
	{
		this.reader = read;
		this.rateLabel = rateLabel;
		this.tagCountLabel = tagCountLabel;
		this.elapsedLabel = elapsedLabel;
		this.epcRadio = epcRadio;
		this.sixBRadio = sixBRadio;
		this.gbRadio = gbRadio;
		this.readEpcButton = readEpcButton;
		this.readTidButton = readTidButton;
		this.customReadButton = customReadButton;
		this.stopButton = stopButton;
		this.writeEpcButton = writeEpcButton;
		this.writeUserDataButton = writeUserDataButton;
		this.customWriteButton = customWriteButton;
		this.selectColumnButton = selectColumnButton;
		this.clearListButton = clearListButton;
		this.singleRadio = singleRadio;
		this.totalReadsLabel = totalReadsLabel;
		this.ant1Check = ant1Check;
		this.ant2Check = ant2Check;
		this.ant3Check = ant3Check;
		this.ant4Check = ant4Check;
		this.ant5Check = ant5Check; 
		this.ant6Check = ant6Check;
		this.ant7Check = ant7Check;
		this.ant8Check = ant8Check;
		this.antennaAllRadio = antennaAllRadio;
	}	
	
	public final void actionPerformed(ActionEvent arg0)
	{
		// The table and ProcessCount are reset only while checkConnect returns true; the three
		// labels below are zeroed either way.
		if (this.reader.checkConnect())
		{
			// Locks the same table object that updateStatistics locks, so the poller never reads
			// seenTags while it is being cleared.
			synchronized (this.reader.table)
			{
		         for(int i = 0;i < this.reader.tableModel.getRowCount();i++)
		         {
		             this.reader.tableModel.removeRow(i);
		         }
		         // setRowCount(0) makes sure the model is empty when this block finishes, matching
		         // the cleared seenTags.
		         this.reader.tableModel.setRowCount(0);
		         SubAntRead.seenTags.clear();
			}
			((BaseConnect) CLReader.HP_CONNECT.get(this.reader.connectedPort)).ProcessCount = 0;
		}
		this.rateLabel.setText("0");
		this.tagCountLabel.setText("0");
		this.elapsedLabel.setText("0");
		
		
		// Because APPLICATION_MODAL is set before setVisible(true), that call blocks until the
		// parameter dialog closes, so the read below only starts afterwards.
		if (this.epcRadio.isSelected()) {
			ReaderTag_Param implement = new ReaderTag_Param("6C");
			 implement.setLocationRelativeTo(null);
			 implement.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			 implement.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
			 implement.setVisible(true);
			 implement.setModal(true);
		}
		if (this.sixBRadio.isSelected()) {
			ReaderTag_Param implement = new ReaderTag_Param("6B");
			 implement.setLocationRelativeTo(null);
			 implement.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			 implement.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
			 implement.setVisible(true);
			 implement.setModal(true);
		}
		if (this.gbRadio.isSelected()) {
			ReaderTag_Param implement = new ReaderTag_Param("GB");
			 implement.setLocationRelativeTo(null);
			 implement.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			 implement.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
			 implement.setVisible(true);
			 implement.setModal(true);
		}
		
		// readEnabled is cleared at once, so a repeated click skips this block until the flag is
		// set true again.
		if (this.reader.readEnabled)
		{
			this.reader.readEnabled = false;
	        String dtResult = "";
	        // startDate is the zero point for the elapsed-seconds label; updateStatistics needs it
	        // set before the poller first runs.
	        this.reader.startDate = new Date();
	        this.reader.countReads = true;
	        SubAntRead.rowCount = 0;
	        try {
				// Any inventory already running on the port is stopped before the new command is
				// sent; an interrupt is only printed and the start goes on.
				RFID_Option.StopReader(this.reader.connectedPort);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
	        clearResults();
	        if (this.epcRadio.isSelected()) {
	          try {
				// Each protocol passes its own stored filter, which buildParam appends after the
				// antenna mask and mode; if more than one radio is selected, the result of the
				// last call is kept.
				dtResult = RFID_Option.GetEPC(this.reader.connectedPort, this.buildParam(this.reader.readFilter6C));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	        }
	        if (this.sixBRadio.isSelected()) {
	          try {
				dtResult = RFID_Option.Get6B(this.reader.connectedPort, this.buildParam(this.reader.readFilter6B));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	        }
	        if (this.gbRadio.isSelected()) {
	          try {
				dtResult = RFID_Option.GetGB(this.reader.connectedPort, this.buildParam(this.reader.readFilterGB));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	        }
	        // A result starting with "0" means success; anything else is shown in an error dialog
	        // and the method returns before any poller is started.
	        if (!dtResult.startsWith("0"))
	        {
	          JOptionPane.showMessageDialog(null, dtResult, this.reader.bundle.getString("Error"), JOptionPane.ERROR_MESSAGE);

	          return;
	        }
	        ((BaseConnect) CLReader.HP_CONNECT.get(this.reader.connectedPort)).ProcessCount = 0;

	        // lastTime starts at 0 and ProcessCount was just reset, so the first rate shown is
	        // every read since that reset.
	        this.reader.lastTime = 0;
	        // A new poller is started only while inventoryActive is false; the poller sets that
	        // flag true itself when it begins.
	        if (!this.reader.inventoryActive) {
	          (new Thread(new ReadStatusPoller(this))).start();
	        }
	        // paused is set just above, so the paused branch below always runs. With a port
	        // connected, it leaves only stop, select-column and clear-list enabled.
	        if (this.singleRadio.isSelected()) {
	          this.reader.paused = true;
	          
	          this.readEpcButton.setEnabled(true);
	          this.readTidButton.setEnabled(true);
	          this.customReadButton.setEnabled(true);
	          this.stopButton.setEnabled(true);
	          this.writeEpcButton.setEnabled(true);
	          this.writeUserDataButton.setEnabled(true);
	          this.customWriteButton.setEnabled(true);
	          this.selectColumnButton.setEnabled(true);
	          this.clearListButton.setEnabled(true);
	          // Without a connected port, all nine buttons are disabled and the method returns
	          // before the paused check.
	          if (Helper_String.isNullOrEmpty(this.reader.connectedPort)) {
	        	  this.readEpcButton.setEnabled(false);
		          this.readTidButton.setEnabled(false);
		          this.customReadButton.setEnabled(false);
		          this.stopButton.setEnabled(false);
		          this.writeEpcButton.setEnabled(false);
		          this.writeUserDataButton.setEnabled(false);
		          this.customWriteButton.setEnabled(false);
		          this.selectColumnButton.setEnabled(false); 
		          this.clearListButton.setEnabled(false);
		          return;
	          }
	          if (this.reader.paused) 
	          {
	        	  this.readEpcButton.setEnabled(false);
		          this.readTidButton.setEnabled(false);
		          this.customReadButton.setEnabled(false);
		          this.writeEpcButton.setEnabled(false);
		          this.writeUserDataButton.setEnabled(false);
		          this.customWriteButton.setEnabled(false);
	          }
         
	        }
		}
	}
	
	/**
	 * Called from the poller thread about once a second; holds the table lock while it updates the
	 * labels.
	 */
	public final void updateStatistics() {
		synchronized (SubAntRead.table)
	      {
	          // count is the ProcessCount of the connection for connectedPort; actionPerformed and
	          // clearResults set it back to 0.
	          long count = ((BaseConnect) CLReader.HP_CONNECT.get(reader.connectedPort)).ProcessCount;

	          // The tag count shown is the number of seenTags entries, not the raw read count.
	          this.tagCountLabel.setText(String.valueOf(SubAntRead.seenTags.size()));
	          Date date = new Date();
	          // Fails if startDate is unset, so actionPerformed must assign it before starting the
	          // poller.
	          long intervalTimeMs = date.getTime() - this.reader.startDate.getTime();
	          // Whole seconds: 12345 ms becomes "12" and 845 ms becomes "0".
	          String dTimeTotal =String.valueOf(intervalTimeMs / 1000);
	          this.elapsedLabel.setText(dTimeTotal);
	          // The rate is the change since the previous call, about one second earlier. Example:
	          // lastTime 120 and count 170 show 50, and lastTime becomes 170. Math.abs keeps the
	          // rate positive across a reset: 170 followed by 0 shows 170.
	          long speed = Math.abs(count - this.reader.lastTime);
	          this.rateLabel.setText(String.valueOf(speed));
	          this.reader.lastTime = count;
	          
	          this.totalReadsLabel.setText(String.valueOf(this.reader.totalReads));
	      }
	}
	
	/**
	 * Repeats the reset from the top of actionPerformed right after StopReader, so the table, seen
	 * tags and count start empty just before the new read command.
	 */
	private void clearResults() {
		if (this.reader.checkConnect())
		{
			synchronized (this.reader.table)
			{
		         for(int i = 0;i < this.reader.tableModel.getRowCount();i++) {
		             this.reader.tableModel.removeRow(i);
		         }
		         this.reader.tableModel.setRowCount(0);
		         SubAntRead.seenTags.clear();
			}
			((BaseConnect) CLReader.HP_CONNECT.get(this.reader.connectedPort)).ProcessCount = 0;
		}
		this.rateLabel.setText("0");
		this.tagCountLabel.setText("0");
		this.elapsedLabel.setText("0");
	}
	
	/**
	 * Builds the "mask|mode|filter" argument passed to the RFID_Option read calls.
	 */
	private String buildParam(String param) {
		String ant = "";
		// antenna mask: one bit per selected antenna
		byte antCount = 0;
		
		if (this.ant1Check.isSelected()) {
		      antCount = (byte)(antCount + 1);
		}
		if (this.ant2Check.isSelected()) {
		      antCount = (byte)(antCount + 2);
		}
		if (this.ant3Check.isSelected()) {
		      antCount = (byte)(antCount + 4);
		}
		if (this.ant4Check.isSelected()) {
		      antCount = (byte)(antCount + 8);
		}
		if (this.ant5Check.isSelected()) {
		      antCount = (byte)(antCount + 16);
		}
		if (this.ant6Check.isSelected()) {
		      antCount = (byte)(antCount + 32);
		}
		if (this.ant7Check.isSelected()) {
		      antCount = (byte)(antCount + 64);
		}
		if (this.ant8Check.isSelected()) {
		      antCount = (byte)(antCount + 128);
		}			
		// -1 when neither radio is selected; antennaAllRadio is checked last, so it wins with 0 if
		// both are selected.
		int mode = -1;//read mode flag sent after the antenna mask
        if (this.singleRadio.isSelected())//when selected singleRadio
        {
          mode = 1;
        }
        if (this.antennaAllRadio.isSelected())//when selected antennaAllRadio
        {
          mode = 0;
        }
        // Example: antennas 1 and 3 with singleRadio give mask 1 + 4 = 5 and mode 1, so the string
        // is "5|1|" before any filter is appended and trimEnd is applied.
        ant = ant + antCount + "|" + mode + "|";
		
        // The filter is appended only when isNullOrEmpty is false for it.
        if (!Helper_String.isNullOrEmpty(param)) {
      	  ant = ant + param;
        }
        ant = Helper_String.trimEnd(ant, new Character[] {'|'});
        return ant;
	}
}
