/*
 * Background loop that ReadAction starts: sets reader.inventoryActive, then calls refreshStats
 * from this thread on every second 500 ms tick until the flag becomes false.
 */
package GardaRia.Menu;

final class StatsTask
  implements Runnable
{
	private ReadAction action;
	
	StatsTask(ReadAction action) {
		super();
		this.action = action;
	}

	@Override
	public final void run() {
		action.reader.inventoryActive = true;
	    for (long count = 0L; action.reader.inventoryActive; count++)
	    {
	      if (count % 2L == 0L) {
	        action.refreshStats();
	      }
	      try
	      {
	        Thread.sleep(500L);
	      }
	      catch (InterruptedException e)
	      {
	        e.printStackTrace();
	      }
	    }  
		
	}

}
