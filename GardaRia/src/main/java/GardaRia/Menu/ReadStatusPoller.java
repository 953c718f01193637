/*
 * Background loop for StartReadAction: it marks inventory active, then wakes every 500 ms and
 * calls updateStatistics on every second wake, starting with the first, until inventoryActive is
 * cleared.
 */
package GardaRia.Menu;

final class ReadStatusPoller implements Runnable
{
	private StartReadAction parent;
	ReadStatusPoller(StartReadAction action)
	{
		this.parent = action;
	}
	
	public final void run() {
		this.parent.reader.inventoryActive = true;
		long i = 0L;
	  	while (this.parent.reader.inventoryActive)
	  	{
	  		if (i++ % 2L == 0L) {
	  			parent.updateStatistics();
	  		}
	        try {
	          Thread.sleep(500L);
	        } catch (InterruptedException e) {
	          e.printStackTrace();
	        }
	    }
	  }
	
}
