package tradeapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tradeapp.Gui.edt;
import static tradeapp.Gui.seen;
import static tradeapp.Gui.waitFor;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.Test;

/**
 * The order jobs against the stand-in: Buy/Sell (menu, toolbar, Market Watch row), Short Sell, Leverage,
 * Change (F10), Cancel (F11), Outstanding Orders; then the rules they rest on.
 */
class OrdersTest extends ProgramTest {
    /** A main window logged in as this user, with the account it acts for in place. */
    btnClientID loggedIn(String user, String password, String account) throws Exception {
        btnClientID w = loggedIn(user, password);
        waitFor(account + " in place", () -> btnClientID.AgentClientData.containsKey(account));
        return w;
    }

    /** Waits until a Message Window row matches the regular expression. */
    static void message(btnClientID w, String regex) throws InterruptedException {
        try {
            waitFor("a message like " + regex, () -> messages(w).lines().anyMatch(l -> l.matches(".*" + regex + ".*")));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in\n" + messages(w) + seen, e);
        }
    }

    /** Fills the open order form and presses SUBMIT once the form is enabled. */
    static internalFrameClosed submit(btnClientID w, String title, String volume, String symbol, String price, String pin) throws Exception {
        internalFrameClosed f = (internalFrameClosed) waitFor(title, () -> w.a(title));
        waitFor("the form enabled", () -> f.submitButton.isEnabled());
        edt(() -> {
            f.volumeField.setText(volume);
            f.symbolField.setText(symbol);
            f.priceField.setText(price);
            f.pinField.setText(pin);
            f.messageLabel.setText("");
            f.submitButton.doClick(0);
        });
        return f;
    }

    /** Outstanding Orders rows as "Symbol|Market|Price|Remain|Account#|Order#|Type|Status|Placer|Remark|Dealer|". */
    static List<String> rows(OutstandingOrders o) {
        List<String> l = new ArrayList<>();
        for (int r = 0; r < o.tableModel.getRowCount(); r++) {
            StringBuilder b = new StringBuilder();
            for (int c = 1; c < 12; c++) {
                b.append(text(o.tableModel.getValueAt(r, c))).append('|');
            }
            l.add(b.toString());
        }
        return l;
    }

    static int row(OutstandingOrders o, String symbol) {
        List<String> r = rows(o);
        for (int i = 0; i < r.size(); i++) {
            if (r.get(i).startsWith(symbol + "|")) {
                return i;
            }
        }
        return -1;
    }

    /** A double click on a row of the Outstanding Orders table, as the mouse gives it (the row already selected). */
    static void doubleClick(OutstandingOrders o, int row, boolean right) throws Exception {
        JTable t = Gui.find(o.getContentPane(), JTable.class, null);
        edt(() -> {
            t.setRowSelectionInterval(row, row);
            Rectangle r = t.getCellRect(row, 1, true);
            t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                right ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK, r.x + 5, r.y + 5, 2, false,
                right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
        });
    }

    @Test
    void buyOrderFromTheMenuIsConfirmedQueuedAndFilled() throws Exception {
        btnClientID w = loggedIn("CL001", "client1", "CL001");
        edt(() -> item(w, "Buy Order").doClick(0));
        internalFrameClosed f = (internalFrameClosed) waitFor("the Buy Order window", () -> w.a("Buy Order"));
        assertEquals("BUY", f.sideBox.getSelectedItem());
        assertEquals("CL001", f.accountField.getText());
        edt(() -> f.orderTypeBox.setSelectedItem("MARKET"));
        submit(w, "Buy Order", "100", "OGDC", "", "1234");
        waitFor("placed", () -> f.messageLabel.getText().equals(" Order has been Placed"));
        assertTrue(seen.stream().anyMatch(s -> s.contains("Symbol : OGDC\nTransaction Type: BUY\nVolume : 100\nPrice : MKT\nOrder Type : MARKET")), seen.toString());
        message(w, "Buy Order # 1SLF\\d+ of 100 OGDC Queued @ \\S* ?for account # CL001");
        message(w, "Buy Order # 1SLF\\d+ of 100 OGDC filled  @ \\d+\\.\\d\\d - Remaining 0 for account # CL001");
        waitFor("the form ready for the next order", () -> f.submitButton.isEnabled() && f.volumeField.getText().isEmpty());
    }

    /** The Market Watch row chosen gives the symbol; a sale above the holding is rejected, the next one queued. */
    @Test
    void sellOrderFromTheToolbarTakesTheMarketWatchRowAndIsRejectedThenQueued() throws Exception {
        btnClientID w = loggedIn("CL001", "client1", "CL001");
        downLoader watch = (downLoader) waitFor("the Market Watch", () -> w.a("Market Watch"));
        edt(() -> {
            downLoader.codeFields[0].setText("HUBC");
            downLoader.codeFields[0].postActionEvent();
            watch.selectedRow = 0;
            Gui.find(w.AES, JButton.class, " S ").doClick(0);
        });
        internalFrameClosed f = (internalFrameClosed) waitFor("the Sell Order window", () -> w.a("Sell Order"));
        assertEquals("HUBC", f.symbolField.getText());
        assertEquals("SELL", f.sideBox.getSelectedItem());
        submit(w, "Sell Order", "600", "HUBC", "83", "1234");
        waitFor("the rejection", () -> seen.contains(" Order Rejected, because Order Quantity is greater than Holding"));
        message(w, "Order Rejected, because Order Quantity is greater than Holding");
        submit(w, "Sell Order", "100", "HUBC", "85", "1234");
        message(w, "Sell Order # 1SLF\\d+ of 100 HUBC Queued @ 85.00 for account # CL001");
    }

    /** A dealer acts for his clients without a confirmation; the Outstanding Orders window shows who placed what. */
    @Test
    void dealerPlacesShortSellAndLeverageOrdersForAClientAndCancelsTheLastWithF11() throws Exception {
        btnClientID w = loggedIn("DLR01", "dealer1", "CL003");
        edt(() -> item(w, "Short Sell").doClick(0));
        internalFrameClosed f = (internalFrameClosed) waitFor("the Sell Order window", () -> w.a("Sell Order"));
        assertEquals("SHORT", f.sideBox.getSelectedItem());
        edt(() -> f.accountField.setText("CL003"));
        submit(w, "Sell Order", "100", "MCB", "205", "4321");
        message(w, "Sell Order # 1DLR\\d+ of 100 MCB Queued @ 205.00 for account # CL003");
        edt(() -> item(w, "Leverage").doClick(0));
        waitFor("the Buy Order window", () -> w.a("Buy Order") == f && "LBUY".equals(f.sideBox.getSelectedItem()));
        edt(() -> f.accountField.setText("CL003"));
        submit(w, "Buy Order", "50", "ENGRO", "255", "4321");
        message(w, "Buy Order # 1DLR\\d+ of 50 ENGRO Queued @ 255.00 for account # CL003");
        assertFalse(seen.stream().anyMatch(s -> s.startsWith("The following order")), "no confirmation for a dealer");

        edt(() -> item(w, "Outstanding Orders").doClick(0));
        OutstandingOrders o = (OutstandingOrders) waitFor("Outstanding Orders", () -> w.a("Outstanding Orders"));
        waitFor("both orders listed", () -> row(o, "MCB") >= 0 && row(o, "ENGRO") >= 0);
        assertTrue(rows(o).get(row(o, "MCB")).matches("MCB\\|REG\\|205.00\\|100\\|CL003\\|1DLR\\d+\\|SHORT\\|I\\|DLR\\| \\|DLR01\\|"), rows(o).toString());
        assertTrue(rows(o).get(row(o, "ENGRO")).matches("ENGRO\\|REG\\|255.00\\|50\\|CL003\\|1DLR\\d+\\|LBUY\\|I\\|DLR\\| \\|DLR01\\|"), rows(o).toString());
        edt(() -> {
            o.dealerField.setText("dlr01");
            o.dealerField.postActionEvent();
        });
        Thread.sleep(1000);
        assertEquals(2, rows(o).size(), "the Dealer box keeps the orders of DLR01: " + rows(o));

        // F11 with no order window open reopens one for the last (leverage) order and cancels it
        waitFor("the last order known", () -> w.clientID != null && w.clientID._cipher && w.clientID.String.equals("LBUY"));
        Thread.sleep(1500);
        edt(() -> f.setClosed(true));
        edt(() -> item(w, "Cancel Order").doClick(0));
        internalFrameClosed k = (internalFrameClosed) waitFor("the cancel form", () -> w.a("Cancel order"));
        assertEquals("ENGRO", k.symbolField.getText());
        submit(w, "Cancel order", "50", "ENGRO", "255", "4321");
        message(w, "Buy Order # 1DLR\\d+ of 50 ENGRO @ 255.00 has been canceled for account # CL003");
        waitFor("the row cancelled", () -> rows(o).get(row(o, "ENGRO")).contains("|LBUY|C|"));
    }

    @Test
    void changeOrderF10AndCancelOrderF11ActOnTheLastOrder() throws Exception {
        btnClientID w = loggedIn("CL001", "client1", "CL001");
        edt(() -> item(w, "Buy Order").doClick(0));
        submit(w, "Buy Order", "10", "PPL", "94", "1234");
        message(w, "Buy Order # 1SLF\\d+ of 10 PPL Queued @ 94.00");
        waitFor("the last order known", () -> w.clientID != null && w.clientID._cipher);
        String orderNo = w.clientID.lang;
        Thread.sleep(1500); // the form's reset after the accepted and the queued replies (0.5 s each)

        edt(() -> item(w, "Change Order").doClick(0));
        internalFrameClosed c = (internalFrameClosed) waitFor("the change form", () -> w.a("Change former order (not recommended)"));
        assertEquals(List.of("PPL", "10", orderNo, "CHANGE"), List.of(c.symbolField.getText(), c.volumeField.getText(),
            c.orderNumberField.getText(), c.orderTypeBox.getSelectedItem()));
        submit(w, "Change former order (not recommended)", "10", "PPL", "95", "1234");
        message(w, "Buy Order # " + orderNo + " has been changed to 10 PPL @ 95.00 for account # CL001");
        Thread.sleep(1500);
        edt(() -> item(w, "Buy Order").doClick(0));
        waitFor("the change form back as a Buy Order", () -> w.a("Buy Order") == c);
        assertTrue(c.typeBox.isEnabled(), "the Market box can be picked again");

        edt(() -> item(w, "Cancel Order").doClick(0));
        internalFrameClosed k = (internalFrameClosed) waitFor("the cancel form", () -> w.a("Cancel order"));
        assertEquals(List.of("PPL", orderNo, "CANCEL"), List.of(k.symbolField.getText(), k.orderNumberField.getText(), k.orderTypeBox.getSelectedItem()));
        submit(w, "Cancel order", "10", "PPL", "95.00", "1234");
        message(w, "Buy Order # " + orderNo + " of 10 PPL @ 95.00 has been canceled for account # CL001");
    }

    /** Cancel in the order confirmation sends nothing and leaves the form usable for the next order. */
    @Test
    void cancellingTheConfirmationLeavesTheOrderFormEnabled() throws Exception {
        btnClientID w = loggedIn("CL001", "client1", "CL001");
        edt(() -> item(w, "Buy Order").doClick(0));
        internalFrameClosed f = (internalFrameClosed) waitFor("the Buy Order window", () -> w.a("Buy Order"));
        waitFor("the form enabled", () -> f.submitButton.isEnabled());
        Gui.kept.add("Order Placement Confirmation");
        edt(() -> {
            f.volumeField.setText("10");
            f.symbolField.setText("OGDC");
            f.priceField.setText("125");
            f.pinField.setText("1234");
            SwingUtilities.invokeLater(() -> f.submitButton.doClick(0));
        });
        JDialog d = waitFor("the confirmation", () -> {
            for (Window x : Window.getWindows()) {
                if (x instanceof JDialog && x.isShowing() && "Order Placement Confirmation".equals(((JDialog) x).getTitle())) {
                    return (JDialog) x;
                }
            }
            return null;
        });
        edt(() -> Gui.find(d.getContentPane(), JOptionPane.class, null).setValue(JOptionPane.CANCEL_OPTION));
        waitFor("the confirmation closed", () -> !d.isShowing());
        edt(() -> {
        });
        assertTrue(f.isEnabled(), "the order form is enabled again");
        assertFalse(messages(w).contains("OGDC Queued"));
    }

    @Test
    void outstandingOrdersFilterChangeCancelRefreshAndPrint() throws Exception {
        btnClientID w = loggedIn("CL002", "client2", "CL002");
        edt(() -> item(w, "Buy Order").doClick(0));
        for (String[] o : new String[][] {{"10", "LUCK", "625"}, {"20", "PTC", "13.7"}, {"30", "UBL", "170"}}) {
            submit(w, "Buy Order", o[0], o[1], o[2], "2345");
            message(w, "of " + o[0] + " " + o[1] + " Queued");
        }
        edt(() -> Gui.find(w.AES, JButton.class, " O ").doClick(0));
        OutstandingOrders o = (OutstandingOrders) waitFor("Outstanding Orders", () -> w.a("Outstanding Orders"));
        waitFor("three orders listed", () -> rows(o).size() == 3);
        assertTrue(rows(o).get(row(o, "PTC")).matches("PTC\\|REG\\|13.70\\|20\\|CL002\\|1SLF\\d+\\|BUY\\|I\\|CL002\\| \\| \\|"), rows(o).toString());

        edt(() -> {
            o.symbolField.setText("ptc");
            o.symbolField.postActionEvent();
        });
        waitFor("only PTC", () -> rows(o).size() == 1 && row(o, "PTC") == 0);
        edt(() -> {
            o.symbolField.setText("");
            o.marketCombo.setSelectedItem("FUT");
        });
        Thread.sleep(1000);
        assertEquals(List.of(), rows(o));
        edt(() -> o.marketCombo.setSelectedItem("ALL"));
        waitFor("all three again", () -> rows(o).size() == 3);
        // the Order Placer box keeps the orders CL002 placed, the Remark box those with that remark: none
        for (JTextField box : List.of(o.placerField, o.remarkField)) {
            edt(() -> {
                box.setText("cl002");
                box.postActionEvent();
            });
            Thread.sleep(1000);
            assertEquals(box == o.placerField ? 3 : 0, rows(o).size(), rows(o).toString());
            edt(() -> box.setText(""));
        }
        // a sort by the Symbol header keeps each value in its column
        edt(() -> {
            JTableHeader h = Gui.find(o.getContentPane(), JTable.class, null).getTableHeader();
            Rectangle c = h.getHeaderRect(1);
            h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_RELEASED, 0, 0, c.x + 5, c.y + 5, 1, false));
        });
        assertTrue(rows(o).get(row(o, "PTC")).matches("PTC\\|REG\\|13.70\\|20\\|CL002\\|1SLF\\d+\\|BUY\\|I\\|CL002\\| \\| \\|"), rows(o).toString());
        assertTrue(text(o.tableModel.getValueAt(row(o, "PTC"), 12)).matches("\\d\\d:\\d\\d:\\d\\d.*"), rows(o).toString());

        doubleClick(o, row(o, "LUCK"), false);
        internalFrameClosed c = (internalFrameClosed) waitFor("the change form", () -> w.a("Change former order (not recommended)"));
        assertEquals("LUCK", c.symbolField.getText());
        submit(w, "Change former order (not recommended)", "10", "LUCK", "626", "2345");
        waitFor("the new price shown", () -> rows(o).get(row(o, "LUCK")).startsWith("LUCK|REG|626.00|10|"));
        Thread.sleep(1500);

        doubleClick(o, row(o, "PTC"), true);
        internalFrameClosed k = (internalFrameClosed) waitFor("the cancel form", () -> w.a("Cancel order"));
        assertEquals("PTC", k.symbolField.getText());
        submit(w, "Cancel order", "20", "PTC", "13.70", "2345");
        waitFor("PTC cancelled", () -> rows(o).get(row(o, "PTC")).contains("|BUY|C|"));

        edt(() -> {
            ((JCheckBox) o.tableModel.getValueAt(row(o, "UBL"), 0)).setSelected(true);
            Gui.find(o.getContentPane(), JButton.class, "Cancel Orders").doClick(0);
        });
        message(w, "of 30 UBL @ 170.00 has been canceled for account # CL002");
        edt(() -> Gui.find(o.getContentPane(), JButton.class, "Refresh").doClick(0));
        waitFor("only LUCK left", () -> rows(o).size() == 1 && row(o, "LUCK") == 0);

        edt(() -> Gui.find(o.getContentPane(), JButton.class, "Print").doClick(0));
        assertEquals(5, o.report.size());
        assertTrue(((String) o.report.get(4)).matches("LUCK +REG \\S+ CL002 +1SLF\\d+ +BUY +10 +626.00 +CL002 +"), o.report.toString());
    }

    @Test
    void theOrderFormRefusesAnEmptyQuantityAWrongPinAndAPriceOutsideTheLimits() throws Exception {
        btnClientID w = loggedIn("CL002", "client2", "CL002");
        edt(() -> item(w, "Buy Order").doClick(0));
        internalFrameClosed f = submit(w, "Buy Order", "", "LUCK", "650", "2345");
        assertEquals("Volume of Shares is missing ", f.messageLabel.getText());
        submit(w, "Buy Order", "10", "LUCK", "650", "9999");
        assertEquals("Invalid Pin Number ", f.messageLabel.getText());
        assertTrue(f.submitButton.isEnabled());
        assertFalse(seen.stream().anyMatch(s -> s.startsWith("The following order")), "nothing was offered for sending");
        submit(w, "Buy Order", "10", "LUCK", "700", "2345");
        waitFor("the rate band", () -> f.messageLabel.getText().equals(" Order Rejected, because Rate should be between 622.25 and 687.75"));
        waitFor("the form enabled again", () -> f.submitButton.isEnabled());
        assertFalse(messages(w).contains("LUCK Queued"));
    }

    /** What the program writes to the server while the job runs, caught in place of the session. */
    static DataInputStream sentDuring(Gui.Job job) throws Exception {
        DataOutputStream session = btnClientID.flag;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        btnClientID.flag = new DataOutputStream(sent);
        try {
            job.run();
        } finally {
            btnClientID.flag = session;
        }
        return new DataInputStream(new ByteArrayInputStream(sent.toByteArray()));
    }

    /** The delivery window, whose menu item the program keeps off: it tells the server once that it closed, and a
     *  symbol first listed with no net quantity takes a later one. */
    @Test
    void deliveryWindowClosesOnceAndUpdatesASymbolListedWithNoNetQuantity() throws Exception {
        btnClientID w = loggedIn("CL001", "client1");
        DataReceiverThread[] d = new DataReceiverThread[1];
        edt(() -> w.desktopPane.add(d[0] = new DataReceiverThread(w)));
        edt(() -> {
            d[0].updateTransformationTable(new String[] {"M1", "HUBC", "0", "0"});
            d[0].updateTransformationTable(new String[] {"M1", "HUBC", "10", "4"});
        });
        assertEquals("10", d[0].transformationModel.getValueAt(0, 1));
        assertTrue(((JTextField) d[0].transformationModel.getValueAt(0, 3)).isEnabled());

        DataInputStream notices = sentDuring(() -> edt(() -> d[0].setClosed(true)));
        notices.readUTF();
        assertEquals(0, notices.available(), "one close notice");
    }

    /** The order form checks the PIN with the key the Change Pin window (and so the server's stored PIN) uses. */
    @Test
    void thePinIsEncodedWithOneKeyEverywhere() throws Exception {
        Object order = RulesTest.call("tradeapp.internalFrameClosed", "encodeCode", null, "1234");
        assertEquals(RulesTest.call("tradeapp.BlinkLight", "encrypt", null, "1234"), order);
        assertEquals(RulesTest.call("tradeapp.ChangePasswordFrame", "encode", null, "1234"), order);
    }

    @Test
    void orderValidationRules() throws Exception {
        String phase = btnClientID.keyBytes;
        btnClientID._IVParamSpec = btnClientID.byte__2 = false;
        btnClientID.dealerMode = false;
        btnClientID.IvParameterSpec = (String) RulesTest.call("tradeapp.internalFrameClosed", "encodeCode", null, "1234");
        internalFrameClosed f = new internalFrameClosed();
        try {
            assertTrue(f.validateOrder("LIMIT", "100", "OGDC", "125", "CL001", "1234", "", "", "50"));
            assertFalse(f.validateOrder("LIMIT", "100", "OGDC", "125", "CL001", "1234", "", "", "200"));
            assertEquals("Invalid Undisclose Price ", f.messageLabel.getText());
            assertFalse(f.validateOrder("LIMIT", "1x", "OGDC", "125", "CL001", "1234", "", "", ""));
            assertEquals("Invalid Quantity ", f.messageLabel.getText());
            assertFalse(f.validateOrder("LIMIT", "100", "OG|DC", "125", "CL001", "1234", "", "", ""));
            assertEquals("Invalid Symbol ", f.messageLabel.getText());
            assertFalse(f.validateOrder("LIMIT", "100", "OGDC", "", "CL001", "1234", "", "", ""));
            assertEquals("Invalid Price ", f.messageLabel.getText());
            assertTrue(f.validateOrder("MARKET", "100", "OGDC", "0", "CL001", "1234", "", "", ""));
            assertFalse(f.validateOrder("CANCEL", "", "", "", "CL001", "1234", "", "", ""));
            assertEquals("Invalid Order number ", f.messageLabel.getText());
            btnClientID.keyBytes = "preopen";
            assertFalse(f.validateOrder("CHANGE", "100", "OGDC", "125", "CL001", "1234", "1SLF1001", "", ""));
            assertEquals("Cancel/Change Order not allowed in 'Pre Open Market'", f.messageLabel.getText());
        } finally {
            btnClientID.keyBytes = phase;
        }
    }

    private OutstandingOrders outstandingOrders(btnClientID[] w) throws Exception {
        OutstandingOrders[] o = new OutstandingOrders[1];
        edt(() -> {
            w[0] = new btnClientID();
            windows.add(w[0]);
            o[0] = new OutstandingOrders(w[0]);
            Gui.find(w[0].getContentPane(), JDesktopPane.class, null).add(o[0]);
            o[0].setVisible(true);
        });
        return o[0];
    }

    /** COUTSTANDING (Base64 of 4 bytes + GZIP) and O3 rows reach the window; a fill lowers Remain and removes the row at 0. */
    @Test
    void outstandingOrdersAreDecodedAndFilled() throws Exception {
        btnClientID[] w = new btnClientID[1];
        OutstandingOrders[] o = {outstandingOrders(w)};
        String records = "OGDC|REG|0|100|CL001|1SLF2001|BUY|12:00:01.250|I|-|R1|-| *"
            + "PPL|FUT|95.5|50|CL003|1DLR2003|SELL|12:01:00|I|-|R2|hedge|DLR01*"
            + "HUBC|REG|80|40|CL003|20240611000001|BUY|12:02:00|I|-|R3|-|DLR01*";
        String wire = "~COUTSTANDING|" + RulesTest.call("tradestub.Wire", "gzip64", null, records) + "|$"
            + "~O3|1SLF2007|SELL|LUCK|5|650.00|I|x|CL002|5|CL002|-|Sara|12:03:00|REG|R4|$";
        edt(() -> new MessageWorker(w[0], wire, "").run());
        assertEquals(List.of("OGDC|REG|Mkt|100|CL001|1SLF2001|BUY|I|CL001| | |",
            "PPL|FUT|95.50|50|CL003|1DLR2003|SELL|I|DLR|hedge|DLR01|",
            "HUBC|REG|80.00|40|CL003|20240611000001|BUY|I|NA| |DLR01|",
            "LUCK|REG|650.00|5|CL002|1SLF2007|SELL|I|CL002| |Sara|"), rows(o[0]));
        assertEquals("12:00:01.2", text(o[0].tableModel.getValueAt(0, 12)));

        String[] fill = "CL003|E|-|-|50|95.50|20|30|95.50|R2|1DLR2003|PPL|D-07:01:00.000|filled|SELL|-|FUT|-|-|-|-".split("\\|");
        edt(() -> o[0].updateOrder(fill));
        assertTrue(rows(o[0]).get(1).startsWith("PPL|FUT|95.50|20|"), rows(o[0]).toString());
        fill[7] = "20";
        edt(() -> o[0].updateOrder(fill));
        assertEquals(-1, row(o[0], "PPL"));
        assertNull(o[0].ordersById.get("1DLR2003"));
    }

    /** A fill on a market, symbol and side with an offset set sends the opposite order: a leverage buy is offset by a sell. */
    @Test
    void aLeverageBuyFillWithAnOffsetSendsASellCounterOrder() throws Exception {
        btnClientID w = loggedIn("CL001", "client1", "CL001");
        DataInputStream sent;
        Vtrade.translationTable.put("REGHUBCLBUY", "0.25");
        try {
            sent = sentDuring(() -> new MessageWorker(w, "~O3|1SLF2011|LBUY|HUBC|100|82.30|E|REG|CL001|0|CL001|-|Ahmed|D-10:00:00.000|REG|T11|$", "").run());
        } finally {
            Vtrade.translationTable.remove("REGHUBCLBUY");
        }
        String counter = (String) RulesTest.call("tradestub.Wire", "desDecrypt", null, sent.readUTF());
        assertTrue(counter.startsWith("O00|") && counter.contains("|HUBC|SELL|REG|100|82.55|"), counter);
    }

    /** An outstanding market order (price 0, shown as Mkt) is kept, with the others, when the Symbol header sorts. */
    @Test
    void aSortBySymbolKeepsAnOutstandingMarketOrder() throws Exception {
        btnClientID[] w = new btnClientID[1];
        OutstandingOrders[] o = {outstandingOrders(w)};
        String records = "PPL|REG|95.5|50|CL001|1SLF2002|BUY|12:01:00|I|-|R2|-| *"
            + "OGDC|REG|0|100|CL001|1SLF2001|BUY|12:00:01|I|-|R1|-| *";
        String wire = "~COUTSTANDING|" + RulesTest.call("tradestub.Wire", "gzip64", null, records) + "|$";
        edt(() -> new MessageWorker(w[0], wire, "").run());
        assertEquals(2, rows(o[0]).size(), rows(o[0]).toString());
        edt(() -> {
            JTableHeader h = Gui.find(o[0].getContentPane(), JTable.class, null).getTableHeader();
            Rectangle c = h.getHeaderRect(1);
            h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_RELEASED, 0, 0, c.x + 5, c.y + 5, 1, false));
        });
        assertTrue(rows(o[0]).get(row(o[0], "OGDC")).startsWith("OGDC|REG|Mkt|100|CL001|1SLF2001|BUY|I|"), rows(o[0]).toString());
        assertTrue(rows(o[0]).get(row(o[0], "PPL")).startsWith("PPL|REG|95.50|50|CL001|1SLF2002|BUY|I|"), rows(o[0]).toString());
    }
}
