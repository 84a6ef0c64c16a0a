package tradeapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tradeapp.Gui.edt;
import static tradeapp.Gui.waitFor;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Graph - IntraDay, Graph - History, Points & Figures and Price History, then the rules they rest on. */
class GraphsTest extends ProgramTest {
    /** A main window logged in as this user, its Market Watch connected to the feed. */
    @Override
    btnClientID loggedIn(String user, String password) throws Exception {
        btnClientID w = super.loggedIn(user, password);
        waitFor("the feed", () -> MarketDataClient.connected);
        return w;
    }

    /** The text typed into a field and committed with Enter. */
    static void type(JTextField f, String text) throws Exception {
        edt(() -> {
            f.setText(text);
            f.postActionEvent();
        });
    }

    /** The stand-in's daily bars of a symbol: yyyy/MM/dd,open,high,low,close,volume. */
    static List<String> bars(String sym) throws Exception {
        List<String> l = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of("stubs/data/history.txt"))) {
            if (line.startsWith(sym + "|")) {
                l.add(line.substring(sym.length() + 1).replace('|', ','));
            }
        }
        return l;
    }

    @Test
    void intraDayDrawsTheDaysPricesOfEachSymbolAndNothingForAnUnknownOne() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        add frame = (add) open(w, "Graph - IntraDay", "Graph - IntraDay");
        assertNull(frame.graphPanel.values, "nothing is asked on open");
        for (String sym : new String[] {"OGDC", "PPL"}) {
            type(frame.symbolField, sym.toLowerCase());
            String[] v = waitFor(sym, () -> frame.graphPanel.values != null && frame.graphPanel.values[0].equals(sym) ? frame.graphPanel.values : null);
            assertTrue(v.length > 5, "at least one point");
            for (int i = 5; i < v.length; i++) {
                float p = Float.parseFloat(v[i]);
                assertTrue(p >= Float.parseFloat(v[3]) && p <= Float.parseFloat(v[4]), p + " within the day's low and high");
            }
        }
        type(frame.symbolField, "ZZZ");
        Thread.sleep(1000);
        assertNull(frame.graphPanel.values, "an unknown symbol leaves the chart blank");
    }

    @Test
    void historyGraphShowsEveryDailyBarInBothStylesAndIndicators() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        contains frame = (contains) open(w, "Graph - History", "Graph - History");
        edt(() -> {
            frame.java_2.setSelectedItem("Candles");
            frame.languageBox.setSelectedItem("RSI");
        });
        assertEquals(2, frame.tradeapp_3.style);
        assertEquals("RSI", frame.tradeapp_3.indicator);
        for (String sym : new String[] {"LUCK", "HUBC"}) {
            List<String> bars = bars(sym);
            type(frame.AES, sym);
            waitFor(sym, () -> frame.tradeapp_3.data != null && frame.tradeapp_3.data.length == bars.size()
                && frame.tradeapp_3.data[0][0].equals(bars.get(0).substring(0, 10).replace('/', '-')));
        }
        type(frame.AES, "ZZZ");
        waitFor("the chart cleared", () -> frame.tradeapp_3.data == null || frame.tradeapp_3.data.length == 0);
    }

    @Test
    void pointsAndFiguresFromTheMarketWatchRowDrawsTheStandInsColumns() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        downLoader mw = (downLoader) w.a("Market Watch");
        edt(() -> {
            enter(0, "LUCK");
            enter(1, "OGDC");
        });
        JPopupMenu menu = rowMenu(mw, 1);
        edt(() -> Gui.find(menu, JMenuItem.class, "Points & Figures").doClick(0));
        PointsAndFiguresFrame frame = (PointsAndFiguresFrame) waitFor("Points and Figures", () -> w.a("Points and Figures"));
        List<JTextField> f = all(frame.getContentPane(), JTextField.class);
        assertEquals("OGDC", f.get(0).getText());
        String[] seenBits = new String[2];
        int k = 0;
        for (String block : new String[] {"1", "5"}) {
            int i = k++;
            edt(() -> f.get(1).setText(block));
            type(f.get(2), "3");
            seenBits[i] = waitFor("block " + block, () -> frame.chart.data.isEmpty() || (i > 0 && frame.chart.data.equals(seenBits[0])) ? null : frame.chart.data);
            assertTrue(seenBits[i].matches("[01]+"), seenBits[i]);
        }
        assertTrue(seenBits[0].length() > seenBits[1].length(), "smaller boxes, more of them");
        type(f.get(0), "luck");
        waitFor("LUCK", () -> !frame.chart.data.isEmpty() && !frame.chart.data.equals(seenBits[1]));
        edt(() -> f.get(1).setText("100000"));
        type(f.get(0), "PPL");
        Thread.sleep(1000);
        assertEquals("", frame.chart.data, "no column: the chart stays blank");
        type(f.get(0), "ZZZ");
        Thread.sleep(500);
        assertEquals("", frame.chart.data);
    }

    @Test
    void priceHistoryListsTheBarsOfEachSymbolAndSavesThem() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        n frame = (n) open(w, "Price History", "Price History");
        JTable table = all(frame.getContentPane(), JTable.class).get(0);
        for (String sym : new String[] {"MCB", "OGDC"}) {
            List<String> bars = bars(sym);
            type(frame.symbolField, sym.toLowerCase());
            waitFor(sym, () -> table.getRowCount() == bars.size() && sym.equals(frame.symbolField.getText()));
            String[] b = bars.get(1).split(",");
            assertEquals(List.of(b[0].replace('/', '-'), Float.valueOf(b[1]), Float.valueOf(b[2]), Float.valueOf(b[3]), Float.valueOf(b[4]),
                Vtrade.plainFormat.format(Long.parseLong(b[5]))), List.of(table.getValueAt(1, 0), table.getValueAt(1, 1), table.getValueAt(1, 2),
                table.getValueAt(1, 3), table.getValueAt(1, 4), table.getValueAt(1, 5)));
        }
        Path file = Files.createTempDirectory("history").resolve("ogdc.csv");
        Gui.kept.add("Save");
        JButton save = Gui.find(frame.getContentPane(), JButton.class, "Save");
        SwingUtilities.invokeLater(() -> save.doClick(0));
        JDialog dialog = dialog("Save");
        edt(() -> {
            JFileChooser chooser = Gui.find(dialog.getContentPane(), JFileChooser.class, null);
            chooser.setSelectedFile(file.toFile());
            chooser.approveSelection();
        });
        List<String> expected = new ArrayList<>();
        for (String bar : bars("OGDC")) {
            String[] b = bar.split(",");
            expected.add(b[0].replace('/', '-') + "," + Float.valueOf(b[1]) + "," + Float.valueOf(b[2]) + "," + Float.valueOf(b[3]) + ","
                + Float.valueOf(b[4]) + "," + b[5]);
        }
        String rows = String.join("\r\n", expected) + "\r\n";
        waitFor("the file", () -> Files.isRegularFile(file) && file.toFile().length() >= rows.length());
        assertEquals(rows, Files.readString(file));

        edt(() -> Gui.find(frame.getContentPane(), JButton.class, "Graph History").doClick(0));
        contains graph = (contains) waitFor("Graph - History", () -> w.a("Graph - History"));
        assertEquals("OGDC", graph.AES.getText());
        waitFor("its bars", () -> graph.tradeapp_3.data != null && graph.tradeapp_3.data.length == expected.size());
    }

    /** ~HGRAPH's Base64 payload: 4 bytes skipped, then GZIP of SYM*yyyy/MM/dd,open,high,low,close,volume*... */
    static String gzip64(String text) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(ByteBuffer.allocate(4).putInt(text.length()).array());
        try (GZIPOutputStream z = new GZIPOutputStream(b)) {
            z.write(text.getBytes(StandardCharsets.US_ASCII));
        }
        return Base64.getEncoder().encodeToString(b.toByteArray());
    }

    @Test
    void historyReplyIsUnzippedIntoBothWindowsAndABadDateDropsTheWholeReply() throws Exception {
        btnClientID w = loggedIn("CL002", "client2");
        n prices = (n) open(w, "Price History", "Price History");
        contains graph = (contains) open(w, "Graph - History", "Graph - History");
        JTable table = all(prices.getContentPane(), JTable.class).get(0);
        new MessageWorker(w, "~HGRAPH|" + gzip64("ABC*2024/01/02,10.5,11,10,10.75,1200*2024/01/03,10.75,12.25,10.5,12,3400") + "|$", "").run();
        edt(() -> { });
        assertEquals("ABC", graph.AES.getText());
        assertEquals(2, graph.tradeapp_3.data.length);
        assertEquals(List.of("2024-01-03", 10.75f, 12.25f, 10.5f, 12.0f, "3,400"), List.of(table.getValueAt(1, 0), table.getValueAt(1, 1),
            table.getValueAt(1, 2), table.getValueAt(1, 3), table.getValueAt(1, 4), table.getValueAt(1, 5)));
        new MessageWorker(w, "~HGRAPH|" + gzip64("XYZ*2024/01/02,1,2,1,2,5*03.01.2024,2,3,2,3,6") + "|$", "").run();
        edt(() -> { });
        assertEquals("ABC", graph.AES.getText());
        assertEquals(2, table.getRowCount());
    }

    /** Green filled boxes and red ovals, top to bottom, in the middle of each column of a 300x100 chart. */
    static List<String> columns(String bits, int count) {
        GraphPointsAndFigures chart = new GraphPointsAndFigures(Color.white, Color.black, 3, Color.green, Color.red);
        chart.setSize(310, 110);
        chart.data = bits;
        BufferedImage img = new BufferedImage(310, 110, BufferedImage.TYPE_INT_RGB);
        chart.paint(img.getGraphics());
        List<String> cols = new ArrayList<>();
        int cw = 300 / count;
        for (int c = 0; c < count; c++) {
            StringBuilder s = new StringBuilder();
            int last = 0;
            for (int y = 0; y < 110; y++) {
                int rgb = img.getRGB(5 + c * cw + cw / 2, y) & 0xffffff;
                if (rgb != last && (rgb == 0x00ff00 || rgb == 0xff0000)) {
                    s.append(rgb == 0x00ff00 ? 'X' : 'O');
                }
                last = rgb;
            }
            cols.add(s.toString());
        }
        return cols;
    }

    @Test
    void eachRunOfEqualBitsIsOneColumnOfBoxesUpOrDown() {
        assertEquals(List.of("XXX", "OO", "XXXX", "O"), columns("1110011110", 4));
        assertEquals(List.of("XX", "O", "X"), columns("1101", 3));
    }

    /** The lowest line a box or an oval of the 300x100 chart reaches, painted on a canvas twice as tall. */
    static int lowest(String bits) {
        GraphPointsAndFigures chart = new GraphPointsAndFigures(Color.white, Color.black, 3, Color.green, Color.red);
        chart.setSize(310, 110);
        chart.data = bits;
        BufferedImage img = new BufferedImage(310, 220, BufferedImage.TYPE_INT_RGB);
        chart.paint(img.getGraphics());
        int low = -1;
        for (int y = 0; y < 220; y++) {
            for (int x = 0; x < 310; x++) {
                int rgb = img.getRGB(x, y) & 0xffffff;
                if (rgb == 0x00ff00 || rgb == 0xff0000) {
                    low = y;
                }
            }
        }
        return low;
    }

    @Test
    void aFallBackToTheStartLevelStaysInsideTheChart() {
        // up two boxes and down two, or down first: the lowest O needs a row of its own
        for (String bits : new String[] {"1100", "0110", "10", "0"}) {
            int low = lowest(bits);
            assertTrue(low >= 0 && low < 105, bits + " reaches line " + low);
        }
        assertEquals(List.of("XX", "OO"), columns("1100", 2));
    }
}
