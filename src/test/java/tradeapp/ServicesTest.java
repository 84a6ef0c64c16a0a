package tradeapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tradeapp.Gui.edt;
import static tradeapp.Gui.seen;
import static tradeapp.Gui.waitFor;

import java.awt.Rectangle;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import tradestub.TradeServer;

/**
 * Help, About, Tile Windows, Save Settings, Show Locks, Save Messages with the Message Window, the Announcement
 * button, Change Password, Change Pin and the update download (issue 13), against the stand-in.
 */
@Timeout(value = 90, unit = TimeUnit.SECONDS)
class ServicesTest {
    static TradeServer server;
    final List<btnClientID> windows = new ArrayList<>();

    @BeforeAll
    @Timeout(60)
    static void start() throws Exception {
        GraphsTest.start();
        server = GraphsTest.server;
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @AfterEach
    void close() throws Exception {
        for (btnClientID w : windows) {
            edt(() -> {
                if (w.Cipher != null) {
                    w._password();
                }
                w.dispose();
            });
        }
        seen.clear();
        Gui.kept.clear();
    }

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

    btnClientID loggedIn(String user, String password) throws Exception {
        btnClientID w = window();
        JobsTest.login(w, user, password);
        waitFor(user + " logged in", () -> JobsTest.loggedIn(w) && w.a("Message Window") != null && w.a("Market Watch") != null
            && seen.contains("Disclaimer"));
        return w;
    }

    static Path inf(String name) {
        return Path.of(Vtrade.infDir + name);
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

    @Test
    void helpListsTheKeysAndAboutShowsTheCompany() throws Exception {
        btnClientID w = window();
        edt(() -> OrdersTest.item(w, Vtrade.title + " Help").doClick(0));
        JInternalFrame help = (JInternalFrame) waitFor("Help", () -> w.a("Help"));
        String keys = Gui.find(help.getContentPane(), JTextArea.class, null).getText();
        assertTrue(keys.contains("Help") && keys.contains("Ctrl+M") && keys.contains("Message Window"), keys);

        btnClientID in = loggedIn("CL001", "client1");
        Gui.kept.add("Disclaimer");
        SwingUtilities.invokeLater(() -> OrdersTest.item(in, "About").doClick(0));
        JDialog about = dialog("Disclaimer");
        List<String> lines = new ArrayList<>();
        for (JLabel l : GraphsTest.all(about.getContentPane(), JLabel.class)) {
            lines.add(l.getText());
        }
        assertTrue(lines.contains("Demo Securities Limited") && lines.contains("Member Karachi Stock Exchange"), lines.toString());
        edt(() -> Gui.find(about.getContentPane(), JButton.class, "I Agree").doClick(0));
        waitFor("About closed", () -> !about.isShowing());
        assertTrue(JobsTest.loggedIn(in));
    }

    @Test
    void tileWindowsLaysTheOpenFramesSideBySide() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        GraphsTest.open(w, "Graph - IntraDay", "Graph - IntraDay");
        GraphsTest.open(w, "Price History", "Price History");
        edt(() -> OrdersTest.item(w, "Tile Windows").doClick(0));
        JInternalFrame[] frames = ((JInternalFrame) w.a("Market Watch")).getDesktopPane().getAllFrames();
        assertEquals(4, frames.length);
        int width = w.getWidth() / 4;
        for (int k = 0; k < frames.length; k++) {
            assertEquals(new Rectangle(width * k, 0, width, width), frames[k].getBounds(), frames[k].getTitle());
        }
    }

    @Test
    void saveSettingsWritesTheFramesAsLastSeenAndTheWatchedSymbols() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        JInternalFrame graph = (JInternalFrame) GraphsTest.open(w, "Graph - IntraDay", "Graph - IntraDay");
        edt(() -> {
            GraphsTest.enter(0, "HUBC");
            GraphsTest.enter(1, "UBL");
            ((JInternalFrame) w.a("Market Watch")).setBounds(12, 14, 500, 300);
            graph.doDefaultCloseAction();
        });
        AbstractButton save = null;
        for (AbstractButton b : GraphsTest.all(w.AES, AbstractButton.class)) {
            if ("Save Settings".equals(b.getToolTipText())) {
                save = b;
            }
        }
        AbstractButton button = save;
        edt(() -> button.doClick(0));
        String frames = Files.readString(inf("FramesSetting.inf"));
        assertTrue(frames.contains("rectangleMarketScreen,12.0,14.0,500.0,300.0\r\n"), frames);
        String symbols = Files.readString(inf("MarketSymbols.inf"));
        assertTrue(symbols.startsWith("HUBC|0|1|REG*UBL|1|1|REG*"), symbols);
    }

    @Test
    void showLocksAndSaveMessagesAreKeptForTheNextStartAndMessagesGoToTheLog() throws Exception {
        btnClientID w = window();
        edt(() -> w.paintIcon.doClick(0));
        assertFalse(w.paintIcon.isSelected());
        assertEquals("0", Files.readString(inf("Lock.inf")).trim());
        assertFalse(window().paintIcon.isSelected(), "the next start reads it");
        edt(() -> w.paintIcon.doClick(0));
        assertEquals("1", Files.readString(inf("Lock.inf")).trim());
        assertTrue(window().paintIcon.isSelected());

        Path log = Path.of(Vtrade.messagesDir + Vtrade.formattedDate + "MessagesLog.txt");
        Files.deleteIfExists(log);
        edt(() -> w.direction.doClick(0));
        try {
            assertEquals("1", Files.readString(inf("Message.inf")).trim());
            assertTrue(window().direction.isSelected());
            JobsTest.login(w, "CL001", "client1");
            waitFor("logged in", () -> JobsTest.loggedIn(w) && seen.contains("Disclaimer"));
            edt(() -> OrdersTest.item(w, "Message Window").doClick(0));
            waitFor("the market state in the Message Window and its log", () -> OrdersTest.messages(w).contains("The Market is Open.")
                && Files.isRegularFile(log));
            assertTrue(Files.readString(log).contains("The Market is Open.\r\n"));
        } finally {
            edt(() -> w.direction.doClick(0));
        }
        assertEquals("0", Files.readString(inf("Message.inf")).trim());
        assertFalse(Vtrade.cipherReady);
    }

    @Test
    void announcementButtonAsksBeforeOpeningThePlaylist() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        assertTrue(w.size.isEnabled());
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            edt(() -> w.size.doClick(0));
        } finally {
            System.setOut(out);
        }
        assertTrue(seen.contains("Your are going to enable KSE Audio Announcements, you must have Windows Media Player installed."));
        assertTrue(java.awt.Desktop.isDesktopSupported() && java.awt.Desktop.getDesktop().isSupported(java.awt.Desktop.Action.BROWSE)
            || printed.toString().contains("BROWSE"), "the browser was asked: " + printed);
    }

    /** The three secret fields of a change window filled in and its first button pressed. */
    static void change(JInternalFrame f, String old, String nw, String confirm) throws Exception {
        waitFor("the form ready", () -> GraphsTest.all(f.getContentPane(), JButton.class).get(1).isEnabled());
        Thread.sleep(200);
        seen.clear();
        edt(() -> {
            List<JPasswordField> p = GraphsTest.all(f.getContentPane(), JPasswordField.class);
            p.get(0).setText(old);
            p.get(1).setText(nw);
            p.get(2).setText(confirm);
            GraphsTest.all(f.getContentPane(), JButton.class).get(1).doClick(0);
        });
    }

    @Test
    void changePasswordIsRefusedForAWrongOldOneAndTheNewOneLogsIn() throws Exception {
        btnClientID w = loggedIn("CL002", "client2");
        JInternalFrame f = (JInternalFrame) GraphsTest.open(w, "Change Password", "Change Password");
        change(f, "client2", "secret77", "secret78");
        assertEquals(List.of("Your new Password and confirm Password are different"), seen);
        change(f, "wrong9", "secret77", "secret77");
        waitFor("the refusal", () -> seen.stream().anyMatch(s -> s.startsWith("The Password does not meet Complexity requirements.")));
        change(f, "client2", "secret77", "secret77");
        waitFor("the change", () -> seen.contains(" Your Password has been Changed"));

        btnClientID again = window();
        JobsTest.login(again, "CL002", "secret77");
        waitFor("logged in with the new password", () -> JobsTest.loggedIn(again));
    }

    @Test
    void changePinChecksTheOldPinAndKeepsTheNewOne() throws Exception {
        btnClientID w = loggedIn("CL002", "client2");
        JInternalFrame f = (JInternalFrame) GraphsTest.open(w, "Change Pin", "Change Pin");
        change(f, "9999", "5432", "5432");
        assertEquals(List.of("Invalid Pin Code"), seen);
        change(f, "2345", "5432", "5432");
        waitFor("the change", () -> seen.contains(" Your Pin has been Changed"));
        change(f, "2345", "6543", "6543");
        assertEquals(List.of("Invalid Pin Code"), seen, "the old pin no longer passes");
        change(f, "5432", "1111", "1111");
        waitFor("the server's refusal", () -> seen.stream().anyMatch(s -> s.startsWith("The Pin does not meet Complexity requirements.")));
    }

    @Test
    void aVersionMismatchLoginDownloadsTheUpdateAndEnds() throws Exception {
        btnClientID w = window();
        Path file = Path.of(Vtrade.baseDir + Vtrade.jarName);
        Files.deleteIfExists(file);
        String version = Vtrade.version;
        int[] status = {-1};
        Vtrade.version = "2.3.7.a";
        try {
            JobsTest.login(w, "CL001", "client1");
            JInternalFrame download = (JInternalFrame) waitFor("the Download window", () -> w.a("Download"));
            assertTrue(seen.stream().anyMatch(s -> s.startsWith("You need to download the Updated Trade Application.")), seen.toString());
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
            edt(() -> Gui.find(download.getContentPane(), JButton.class, "Download").doClick(0));
            waitFor("the end", () -> status[0] == 0);
        } finally {
            System.setSecurityManager(null);
            Vtrade.version = version;
        }
        assertTrue(seen.contains("Downloading has completed. Please Login Again."));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(Path.of("stubs/data/update.bin")), Files.readAllBytes(file)));
    }
}
