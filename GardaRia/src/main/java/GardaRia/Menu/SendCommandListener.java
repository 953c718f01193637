package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.CLReader;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

final class SendCommandListener implements ActionListener {

	private SendCommand command;
	private final JTextArea inputArea;

	SendCommandListener(SendCommand command, JTextArea inputArea) {
		this.command = command;
		this.inputArea = inputArea;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		// A non-numeric count shows a message and sends nothing, and zero or a negative count sends
		// nothing; each pass sends the same text to the connected port.
		int count;
		try {
			count = Integer.parseInt(command.countField.getText());
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(inputArea, "Count must be a whole number.");
			return;
		}
		for (int i = 0; i < count; i++) {
			CLReader.SendCustomCommand(SingleMainForm.connectedPort, inputArea.getText());
		}
	}

}
