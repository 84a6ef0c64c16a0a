package tradeapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tradeapp.Gui.edt;
import static tradeapp.Gui.seen;
import static tradeapp.Gui.waitFor;

import java.awt.Frame;
import java.awt.Rectangle;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import tradestub.TradeServer;

/** The jobs of the main window, against the stand-in server on 127.0.0.1 (session 5008, feed 5005, 5004). */
@Timeout(value = 90, unit = TimeUnit.SECONDS)
class JobsTest {
    static Path home;
    static TradeServer server;
    static btnClientID started;
    final List<btnClientID> windows = new ArrayList<>();

    /** The program started as a user starts it, with its home folder in a temp folder pointed at the stand-in. */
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

    @Test
    void startShowsTheLoggedOutMainWindowAndCreatesTheSettingsFiles() {
        assertNotNull(started, "no main window");
        assertTrue(started.getTitle().startsWith("Optimus Trade\u2122 Ver 2.3.8.e"), started.getTitle());
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < started.getJMenuBar().getMenuCount(); i++) {
            JMenu m = started.getJMenuBar().getMenu(i);
            if (m != null && m.isVisible()) {
                menus.add(m.getText() + (m.isEnabled() ? "" : "(off)"));
            }
        }
        assertEquals(List.of("File", "Monitor(off)", "Trading(off)", "Services(off)", "Help"), menus);
        assertTrue(started.lang.isEnabled() && !started.String_2.isEnabled() && !started.AES.isVisible());
        for (String f : new String[] {"FramesSetting", "Message", "Lock", "CompaniesInfo", "OutstandingColumnSetting", "DailyTradeLogColumnSetting"}) {
            assertTrue(Files.isRegularFile(home.resolve("inf/" + f + ".inf")), f);
        }
        assertTrue(Files.isDirectory(home.resolve("messages")));
    }

    @Test
    void loginAsClientAndAsDealerOpensTheirWindows() throws Exception {
        btnClientID client = window();
        login(client, "CL001", "client1");
        waitFor("client logged in", () -> settled(client, 1));
        assertNotNull(client.a("Market Watch"));
        assertFalse(client.Color_2.isVisible(), "Accounts List is for dealers");
        assertTrue(client.getTitle().startsWith(" .: "));

        btnClientID dealer = window();
        login(dealer, "DLR01", "dealer1");
        waitFor("dealer logged in", () -> settled(dealer, 2) && dealer.a("Accounts List") != null);
        assertTrue(dealer.Color_2.isVisible() && dealer.edge2.isEnabled());
    }

    @Test
    void wrongPasswordIsReportedAndTheUserCanTryAgain() throws Exception {
        btnClientID w = window();
        buffSize form = login(w, "CL002", "wrong");
        waitFor("the refusal", () -> seen.contains("Could not Sign you in, because of Invalid Password."));
        waitFor("the form unlocked", () -> form.passwordField.isEnabled());
        assertFalse(loggedIn(w));
        edt(() -> {
            form.passwordField.setText("client2");
            Gui.find(form.getContentPane(), JButton.class, "Login").doClick(0);
        });
        waitFor("logged in", () -> settled(w, 1));
        assertNull(w.a("User Login"));
    }

    @Test
    void logoutClosesTheSessionAndItsWindows() throws Exception {
        btnClientID w = window();
        login(w, "CL001", "client1");
        waitFor("logged in", () -> settled(w, 1));
        edt(() -> w.String_2.doClick(0));
        assertTrue(seen.contains("Do you really want to Log Out."));
        assertFalse(loggedIn(w));
        assertTrue(w.lang.isEnabled() && w.a("Market Watch") == null && w.a("Message Window") == null);
        assertTrue(w.Cipher.socket.isClosed());
    }

    @Test
    void loginFromElsewhereForcesTheFirstSessionOut() throws Exception {
        btnClientID first = window();
        login(first, "CL002", "client2");
        waitFor("first login", () -> settled(first, 1));
        btnClientID second = window();
        login(second, "CL002", "client2");
        waitFor("forced out", () -> seen.contains("You have Logged in from another Location.") && !loggedIn(first));
        // the session is closed once the alert is answered, on the thread that showed it
        waitFor("first session closed", () -> first.a("Message Window") == null && first.Cipher.socket.isClosed());
        waitFor("second login", () -> settled(second, 2));
    }

    @Test
    void exitWritesTheSettingsThatTheNextStartReads() throws Exception {
        btnClientID w = window();
        login(w, "CL001", "client1");
        waitFor("logged in", () -> settled(w, 1));
        edt(() -> ((JInternalFrame) w.a("Message Window")).setBounds(10, 20, 700, 90));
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
        try {
            edt(() -> w.tradeapp_3.doClick(0));
        } catch (SecurityException e) {
            // System.exit stopped here
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(seen.contains("Are you sure you want to exit?"));
        assertEquals(0, status[0]);
        assertTrue(Files.readString(home.resolve("inf/FramesSetting.inf")).contains("rectangleMessageBoard,10.0,20.0,700.0,90.0\r\n"));
        btnClientID next = window();
        edt(next::TRANSFORMATION);
        assertEquals(new Rectangle(10, 20, 700, 90), ((JInternalFrame) next.a("Message Window")).getBounds());
    }
}
