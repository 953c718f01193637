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
	private SubAntRead reader;
	private final JButton startButton;
	private final JButton clearButton;
	private final JButton button2;
	private final JButton button3;
	private final JButton button4;
	private final JButton button5;
	private final JButton button6;
	private final JButton button7;
	private final JButton button8;
	
	StopReadAction(SubAntRead read, JButton button, JButton button1, JButton button2, 
			JButton button3, JButton button4, JButton button5, JButton button6, JButton button7,
			JButton button8)
	{
		this.reader = read;
		this.startButton = button;
		this.clearButton = button1;
		this.button2 = button2;
		this.button3 = button3;
		this.button4 = button4;
		this.button5 = button5;
		this.button6 = button6;
		this.button7 = button7;
		this.button8 = button8;
	}

	public final void actionPerformed(ActionEvent e) {
		
		// Flags are cleared before StopReader, so the status poller, which loops while
		// inventoryActive is true, ends even if the stop call is interrupted.
		SubAntRead.totalReads = 0;
		SubAntRead.rowCount = 0;
		this.reader.paused = false;;
		this.reader.inventoryActive = false;
	  	try {
			RFID_Option.StopReader(this.reader.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	    // Every button is enabled first and then narrowed down.
	    final JButton startButton = this.startButton;
	    startButton.setEnabled(true);
	  	final JButton clearButton = this.clearButton;
	  	clearButton.setEnabled(true);
	  	final JButton button2 = this.button2;
	  	button2.setEnabled(true);
	  	final JButton button3 = this.button3;
	  	button3.setEnabled(true);
	  	final JButton button4 = this.button4;
	  	button4.setEnabled(true);
	  	final JButton button5 = this.button5;
	  	button5.setEnabled(true);
	  	final JButton button6 = this.button6;
	  	button6.setEnabled(true);
	  	final JButton button7 = this.button7;
	  	button7.setEnabled(true);
	  	final JButton button8 = this.button8;
	  	button8.setEnabled(true);
	    // With no connected port, every button is disabled again.
	    if (Helper_String.isNullOrEmpty(this.reader.connectedPort))
	    {
	      startButton.setEnabled(false);
	      clearButton.setEnabled(false);
	      button2.setEnabled(false);
	      button3.setEnabled(false);
	      button4.setEnabled(false);
	      button5.setEnabled(false);
	      button6.setEnabled(false);
	      button7.setEnabled(false);
	      button8.setEnabled(false);
	    }
	    else if (this.reader.paused)
	    {
	      startButton.setEnabled(false);
	      clearButton.setEnabled(false);
	      button2.setEnabled(false);
	      button4.setEnabled(false);
	      button5.setEnabled(false);
	      button6.setEnabled(false);
	    }
	}

}
