/*
 * Opens the hidden Test_Option dialog through its key shortcut and walks its buttons in one test,
 * checking the reader's replies in the message pane and the values the simulated reader stored in
 * its RfArea. The ConfigMenuDriver rule supplies the window, the simulated reader and the helpers
 * for the event thread. Buttons are found by the class name of their listener rather than by their
 * text. Later steps build on earlier ones, so the order of the steps matters.
 */
package GardaRia.Menu;

import GardaRia.ConfigMenuDriver;
import com.cybero.uhf.G3Lib.SimFixture;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import simreader.RfArea;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import static GardaRia.ConfigMenuDriver.*;
import static org.junit.Assert.assertEquals;

/**
 * Job 33: the hidden test dialog, opened with Ctrl+Shift+D, against the simulated reader.
 */
public class TestOptionDialogTest {
    @Rule
    public ConfigMenuDriver gui = new ConfigMenuDriver();
    /**
     * sim is taken from the rule when the test object is built, before the rule runs.
     */
    private final SimFixture sim = gui.sim;
    private RfArea rf;
    private Test_Option dialog;

    @Before
    public void Open() {
        rf = sim.reader.Area(RfArea.class);
        // The Ctrl+Shift+D press goes to the focus manager on the event thread, as a keystroke
        // would; the panel is only a source for the event.
        SwingUtilities.invokeLater(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchKeyEvent(
                new KeyEvent(new JPanel(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                        InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_D, KeyEvent.CHAR_UNDEFINED)));
        dialog = gui.WaitWindow(Test_Option.class);
    }

    /** Clicks the dialog's button that has a listener of that class. */
    private void Click(Class<? extends ActionListener> listener) {
        OnEdt(() -> {
            // ButtonOf matches the listener's simple class name, so renaming a listener class
            // breaks the lookup.
            ButtonOf(dialog, listener.getSimpleName()).doClick();
            return null;
        });
    }

    @Test
    public void job33TestAndCalibration() {
        Select(Find(dialog, JComboBox.class).get(0), 8);
        Click(SetRfListener.class);
        assertEquals("0|OK", gui.NextMessage());
        Click(ReadRfListener.class);
        // After Read RF, the frequency combo holds 5 entries, with "866.800" at index 1.
        assertEquals(5, (int) OnEdt(dialog.frequencyCombo::getItemCount));
        assertEquals("866.800", OnEdt(() -> dialog.frequencyCombo.getItemAt(1)));

        SetText(dialog.dcOffsetField, "-5");
        Click(SetTagParamListener.class);
        assertEquals("0|OK", gui.NextMessage());
        // The offset typed in the field reached the reader as -5.
        assertEquals(-5, rf.dcOffset);

        OnEdt(() -> {
            for (JRadioButton radio : Find(dialog, JRadioButton.class)) {
                // Only the Ant3 radio is left selected before the carrier is sent.
                radio.setSelected("Ant3".equals(radio.getText()));
            }
            dialog.frequencyCombo.setSelectedIndex(1);
            return null;
        });
        Click(SendCarrierListener.class);
        assertEquals("0|OK", gui.NextMessage());
        assertEquals(4, rf.carrierAnt);
        assertEquals(1, rf.carrierChannel);

        // The power is set in the reader first, so the reply "25|7" carries it back, and 7 lands
        // in afterPowerField.
        rf.antPower[3] = 25;
        Click(GetTagParamListener.class);
        assertEquals("25|7", gui.NextMessage());
        assertEquals("7", OnEdt(dialog.afterPowerField::getText));

        SetText(dialog.subBandField, "2");
        SetText(dialog.levelField, "5");
        SetText(dialog.calibrationParameterField, "-300");
        Click(SetParamTripleListener.class);
        assertEquals("0|OK", gui.NextMessage());
        // The field is emptied first, so -300 after Get can only come from the reader.
        SetText(dialog.calibrationParameterField, "");
        Click(GetParamTripleListener.class);
        assertEquals("-300", OnEdt(dialog.calibrationParameterField::getText));

        Click(StopReaderListener.class);
        assertEquals("0|OK", gui.NextMessage());
    }
}
