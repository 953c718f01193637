/*
 * Background poller that sets autoRead to true and then, in a 500 ms sleep loop, calls its owner's
 * updateStats on every other pass (about once a second) until autoRead is cleared.
 */
package GardaRia;

final class RefreshLoop implements Runnable {
    private StartInventoryListener owner;

    RefreshLoop(StartInventoryListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.form.autoRead = true;

        long iteration = 0L;
        while (this.owner.form.autoRead) {
            if (iteration % 2L == 0L) {
                this.owner.updateStats();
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
