/*
 * Calls SoftUpdate.updateApplication on the creating action's updater; SoftUpdateAction runs it on
 * its own thread.
 */
package GardaRia.Menu;

final class ApplicationUpdateTask implements Runnable
{
	private SoftUpdateAction parent;
	ApplicationUpdateTask(SoftUpdateAction action)
	{
		this.parent = action;
	}

	@Override
	public final void run() {
		 SoftUpdate.updateApplication(parent.updater);
	}

}
