/*
 * Polls in a background loop: sets poller.owner.inventoryActive, then calls poller.refreshStats on
 * every second 500 ms sleep, about once a second, printing any exception and going on until that
 * flag turns false.
 */
package GardaRia.Menu;

final class PollTask implements Runnable {
	
			  
	private ReadStartListener poller;
		
		PollTask(ReadStartListener poller) {
			 super();
		     this.poller = poller;
		}
		
		 public final void run() {
			 
			 this.poller.owner.inventoryActive = true;
		     for (long count = 0L; this.poller.owner.inventoryActive; count++) {
		        if (count % 2L == 0L) {
		        	 try {
						this.poller.refreshStats();
					} catch (Exception e) {
						e.printStackTrace();
					}
		        }      
		        try {
		        	Thread.sleep(500L);
		        } catch (InterruptedException e) {
		        	e.printStackTrace();
		        }
		      }
		}

}
