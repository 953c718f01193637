/*
 * Opens the TableShowOptionSubAntRead dialog centred on screen and disposed when closed; because
 * it is application-modal, setVisible blocks this handler and input to other windows until the
 * dialog closes.
 */
package GardaRia.Menu;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.WindowConstants;

final class OptionDialogAction implements ActionListener
{
	OptionDialogAction(SubAntRead read)
	{
	}

	@Override
	public final void actionPerformed(ActionEvent arg0) {
        TableShowOptionSubAntRead implement = new TableShowOptionSubAntRead();
		implement.setLocationRelativeTo(null);
		implement.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        implement.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        implement.setVisible(true);
	}

}
