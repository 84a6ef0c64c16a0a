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
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.SystemTray;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;

import org.junit.jupiter.api.Test;

/** The jobs of the main window, against the stand-in server on 127.0.0.1 (session 5008, feed 5005, 5004). */
class JobsTest extends ProgramTest {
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
    void aSettingsFileThatCannotBeOpenedStillLeavesTheWindowLoggedOut() throws Exception {
        Path lock = home.resolve("inf/Lock.inf");
        Files.delete(lock);
        Files.createDirectory(lock);
        try {
            btnClientID w = window();
            assertTrue(w.lang.isEnabled() && !w.String_2.isEnabled());
        } finally {
            Files.delete(lock);
            Files.createFile(lock);
        }
    }

    @Test
    void startInALocaleWhoseShortDateHasNoSlashStillUsesTheSettingsFolder() throws Exception {
        Locale locale = Locale.getDefault();
        String[] dirs = {Vtrade.baseDir, Vtrade.infDir, Vtrade.messagesDir, Vtrade.formattedDate};
        List<Frame> before = List.of(Frame.getFrames());
        String infDir, messagesDir, formattedDate;
        try {
            Vtrade.infDir = Vtrade.messagesDir = "";
            Vtrade.formattedDate = null;
            // the German short date reads 18.12.26
            Locale.setDefault(Locale.GERMANY);
            Vtrade.main(new String[0]);
            infDir = Vtrade.infDir;
            messagesDir = Vtrade.messagesDir;
            formattedDate = Vtrade.formattedDate;
        } finally {
            Locale.setDefault(locale);
            Vtrade.initFormats();
            Vtrade.baseDir = dirs[0];
            Vtrade.infDir = dirs[1];
            Vtrade.messagesDir = dirs[2];
            Vtrade.formattedDate = dirs[3];
            for (Frame f : Frame.getFrames()) {
                if (!before.contains(f)) {
                    edt(f::dispose);
                }
            }
        }
        assertEquals(home + "/inf/", infDir);
        assertEquals(home + "/messages/", messagesDir);
        assertTrue(formattedDate != null && formattedDate.matches("\\d\\d-\\d\\d-20\\d\\d"), formattedDate);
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
        btnClientID w = loggedIn("CL001", "client1");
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
        btnClientID w = loggedIn("CL001", "client1");
        edt(() -> ((JInternalFrame) w.a("Message Window")).setBounds(10, 20, 700, 90));
        int[] status = trapExit();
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

    @Test
    void remoteServersTrayStopClosesItsPortsAndStartOpensThemAgain() throws Exception {
        RemoteServer.main(new String[0]);
        PopupMenu menu = SystemTray.getSystemTray().getTrayIcons()[0].getPopupMenu();
        waitFor("4000 and 4001 open", () -> listening(4000) && listening(4001));
        MenuItem stop = menu.getItem(1), start = menu.getItem(0);
        // a click on a tray menu item reaches its listeners as an ActionEvent on the event thread
        edt(() -> stop.dispatchEvent(new ActionEvent(stop, ActionEvent.ACTION_PERFORMED, stop.getLabel())));
        waitFor("4000 and 4001 closed", () -> !listening(4000) && !listening(4001));
        edt(() -> start.dispatchEvent(new ActionEvent(start, ActionEvent.ACTION_PERFORMED, start.getLabel())));
        waitFor("4000 and 4001 open again", () -> listening(4000) && listening(4001));
    }

    static boolean listening(int port) {
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    void starterStartsTheProgramFromTradeXsJar() throws Exception {
        Starter.main(new String[0]);
        ProcessHandle child = ProcessHandle.current().children().findFirst().orElseThrow();
        List<String> args = List.of(child.info().arguments().orElseThrow());
        child.destroy();
        assertEquals(List.of("-cp", "TradeXs.jar", "tradeapp.Vtrade"), args.subList(2, 5));
    }
}
