/*
 * hides the owning dialog when the action fires; setVisible(false) does not dispose it, so it can
 * be shown again.
 */
package GardaRia.Menu;

final class CloseDialogAction implements java.awt.event.ActionListener
{
	CloseDialogAction(AddConnectBy_R_List outerInstance)
	{
		dialog = outerInstance;
	}

	private AddConnectBy_R_List dialog;

	@Override
	public final void actionPerformed(java.awt.event.ActionEvent arg0)
	{
		dialog.setVisible(false);
	}
}
