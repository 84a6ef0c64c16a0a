package tradeapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tradeapp.Gui.edt;
import static tradeapp.Gui.seen;
import static tradeapp.Gui.waitFor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The market jobs against the stand-in: Market Watch, Market Screen Setup, Search Symbol, Top 25,
 * Exchange Statistics, the index strip, Market By Order and Market By Price; then the feed parser's rules.
 */
class MarketTest extends ProgramTest {
    /** A main window logged in as CL001, its Market Watch on screen and connected to the feed. */
    btnClientID loggedIn() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        waitFor("the feed", () -> MarketDataClient.connected);
        edt(() -> {
            for (int row = 0; row < downLoader.rowCount; row++) {
                if (!downLoader.codeFields[row].getText().isEmpty()) {
                    enter(row, "");
                }
            }
        });
        return w;
    }

    static downLoader watch(btnClientID w) {
        return (downLoader) w.a("Market Watch");
    }

    static String cell(downLoader mw, int row, int col) {
        return ((JLabel) mw.tableModel.getValueAt(row, col)).getText();
    }

    /** The texts of a table's cells, row by row, cells joined by a space. */
    static List<String> rows(JTable t) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < t.getRowCount(); i++) {
            StringBuilder b = new StringBuilder();
            for (int j = 0; j < t.getColumnCount(); j++) {
                b.append(j == 0 ? "" : " ").append(text(t.getModel().getValueAt(i, j)));
            }
            if (!b.toString().isBlank()) {
                l.add(b.toString().trim());
            }
        }
        return l;
    }

    /** The texts of the text fields under c, in component order. */
    static List<String> fields(Container c) {
        return all(c, JTextField.class).stream().map(JTextField::getText).toList();
    }

    @Test
    void marketWatchShowsLiveRowsOfTypedSymbolsAndDropsAClearedOne() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        edt(() -> {
            enter(0, "ogdc");
            enter(1, "HUBC");
            enter(2, "NOSUCH");
        });
        waitFor("OGDC and HUBC rows", () -> cell(mw, 0, 2).equals("125.40") && cell(mw, 1, 2).equals("82.30"));
        assertEquals("OGDC", downLoader.codeFields[0].getText());
        assertEquals("REG", downLoader.typeBoxes[0].getSelectedItem());
        // Change = Last - Prev Close, coloured by its sign
        String change = String.format("%.2f", Double.parseDouble(cell(mw, 1, 3)) - 82.30);
        assertEquals(change, cell(mw, 1, 14));
        Color expected = Double.parseDouble(change) > 0 ? mw.plusColor : Double.parseDouble(change) < 0 ? mw.negativeColor : mw.stableColor;
        assertEquals(expected, ((JLabel) mw.tableModel.getValueAt(1, 14)).getForeground());
        String firstLast = cell(mw, 0, 3) + cell(mw, 1, 3);
        waitFor("a live update that blinks", () -> !(cell(mw, 0, 3) + cell(mw, 1, 3)).equals(firstLast)
            && ((JLabel) mw.tableModel.getValueAt(0, 8)).getBackground().equals(mw.blinkPlusColor));
        assertEquals("", cell(mw, 2, 2), "an unknown symbol gets no quote");

        edt(() -> enter(0, ""));
        assertEquals("", cell(mw, 0, 2));
        assertFalse(downLoader.page1Symbols.keySet().stream().anyMatch(k -> k.toString().contains("OGDC")));
        Thread.sleep(2500);
        assertEquals("", cell(mw, 0, 3), "a cleared row gets no more quotes");
        edt(w::_password);
        String saved = Files.readString(Path.of(Vtrade.infDir + "MarketSymbols.inf"));
        assertTrue(saved.contains("HUBC|1|1|REG") && saved.contains("NOSUCH|2|1|REG") && !saved.contains("OGDC"), saved);
    }

    @Test
    void marketWatchRightClickMenuOpensMarketByOrderForTheRow() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        edt(() -> {
            enter(0, "OGDC");
            enter(1, "HUBC");
        });
        JPopupMenu menu = rowMenu(mw, 1);
        List<String> items = new ArrayList<>();
        for (Component c : menu.getComponents()) {
            if (c instanceof JMenuItem) {
                items.add(((JMenuItem) c).getText());
            }
        }
        assertEquals(List.of("Graph - IntraDay", "Graph - History", "Points & Figures", "Price History", "MBO", "MBP", "Show Statistics"), items);
        edt(() -> Gui.find(menu, JMenuItem.class, "MBO").doClick(0));
        JInternalFrame mbo = (JInternalFrame) waitFor("MBO of HUBC", () -> w.a("Market By Order (HUBC|REG)"));
        waitFor("its LTP", () -> fields(mbo.getContentPane()).contains(cell(mw, 1, 3)));
    }

    @Test
    void sectorViewListsTheSymbolsOfTheChosenCategory() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        edt(() -> mw.sectorButton.doClick(0));
        waitFor("the KSE100 members", () -> downLoader.codeFields[7].getText().equals("PTC"));
        edt(() -> mw.categoryBox.setSelectedItem("SECTOR WISE"));
        edt(() -> mw.symbolBox.setSelectedItem("COMMERCIAL BANKS"));
        waitFor("the two banks", () -> downLoader.codeFields[0].getText().equals("MCB") && downLoader.codeFields[1].getText().equals("UBL")
            && cell(mw, 0, 2).equals("201.50") && cell(mw, 1, 2).equals("178.20"));
        assertEquals("", downLoader.codeFields[2].getText());
        // the screen shows UBL in its Symbol cell, unlike the empty one two rows down in the same stripe
        JTable table = Gui.find(mw.getContentPane(), JTable.class, null);
        Robot robot = new Robot();
        waitFor("UBL on screen", () -> !Arrays.equals(shown(robot, table, 1), shown(robot, table, 3)));
        edt(() -> mw.page1Button.doClick(0));
        assertEquals("", downLoader.codeFields[0].getText());
    }

    /** The pixels of a row's Symbol cell as the screen shows them. */
    static int[] shown(Robot robot, JTable t, int row) {
        Rectangle r = t.getCellRect(row, 1, false);
        r.translate(t.getLocationOnScreen().x, t.getLocationOnScreen().y);
        return robot.createScreenCapture(r).getRGB(0, 0, r.width, r.height, null, 0, r.width);
    }

    @Test
    void marketScreenSetupSavesAColourThatMarketWatchShowsAndRestoresTheDefaults() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        edt(() -> enter(0, "PTC"));
        waitFor("PTC's trade time", () -> !cell(mw, 0, 10).isEmpty());
        edt(() -> item(w, "Market Screen Setup").doClick(0));
        MarketSettingsFrame setup = (MarketSettingsFrame) waitFor("the setup window", () -> w.a("Market Screen Setup"));
        Gui.kept.add("MarketChangeMinusColor");
        JButton pick = null;
        for (Component c : setup.changeNegativeSwatch.getParent().getComponents()) {
            if (c instanceof JButton && c.getBounds().y == setup.changeNegativeSwatch.getBounds().y) {
                pick = (JButton) c;
            }
        }
        JButton picker = pick;
        SwingUtilities.invokeLater(() -> picker.doClick(0));
        JDialog dialog = waitFor("the colour picker", () -> {
            for (Window x : Window.getWindows()) {
                if (x instanceof FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter && x.isShowing()) {
                    return (JDialog) x;
                }
            }
            return null;
        });
        edt(() -> {
            ((FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter) dialog).colorChooser.setColor(new Color(10, 20, 30));
            Gui.find(dialog.getContentPane(), JButton.class, "Ok").doClick(0);
        });
        waitFor("the picker closed", () -> !dialog.isShowing());
        assertEquals(new Color(10, 20, 30), setup.changeNegativeSwatch.getBackground());
        edt(() -> Gui.find(setup.getContentPane(), JButton.class, "Save").doClick(0));
        assertTrue(Files.readString(Path.of(Vtrade.infDir + "MarketSetting.inf")).contains("changeNegativeColor,10,20,30\r\n"));
        assertEquals(new Color(10, 20, 30), mw.negativeColor);
        String time = cell(mw, 0, 10);
        waitFor("PTC still updating", () -> !cell(mw, 0, 10).equals(time));

        edt(() -> {
            Gui.find(setup.getContentPane(), JButton.class, "Restore Default").doClick(0);
            Gui.find(setup.getContentPane(), JButton.class, "Save").doClick(0);
        });
        assertEquals(new Color(223, 0, 0), setup.changeNegativeSwatch.getBackground());
        assertEquals(new Color(223, 0, 0), mw.negativeColor);
    }

    @Test
    void searchSymbolFindsCompaniesBySymbolAndByNameAndRefusesAnEmptySymbol() throws Exception {
        btnClientID w = loggedIn();
        edt(() -> item(w, "Search Symbol").doClick(0));
        FrameAccountStatement_jTextFieldClientCode_actionAdapter search =
            (FrameAccountStatement_jTextFieldClientCode_actionAdapter) waitFor("Search Symbol", () -> w.a("Search Symbol"));
        edt(() -> search.updateButton.doClick(0));
        waitFor("the companies loaded", () -> search.updateButton.isEnabled() && Vtrade.stringTable.containsKey("PTC"));
        JTable table = Gui.find(search.getContentPane(), JTable.class, null);
        edt(() -> {
            search.symbolField.setText("p");
            search.searchButton.doClick(0);
        });
        List<String> bySymbol = rows(table);
        bySymbol.sort(null);
        assertEquals(2, bySymbol.size(), bySymbol.toString());
        assertTrue(bySymbol.get(0).startsWith("PPL Pakistan Petroleum Ltd. OIL & GAS EXPLORATION COMPANIES"), bySymbol.toString());
        assertTrue(bySymbol.get(1).startsWith("PTC Pakistan Telecommunication Co."), bySymbol.toString());
        edt(() -> {
            search.companyNameRadio.setSelected(true);
            search.symbolField.setText("HUB");
            search.searchButton.doClick(0);
        });
        assertEquals(1, rows(table).size());
        assertTrue(rows(table).get(0).startsWith("HUBC Hub Power Co."));
        edt(() -> {
            search.symbolField.setText("  ");
            search.searchButton.doClick(0);
        });
        assertTrue(seen.contains("Empty Symbol Field"));
    }

    @Test
    void top25ListsTheBiggestVolumesFirst() throws Exception {
        btnClientID w = loggedIn();
        // the menu item is switched off at login (btnClientID.String()); its action is the one tested here
        JMenuItem top25 = item(w, "Top25");
        assertFalse(top25.isEnabled());
        edt(() -> top25.getActionListeners()[0].actionPerformed(null));
        agentclientdata top = (agentclientdata) waitFor("Top 25", () -> w.a("Top 25"));
        JTable table = Gui.find(top.getContentPane(), JTable.class, null);
        edt(() -> top.refreshButton.doClick(0));
        waitFor("8 rows", () -> table.getRowCount() == 8);
        long previous = Long.MAX_VALUE;
        for (int i = 0; i < 8; i++) {
            long volume = Long.parseLong(text(top.tableModel.getValueAt(i, 3)));
            assertTrue(volume <= previous, rows(table).toString());
            previous = volume;
        }
        edt(() -> {
            Gui.find(top.getContentPane(), JRadioButton.class, "BY PRICE DECREASED").setSelected(true);
            top.refreshButton.doClick(0);
        });
        waitFor("8 rows again", () -> table.getRowCount() == 8);
        double fall = -Double.MAX_VALUE;
        for (int i = 0; i < 8; i++) {
            double change = Double.parseDouble(text(top.tableModel.getValueAt(i, 6)));
            assertTrue(change >= fall, rows(table).toString());
            fall = change;
        }
    }

    @Test
    void exchangeStatisticsAndTheIndexStripShowTheExchangeFigures() throws Exception {
        btnClientID w = loggedIn();
        edt(() -> item(w, "Exchange Statistics").doClick(0));
        text stats = (text) waitFor("Exchange Statistics", () -> w.a("Exchange Statistics"));
        waitFor("figures", () -> Vtrade.ALGORITHM != null && Vtrade.ALGORITHM.contains("KSE30"));
        List<String> shown = new ArrayList<>();
        String[] f = waitFor("the figures shown", () -> {
            String[] now = Vtrade.ALGORITHM.split(";");
            shown.clear();
            collect(stats.getContentPane(), shown);
            return shown.contains(now[1] + " ") && shown.contains(now[5] + " ") && shown.contains(now[19] + " ") ? now : null;
        });
        assertEquals("KSE100", f[4]);
        assertEquals("ALLSHR", f[11]);
        assertEquals("KSE30", f[18]);
        // the strip follows the index chosen in its combo, at once, from the figures already received
        @SuppressWarnings("unchecked")
        JComboBox<String> index = (JComboBox<String>) w.boolean__2;
        edt(() -> index.setSelectedItem("KSE30"));
        List<String> strip = new ArrayList<>();
        collect(w.getContentPane(), strip);
        assertTrue(strip.stream().anyMatch(s -> s.matches("Current: [0-9,.]+")), strip.toString());
        edt(() -> Gui.find(w.getContentPane(), JButton.class, "").doClick(0));
        n history = (n) waitFor("Statistics History", () -> w.a("Price History"));
        assertEquals("KSE30", history.symbolField.getText());
        JTable bars = Gui.find(history.getContentPane(), JTable.class, null);
        List<String> days = GraphsTest.bars("KSE30");
        waitFor("the index's daily bars", () -> !days.isEmpty() && bars.getRowCount() == days.size());
    }

    static void collect(Container c, List<String> l) {
        for (Component k : c.getComponents()) {
            if (k instanceof JLabel) {
                l.add(((JLabel) k).getText());
            } else if (k instanceof JTextField) {
                l.add(((JTextField) k).getText());
            }
            if (k instanceof Container) {
                collect((Container) k, l);
            }
        }
    }

    @Test
    void marketByOrderAndByPriceFollowTheSymbolTyped() throws Exception {
        btnClientID w = loggedIn();
        edt(() -> item(w, "Market By Order").doClick(0));
        JInternalFrame mbo = (JInternalFrame) waitFor("MBO", () -> w.a("Market By Order"));
        JTextField symbol = Gui.find(mbo.getContentPane(), JTextField.class, null);
        edt(() -> {
            symbol.setText("ogdc");
            symbol.postActionEvent();
        });
        assertEquals("Market By Order (OGDC|REG)", mbo.getTitle());
        waitFor("OGDC's LTP", () -> !fields(mbo.getContentPane()).get(1).isEmpty());
        edt(() -> {
            symbol.setText("LUCK");
            symbol.postActionEvent();
        });
        assertEquals("Market By Order (LUCK|REG)", mbo.getTitle());
        edt(() -> {
            symbol.setText("NOSUCH");
            symbol.postActionEvent();
        });
        Thread.sleep(1500);
        assertEquals(List.of(), rows(all(mbo.getContentPane(), JTable.class).get(1)));

        edt(() -> item(w, "Market By Price").doClick(0));
        JInternalFrame mbp = (JInternalFrame) waitFor("MBP", () -> w.a("Market By Price"));
        JTextField symbol2 = Gui.find(mbp.getContentPane(), JTextField.class, null);
        edt(() -> {
            symbol2.setText("PPL");
            symbol2.postActionEvent();
        });
        assertEquals("Market By Price (PPL|REG)", mbp.getTitle());
        waitFor("PPL's LTP", () -> fields(mbp.getContentPane()).stream().anyMatch(s -> s.matches("[0-9.,]+")));
    }

    @Test
    void marketByPriceShowsNoAverageForAnEmptySideAndStillFillsTheOther() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        edt(() -> item(w, "Market By Price").doClick(0));
        JInternalFrame mbp = (JInternalFrame) waitFor("MBP", () -> w.a("Market By Price"));
        JTextField symbol = Gui.find(mbp.getContentPane(), JTextField.class, null);
        edt(() -> {
            symbol.setText("ZZQ");
            symbol.postActionEvent();
        });
        edt(() -> new MessageHandler(w, "~MBP|ZZQ|REG||3,100,10.5;2,100,10.0$", mw).handle());
        List<String> f = fields(mbp.getContentPane());
        assertTrue(f.contains("10.25") && f.stream().noneMatch(s -> s.contains("NaN") || s.contains("\uFFFD")), f.toString());
        assertEquals(List.of("10.50 100 3", "10.00 100 2"), rows(all(mbp.getContentPane(), JTable.class).get(0)));
    }

    // ---- the rules the jobs rest on ----

    @Test
    void feedParserRoutesEachMessageKindToItsWindowAndSkipsBadOnes() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        edt(() -> enter(3, "ZZQ"));
        edt(() -> new MessageHandler(w, "~QUOTE|ZZQ|REG|10.00|9.50|1|9.40|9.60|2|300|-|10:00:00|9.70|10.10|9.40|-0.50|-|5$"
            + "~QUOTE|bad$~NOPE|x$~QUOTE|ZZQ|FUT|1|2|3|4|5|6|7|8|9|10|11|12|13|14|15$", mw).handle());
        assertEquals("10.00", cell(mw, 3, 2));
        assertEquals("-0.50", cell(mw, 3, 14));
        assertEquals("5", cell(mw, 3, 16));
        assertEquals(mw.negativeColor, ((JLabel) mw.tableModel.getValueAt(3, 14)).getForeground());
        edt(() -> new MessageHandler(w, "~QUOTE|ZZQ|REG|10.00|9.80|1|9.40|9.60|2|300|-|10:00:00|9.70|10.10|9.40|0|-|5$", mw).handle());
        assertEquals(mw.blinkPlusColor, ((JLabel) mw.tableModel.getValueAt(3, 3)).getBackground());
        assertEquals(mw.stableColor, ((JLabel) mw.tableModel.getValueAt(3, 14)).getForeground());

        edt(() -> new MessageHandler(w, "~SYMBOLS|AAA,REG;BBB,FUT$", mw).handle());
        assertEquals("ZZQ", downLoader.codeFields[3].getText(), "SYMBOLS only in the sector view");
        assertEquals("", downLoader.codeFields[0].getText());
    }

    @Test
    void marketByOrderHighlightsTheUsersOwnOrderAndADoubleClickOpensItForChange() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        JInternalFrame mbo = marketByOrderOfZzq(w);
        txtnewPassword mine = new txtnewPassword("ZZQ", "9.90", "100", "CL001", "O77", "BUY", "I", "CL001", "", "", "10:00", "REG", "R77", true);
        Vtrade.lang.put("R77", mine);
        try {
            edt(() -> new MessageHandler(w, "~MBO|ZZQ|REG|9.95,50,M,0;9.90,100,M,R77|10.05,10,L,0$", mw).handle());
            JTable buy = all(mbo.getContentPane(), JTable.class).get(1);
            assertEquals(List.of("M 50 9.95", "M 100 9.90"), rows(buy));
            assertEquals(mw.blinkPlusColor, ((JLabel) buy.getModel().getValueAt(1, 0)).getBackground());
            assertEquals(List.of("10.05 10 L"), rows(all(mbo.getContentPane(), JTable.class).get(0)));
            edt(() -> click(buy, 1, 1, MouseEvent.BUTTON1, 2));
            internalFrameClosed order = (internalFrameClosed) waitFor("the order window", () -> w.a("Buy Order"));
            assertEquals("O77", order.orderNumberField.getText());
            assertEquals("CHANGE", order.orderTypeBox.getSelectedItem());
        } finally {
            Vtrade.lang.remove("R77");
        }
    }

    private JInternalFrame marketByOrderOfZzq(btnClientID w) throws Exception {
        edt(() -> item(w, "Market By Order").doClick(0));
        JInternalFrame mbo = (JInternalFrame) waitFor("MBO", () -> w.a("Market By Order"));
        JTextField symbol = Gui.find(mbo.getContentPane(), JTextField.class, null);
        edt(() -> {
            symbol.setText("ZZQ");
            symbol.postActionEvent();
        });
        return mbo;
    }

    @Test
    void marketByOrderOpensNothingFromARowWhoseOrderHasLeftTheBook() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        JInternalFrame mbo = marketByOrderOfZzq(w);
        txtnewPassword mine = new txtnewPassword("ZZQ", "9.90", "100", "CL001", "O77", "BUY", "I", "CL001", "", "", "10:00", "REG", "R77", true);
        Vtrade.lang.put("R77", mine);
        try {
            edt(() -> new MessageHandler(w, "~MBO|ZZQ|REG|9.95,50,M,0;9.90,100,M,R77|10.05,10,L,0$", mw).handle());
            edt(() -> new MessageHandler(w, "~MBO|ZZQ|REG|9.95,50,M,0|10.05,10,L,0$", mw).handle());
            JTable buy = all(mbo.getContentPane(), JTable.class).get(1);
            assertEquals(List.of("M 50 9.95"), rows(buy));
            edt(() -> click(buy, 1, 1, MouseEvent.BUTTON1, 2));
            Thread.sleep(500);
            assertEquals(null, w.a("Buy Order"), "the emptied row opens no order");
        } finally {
            Vtrade.lang.remove("R77");
        }
    }

    @Test
    void anOrderOpenedFromAMarketWatchRowShowsItsBestPricesAndOffersTheOppositeSideAsPrice() throws Exception {
        btnClientID w = loggedIn();
        downLoader mw = watch(w);
        edt(() -> {
            enter(0, "ZZQ");
            new MessageHandler(w, "~QUOTE|ZZQ|REG|10.00|9.50|111|9.40|9.60|222|300|-|10:00:00|9.70|10.10|9.40|-0.50|-|5$", mw).handle();
            mw.selectedRow = 0;
            Gui.find(w.AES, JButton.class, " B ").doClick(0);
        });
        internalFrameClosed f = (internalFrameClosed) waitFor("the Buy Order window", () -> w.a("Buy Order"));
        // captions Volume, Buy, Sell, Volume over the labels, as Market Watch's Buy Vol, Buy, Sell, Sell Vol
        assertEquals(List.of("111", "9.40", "9.60", "222"),
            List.of(f.bidVolumeLabel.getText(), f.bidPriceLabel.getText(), f.askVolumeLabel.getText(), f.askPriceLabel.getText()));
        edt(() -> {
            f.priceField.setText("");
            f.priceField.postActionEvent();
        });
        assertEquals("9.60", f.priceField.getText(), "a buyer is offered the best sell price");
        edt(() -> {
            f.sideBox.setSelectedItem("SELL");
            f.priceField.setText("");
            f.priceField.postActionEvent();
        });
        assertEquals("9.40", f.priceField.getText(), "a seller is offered the best buy price");
    }
}
