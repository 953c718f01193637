/*
 * Calls SoftUpdate.updateBaseband on the creating action's updater; SoftUpdateAction runs it on
 * its own thread.
 */
package GardaRia.Menu;

final class BasebandUpdateTask implements Runnable
{
	private SoftUpdateAction parent;
	BasebandUpdateTask(SoftUpdateAction action)
	{
		this.parent = action;
	}

	@Override
	public final void run() {
		 SoftUpdate.updateBaseband(parent.updater);
	}

}
