// Stand-in for the broker's trading server, written from the client's code (tradeapp): one login session on port 5008.
package tradestub;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Reads the client's messages (raw "~CODE|...$", ~EODR, DESede writeUTF frames) and answers from the store. */
final class Session implements Runnable {
    private final TradeServer server;
    private final Store store;
    private final Socket socket;
    Store.User user;
    private String key;
    private boolean watchEquity, watchHolding; // Net Equity / Portfolio open (P0, S0 until S9)

    Session(TradeServer server, Socket socket) {
        this.server = server;
        this.store = server.store;
        this.socket = socket;
    }

    @Override
    public void run() {
        try (socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            String m;
            while ((m = Wire.next(in)) != null) {
                try {
                    if (m.startsWith("\u0000")) {
                        cipher(Wire.desDecrypt(m.substring(1)));
                    } else if (m.startsWith("~@@@|")) {
                        login(m.substring(5, m.lastIndexOf('|')));
                    } else if (user != null && m.startsWith("~EODR|")) {
                        order(Wire.sessionDecrypt(key, m.substring(6, m.lastIndexOf('|'))).split("\\|", -1));
                    } else if (user != null) {
                        request(m.substring(1, m.length() - 1).split("\\|", -1));
                    }
                } catch (Exception e) {
                    System.err.println("stub session: " + m + ": " + e);
                }
            }
        } catch (IOException e) {
            // client gone
        } finally {
            server.sessions.remove(this);
        }
    }

    synchronized void send(String s) {
        try {
            socket.getOutputStream().write(s.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            close();
        }
    }

    void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** ~@@@|enc|$ with enc = user|XOR-hex(password)|version||. */
    private void login(String enc) throws Exception {
        String[] f = Wire.loginDecrypt(enc).split("\\|", -1);
        Store.User u = store.users.get(f[0].trim().toUpperCase());
        if (!f[2].equals(store.conf.get("version"))) {
            send("~LOGINFAIL|Version Mismatch, update to " + store.conf.get("version") + "|$");
        } else if (u == null) {
            send("~LOGINFAIL|Invalid ID|$");
        } else if (u.locked) {
            send("L2|$");
        } else if (!Wire.unXorHex(f[1], Wire.XOR_LOGIN).equals(u.password)) {
            send("~LOGINFAIL|Invalid Password|$");
        } else {
            for (Session s : server.sessions) {
                if (s.user == u) {
                    s.send("~D|$");
                    s.close();
                }
            }
            user = u;
            key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            server.sessions.add(this);
            send("~LOGINSUCCESS|" + u.mode + "|" + u.name + "|-|" + Wire.xorHex(u.pin, store.conf.get("pinkey")) + "|-|" + key + "|$");
            pause(300);
            send("~COMPANYINFO|" + store.conf.get("company") + "|$");
            send("~CAPSPARA|" + store.conf.get("caps") + "$");
            send("~" + store.conf.get("market") + "|$");
            synchronized (store) {
                send(server.exchangeStats());
            }
            return;
        }
        pause(200);
        close();
    }

    /** After a fill on one of its accounts: fresh Net Equity and Portfolio figures if those windows are open. */
    void filled(Store.Trade t) {
        if (user.accounts.contains(t.acct)) {
            if (watchEquity) {
                send("~EQUATION|" + equation(store.accounts.get(t.acct)) + "|$");
            }
            if (watchHolding) {
                holding(store.accounts.get(t.acct));
            }
        }
    }

    private List<Store.Account> myAccounts() {
        List<Store.Account> l = new ArrayList<>();
        for (String a : user.accounts) {
            l.add(store.accounts.get(a));
        }
        return l;
    }

    /** The account a request names, if this user may act for it. */
    private Store.Account account(String code) {
        for (Store.Account a : myAccounts()) {
            if (a.code.equalsIgnoreCase(code.trim()) || a.kats.equalsIgnoreCase(code.trim())) {
                return a;
            }
        }
        return null;
    }

    private void request(String[] f) {
        synchronized (store) {
            switch (f[0]) {
                case "HB" -> { }
                case "TRADERLIST" -> traderList();
                case "SYMBOLDATA" -> symbolData();
                case "CHANGEP" -> changeSecret(f);
                case "ORDER" -> order(java.util.Arrays.copyOfRange(f, 1, f.length));
                case "OUTSTANDING" -> outstanding();
                case "TLOG" -> tradeLog();
                case "HOLDING" -> holding(account(f[1]));
                case "EQUATION" -> send("~EQUATION|" + equation(account(f[1])) + "|$");
                case "MARGINEQ" -> marginEq();
                case "LGR" -> ledger(account(f[1]));
                case "BALANCE" -> send("~BALANCE|" + Store.num(free(account(f[1]))) + "|$");
                case "WITHDRAW" -> withdraw(account(f[1]), Double.parseDouble(f[2]));
                case "CWITHDRAW" -> {
                    account(f[1]).withdrawPending = 0;
                    send("~CWH|" + Store.num(free(account(f[1]))) + "|$");
                }
                case "CLIENTINFO" -> clientInfo(account(f[1]));
                case "HGRAPH" -> history(f[1].trim().toUpperCase());
                case "INTRADAY" -> intraday(f[1].trim().toUpperCase());
                default -> System.err.println("stub session: unknown " + String.join("|", f));
            }
        }
    }

    /** DESede writeUTF requests: P0, S0, F0, H0 notices, M0/M1/M2/M9 delivery, J broadcast, S9/E9 closes. */
    private void cipher(String text) {
        String[] f = text.split("\\|", -1);
        synchronized (store) {
            Store.Account acct = f.length > 1 ? account(f[1]) : null;
            switch (f[0]) {
                case "M0" -> delivery(acct);
                case "P0" -> {
                    watchEquity = true;
                    if (acct != null) {
                        send("~EQUATION|" + equation(acct) + "|$");
                    }
                }
                case "S0" -> {
                    watchHolding = true;
                    holding(acct);
                }
                case "S9" -> watchEquity = watchHolding = false;
                case "F0" -> ledger(acct);
                case "H0" -> {
                    if (acct != null) {
                        send("~BALANCE|" + Store.num(free(acct)) + "|$");
                    }
                }
                case "M1", "M2" -> { // M1|acct|symbol|qty|*M1|acct|symbol|qty|*... marks, M2 unmarks
                    for (String rec : text.split("\\*")) {
                        String[] r = rec.split("\\|");
                        double[] h = acct == null || r.length < 4 ? null : acct.holdings.get(r[2].trim());
                        int q = h == null ? 0 : Integer.parseInt(r[3].trim());
                        if (h == null || (f[0].equals("M1") ? q > h[0] - h[2] : q > h[2])) {
                            send("~M6|" + (r.length > 2 ? r[2] : "-") + "|" + f[1] + "|$");
                        } else {
                            h[2] += f[0].equals("M1") ? q : -q;
                        }
                    }
                    delivery(acct);
                }
                case "J" -> server.broadcast("~M|" + user.id + ": " + f[f.length - 1] + "|$", f[1].equals("A") ? null : f[3]);
                default -> { } // E9 and M9 (windows closed) need no answer
            }
        }
    }

    private void delivery(Store.Account a) {
        if (a == null) {
            return;
        }
        for (Map.Entry<String, double[]> h : a.holdings.entrySet()) {
            int marked = (int) h.getValue()[2];
            send("~M5|" + h.getKey() + "|" + (int) h.getValue()[0] + "|" + marked + "|" + a.code + "|$");
        }
    }

    private void traderList() {
        StringBuilder b = new StringBuilder("~TRADERLIST|");
        for (Store.Account a : myAccounts()) {
            b.append("1|").append(a.code).append('|').append(a.kats).append('|').append(a.name).append('*');
        }
        send(b.append("$~TRADERLISTCOMP|$").toString());
    }

    private void symbolData() {
        StringBuilder b = new StringBuilder("~SYMBOL01|**");
        for (Store.Sym s : store.symbols.values()) {
            b.append(s.code).append('|').append(s.name).append("|Y|").append(s.sector).append('|').append(s.market)
                .append('|').append(s.code.contains("-")).append('*');
        }
        send(b.append("$").toString());
    }

    /** ~CHANGEP|PWD or PIN|user|mode|X(new)|X(confirm)|X(old). */
    private void changeSecret(String[] f) {
        boolean pwd = f[1].equals("PWD");
        String nw = Wire.unXorHex(f[4], Wire.XOR_PIN), conf = Wire.unXorHex(f[5], Wire.XOR_PIN);
        String old = Wire.unXorHex(f[6], Wire.XOR_PIN);
        if (pwd) {
            boolean ok = old.equals(user.password) && nw.equals(conf) && nw.length() >= 6
                && nw.matches(".*[A-Za-z].*") && nw.matches(".*[0-9].*") && !user.id.toUpperCase().contains(nw.toUpperCase());
            if (ok) {
                user.password = nw;
            }
            send(ok ? "~Q1|$" : "~Q2|$");
        } else {
            boolean ok = old.equals(user.pin) && nw.equals(conf) && nw.matches("[0-9]{4}") && nw.chars().distinct().count() > 1;
            if (ok) {
                user.pin = nw;
                send("~G1|" + Wire.xorHex(nw, store.conf.get("pinkey")) + "|$");
            } else {
                send("~G2|$");
            }
        }
    }

    /**
     * Orders, from ~ORDER (side as text) and ~EODR (side code): sid|D/F/G|side|mkt|qty|sym|price|acct|
     * stop|disclose|ref|spec|type|orderNo|refNo.
     */
    void order(String[] f) {
        synchronized (store) {
            String kind = f[1];
            String side = switch (f[2]) {
                case "1Y" -> "BUY";
                case "2Y" -> "SELL";
                case "GY" -> "LBUY";
                case "5N" -> "SHORT";
                default -> f[2].toUpperCase();
            };
            if (!kind.equals("D")) {
                Store.Order o = null;
                for (int i = 13; i < f.length && o == null; i++) {
                    for (Store.Order x : store.orders.values()) {
                        if (!f[i].isEmpty() && (x.no.equals(f[i]) || x.ref.equals(f[i]))) {
                            o = x;
                        }
                    }
                }
                if (o == null || account(o.acct) == null) {
                    send(kind.equals("F") ? "~OR11|$" : "~OR12|$");
                } else if (kind.equals("F")) {
                    store.orders.remove(o.no);
                    o.status = "C";
                    send("~OR0|$");
                    server.orderEvent(o, "C", " Order cancelled", null);
                } else if (!inBand(store.symbols.get(o.sym), f[6])) {
                    return;
                } else {
                    o.price = Double.parseDouble(f[6]);
                    o.time = Store.now();
                    send("~OR0|$");
                    server.orderEvent(o, "I", " Order changed", null);
                    store.place(o);
                }
                return;
            }
            Store.Sym s = store.symbols.get(f[5].trim().toUpperCase());
            Store.Account a = account(f[7]);
            int qty;
            double price;
            try {
                qty = Integer.parseInt(f[4].trim());
                price = f[6].trim().isEmpty() ? 0 : Double.parseDouble(f[6].trim());
            } catch (NumberFormatException e) {
                send("~OR2|$");
                return;
            }
            double[] h = a == null ? null : a.holdings.get(s == null ? "" : s.code);
            if (user.mode.equals("V") || a == null) {
                send("~OR9|$");
            } else if (s == null) {
                send("~OR1|$");
            } else if (qty <= 0) {
                send("~OR2|$");
            } else if (!inBand(s, f[6])) {
                return;
            } else if (side.equals("SELL") && (h == null || h[0] - store.pendingQty(a.code, s.code, false) < qty)) {
                send("~OR5|$");
            } else if ((side.equals("BUY") || side.equals("LBUY"))
                && qty * (price == 0 ? s.last : price) > a.cash - store.pendingBuy(a.code) - a.withdrawPending) {
                send("~OR6|$");
            } else {
                Store.Order o = new Store.Order();
                o.no = store.nextOrderNo(user);
                o.ref = store.nextRef();
                o.acct = a.code;
                o.sym = s.code;
                o.mkt = f[3].isEmpty() ? s.market : f[3];
                o.side = side;
                o.qty = o.remaining = qty;
                o.price = price;
                o.remark = f[10].isEmpty() ? "-" : f[10];
                o.user = user.id;
                o.time = Store.now();
                send("~OR0|$");
                server.orderEvent(o, "I", " Order queued", null);
                store.place(o);
                server.checkRisk();
            }
        }
    }

    /** A price must lie within the REG rate band (CAPSPARA) around the previous close, 0 = market; else OR3. */
    private boolean inBand(Store.Sym s, String price) {
        double rate = Double.parseDouble(store.conf.get("caps").split("\\|")[1]) / 100, p;
        try {
            p = price.trim().isEmpty() ? 0 : Double.parseDouble(price.trim());
        } catch (NumberFormatException e) {
            p = -1;
        }
        if (p == 0 || Math.abs(p - s.prev) <= s.prev * rate + 1e-9) {
            return true;
        }
        send("~OR3|" + Store.num(s.prev * (1 - rate)) + "|" + Store.num(s.prev * (1 + rate)) + "|$");
        return false;
    }

    /** ~OrderPlace payload, 39 '|' fields as dm, Outstanding Orders and the Daily Trade Log read them. */
    static String orderPlace(Store.Order o, String status, String text, Store.Trade t) {
        String[] p = new String[39];
        java.util.Arrays.fill(p, "-");
        p[0] = o.acct;
        p[1] = status;
        p[4] = "" + o.qty;
        p[5] = Store.num(o.price);
        p[6] = "" + o.remaining;
        p[7] = t == null ? "0" : "" + t.qty;
        p[8] = t == null ? "0" : Store.num(t.price);
        p[9] = o.ref;
        p[10] = o.no;
        p[11] = o.sym;
        p[12] = "D-" + LocalTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS"));
        p[13] = text;
        p[14] = o.side;
        p[16] = o.mkt;
        p[17] = t == null ? "0" : t.ticket;
        p[20] = o.remark;
        p[36] = o.remark.equals("-") ? "" : "R";
        p[37] = o.remark;
        p[38] = o.user;
        return "~OrderPlace|" + String.join("|", p) + "|$";
    }

    /** COUTSTANDING record: sym|mkt|price|qty|acct|orderNo|side|time|status|remark|refNo|remark|dealer. */
    private void outstanding() {
        StringBuilder b = new StringBuilder();
        for (Store.Order o : store.orders.values()) {
            if (account(o.acct) != null) {
                b.append(String.join("|", o.sym, o.mkt, Store.num(o.price), "" + o.remaining, o.acct, o.no, o.side, o.time,
                    o.status, o.remark, o.ref, o.remark, user.mode.equals("C") ? " " : o.user)).append('*');
            }
        }
        send("~COUTSTANDING|" + Wire.gzip64(b.toString()) + "|$");
    }

    /** Trade log record: acct|sym|qty|price|side|time|mkt|orderNo|-|-|ref|ticket|dealer. */
    static String logRecord(Store.Trade t, boolean client) {
        return String.join("|", t.acct, t.sym, "" + t.qty, Store.num(t.price), t.order.side, t.time, t.order.mkt, t.order.no, "-", "-",
            t.order.ref, t.ticket, client ? " " : t.order.user);
    }

    private void tradeLog() {
        StringBuilder b = new StringBuilder();
        for (Store.Trade t : store.trades) {
            if (account(t.acct) != null) {
                b.append(b.length() == 0 ? "" : "*").append(logRecord(t, user.mode.equals("C")));
            }
        }
        send("~CTRADELOG|" + Wire.gzip64(b.toString()) + "|$~TLOGCMP|$");
    }

    /** HOLDING record, 18 fields: see MessageWorker HOLDING. */
    private void holding(Store.Account a) {
        if (a == null) {
            return;
        }
        StringBuilder b = new StringBuilder("~HOLDING|");
        for (Map.Entry<String, double[]> e : a.holdings.entrySet()) {
            String sym = e.getKey();
            int bought = 0, sold = 0;
            double bv = 0, sv = 0;
            for (Store.Trade t : store.trades) {
                if (t.acct.equals(a.code) && t.sym.equals(sym)) {
                    if (t.order.buy()) {
                        bought += t.qty;
                        bv += t.qty * t.price;
                    } else {
                        sold += t.qty;
                        sv += t.qty * t.price;
                    }
                }
            }
            int opening = (int) e.getValue()[0] - bought + sold;
            b.append("H|").append(String.join("|", sym, "" + bought, "" + sold, Store.num(bought == 0 ? 0 : bv / bought),
                Store.num(sold == 0 ? 0 : sv / sold), "0", "" + opening, "" + store.pendingQty(a.code, sym, true),
                "" + store.pendingQty(a.code, sym, false), Store.num(e.getValue()[1]), "" + Math.min(sold, opening),
                Store.num(sold == 0 ? 0 : sv / sold), "0", "0", "0", Store.num(store.symbols.get(sym).last), store.conf.get("haircut")))
                .append('*');
        }
        send(b.append("$").toString());
    }

    private double free(Store.Account a) {
        return a.cash - store.pendingBuy(a.code) - a.withdrawPending;
    }

    private void withdraw(Store.Account a, double amount) {
        if (amount <= 0 || amount > free(a)) {
            send("~WD0|$");
        } else {
            a.withdrawPending += amount;
            send("~WD1|$");
        }
    }

    /**
     * The 23 equation fields of an account (Net Equity; one Trade & Margin row): account, cash,
     * credit, exposure cash/regular/future, P/L reg/fut, securities, security margin reg/fut,
     * margin % reg/fut, policies, trade limit cash/reg/fut, withdrawal, holding sold, utilized,
     * profit withheld, other.
     */
    String equation(Store.Account a) {
        double sec = store.securities(a), pl = 0, sold = 0, pct = Double.parseDouble(store.conf.get("haircut"));
        for (Map.Entry<String, double[]> h : a.holdings.entrySet()) {
            pl += h.getValue()[0] * (store.symbols.get(h.getKey()).last - h.getValue()[1]);
        }
        for (Store.Trade t : store.trades) {
            sold += t.acct.equals(a.code) && !t.order.buy() ? t.qty * t.price : 0;
        }
        double used = store.pendingBuy(a.code), margin = sec * (100 - pct) / 100, limit = (a.cash + margin) * 100 / pct;
        double[] v = {a.cash, 0, 0, sec + used, 0, pl, 0, sec, margin, margin, pct, pct, 1, 1, free(a), limit, limit,
            a.withdrawPending, sold, used, 0, 0};
        StringBuilder b = new StringBuilder(a.code);
        for (int i = 0; i < v.length; i++) {
            b.append('|').append(i == 12 || i == 13 ? "" + (int) v[i] : Store.num(v[i]));
        }
        return b.toString();
    }

    private void marginEq() {
        StringBuilder b = new StringBuilder("~MARGINEQ|");
        for (Store.Account a : myAccounts()) {
            b.append(equation(a)).append('*');
        }
        send(b.append("$").toString());
    }

    private void ledger(Store.Account a) {
        if (a == null) {
            return;
        }
        List<String> recs = new ArrayList<>();
        for (String[] l : a.ledger) {
            recs.add(String.join("|", "L", l[1], l[0], l[2], l[3], l[4]));
        }
        send("~LGR|" + String.join("*", recs) + "$");
    }

    private void clientInfo(Store.Account a) {
        if (a != null) {
            send("~CLIENTINFO|" + String.join("|", a.code, a.kats, a.cdc, a.name, a.email, a.addr1, a.addr2, a.addr3, a.tel, a.mobile) + "|$");
        }
    }

    private void history(String sym) {
        List<String> bars = store.history.get(sym);
        if (bars != null) {
            send("~HGRAPH|" + Wire.gzip64(sym + "*" + String.join("*", bars)) + "|$");
        }
    }

    private void intraday(String sym) {
        Store.Sym s = store.symbols.get(sym);
        if (s != null) {
            send("~INTRADAY|" + Store.num(s.low) + "|" + Store.num(s.high) + "|" + Store.num(s.prev) + "|" + Store.num(s.last) + "|"
                + String.join("\n", s.intraday) + "|$");
        }
    }
}
