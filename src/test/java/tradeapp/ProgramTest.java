package tradeapp;

import static tradeapp.Gui.edt;
import static tradeapp.Gui.seen;
import static tradeapp.Gui.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RootPaneContainer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Timeout;

import tradestub.TradeServer;

/**
 * The set-up the GUI tests share: the program started once a test class (each class runs in its own JVM) as a user
 * starts it, with its home folder in a temp folder pointed at the stand-in server on 127.0.0.1 (session 5008, feed
 * 5005, 5004); the windows a test opens logged out and closed after it; the helpers that drive the main window.
 */
@Timeout(value = 90, unit = TimeUnit.SECONDS)
abstract class ProgramTest {
    static Path home;
    static TradeServer server;
    /** The main window Vtrade.main showed. */
    static btnClientID started;
    final List<btnClientID> windows = new ArrayList<>();

    @BeforeAll
    @Timeout(60)
    static void start() throws Exception {
        home = Files.createTempDirectory("tradeapp-home");
        System.setProperty("user.home", home.toString());
        Files.createDirectories(home.resolve("inf"));
        Files.writeString(home.resolve("inf/Server.inf"), "ocm|127.0.0.1|127.0.0.1|127.0.0.1|\r\n");
        server = TradeServer.start(5008, 5005, 5004);
        Gui.answerDialogs();
        List<Frame> before = List.of(Frame.getFrames());
        Vtrade.main(new String[0]);
        for (Frame f : Frame.getFrames()) {
            if (f instanceof btnClientID && f.isShowing() && !before.contains(f)) {
                started = (btnClientID) f;
            }
        }
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /** Each window is logged out and closed after its test; its session is closed even if the logout stopped half-way. */
    @AfterEach
    void close() throws Exception {
        for (btnClientID w : windows) {
            edt(() -> {
                if (w.Cipher != null) {
                    w._password();
                    w.Cipher.disconnect();
                }
                w.dispose();
            });
        }
        seen.clear();
        Gui.kept.clear();
    }

    /** A second main window, as Vtrade builds it after the branding. */
    btnClientID window() throws Exception {
        btnClientID[] w = new btnClientID[1];
        edt(() -> {
            w[0] = new btnClientID();
            w[0].setBounds(0, 0, 1200, 800);
            w[0].setVisible(true);
        });
        windows.add(w[0]);
        return w[0];
    }

    /** A new main window logged in as this user, the login settled. */
    btnClientID loggedIn(String user, String password) throws Exception {
        btnClientID w = window();
        int disclaimers = Collections.frequency(seen, "Disclaimer") + 1;
        login(w, user, password);
        waitFor(user + " logged in", () -> settled(w, disclaimers));
        return w;
    }

    /** File › Login, the form filled in and its Login button pressed. */
    static buffSize login(btnClientID w, String user, String password) throws Exception {
        edt(() -> w.lang.doClick(0));
        buffSize form = (buffSize) waitFor("the login form", () -> w.a("User Login"));
        edt(() -> {
            form.userIdField.setText(user);
            form.passwordField.setText(password);
            Gui.find(form.getContentPane(), JButton.class, "Login").doClick(0);
        });
        return form;
    }

    static boolean loggedIn(btnClientID w) {
        return w.AES.isVisible() && !w.lang.isEnabled() && w.String_2.isEnabled();
    }

    /**
     * Logged in and the login's threads done: Market Watch open, the market state shown in the Message Window
     * and the login's last step, the Disclaimer, seen (the n-th one answered in this test).
     */
    static boolean settled(btnClientID w, int disclaimers) {
        Object board = w.a("Message Window");
        return loggedIn(w) && w.a("Market Watch") != null && board != null
                && Gui.find(((JInternalFrame) board).getContentPane(), JTable.class, null).getRowCount() > 0
                && Collections.frequency(seen, "Disclaimer") >= disclaimers;
    }

    /** The menu item with this text, as the menu bar holds it. */
    static JMenuItem item(btnClientID w, String text) {
        for (int i = 0; i < w.getJMenuBar().getMenuCount(); i++) {
            JMenu m = w.getJMenuBar().getMenu(i);
            for (Component c : m == null ? new Component[0] : m.getMenuComponents()) {
                if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                    return (JMenuItem) c;
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /** The frame a menu item of the main window opens. */
    static Object open(btnClientID w, String item, String title) throws Exception {
        edt(() -> item(w, item).doClick(0));
        return waitFor(title, () -> w.a(title));
    }

    /** Every component of this type under c, in component order. */
    static <T> List<T> all(Container c, Class<T> type) {
        List<T> l = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                l.add(type.cast(k));
            } else if (k instanceof Container) {
                l.addAll(all((Container) k, type));
            }
        }
        return l;
    }

    static String text(Object cell) {
        return cell instanceof JLabel ? ((JLabel) cell).getText() : String.valueOf(cell);
    }

    /** The rows of the Message Window. */
    static String messages(btnClientID w) {
        JTable t = Gui.find(((dm) w.a("Message Window")).getContentPane(), JTable.class, null);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < t.getRowCount(); i++) {
            b.append(text(t.getValueAt(i, 0))).append('\n');
        }
        return b.toString();
    }

    /** A symbol typed into a Market Watch row and committed with Enter, as the user does. */
    static void enter(int row, String code) {
        JTextField field = downLoader.codeFields[row];
        field.setText(code);
        KeyEvent enter = new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
        for (KeyListener l : field.getKeyListeners()) {
            l.keyPressed(enter);
        }
    }

    /** Press, release and click at a cell of the table, with this button. */
    static void click(JTable t, int row, int col, int button, int clicks) {
        Rectangle r = t.getCellRect(row, col, true);
        int mask = button == MouseEvent.BUTTON3 ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            t.dispatchEvent(new MouseEvent(t, id, System.currentTimeMillis(), mask, r.x + 3, r.y + 3, clicks, false, button));
        }
    }

    /** The popup menu showing, if any. */
    static JPopupMenu popup() {
        for (Window w : Window.getWindows()) {
            if (w instanceof RootPaneContainer && w.isShowing()) {
                JPopupMenu p = Gui.find(((RootPaneContainer) w).getLayeredPane(), JPopupMenu.class, null);
                if (p != null && p.isShowing()) {
                    return p;
                }
            }
        }
        return null;
    }

    /** The right-click menu of a Market Watch row, the row first chosen with a left click. */
    static JPopupMenu rowMenu(downLoader mw, int row) throws Exception {
        JTable table = Gui.find(mw.getContentPane(), JTable.class, null);
        edt(() -> click(table, row, 5, MouseEvent.BUTTON1, 1));
        edt(() -> click(table, row, 5, MouseEvent.BUTTON3, 1));
        return waitFor("the row menu", ProgramTest::popup);
    }

    /** The showing dialog with this title, kept open by the dialog answerer. */
    static JDialog dialog(String title) throws InterruptedException {
        return waitFor(title, () -> {
            for (Window x : Window.getWindows()) {
                if (x instanceof JDialog && x.isShowing() && title.equals(((JDialog) x).getTitle())) {
                    return (JDialog) x;
                }
            }
            return null;
        });
    }

    /** From now until the security manager is removed, System.exit throws and its status is kept in the array. */
    static int[] trapExit() {
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {
            }

            @Override
            public void checkExit(int s) {
                status[0] = s;
                throw new SecurityException("exit");
            }
        });
        return status;
    }
}
