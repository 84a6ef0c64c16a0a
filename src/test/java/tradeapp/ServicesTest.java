package tradeapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tradeapp.Gui.edt;
import static tradeapp.Gui.seen;
import static tradeapp.Gui.waitFor;

import java.awt.Rectangle;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Help, About, Tile Windows, Save Settings, Show Locks, Save Messages with the Message Window, the Announcement
 * button, Change Password, Change Pin and the update download, against the stand-in.
 */
class ServicesTest extends ProgramTest {
    static Path inf(String name) {
        return Path.of(Vtrade.infDir + name);
    }

    @Test
    void helpListsTheKeysAndAboutShowsTheCompany() throws Exception {
        btnClientID w = window();
        edt(() -> item(w, Vtrade.title + " Help").doClick(0));
        JInternalFrame help = (JInternalFrame) waitFor("Help", () -> w.a("Help"));
        String keys = Gui.find(help.getContentPane(), JTextArea.class, null).getText();
        assertTrue(keys.contains("Help") && keys.contains("Ctrl+M") && keys.contains("Message Window"), keys);

        btnClientID in = loggedIn("CL001", "client1");
        Gui.kept.add("Disclaimer");
        SwingUtilities.invokeLater(() -> item(in, "About").doClick(0));
        JDialog about = dialog("Disclaimer");
        List<String> lines = new ArrayList<>();
        for (JLabel l : all(about.getContentPane(), JLabel.class)) {
            lines.add(l.getText());
        }
        assertTrue(lines.contains("Demo Securities Limited") && lines.contains("Member Karachi Stock Exchange"), lines.toString());
        edt(() -> Gui.find(about.getContentPane(), JButton.class, "I Agree").doClick(0));
        waitFor("About closed", () -> !about.isShowing());
        assertTrue(loggedIn(in));
    }

    @Test
    void tileWindowsLaysTheOpenFramesSideBySide() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        open(w, "Graph - IntraDay", "Graph - IntraDay");
        open(w, "Price History", "Price History");
        edt(() -> item(w, "Tile Windows").doClick(0));
        JInternalFrame[] frames = ((JInternalFrame) w.a("Market Watch")).getDesktopPane().getAllFrames();
        assertEquals(4, frames.length);
        int width = w.getWidth() / 4;
        int height = frames[0].getDesktopPane().getHeight();
        for (int k = 0; k < frames.length; k++) {
            assertEquals(new Rectangle(width * k, 0, width, height), frames[k].getBounds(), frames[k].getTitle());
        }
    }

    @Test
    void saveSettingsWritesTheFramesAsLastSeenAndTheWatchedSymbols() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        JInternalFrame graph = (JInternalFrame) open(w, "Graph - IntraDay", "Graph - IntraDay");
        edt(() -> {
            enter(0, "HUBC");
            enter(1, "UBL");
            ((JInternalFrame) w.a("Market Watch")).setBounds(12, 14, 500, 300);
            graph.doDefaultCloseAction();
        });
        AbstractButton save = null;
        for (AbstractButton b : all(w.AES, AbstractButton.class)) {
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
        edt(() -> item(w, "Tile Windows").doClick(0));
        edt(() -> button.doClick(0));
        Rectangle tiled = ((JInternalFrame) w.a("Market Watch")).getBounds();
        assertTrue(Files.readString(inf("FramesSetting.inf")).contains("rectangleMarketScreen," + tiled.getX() + "," + tiled.getY() + ","
            + tiled.getWidth() + "," + tiled.getHeight() + "\r\n"), tiled.toString());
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
            login(w, "CL001", "client1");
            waitFor("logged in", () -> loggedIn(w) && seen.contains("Disclaimer"));
            edt(() -> item(w, "Message Window").doClick(0));
            waitFor("the market state in the Message Window and its log", () -> messages(w).contains("The Market is Open.")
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
        waitFor("the form ready", () -> all(f.getContentPane(), JButton.class).get(1).isEnabled());
        Thread.sleep(200);
        seen.clear();
        edt(() -> {
            List<JPasswordField> p = all(f.getContentPane(), JPasswordField.class);
            p.get(0).setText(old);
            p.get(1).setText(nw);
            p.get(2).setText(confirm);
            all(f.getContentPane(), JButton.class).get(1).doClick(0);
        });
    }

    @Test
    void changePasswordIsRefusedForAWrongOldOneAndTheNewOneLogsIn() throws Exception {
        btnClientID w = loggedIn("CL002", "client2");
        JInternalFrame f = (JInternalFrame) open(w, "Change Password", "Change Password");
        change(f, "client2", "secret77", "secret78");
        assertEquals(List.of("Your new Password and confirm Password are different"), seen);
        change(f, "wrong9", "secret77", "secret77");
        waitFor("the refusal", () -> seen.stream().anyMatch(s -> s.startsWith("The Password does not meet Complexity requirements.")));
        change(f, "client2", "secret77", "secret77");
        waitFor("the change", () -> seen.contains(" Your Password has been Changed"));

        btnClientID again = window();
        login(again, "CL002", "secret77");
        waitFor("logged in with the new password", () -> loggedIn(again));
    }

    @Test
    void changePinChecksTheOldPinAndKeepsTheNewOne() throws Exception {
        btnClientID w = loggedIn("CL002", "client2");
        JInternalFrame f = (JInternalFrame) open(w, "Change Pin", "Change Pin");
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
        downloadsTheUpdate(Files.readAllBytes(Path.of("stubs/data/update.bin")), 20);
    }

    @Test
    @SuppressWarnings("unchecked")
    void anUpdateLargerThanFourAndAHalfMegabytesIsDownloadedWhole() throws Exception {
        byte[] update = new byte[4_600_000];
        new java.util.Random(7).nextBytes(update);
        Path big = Files.write(home.resolve("update-big.bin"), update);
        java.lang.reflect.Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object data = store.get(server);
        java.lang.reflect.Field confField = data.getClass().getDeclaredField("conf");
        confField.setAccessible(true);
        java.util.Map<String, String> conf = (java.util.Map<String, String>) confField.get(data);
        conf.put("update", big.toString());
        try {
            downloadsTheUpdate(update, 60);
        } finally {
            conf.put("update", "update.bin");
        }
    }

    /** A login with another version than the server's offers the update; Download writes it whole and ends the program. */
    private void downloadsTheUpdate(byte[] update, int seconds) throws Exception {
        btnClientID w = window();
        Path file = Path.of(Vtrade.baseDir + Vtrade.jarName);
        Files.deleteIfExists(file);
        String version = Vtrade.version;
        Vtrade.version = "2.3.7.a";
        try {
            login(w, "CL001", "client1");
            JInternalFrame download = (JInternalFrame) waitFor("the Download window", () -> w.a("Download"));
            assertTrue(seen.stream().anyMatch(s -> s.startsWith("You need to download the Updated Trade Application.")), seen.toString());
            int[] status = trapExit();
            edt(() -> Gui.find(download.getContentPane(), JButton.class, "Download").doClick(0));
            for (int i = 0; i < seconds * 10 && status[0] != 0; i++) {
                Thread.sleep(100);
            }
            assertEquals(0, status[0], "the end");
        } finally {
            System.setSecurityManager(null);
            Vtrade.version = version;
        }
        assertTrue(seen.contains("Downloading has completed. Please Login Again."));
        assertTrue(java.util.Arrays.equals(update, Files.readAllBytes(file)));
    }
}
