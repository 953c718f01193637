/*
 * Handles the stop button for a SubAntRead view. It resets the read counters and the view's read
 * flags, asks the reader on the view's port to stop, and then sets the enabled state of nine
 * buttons. With a port and no pause, all nine end up enabled. With no port, all are disabled. When
 * paused, only stop, select column and clear list stay enabled.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Stop button listener: clears the read flags, tells the reader to stop, then resets which buttons
 * are enabled.
 */
final class StopReadAction implements ActionListener
{
	/**
	 * The view whose connectedPort, paused and inventoryActive fields this listener reads and
	 * writes. totalReads and rowCount are static on SubAntRead, so resetting them is shared by all
	 * instances.
	 */
	private SubAntRead reader;
	private final JButton readEpcButton;
	private final JButton readTidButton;
	private final JButton customReadButton;
	private final JButton stopButton;
	private final JButton writeEpcButton;
	private final JButton writeUserDataButton;
	private final JButton customWriteButton;
	private final JButton selectColumnButton;
	private final JButton clearListButton;
	
	StopReadAction(SubAntRead read, JButton readEpcButton, JButton readTidButton, JButton customReadButton, 
			JButton stopButton, JButton writeEpcButton, JButton writeUserDataButton, JButton customWriteButton, JButton selectColumnButton,
			JButton clearListButton)
	{
		this.reader = read;
		this.readEpcButton = readEpcButton;
		this.readTidButton = readTidButton;
		this.customReadButton = customReadButton;
		this.stopButton = stopButton;
		this.writeEpcButton = writeEpcButton;
		this.writeUserDataButton = writeUserDataButton;
		this.customWriteButton = customWriteButton;
		this.selectColumnButton = selectColumnButton;
		this.clearListButton = clearListButton;
	}

	public final void actionPerformed(ActionEvent e) {
		
		// Flags are cleared before StopReader, so the status poller, which loops while
		// inventoryActive is true, ends even if the stop call is interrupted.
		SubAntRead.totalReads = 0;
		SubAntRead.rowCount = 0;
		this.reader.paused = false;;
		this.reader.inventoryActive = false;
	  	try {
			// An InterruptedException is only printed, and the button states below are still
			// updated afterwards.
			RFID_Option.StopReader(this.reader.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	    // Every button is enabled first and then narrowed down.
	    final JButton readEpcButton = this.readEpcButton;
	    readEpcButton.setEnabled(true);
	  	final JButton readTidButton = this.readTidButton;
	  	readTidButton.setEnabled(true);
	  	final JButton customReadButton = this.customReadButton;
	  	customReadButton.setEnabled(true);
	  	final JButton stopButton = this.stopButton;
	  	stopButton.setEnabled(true);
	  	final JButton writeEpcButton = this.writeEpcButton;
	  	writeEpcButton.setEnabled(true);
	  	final JButton writeUserDataButton = this.writeUserDataButton;
	  	writeUserDataButton.setEnabled(true);
	  	final JButton customWriteButton = this.customWriteButton;
	  	customWriteButton.setEnabled(true);
	  	final JButton selectColumnButton = this.selectColumnButton;
	  	selectColumnButton.setEnabled(true);
	  	final JButton clearListButton = this.clearListButton;
	  	clearListButton.setEnabled(true);
	    // With no connected port, every button is disabled again.
	    if (Helper_String.isNullOrEmpty(this.reader.connectedPort))
	    {
	      // Without a port, the stop button is disabled too, unlike in the paused branch below.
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
	    else if (this.reader.paused)
	    {
	      // Stop, select column and clear list keep the enabled state set above.
	      readEpcButton.setEnabled(false);
	      readTidButton.setEnabled(false);
	      customReadButton.setEnabled(false);
	      writeEpcButton.setEnabled(false);
	      writeUserDataButton.setEnabled(false);
	      customWriteButton.setEnabled(false);
	    }
	}

}
