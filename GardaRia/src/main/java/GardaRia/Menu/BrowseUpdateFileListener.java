/*
 * Lets the user pick one file, starting in the working directory, and writes its absolute path
 * into the updater's filePathField. The dialog title comes from the updater's resource bundle.
 * Cancelling leaves the field unchanged.
 */
package GardaRia.Menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class BrowseUpdateFileListener implements ActionListener {

	private SoftUpdate updater;

	BrowseUpdateFileListener(SoftUpdate updater) {
		this.updater = updater;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		JFileChooser fc = new JFileChooser();
		fc.setCurrentDirectory(new File("."));
		fc.setDialogTitle(updater.bundle.getString("Select_Update_File"));
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fc.setAcceptAllFileFilterUsed(true);
		// With a null parent the chooser is not tied to any window; only APPROVE_OPTION updates
		// the field, so cancel or error returns do nothing.
		if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			String filePath = fc.getSelectedFile().getAbsolutePath().toString();
			updater.filePathField.setText(filePath);
		}
	}

}
