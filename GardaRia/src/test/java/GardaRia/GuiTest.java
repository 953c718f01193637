package GardaRia;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.SimFixture;

import GardaRia.Connect.TcpConnectReader;

import org.junit.After;
import org.junit.Before;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import simreader.SimReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Base of the GUI tests: the simulated reader on a free port, the main window built as
 * MainFormLauncher builds it, and helpers that click the program's own controls and answer the
 * modal dialogs they open.
 */
public abstract class GuiTest {
    private static final Boolean[] COLUMNS = SingleMainForm.columnVisible.clone();
    /** The ends of reads the reader has reported on the link connect() made. */
    private final AtomicInteger readsEnded = new AtomicInteger();

    protected SimReader reader;
    protected String connID;
    protected SingleMainForm form;

    @Before
    public void setUp() throws Exception {
        SingleMainForm.connectedPort = "";
        SingleMainForm.lastTagEpc = "";
        SingleMainForm.columnVisible = COLUMNS.clone();
        SingleMainForm.stopRequested = false;
        SingleMainForm.subAntReadMode = false;
        reader = new SimReader();
        connID = "127.0.0.1:" + reader.StartTcpServer(0);
        onEdt(() -> {
            form = new SingleMainForm();
            form.frame.setVisible(true);
        });
    }

    @After
    public void tearDown() throws Exception {
        if (form != null) {
            form.autoRead = false;
        }
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        CLReader.CloseAllConnect();
        reader.Close();
        SingleMainForm.connectedPort = "";
    }

    /** Connects through Connect_Device > TCP and its dialog, as the user does. */
    protected void connect() throws Exception {
        JOptionPane pane = connectTo(connID);
        assertEquals("Success!", pane.getMessage());
        answer(pane, JOptionPane.OK_OPTION);
        waitFor(() -> connID.equals(SingleMainForm.connectedPort));
        // The form ignores the end of a read; count it on the way, for untilReadEnds.
        BaseConnect conn = CLReader.HP_CONNECT.get(connID);
        IAsynchronousMessage listener = conn.myLog;
        conn.myLog = (IAsynchronousMessage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IAsynchronousMessage.class}, (proxy, method, args) -> {
                    if (method.getName().equals("OutPutTagsOver")) {
                        readsEnded.incrementAndGet();
                    }
                    try {
                        return method.invoke(listener, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        focus();
    }

    /** Something the test does; may throw. */
    protected interface Action {
        void run() throws Exception;
    }

    /** Does what starts a read, then waits until the reader reports the end of a read. */
    protected void untilReadEnds(Action start) throws Exception {
        int ended = readsEnded.get();
        start.run();
        waitFor(() -> readsEnded.get() > ended);
        // The tags of the read reach the table on the event thread, queued before its end.
        onEdt(() -> { });
    }

    /** Opens the TCP dialog, types address, confirms and returns the result message pane. */
    protected JOptionPane connectTo(String address) throws Exception {
        clickLater(item(form.connectMenu, "TCP"));
        TcpConnectReader dialog = window(TcpConnectReader.class);
        JTextField field = find(dialog, JTextField.class, f -> true);
        onEdt(() -> field.setText(address));
        clickLater(find(dialog, AbstractButton.class, b -> text("Confirm").equals(b.getText())));
        return optionPane();
    }

    /** Gives the main window the focus events the window system would, as after a dialog closes. */
    protected void focus() throws Exception {
        onEdt(() -> {
            for (WindowFocusListener l : form.frame.getWindowFocusListeners()) {
                l.windowGainedFocus(new WindowEvent(form.frame, WindowEvent.WINDOW_GAINED_FOCUS));
            }
        });
    }

    protected String text(String key) {
        return form.rb.getString(key);
    }

    /** The item with that key's text in the menu or its submenus. */
    protected JMenuItem item(JMenu menu, String key) {
        String t = text(key);
        for (Component c : menu.getMenuComponents()) {
            if (c instanceof JMenu) {
                try {
                    return item((JMenu) c, key);
                } catch (AssertionError e) {
                    // not in this submenu
                }
            }
            if (c instanceof JMenuItem && t.equals(((JMenuItem) c).getText())) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError("no menu item " + t);
    }

    /** The label at that position in the container (the form keeps its counters in locals). */
    protected static JLabel labelAt(Container c, int x, int y) {
        return find(c, JLabel.class, l -> l.getX() == x && l.getY() == y);
    }

    /** Clicks on the event thread without waiting, for clicks that open a modal dialog. */
    protected static void clickLater(AbstractButton button) {
        EventQueue.invokeLater(button::doClick);
    }

    protected static void click(AbstractButton button) throws Exception {
        onEdt(button::doClick);
    }

    protected static void onEdt(Runnable r) throws Exception {
        if (EventQueue.isDispatchThread()) {
            r.run();
        } else {
            EventQueue.invokeAndWait(r);
        }
    }

    protected static void waitFor(Supplier<Boolean> condition) {
        assertTrue("condition not met in time", SimFixture.WaitFor(condition));
    }

    /** The call's result, got on the event thread. */
    protected static <T> T onEdtGet(Callable<T> call) {
        return ConfigMenuDriver.OnEdt(call);
    }

    /** A package-visible field of one of the program's windows, for a test in another package. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object window, String name) throws ReflectiveOperationException {
        Field f = window.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(window);
    }

    /** The first showing window of that type. */
    protected static <T extends Window> T window(Class<T> type) {
        return window(type, w -> true);
    }

    protected static <T extends Window> T window(Class<T> type, Predicate<T> match) {
        List<T> found = new ArrayList<T>();
        waitFor(() -> onEdtGet(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing() && match.test(type.cast(w))) {
                    return found.add(type.cast(w));
                }
            }
            return false;
        }));
        ConfigMenuDriver.Opened();
        return found.get(0);
    }

    /** The option pane of the first showing message or confirm dialog. */
    protected static JOptionPane optionPane() {
        List<JOptionPane> found = new ArrayList<JOptionPane>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing()) {
                    JOptionPane pane = findOrNull((Container) w, JOptionPane.class, p -> true);
                    if (pane != null) {
                        found.add(pane);
                        return true;
                    }
                }
            }
            return false;
        });
        return found.get(0);
    }

    protected static String title(JOptionPane pane) {
        return ((Dialog) SwingUtilities.getWindowAncestor(pane)).getTitle();
    }

    /** Answers the dialog of the pane as a click on the button of that value would. */
    protected static void answer(JOptionPane pane, int value) {
        Window dialog = SwingUtilities.getWindowAncestor(pane);
        waitFor(() -> onEdtGet(() -> ConfigMenuDriver.Settled(dialog)));
        waitFor(() -> onEdtGet(() -> ConfigMenuDriver.Answer(dialog, pane, value)));
    }

    protected static <T extends Component> T find(Container root, Class<T> type, Predicate<T> match) {
        T found = findOrNull(root, type, match);
        if (found == null) {
            fail("no " + type.getSimpleName() + " found");
        }
        return found;
    }

    protected static <T extends Component> T findOrNull(Container root, Class<T> type, Predicate<T> match) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && match.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = findOrNull((Container) c, type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
