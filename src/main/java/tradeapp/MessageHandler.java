package tradeapp;

import java.util.Hashtable;

import javax.swing.JLabel;

/**
 * Handles one chunk read from the market feed socket. A chunk carries one or more messages, each
 * "~CODE|field|...|field" and ended by '$':
 * QUOTE|SYM|MKT|15 values for Market Watch columns 2 to 16 (Prev Close ... Last Vol),
 * SYMBOLS|SYM,MKT;SYM,MKT;... (the rows of the sector / market view),
 * MBO|SYM|MKT|price,volume,flag,orderRef;...|price,volume,flag,orderRef;... (buy side, sell side),
 * MBP|SYM|MKT|orders,volume,price;...|orders,volume,price;... (buy side, sell side),
 * TOP25|SYM,lastClose,last,totalVol,high,low,change;...,
 * EXG-STAT|adv;dec;unch;total;INDEX;current;volume;value;high;low;change;INDEX;... and
 * PNF|SYM|bits (Points and Figures columns).
 * Fields split on '|' keep their place when empty; other codes are ignored.
 */
public final class MessageHandler {

    public MessageHandler(btnClientID client, String data, downLoader loader) {
        this.client = client;
        this.data = data;
        this.loader = loader;
    }

    public final void handle() {
        String messages[] = downLoader.split(data, "$");
        for (int i = 0; i < messages.length; i++) {
            // Each message is guarded on its own, so a malformed one is skipped and the rest of
            // the chunk still runs.
            try {
                dispatch(messages[i]);
            } catch (Exception e) {
            }
        }
    }

    private void dispatch(String message) {
        String fields[] = message.substring(message.indexOf('~') + 1).split("\\|", -1);
        if (fields[0].equalsIgnoreCase("QUOTE")) {
            quote(fields);
        } else if (fields[0].equalsIgnoreCase("SYMBOLS")) {
            symbols(fields);
        } else if (fields[0].equalsIgnoreCase("MBO")) {
            String key = fields[1] + "|" + fields[2];
            writeRejectReasonInMessageBoard board = (writeRejectReasonInMessageBoard) client.a("Market By Order (" + key + ")");
            if (board != null) {
                board.tradeapp(key, downLoader.split(fields[3], ";"));
                board.AES(key, downLoader.split(fields[4], ";"));
            }
        } else if (fields[0].equalsIgnoreCase("MBP")) {
            String key = fields[1] + "|" + fields[2];
            securityName book = (securityName) client.a("Market By Price (" + key + ")");
            if (book != null) {
                book.tradeapp(key, downLoader.split(fields[3], ";"));
                book.AES(key, downLoader.split(fields[4], ";"));
            }
        } else if (fields[0].equalsIgnoreCase("TOP25")) {
            agentclientdata top = (agentclientdata) client.a("Top 25");
            if (top != null) {
                String records[] = downLoader.split(fields[1], ";");
                for (int i = 0; i < records.length; i++) {
                    top.addRow(records[i].split(",", -1));
                }
            }
        } else if (fields[0].equalsIgnoreCase("EXG-STAT")) {
            // Routed as the trading link routes it: the raw message, '@' read as a space, split
            // on ';'.
            String stat = message.replace('@', ' ');
            Vtrade.ALGORITHM = stat;
            String stats[] = btnClientID.a(stat, ";");
            text statistics = (text) client.a("Exchange Statistics");
            if (statistics != null) {
                statistics.tradeapp(stats);
            }
            loader.updateQuote(stats);
        } else if (fields[0].equalsIgnoreCase("PNF")) {
            PointsAndFiguresHandler.handle(client, fields);
        }
    }

    /**
     * Fills every row of the page on screen that shows SYM|MKT, and the header of its open Market
     * By Order and Market By Price windows. A value that rises or falls lights its cell for five
     * seconds.
     */
    private void quote(String fields[]) {
        String symbol = fields[1];
        String market = fields[2];
        Hashtable page = downLoader.pendingSymbols;
        if (loader.page1Button.isSelected()) {
            page = downLoader.page1Symbols;
        } else if (loader.page2Button.isSelected()) {
            page = downLoader.page2Symbols;
        } else if (loader.page3Button.isSelected()) {
            page = downLoader.page3Symbols;
        }
        for (int row = 0; row < downLoader.rowCount; row++) {
            if (page.get(row + "|" + symbol + "|" + market) == null) {
                continue;
            }
            for (int col = 2; col <= 16; col++) {
                JLabel label = (JLabel) loader.tableModel.getValueAt(row, col);
                float before = number(label.getText());
                float after = number(fields[col + 1]);
                label.setText(fields[col + 1]);
                if (after > before) {
                    label.setBackground(loader.blinkPlusColor);
                    new CellBlinker(loader, row, col).start();
                } else if (after < before) {
                    label.setBackground(loader.blinkNegativeColor);
                    new CellBlinker(loader, row, col).start();
                }
                if (col == 14) {
                    label.setForeground(after > 0.0F ? loader.plusColor : after < 0.0F ? loader.negativeColor : loader.stableColor);
                }
                loader.tableModel.setValueAt(label, row, col);
            }
        }
        String key = symbol + "|" + market;
        writeRejectReasonInMessageBoard board = (writeRejectReasonInMessageBoard) client.a("Market By Order (" + key + ")");
        if (board != null) {
            board.tradeapp(key, fields[4], fields[3], fields[15]);
        }
        securityName book = (securityName) client.a("Market By Price (" + key + ")");
        if (book != null) {
            book.tradeapp(key, fields[4], fields[3], fields[15]);
        }
    }

    /**
     * Puts the listed symbols in the rows of the sector / market view, from row 0 down, and has the
     * table show them on the event thread. Ignored while a page is shown.
     */
    private void symbols(String fields[]) {
        if (!loader.sectorButton.isSelected()) {
            return;
        }
        String records[] = downLoader.split(fields[1], ";");
        downLoader.updating = true;
        for (int row = 0; row < records.length && row < downLoader.rowCount; row++) {
            String entry[] = downLoader.split(records[row], ",");
            downLoader.pendingSymbols.put(row + "|" + entry[0] + "|" + entry[1], new SymbolRecord(row, entry[0], entry[0], entry[1]));
            downLoader.codeFields[row].setText(entry[0]);
            downLoader.typeBoxes[row].setSelectedItem(entry[1]);
        }
        downLoader.updating = false;
        javax.swing.SwingUtilities.invokeLater(() -> loader.tableModel.fireTableRowsUpdated(0, downLoader.rowCount - 1));
    }

    /**
     * NaN for an empty or non-numeric text, so it never compares as a rise or a fall.
     */
    private static float number(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return Float.NaN;
        }
    }

    private btnClientID client;
    private String data;
    private downLoader loader;
}
