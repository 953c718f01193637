package GardaRia.Menu;

import GardaRia.ConfigMenuDriver;
import GardaRia.SingleMainForm;
import com.cybero.uhf.G3Lib.SimFixture;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import simreader.RfArea;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import static GardaRia.ConfigMenuDriver.Find;
import static GardaRia.ConfigMenuDriver.OnEdt;
import static org.junit.Assert.assertEquals;

/**
 * Job 33: the hidden test dialog, opened with Ctrl+Shift+D, against the simulated reader.
 */
public class TestOptionDialogTest {
    @Rule
    public SimFixture sim = new SimFixture();
    @Rule
    public ConfigMenuDriver gui = new ConfigMenuDriver();
    private RfArea rf;
    private Test_Option dialog;

    @Before
    public void Open() {
        SingleMainForm.connectedPort = sim.connID;
        rf = sim.reader.Area(RfArea.class);
        SwingUtilities.invokeLater(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchKeyEvent(
                new KeyEvent(new JPanel(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                        InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_D, KeyEvent.CHAR_UNDEFINED)));
        dialog = gui.WaitWindow(Test_Option.class);
    }

    /** Clicks the dialog's button that has a listener of that class. */
    private void Click(Class<? extends ActionListener> listener) {
        OnEdt(() -> {
            for (JButton button : Find(dialog, JButton.class)) {
                for (ActionListener l : button.getActionListeners()) {
                    if (listener.isInstance(l)) {
                        button.doClick();
                        return null;
                    }
                }
            }
            throw new AssertionError("no button with " + listener.getSimpleName());
        });
    }

    private static void SetText(JTextComponent field, String text) {
        OnEdt(() -> {
            field.setText(text);
            return null;
        });
    }

    @Test
    public void job33TestAndCalibration() {
        JComboBox region = Find(dialog, JComboBox.class).get(0);
        OnEdt(() -> {
            region.setSelectedIndex(8);
            return null;
        });
        Click(SetRfListener.class);
        assertEquals("0|OK", gui.NextMessage(3000));
        Click(ReadRfListener.class);
        assertEquals(5, (int) OnEdt(dialog.frequencyCombo::getItemCount));
        assertEquals("866.800", OnEdt(() -> dialog.frequencyCombo.getItemAt(1)));

        SetText(dialog.dcOffsetField, "-5");
        Click(SetTagParamListener.class);
        assertEquals("0|OK", gui.NextMessage(3000));
        assertEquals(-5, rf.dcOffset);

        OnEdt(() -> {
            for (JRadioButton radio : Find(dialog, JRadioButton.class)) {
                radio.setSelected("Ant3".equals(radio.getText()));
            }
            dialog.frequencyCombo.setSelectedIndex(1);
            return null;
        });
        Click(SendCarrierListener.class);
        assertEquals("0|OK", gui.NextMessage(3000));
        assertEquals(4, rf.carrierAnt);
        assertEquals(1, rf.carrierChannel);

        rf.antPower[3] = 25;
        Click(GetTagParamListener.class);
        assertEquals("25|7", gui.NextMessage(3000));
        assertEquals("7", OnEdt(dialog.afterPowerField::getText));

        SetText(dialog.subBandField, "2");
        SetText(dialog.levelField, "5");
        SetText(dialog.calibrationParameterField, "-300");
        Click(SetParamTripleListener.class);
        assertEquals("0|OK", gui.NextMessage(3000));
        SetText(dialog.calibrationParameterField, "");
        Click(GetParamTripleListener.class);
        assertEquals("-300", OnEdt(dialog.calibrationParameterField::getText));

        Click(StopReaderListener.class);
        assertEquals("0|OK", gui.NextMessage(3000));
    }
}
