/*
 * Button listener that starts an application or baseband update, chosen by the type string given
 * at construction, on a new thread so the event thread is not blocked, then disables the updater's
 * confirm button.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SoftUpdateAction implements ActionListener
{
	SoftUpdate updater;
	private final String updateType;
	
	SoftUpdateAction(SoftUpdate update, String type)
	{
		this.updater = update;
		this.updateType = type;
	}

	@Override
	public final void actionPerformed(ActionEvent arg0) {
		
		  if(updateType.equals("Application")) {
		      ApplicationUpdateTask task = new ApplicationUpdateTask(this);
		      Thread updateThread = new Thread(task);
		      updateThread.start();
		  }
		  if(updateType.equals("Baseband")) {
		      BasebandUpdateTask task = new BasebandUpdateTask(this);
		      Thread updateThread = new Thread(task);
		      updateThread.start();
		  }
		  // Runs for any type string, including one that matches neither branch.
		  this.updater.confirmButton.setEnabled(false);
	}

}
