/*
 * Stops reading on the shared reader and swaps the start and stop buttons back.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * <p>
 * Class: StopReadListener
 * </p>
 * <p>
 * Description: 标签列表，停止监听事件.
 * </p>
 */
final class StopReadListener implements ActionListener {

	private Performance_R_List list;
	
	private final JButton startButton;

	private final JButton stopButton;

	StopReadListener(Performance_R_List list, JButton button, JButton button1) {
		this.list = list;
		this.startButton = button;
		this.stopButton = button1;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// An InterruptedException is printed and the buttons are still reset, so start is
		// re-enabled whether or not StopRead completed.
		try
		{
			list.reader.StopRead();
		}
		catch (InterruptedException e1)
		{
			e1.printStackTrace();
		}
		startButton.setEnabled(true);
		stopButton.setEnabled(false);
	}
}
