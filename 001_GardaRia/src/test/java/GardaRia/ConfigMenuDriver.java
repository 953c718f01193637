package GardaRia;

import org.junit.rules.ExternalResource;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

/**
 * GUI test rule: builds the main window (not shown), clicks its menu items as the user would,
 * finds the windows they open, and answers from a helper thread every option pane the listeners
 * show, keeping its message. Confirm boxes get {@link #answer}.
 */
public class ConfigMenuDriver extends ExternalResource {
    public SingleMainForm form;
    public final List<String> messages = new CopyOnWriteArrayList<String>();
    public volatile int answer = JOptionPane.YES_OPTION;
    public final ResourceBundle rb = ResourceBundle.getBundle("GardaRia.Language");
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private volatile boolean running;
    private Thread answerer;

    @Override
    protected void before() throws Throwable {
        form = OnEdt(SingleMainForm::new);
        running = true;
        answerer = new Thread(() -> {
            while (running) {
                OnEdt(() -> {
                    for (Window w : Window.getWindows()) {
                        if (w.isShowing() && w instanceof JDialog) {
                            for (Component c : ((JDialog) w).getContentPane().getComponents()) {
                                if (c instanceof JOptionPane && seen.add(c)) {
                                    messages.add(String.valueOf(((JOptionPane) c).getMessage()));
                                    ((JOptionPane) c).setValue(answer);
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
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (Window w : OnEdt(Window::getWindows)) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Sleep(20);
        }
        throw new AssertionError(type.getSimpleName() + " did not open");
    }

    /** Waits for the next message shown in an option pane; null if none comes within timeoutMs. */
    public String NextMessage(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (messages.isEmpty() && System.currentTimeMillis() < end) {
            Sleep(20);
        }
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

    private static void Sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
