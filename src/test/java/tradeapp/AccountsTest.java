package tradeapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tradeapp.Gui.edt;
import static tradeapp.Gui.seen;
import static tradeapp.Gui.waitFor;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Report and account windows against the stand-in: CL001 trades and holds, CL002 has no trades,
 * the dealer DLR01 acts for CL001..CL003 (CL003 is put at risk last).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AccountsTest extends ProgramTest {
    btnClientID login(String user, String password, String firstWindow) throws Exception {
        btnClientID w = loggedIn(user, password);
        waitFor(firstWindow, () -> w.a(firstWindow) != null);
        return w;
    }

    static void click(btnClientID w, String menuItem) throws Exception {
        edt(() -> item(w, menuItem).doClick(0));
    }

    static void press(Container c, String button) throws Exception {
        edt(() -> Gui.find(c, JButton.class, button).doClick(0));
    }

    /** A private field of a window, as its user sees it: a label's or a field's text, else the value. */
    static Object field(Object o, String name) {
        Object v;
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            v = f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return v instanceof JLabel ? ((JLabel) v).getText().trim() : v instanceof JTextField ? ((JTextField) v).getText().trim() : v;
    }

    static String cell(JTable t, int r, int c) {
        Object v = t.getValueAt(r, c);
        return (v instanceof JLabel ? ((JLabel) v).getText() : String.valueOf(v)).trim();
    }

    /** The rows of the first table under c, cells joined by '|'. */
    static List<String> rows(Container c) {
        List<String> l = new ArrayList<>();
        try {
            edt(() -> {
            JTable t = Gui.find(c, JTable.class, null);
            for (int r = 0; r < t.getRowCount(); r++) {
                StringBuilder b = new StringBuilder();
                for (int k = 0; k < t.getColumnCount(); k++) {
                    b.append(k == 0 ? "" : "|").append(cell(t, r, k));
                }
                l.add(b.toString());
            }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return l;
    }

    static void order(String side, int qty, String symbol, String account) {
        btnClientID.AES("~ORDER|" + btnClientID.spec + "|D|" + side + "|REG|" + qty + "|" + symbol + "||" + account + "|||-|-|NOR|||$");
    }

    @Test
    @Order(1)
    void dailyTradeLogListsTheFillsWithTotalsSortsAndFilters() throws Exception {
        btnClientID w = login("CL001", "client1", "Message Window");
        order("BUY", 100, "OGDC", "CL001");
        order("SELL", 50, "HUBC", "CL001");
        order("BUY", 20, "OGDC", "CL001");
        // a fill still on its way when the log opens is kept as the Message Window stores it, and the log's own record of it dropped
        waitFor("the three fills", () -> messages(w).lines().filter(l -> l.contains(" filled ")).count() == 3);
        edt(() -> Gui.find(w.AES, JButton.class, " E ").doClick(0));
        start log = (start) waitFor("the trade log", () -> w.a("Daily Trade Log"));
        waitFor("three fills and the totals", () -> rows(log.getContentPane()).size() == 5);
        List<String> r = rows(log.getContentPane());
        assertTrue(r.get(0).matches("OGDC\\|REG\\|1SLF\\d+\\|BUY\\|100\\|[\\d.]+\\|CL001\\|E\\|CL001\\|\\|\\|T\\d+\\|.*"), r.get(0));
        assertTrue(r.get(1).startsWith("HUBC|REG|") && r.get(1).contains("|SELL|50|"), r.get(1));
        float p1 = Float.parseFloat(r.get(0).split("\\|")[5]), p2 = Float.parseFloat(r.get(2).split("\\|")[5]);
        float p3 = Float.parseFloat(r.get(1).split("\\|")[5]);
        String[] total = r.get(3).split("\\|", -1);
        assertEquals("Symbol Total", total[0]);
        assertEquals(List.of("120", "50"), List.of(total[1], total[2]));
        assertEquals(100 * p1 + 20 * p2, Float.parseFloat(total[3].replace(",", "")), 0.01);
        assertEquals(50 * p3, Float.parseFloat(total[4].replace(",", "")), 0.01);
        assertEquals((100 * p1 + 20 * p2) / 120, Float.parseFloat(total[5]), 0.01);
        assertTrue(r.get(4).startsWith("Grand Total|120|50|") && r.get(4).endsWith("|Trades|3"), r.get(4));

        edt(() -> {
            JTableHeader h = Gui.find(log.getContentPane(), JTable.class, null).getTableHeader();
            Rectangle c = h.getHeaderRect(0);
            h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_RELEASED, 0, 0, c.x + 5, c.y + 5, 1, false));
        });
        r = rows(log.getContentPane());
        assertEquals(List.of("HUBC", "Symbol Total", "OGDC", "OGDC", "Symbol Total", "Grand Total"), r.stream().map(s -> s.split("\\|")[0]).toList());
        assertTrue(r.get(1).startsWith("Symbol Total|0|50|") && r.get(4).startsWith("Symbol Total|120|0|"), r.toString());

        edt(() -> {
            log.lang.setText("HUBC");
            log.lang.postActionEvent();
        });
        r = rows(log.getContentPane());
        assertEquals(3, r.size(), r.toString());
        assertTrue(r.get(0).startsWith("HUBC|") && r.get(2).startsWith("Grand Total|0|50|"), r.toString());

        seen.clear();
        press(log.getContentPane(), "Print");
        assertTrue(log.AES.stream().anyMatch(l -> l.toString().contains("HUBC")), log.AES.toString());

        // Save (LSE format): one well-formed CSV row a trade that passes the filter
        Path file = Files.createTempDirectory("log").resolve("lse.txt");
        Gui.kept.add("Save");
        SwingUtilities.invokeLater(() -> Gui.find(log.getContentPane(), JButton.class, "Save (LSE format)").doClick(0));
        JDialog dialog = dialog("Save");
        edt(() -> {
            JFileChooser chooser = Gui.find(dialog.getContentPane(), JFileChooser.class, null);
            chooser.setSelectedFile(file.toFile());
            chooser.approveSelection();
        });
        waitFor("the LSE file", () -> file.toFile().length() > 0);
        String lse = Files.readString(file);
        assertTrue(lse.matches("\"[^\"]*\"(,\"[^\"]*\")* \r\n") && lse.contains("\"HUBC\""), lse);
    }

    @Test
    @Order(2)
    void anEmptyTradeLogLeavesTheWindowUsable() throws Exception {
        btnClientID w = login("CL002", "client2", "Message Window");
        click(w, "Daily Trade Log");
        start log = (start) waitFor("the trade log", () -> w.a("Daily Trade Log"));
        Thread.sleep(1500); // the empty log and its end (TLOGCMP) have come: the filters are enabled again
        assertTrue(log.lang.isEnabled() && rows(log.getContentPane()).isEmpty());
    }

    @Test
    @Order(3)
    void portfolioShowsTheHoldingsAndPrintsTheirTotal() throws Exception {
        btnClientID w = login("CL001", "client1", "Message Window");
        edt(() -> Gui.find(w.AES, JButton.class, " P ").doClick(0));
        linkedListdata p = (linkedListdata) waitFor("the portfolio", () -> w.a("Portfolio"));
        waitFor("two holdings", () -> p.securityTable.tradeapp.getRowCount() == 2);
        Thread.sleep(1000); // the S0 and HOLDING replies both arrive: the second updates the rows in place
        List<String> r = rows(p.securityTable);
        assertTrue(r.get(0).startsWith("OGDC|1000|121.") && r.get(1).startsWith("HUBC|500|80.0|50|82.3|0|"), r.toString());
        List<String> s = rows(p.sessionTable);
        assertTrue(s.stream().anyMatch(x -> x.startsWith("OGDC|120|")) && s.stream().anyMatch(x -> x.startsWith("HUBC|0|0.0|50|")), s.toString());

        press(p.getContentPane(), "Print");
        String last = (String) p.portfolioRows.get(p.portfolioRows.size() - 2);
        assertTrue(last.trim().startsWith("Total"), p.portfolioRows.toString());
    }

    @Test
    @Order(3)
    void printedPortfolioTotalsKeepTheFractions() throws Exception {
        btnClientID w = login("CL001", "client1", "Message Window");
        edt(() -> Gui.find(w.AES, JButton.class, " P ").doClick(0));
        linkedListdata p = (linkedListdata) waitFor("the portfolio", () -> w.a("Portfolio"));
        waitFor("two holdings", () -> p.securityTable.tradeapp.getRowCount() == 2);
        Thread.sleep(1000); // the S0 and HOLDING replies both arrive
        double[] sum = new double[2];
        edt(() -> {
            // Unreal P/L 12.7 and 3.9, Mkt Value 0.5 and 0.25
            p.updateSecurity("H|AAA|10|1.5|0|0|0|0|0.5|12.7".split("\\|"));
            p.updateSecurity("H|BBB|10|1.5|0|0|0|0|0.25|3.9".split("\\|"));
            for (int r = 0; r < p.securityTable.tradeapp.getRowCount(); r++) {
                sum[0] += Double.parseDouble(p.securityTable.tradeapp.getValueAt(r, 6).toString());
                sum[1] += Double.parseDouble(p.securityTable.tradeapp.getValueAt(r, 7).toString());
            }
        });
        press(p.getContentPane(), "Print");
        String[] total = ((String) p.portfolioRows.get(p.portfolioRows.size() - 2)).trim().split(" +");
        assertEquals("Total", total[0]);
        assertEquals(sum[0], Double.parseDouble(total[1]), 0.001, String.join(" ", total));
        assertEquals(sum[1], Double.parseDouble(total[2]), 0.001, String.join(" ", total));
    }

    @Test
    @Order(4)
    void dealerPicksAClientInTheAccountsListAndNetEquityAndTradeMarginFollow() throws Exception {
        btnClientID w = login("DLR01", "dealer1", "Accounts List");
        clientName list = (clientName) w.a("Accounts List");
        waitFor("the dealer's accounts", () -> rows(list.getContentPane()).size() == 3);
        assertEquals(List.of("CL001|K1001|Ahmed Khan", "CL002|K1002|Sara Malik", "CL003|K1003|Imran Traders"), rows(list.getContentPane()));
        edt(() -> Gui.find(w.AES, JButton.class, " N ").doClick(0));
        JScrollPane eq = (JScrollPane) waitFor("net equity", () -> w.a("Net Equity / Exposure Equation"));
        edt(() -> {
            list.accountTable.setRowSelectionInterval(2, 2);
            list.accountTable.dispatchEvent(new MouseEvent(list.accountTable, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 40, 1, false));
        });
        assertTrue(w.ALGORITHM.getText().startsWith("Client ID: CL003"), w.ALGORITHM.getText());
        // a search that matches no account leaves the order form's account as the user typed it
        edt(() -> item(w, "Buy Order").doClick(0));
        internalFrameClosed buy = (internalFrameClosed) waitFor("the Buy Order window", () -> w.a("Buy Order"));
        edt(() -> {
            buy.accountField.setText("CL001");
            Gui.find(list.getContentPane(), JTextField.class, null).setText("ZZZ");
            list.tradeapp();
        });
        assertTrue(seen.contains("Sorry No Data Match Found."));
        assertEquals("CL001", buy.accountField.getText());
        waitFor("CL003's equation", () -> "1,000,000.00".equals(field(eq, "accountBalanceValue"))
            && "CASH OR SEC.".equals(field(eq, "marginPolicyValue")) && "1,000,000.00".equals(field(eq, "availableBalanceValue")));
        assertEquals("CL003", field(eq, "accountCodeField"));
        assertEquals("CASH OR SEC.", field(eq, "marginPolicyValue"));
        assertEquals("1,000,000.00", field(eq, "availableBalanceValue"));

        click(w, "Trade & Margin Equation");
        BorderLayout tm = (BorderLayout) waitFor("trade & margin", () -> w.a("Trade & Margin Equation"));
        press(tm.getContentPane(), "Refresh");
        waitFor("a row per account", () -> rows(tm.getContentPane()).size() == 3);
        List<String> r = rows(tm.getContentPane());
        assertTrue(r.get(2).startsWith("CL0|CL003|1000000|"), r.toString());
    }

    /** The accounts list sent in parts: each C2 part is kept and the closing C1 adds them, whatever else the batch holds. */
    @Test
    @Order(4)
    void anAccountsListSentInPartsListsEachAccountOnce() throws Exception {
        btnClientID w = login("DLR01", "dealer1", "Accounts List");
        clientName list = (clientName) w.a("Accounts List");
        waitFor("the dealer's accounts", () -> rows(list.getContentPane()).size() == 3);
        edt(() -> ((DefaultTableModel) list.accountTable.getModel()).setRowCount(0));
        new MessageWorker(w, "~C2|1|CL001|K1001|Ahmed Khan*$~OR0|$~C1|CL002|K1002|Sara Malik*$", "").run();
        waitFor("the new list", () -> rows(list.getContentPane()).size() > 0);
        assertEquals(List.of("CL001|K1001|Ahmed Khan", "CL002|K1002|Sara Malik"), rows(list.getContentPane()));
    }

    @Test
    @Order(5)
    void accountStatementListsTheLedgerWithRunningBalanceAndBuildsThePrintPage() throws Exception {
        btnClientID w = login("CL001", "client1", "Message Window");
        click(w, "Account Statement");
        AccountStatementFrame st = (AccountStatementFrame) waitFor("the statement", () -> w.a("Account Statement"));
        waitFor("the ledger", () -> rows(st.getContentPane()).size() >= 2);
        List<String> r = rows(st.getContentPane());
        assertEquals("450,000.00", field(st, "balanceLabel"));
        assertEquals("03/06/2024|8002|Cash received - cheque 1122|0.00|60,000.00|510,000.00", r.get(0));
        assertEquals("05/06/2024|8003|Withdrawal paid|10,000.00|0.00|500,000.00", r.get(1));
        press(st.getContentPane(), "Print");
        assertTrue(st.lines.get(1).equals("Account Statement") && st.lines.get(2).equals("client: CL001"), st.lines.toString());
        assertTrue(st.lines.stream().anyMatch(l -> l.toString().startsWith("05/06/2024  8003") && l.toString().endsWith("500,000.00")), st.lines.toString());
    }

    @Test
    @Order(5)
    void accountStatementKeepsTheCentsOfLargeBalances() throws Exception {
        btnClientID w = login("CL001", "client1", "Message Window");
        click(w, "Account Statement");
        AccountStatementFrame st = (AccountStatementFrame) waitFor("the statement", () -> w.a("Account Statement"));
        waitFor("the ledger", () -> rows(st.getContentPane()).size() >= 2);
        new MessageWorker(w, "~LGR|L|9001|01/07/2024|OPENING BALANCE|1234567.89|0*L|9002|02/07/2024|Cash received - cheque 1123|100.25|0$", "").run();
        assertEquals("1,234,567.89", field(st, "balanceLabel"));
        List<String> r = rows(st.getContentPane());
        assertEquals("02/07/2024|9002|Cash received - cheque 1123|0.00|100.25|1,234,668.14", r.get(r.size() - 1));
    }

    @Test
    @Order(6)
    void cashWithdrawalShowsTheBalanceRefusesTooMuchPlacesAndCancelsARequest() throws Exception {
        btnClientID w = login("CL002", "client2", "Message Window");
        click(w, "Cash Withdrawal");
        WithdrawalFrame cw = (WithdrawalFrame) waitFor("the withdrawal window", () -> w.a("Cash Withdrawal Request"));
        waitFor("the balance", () -> "250000.00".equals(field(cw, "balanceField")));
        edt(() -> cw.amountField.setText("250000.01"));
        press(cw.getContentPane(), "Submit Request");
        waitFor("the refusal", () -> seen.contains(" Request Amount is greater then free cash"));
        assertEquals("250000.00", field(cw, "balanceField"));
        edt(() -> cw.amountField.setText(" "));
        press(cw.getContentPane(), "Submit Request");
        assertTrue(seen.contains("Pleae enter your Amount"));
        edt(() -> cw.amountField.setText("1500"));
        press(cw.getContentPane(), "Submit Request");
        waitFor("the request placed", () -> seen.contains(" Your Request has been Placed") && "248500.00".equals(field(cw, "balanceField")));
        assertEquals("", cw.amountField.getText());
        press(cw.getContentPane(), "Cancel All Withdrawal Requests");
        waitFor("the requests cancelled", () -> "250000.00".equals(field(cw, "balanceField")));
        // each reply batch has a thread of its own: two balance replies at once still show one amount
        for (int i = 0; i < 100; i++) {
            String amount = (240000 + i) + ".00";
            Thread[] replies = {new Thread(new MessageWorker(w, "~CWH|" + amount + "|$", "")),
                new Thread(new MessageWorker(w, "~BALANCE|" + amount + "|$", ""))};
            for (Thread r : replies) {
                r.start();
            }
            for (Thread r : replies) {
                r.join();
            }
            assertEquals(amount, field(cw, "balanceField"));
        }
    }

    @Test
    @Order(7)
    void userInformationShowsTheClientDetail() throws Exception {
        btnClientID w = login("CL002", "client2", "Message Window");
        click(w, "User Information");
        frameMarketWatch d = (frameMarketWatch) waitFor("the client detail", () -> w.a("Client Detail"));
        waitFor("the details", () -> "Sara Malik".equals(field(d, "nameValue")) && "K1002".equals(field(d, "katsCodeValue"))); // set last
        assertEquals(List.of("K1002", "0300-2222222", "042-2222222", "sara@example.com"),
            List.of(field(d, "katsCodeValue"), field(d, "mobileValue"), field(d, "telephoneValue"), field(d, "emailValue")));
    }

    /** Net Equity and Trade & Margin as the client shows them, from one reply with every field distinct. */
    @Test
    @Order(8)
    void equityAndMarginFiguresAreComputedFromTheReplyFields() throws Exception {
        btnClientID w = login("CL002", "client2", "Message Window");
        click(w, "Net Equity / Exposure Equation");
        JScrollPane eq = (JScrollPane) waitFor("net equity", () -> w.a("Net Equity / Exposure Equation"));
        waitFor("CL002's equation", () -> "250,000.00".equals(field(eq, "accountBalanceValue")));
        String[] d = new String[23];
        d[0] = "CL002";
        for (int i = 1; i < 23; i++) {
            d[i] = "" + 1000 * i;
        }
        d[1] = "100000";
        d[13] = "2";
        d[14] = "3";
        String[] other = d.clone();
        other[0] = "CL001";
        edt(() -> eq.tradeapp(d));
        edt(() -> eq.tradeapp(other)); // a late reply for another account is dropped
        assertEquals(List.of("81,000.00", "117,000.00", "119,000.00", "62,000.00", "Net Worth : 151,000.00", "CASH AND SEC.", "CASH ONLY"),
            List.of(field(eq, "accountBalanceValue"), field(eq, "netEquityValue"), field(eq, "netEquityFutureValue"),
                field(eq, "availableBalanceValue"), field(eq, "netWorth"), field(eq, "marginPolicyValue"), field(eq, "marginPolicyFuture")));

        click(w, "Trade & Margin Equation");
        BorderLayout tm = (BorderLayout) waitFor("trade & margin", () -> w.a("Trade & Margin Equation"));
        String[] m = d.clone();
        m[4] = "4000";
        m[5] = "0";
        edt(() -> tm.tradeapp(m));
        // ready CM = (9000 + 100000 + 2000 + 6000) / 4000 = 29; no future exposure gives 0
        assertEquals(List.of("CL0|CL002|100000|8000|16000|4000|17000|0|11000|29|12000|0"), rows(tm.getContentPane()));
    }

    @Test
    @Order(9)
    void anAccountPushedAtRiskIsListedAndCanBePicked() throws Exception {
        btnClientID w = login("DLR01", "dealer1", "Accounts List");
        waitFor("the dealer's accounts", () -> rows(((clientName) w.a("Accounts List")).getContentPane()).size() == 3);
        order("BUY", 4500, "MCB", "CL003");
        AccountsFrame risk = (AccountsFrame) waitFor("the push", () -> w.a("Account(s) at Risk"));
        waitFor("CL003 at risk", () -> rows(risk.getContentPane()).size() == 1);
        String[] r = rows(risk.getContentPane()).get(0).split("\\|");
        assertEquals("CL003", r[0]);
        assertTrue(Float.parseFloat(r[1]) < 130 && r[2].equals("REG"), String.join("|", r));
        edt(() -> {
            ((JTextField) Gui.find(risk.getContentPane(), JTextField.class, null)).setText("CL00");
            Gui.find(risk.getContentPane(), JButton.class, "GO").doClick(0);
        });
        assertTrue(w.ALGORITHM.getText().startsWith("Client ID: CL003"), w.ALGORITHM.getText());
    }

    /** A fill while the Portfolio is open: the held row's value columns follow the new average, as Avg does. */
    @Test
    @Order(10)
    void aFillWhileThePortfolioIsOpenRefreshesTheValueColumns() throws Exception {
        btnClientID w = login("CL001", "client1", "Message Window");
        edt(() -> Gui.find(w.AES, JButton.class, " P ").doClick(0));
        linkedListdata p = (linkedListdata) waitFor("the portfolio", () -> w.a("Portfolio"));
        waitFor("two holdings", () -> p.securityTable.tradeapp.getRowCount() == 2);
        Thread.sleep(1000); // the S0 and HOLDING replies both arrive
        order("BUY", 100, "HUBC", "CL001");
        waitFor("the fill in the portfolio", () -> rows(p.sessionTable).stream().anyMatch(x -> x.startsWith("HUBC|100|")));
        String[] r = rows(p.securityTable).stream().filter(x -> x.startsWith("HUBC|")).findFirst().orElseThrow().split("\\|");
        // Mkt Value less Unreal P/L is the quantity held at its average cost: (Qty - Sold) x Avg
        float held = Float.parseFloat(r[1]) - Float.parseFloat(r[3]);
        assertEquals(held * Float.parseFloat(r[2]), Float.parseFloat(r[7]) - Float.parseFloat(r[6]), 0.5, String.join("|", r));
    }
}
