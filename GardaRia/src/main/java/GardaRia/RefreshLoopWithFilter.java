/*
 * Background poller that sets autoRead to true and then, in a 500 ms sleep loop, calls its owner's
 * updateStats on every other pass (about once a second) until autoRead is cleared.
 */
package GardaRia;

final class RefreshLoopWithFilter implements Runnable {
    private StartInventoryWithFilterListener owner;

    RefreshLoopWithFilter(StartInventoryWithFilterListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.form.autoRead = true;

        long iteration = 0L;
        while (this.owner.form.autoRead) {
            if (iteration % 2L == 0L) {
                // An exception from updateStats is printed and polling goes on, where RefreshLoop
                // would let it end the thread.
                try {
                    this.owner.updateStats();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            ++iteration;

            try {
                Thread.sleep(500L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
