package GardaRia;

import com.cybero.uhf.G3Lib.SimFixture;
import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * GUI test rule: the simulated reader ({@link #sim}), and the main window built (not shown) as
 * connected to it; clicks its menu items as the user would, finds the windows they open, and
 * answers from a helper thread every option pane the listeners show, keeping its message.
 * Confirm boxes get {@link #answer}.
 */
public class ConfigMenuDriver extends ExternalResource {
    public final SimFixture sim = new SimFixture();
    public SingleMainForm form;
    public final List<String> messages = new CopyOnWriteArrayList<String>();
    public volatile int answer = JOptionPane.YES_OPTION;
    public final ResourceBundle rb = ResourceBundle.getBundle("GardaRia.Language");
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    /** The panes found Settled on an earlier pass, to be answered on this one. */
    private final Set<Object> settled = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private volatile boolean running;
    private Thread answerer;

    @Override
    public Statement apply(Statement base, Description description) {
        return sim.apply(super.apply(base, description), description);
    }

    @Override
    protected void before() throws Throwable {
        form = OnEdt(SingleMainForm::new);
        SingleMainForm.connectedPort = sim.connID;
        running = true;
        answerer = new Thread(() -> {
            while (running) {
                OnEdt(() -> {
                    for (Window w : Window.getWindows()) {
                        if (w.isShowing() && w instanceof JDialog) {
                            for (Component c : ((JDialog) w).getContentPane().getComponents()) {
                                if (c instanceof JOptionPane) {
                                    if (seen.add(c)) {
                                        messages.add(String.valueOf(((JOptionPane) c).getMessage()));
                                    }
                                    if (settled.contains(c)) {
                                        Answer(w, (JOptionPane) c, answer);
                                    } else if (Settled(w)) {
                                        settled.add(c);
                                    }
                                }
                            }
                        }
                    }
                    return null;
                });
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "Option pane answerer");
        answerer.setDaemon(true);
        answerer.start();
    }

    @Override
    protected void after() {
        running = false;
        try {
            answerer.join(2000);
        } catch (InterruptedException ignored) {
        }
        OnEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
        SingleMainForm.connectedPort = "";
    }

    /**
     * On the event thread: whether the dialog shows and every thread but the event thread that
     * is showing a modal dialog waits in it. Answer only in a later call: by then the events its
     * showing posted have run, among them the pane's reset of its value (COMPONENT_SHOWN), and a
     * dialog shown from another thread (ReconnectTask, the update tasks) that is hidden before
     * that thread waits would leave it waiting for ever.
     */
    public static boolean Settled(Window dialog) {
        if (!dialog.isShowing()) {
            return false;
        }
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            List<String> frames = new ArrayList<String>();
            for (StackTraceElement f : e.getValue()) {
                frames.add(f.getClassName() + "." + f.getMethodName());
            }
            if (frames.contains("java.awt.Dialog.show") && !frames.contains("java.awt.EventDispatchThread.run")) {
                int waits = frames.indexOf("java.awt.WaitDispatchSupport.enter");
                if (e.getKey().getState() != Thread.State.WAITING || waits < 0 || waits > 3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * On the event thread, after Settled held: answers the option pane's dialog, if it still
     * shows, as a click on the button of that value would; returns whether it is closed.
     */
    public static boolean Answer(Window dialog, JOptionPane pane, int value) {
        if (dialog.isShowing()) {
            pane.setValue(value);
        }
        return !dialog.isShowing();
    }

    /** Clicks the menu item reached through the menus of these language keys; does not wait. */
    public void ClickMenu(String... keys) {
        JMenuItem item = OnEdt(() -> {
            MenuElement element = form.frame.getJMenuBar();
            for (String key : keys) {
                MenuElement next = null;
                for (MenuElement sub : element.getSubElements()) {
                    if (sub instanceof JMenuItem && ((JMenuItem) sub).getText().equals(rb.getString(key))) {
                        next = sub;
                    }
                }
                if (next == null) {
                    throw new AssertionError("no menu item " + key);
                }
                element = next instanceof JMenu ? ((JMenu) next).getPopupMenu() : next;
            }
            return (JMenuItem) element;
        });
        SwingUtilities.invokeLater(item::doClick);
    }

    /** Waits until a window of that type shows. */
    public <T extends Window> T WaitWindow(Class<T> type) {
        List<T> found = new ArrayList<T>();
        SimFixture.WaitFor(() -> OnEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return found.add(type.cast(w));
                }
            }
            return false;
        }));
        if (found.isEmpty()) {
            throw new AssertionError(type.getSimpleName() + " did not open");
        }
        Opened();
        return found.get(0);
    }

    /**
     * Called once a window has been seen showing from the event thread: waits until the events
     * its showing posted (COMPONENT_SHOWN, WINDOW_OPENED) have run, so that its opening
     * listeners are done.
     */
    public static void Opened() {
        OnEdt(() -> null);
    }

    /** Waits for the next message shown in an option pane; null if none comes. */
    public String NextMessage() {
        return NextMessage(SimFixture.WAIT);
    }

    /** Waits for the next message shown in an option pane; null if none comes within timeoutMs. */
    public String NextMessage(long timeoutMs) {
        SimFixture.WaitFor(() -> !messages.isEmpty(), timeoutMs);
        return messages.isEmpty() ? null : messages.remove(0);
    }

    /** Clicks the button whose text is that of the language key, on the event thread. */
    public void Click(Container root, String key) {
        OnEdt(() -> {
            for (AbstractButton button : Find(root, AbstractButton.class)) {
                if (rb.getString(key).equals(button.getText())) {
                    button.doClick();
                    return null;
                }
            }
            throw new AssertionError("no button " + key);
        });
    }

    /** The button below root that has an action listener of that class (simple name). */
    public static AbstractButton ButtonOf(Container root, String listener) {
        for (AbstractButton button : Find(root, AbstractButton.class)) {
            for (ActionListener l : button.getActionListeners()) {
                if (l.getClass().getSimpleName().equals(listener)) {
                    return button;
                }
            }
        }
        throw new AssertionError("no button with " + listener);
    }

    /** The components of that type below root, in the order they were added. */
    public static <T> List<T> Find(Container root, Class<T> type) {
        List<T> rt = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                rt.add(type.cast(c));
            }
            if (c instanceof Container) {
                rt.addAll(Find((Container) c, type));
            }
        }
        return rt;
    }

    public static void Select(JComboBox<?> box, int index) {
        OnEdt(() -> {
            box.setSelectedIndex(index);
            return null;
        });
    }

    public static int Selected(JComboBox<?> box) {
        return OnEdt(box::getSelectedIndex);
    }

    /** The box's items, comma-separated. */
    public static String Items(JComboBox<?> box) {
        return OnEdt(() -> {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < box.getItemCount(); i++) {
                sb.append(i == 0 ? "" : ",").append(box.getItemAt(i));
            }
            return sb.toString();
        });
    }

    public static void Tick(AbstractButton box, boolean on) {
        OnEdt(() -> {
            box.setSelected(on);
            return null;
        });
    }

    public static boolean Ticked(AbstractButton box) {
        return OnEdt(box::isSelected);
    }

    public static void SetText(JTextComponent field, String text) {
        OnEdt(() -> {
            field.setText(text);
            return null;
        });
    }

    public static String Text(JTextComponent field) {
        return OnEdt(field::getText);
    }

    public static <T> T OnEdt(Callable<T> call) {
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                return call.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        List<T> rt = new ArrayList<T>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    rt.add(call.call());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return rt.get(0);
    }
}
