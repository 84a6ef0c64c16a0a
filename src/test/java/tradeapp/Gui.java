package tradeapp;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/** Test helpers: runs code on the event thread, waits for a state, answers the dialogs the program opens. */
final class Gui {
    /** The text of every dialog answered so far: a JOptionPane's message, else the dialog's title. */
    static final List<String> seen = new CopyOnWriteArrayList<>();
    /** Titles of dialogs the closer leaves open for the test to answer itself (e.g. a colour picker). */
    static final List<String> kept = new CopyOnWriteArrayList<>();
    private static Timer closer;

    private Gui() {
    }

    /** Every 100 ms: a JOptionPane is answered Yes/OK, the Disclaimer "I Agree", any other dialog closed. */
    static void answerDialogs() {
        if (closer == null) {
            closer = new Timer(100, e -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && !kept.contains(((JDialog) w).getTitle())) {
                        JOptionPane pane = find((JDialog) w, JOptionPane.class, null);
                        AbstractButton agree = find((JDialog) w, AbstractButton.class, "I Agree");
                        seen.add(pane != null ? String.valueOf(pane.getMessage()) : ((JDialog) w).getTitle());
                        if (pane != null) {
                            pane.setValue(JOptionPane.YES_OPTION);
                        } else if (agree != null) {
                            agree.doClick(0);
                        } else {
                            w.dispose();
                        }
                    }
                }
            });
            closer.start();
        }
    }

    /** The first component of the type under c (with this text, for buttons, if text is given). */
    static <T> T find(Container c, Class<T> type, String text) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText()))) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T t = find((Container) k, type, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    interface Job {
        void run() throws Exception;
    }

    static void edt(Job job) throws Exception {
        Exception[] thrown = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                job.run();
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }

    /** Polls until the value is non-null and not false, for at most 20 s. */
    static <T> T waitFor(String what, Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(100);
        }
        return fail("timed out waiting for " + what);
    }
}
