/*
 * Drives the Tools menu's two software-update items against the simulated reader. update() writes
 * a 700-byte pseudo-random file into a temporary folder, opens the SoftUpdate dialog through the
 * given menu item, types the file's path and presses Confirm, then returns the bytes so a test can
 * compare them with what the reader's UpdateArea kept. One test expects a whole application image
 * in images entry 1. One makes the reader damage a baseband packet and expects a CRC error with
 * nothing in entry 2. One presses Confirm with no file, for both items.
 */
package GardaRia;

import GardaRia.Menu.SoftUpdate;

import com.cybero.uhf.G3Lib.Connect.BaseConnect;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import simreader.UpdateArea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 35: Tools > Software_Update sends a file to the reader in packets, checked at the end. */
public class SoftUpdateTest extends GuiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Picks the file in the dialog of that menu item and confirms; returns the file's bytes. */
    private byte[] update(String itemKey) throws Exception {
        byte[] image = new byte[700];
        // The fixed seed 7 gives the same 700 bytes on every run, so a failing comparison repeats
        // exactly.
        new Random(7).nextBytes(image);
        File file = folder.newFile("update.bin");
        Files.write(file.toPath(), image);
        // The menu item is clicked with clickLater, as for every action here that opens a window,
        // and window() then waits for the SoftUpdate dialog to show.
        clickLater(item(form.toolsMenu, itemKey));
        SoftUpdate dialog = window(SoftUpdate.class);
        // The predicate accepts any JTextField, so the path goes into the first one find() meets;
        // setText runs on the event dispatch thread.
        onEdt(() -> find(dialog, JTextField.class, f -> true).setText(file.getPath()));
        click(find(dialog, AbstractButton.class, b -> text("Confirm").equals(b.getText())));
        return image;
    }

    @Test
    public void applicationUpdateReachesTheReaderWhole() throws Exception {
        connect();
        byte[] image = update("Application_Update");
        JOptionPane pane = optionPane();
        // The success prompt joins two localized texts with "!" and "?"; answering it closes the
        // pane before the stored image is checked.
        assertEquals(text("Upgrade_Success") + "!" + text("Restart_Reader_Now") + "?", pane.getMessage());
        answer(pane, JOptionPane.NO_OPTION);
        assertArrayEquals(image, reader.Area(UpdateArea.class).images.get(1));
    }

    @Test
    public void damagedBasebandPacketEndsInCrcError() throws Exception {
        connect();
        // REPLY_TIMEOUT is a static shared by every connection, so it is shortened to 1000 only
        // for this test and restored in finally, even when an assertion fails, so later tests keep
        // the normal wait.
        int timeout = BaseConnect.REPLY_TIMEOUT;
        BaseConnect.REPLY_TIMEOUT = 1000;
        try {
            // Setting damagedPacket to 1 before the update is what makes this transfer end in the
            // CRC error checked below.
            reader.Area(UpdateArea.class).damagedPacket = 1;
            update("Baseband_Update");
            JOptionPane pane = optionPane();
            assertEquals("CRC_Error!", pane.getMessage());
            answer(pane, JOptionPane.OK_OPTION);
        } finally {
            BaseConnect.REPLY_TIMEOUT = timeout;
        }
        // This check runs after the timeout is restored: the failed transfer left no image in
        // entry 2.
        assertNull(reader.Area(UpdateArea.class).images.get(2));
    }

    @Test
    public void confirmWithoutAFileAsksForOne() throws Exception {
        connect();
        // Both items open the same dialog class, so each pass disposes its dialog, which keeps the
        // next window() call from finding the old one.
        for (String itemKey : new String[]{"Application_Update", "Baseband_Update"}) {
            clickLater(item(form.toolsMenu, itemKey));
            SoftUpdate dialog = window(SoftUpdate.class);
            click(find(dialog, AbstractButton.class, b -> text("Confirm").equals(b.getText())));
            JOptionPane pane = optionPane();
            assertEquals("Please_Select_Update_File!", pane.getMessage());
            answer(pane, JOptionPane.OK_OPTION);
            onEdt(dialog::dispose);
        }
    }
}
