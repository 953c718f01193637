package GardaRia;

import org.junit.Test;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the program starts and the main window follows the connection. */
public class StartTest extends GuiTest {

    @Test
    public void startShowsMainWindowWithOnlyConnectMenuUsable() throws Exception {
        SingleMainForm.main(new String[0]);
        JFrame frame = window(JFrame.class, f -> f != form.frame && "RFID Manager".equals(f.getTitle()));
        JMenuBar bar = frame.getJMenuBar();
        onEdt(() -> {
            assertTrue(bar.getMenu(0).isEnabled());
            for (int i = 1; i < bar.getMenuCount(); i++) {
                assertFalse(bar.getMenu(i).getText(), bar.getMenu(i).isEnabled());
            }
        });
    }

    @Test
    public void focusAfterConnectUnlocksControlsAndReadsAntennaCount() throws Exception {
        connect();
        assertEquals(connID, form.connectedPortLabel.getText());
        assertEquals("4", form.maxAntennaCount);
        assertTrue(onEdtGet(form.readEpcButton::isEnabled));
        assertTrue(onEdtGet(form.configMenu::isEnabled));
        // refreshControlState limits the antenna boxes before it reads the count, so the limit
        // shows from the next focus on.
        focus();
        assertTrue(onEdtGet(form.ant4CheckBox::isEnabled));
        assertFalse(onEdtGet(form.ant5CheckBox::isEnabled));
    }
}
