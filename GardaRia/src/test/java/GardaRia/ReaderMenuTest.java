/*
 * Tests the Tools, Test and Help menu items and the restart button against the simulated reader.
 * Reader traffic is read from the text area inside panelDebug, which the custom send test opens
 * first so that it can count the frames. Items that report a result show a JOptionPane, so those
 * tests click with clickLater and then find and answer the pane.
 */
package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;

import GardaRia.Menu.SendCommand;

import org.junit.Test;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 32 (custom send), 34 (debug panel), 37 (reader info), 38 (baseband version), 47 (restart). */
public class ReaderMenuTest extends GuiTest {

    private JTextArea debugArea() {
        return find(form.panelDebug, JTextArea.class, a -> true);
    }

    /**
     * Searching again from one past each match counts overlapping occurrences as well; "aaa" holds
     * "aa" twice.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    @Test
    public void debugPanelShowsReaderTrafficOnlyWhileOpen() throws Exception {
        connect();
        int height = form.frame.getHeight();
        click(item(form.toolsMenu, "Open_Debug"));
        assertTrue(form.panelDebug.isVisible());
        // Opening the debug panel makes the frame 140 pixels taller; closing it restores the old
        // height.
        assertEquals(height + 140, form.frame.getHeight());
        assertEquals(text("Close_Debug"), form.openDebug.getText());
        focus(); // reads the reader's properties
        // The log uses a full-width colon after Receive, as the form writes it.
        waitFor(() -> debugArea().getText().contains("Receive："));
        assertTrue(debugArea().getText().startsWith("Reader: " + connID + " --- Time: "));

        click(form.openDebug);
        assertFalse(form.panelDebug.isVisible());
        assertEquals(height, form.frame.getHeight());
        assertEquals(text("Open_Debug"), form.openDebug.getText());
        int length = debugArea().getText().length();
        focus();
        // The length does not change after another focus, so traffic is no longer logged while the
        // panel is closed.
        assertEquals(length, debugArea().getText().length());
    }

    @Test
    public void customSendSendsTheFrameCountTimes() throws Exception {
        connect();
        click(item(form.toolsMenu, "Open_Debug"));
        clickLater(item(form.testMenu, "Custom_Send"));
        SendCommand dialog = window(SendCommand.class);
        onEdt(() -> {
            find(dialog, JTextArea.class, a -> true).setText("00000101 0000");
            // The frame is typed as hex text, and the single text field sets the number of sends
            // to 2.
            find(dialog, JTextField.class, f -> true).setText("2");
        });
        click(find(dialog, AbstractButton.class, b -> text("Send").equals(b.getText())));
        // the reader's information reply, twice
        waitFor(() -> count(debugArea().getText(), "Receive：5A 00 00 01 01") == 2);
        // Each of the 2 sends is logged once with "Send：".
        assertEquals(2, count(debugArea().getText(), "Send：5A 00 00 01 01 00 00"));
    }

    @Test
    public void readerInfoShowsVersionNameAndPowerOnTime() throws Exception {
        connect();
        clickLater(item(form.helpMenu, "Reader_Info"));
        JOptionPane pane = optionPane();
        assertEquals("Reader Info", title(pane));
        String info = (String) pane.getMessage();
        // Version, reader name and power-on time are joined by CRLF; the seconds vary, so the
        // pattern accepts any number there.
        assertTrue(info, info.matches("Application version：V1\\.0\\.0\r\nReader Name：M_Reader\r\n"
                + "Power on Time：0 D 0 H 0 M \\d+S"));
        answer(pane, JOptionPane.OK_OPTION);
    }

    @Test
    public void basebandVersionIsShownAsReplied() throws Exception {
        connect();
        clickLater(item(form.helpMenu, "Baseband_Version"));
        JOptionPane pane = optionPane();
        assertEquals("Baseband Info", title(pane));
        assertEquals("BB1.0.0", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
    }

    @Test
    public void restartReaderEndsTheRunningRead() throws Exception {
        connect();
        click(form.readEpcButton);
        BaseConnect conn = CLReader.HP_CONNECT.get(connID);
        waitFor(() -> conn.ProcessCount > 2);
        untilReadEnds(() -> click(form.restartReaderButton));
        // The form keeps the same connected port after the restart.
        assertEquals(connID, SingleMainForm.connectedPort);
    }
}
