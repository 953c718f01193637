/*
 * Window listener that stops the reader on SubAntRead's static connectedPort when the window
 * starts closing; opening does nothing, and an interrupt during the stop is printed, not rethrown.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;

final class StopOnCloseListener extends WindowAdapter {

	StopOnCloseListener(SubAntRead read, JButton startButton, JButton clearButton, JButton button2,
			JButton button3, JButton button4, JButton button5, JButton button6, JButton button7,
			JButton button8)
	{
	}
	
	@Override
    public final void windowOpened(WindowEvent e) {
    	
    }

	@Override
    public final void windowClosing(WindowEvent e) {
    	
	    try {
			RFID_Option.StopReader(SubAntRead.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}
}
