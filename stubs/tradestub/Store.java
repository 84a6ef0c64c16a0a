// Stand-in for the broker's trading server and market feed, written from the client's code (tradeapp): state.
package tradestub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

/** Users, accounts, symbols, orders and trades; every answer is computed from these. */
final class Store {
    static final class User {
        String id, password, pin, mode, name;
        boolean locked;
        List<String> accounts = new ArrayList<>();
    }

    static final class Account {
        String code, kats, name, cdc, email, addr1, addr2, addr3, tel, mobile;
        double cash, limit, withdrawPending; // cash = ledger credits - debits
        Map<String, double[]> holdings = new LinkedHashMap<>(); // symbol -> {qty, avg cost, marked for delivery}
        List<String[]> ledger = new ArrayList<>();               // date, voucher, particulars, credit, debit
    }

    static final class Sym {
        String code, name, market, sector;
        List<String> indices = new ArrayList<>();
        double prev, last, high, low, value, lastVol, dir;
        long volume;
        String time = "-";
        List<String> intraday = new ArrayList<>();               // HH:MM:SS,SYM,price
    }

    static final class Order {
        String no, ref, acct, sym, mkt, side, remark, user, time, status = "I";
        int qty, remaining;
        double price;

        boolean buy() {
            return side.equals("BUY") || side.equals("LBUY");
        }
    }

    static final class Trade {
        String ticket, acct, sym, time;
        Order order;
        int qty;
        double price;
    }

    final Path dir;
    final Map<String, String> conf = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Sym> symbols = new LinkedHashMap<>();
    final Map<String, double[]> indexBase = new LinkedHashMap<>(); // name -> {base, high, low}
    final Map<String, List<String>> history = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Trade> trades = new ArrayList<>();
    final List<Consumer<Trade>> fillListeners = new ArrayList<>();
    private final Random random = new Random(20240611L);
    private int seq = 1000, ticket = 5000, voucher = 9000;

    Store(Path dir) throws IOException {
        this.dir = dir;
        for (String[] f : read("server.txt")) {
            conf.put(f[0], String.join("|", java.util.Arrays.copyOfRange(f, 1, f.length)));
        }
        for (String[] f : read("users.txt")) {
            User u = new User();
            u.id = f[0].toUpperCase();
            u.password = f[1];
            u.pin = f[2];
            u.mode = f[3];
            u.name = f[4];
            u.locked = f[5].equals("L");
            u.accounts.addAll(List.of(f[6].split(",")));
            users.put(u.id, u);
        }
        for (String[] f : read("accounts.txt")) {
            Account a = new Account();
            a.code = f[0];
            a.kats = f[1];
            a.name = f[2];
            a.limit = Double.parseDouble(f[3]);
            a.cdc = f[4];
            a.email = f[5];
            a.addr1 = f[6];
            a.addr2 = f[7];
            a.addr3 = f[8];
            a.tel = f[9];
            a.mobile = f[10];
            accounts.put(a.code, a);
        }
        for (String[] f : read("holdings.txt")) {
            accounts.get(f[0]).holdings.put(f[1], new double[] {Double.parseDouble(f[2]), Double.parseDouble(f[3]), 0});
        }
        for (String[] f : read("ledger.txt")) {
            Account a = accounts.get(f[0]);
            a.ledger.add(new String[] {f[1], f[2], f[3], f[4], f[5]});
            a.cash += Double.parseDouble(f[4]) - Double.parseDouble(f[5]);
        }
        for (String[] f : read("symbols.txt")) {
            Sym s = new Sym();
            s.code = f[0];
            s.name = f[1];
            s.market = f[2];
            s.sector = f[3];
            s.prev = s.last = s.high = s.low = Double.parseDouble(f[4]);
            s.indices.addAll(List.of(f[5].split(",")));
            s.intraday.add(now() + "," + s.code + "," + num(s.prev));
            symbols.put(s.code, s);
        }
        for (String[] f : read("indices.txt")) {
            double base = Double.parseDouble(f[1]);
            indexBase.put(f[0], new double[] {base, base, base});
        }
        for (String[] f : read("history.txt")) {
            history.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f[1] + "," + f[2] + "," + f[3] + "," + f[4] + "," + f[5] + "," + f[6]);
        }
    }

    private List<String[]> read(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(dir.resolve(name))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\\|", -1));
            }
        }
        return rows;
    }

    static String now() {
        return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    static String today() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    static String num(double d) {
        return String.format("%.2f", d);
    }

    /** Value of an index: base times the members' summed last prices over their summed previous closes. */
    double index(String name) {
        double last = 0, prev = 0;
        for (Sym s : symbols.values()) {
            if (s.indices.contains(name)) {
                last += s.last;
                prev += s.prev;
            }
        }
        return prev == 0 ? indexBase.get(name)[0] : indexBase.get(name)[0] * last / prev;
    }

    /** One feed tick: a bounded random walk of a few symbols, then any outstanding order it crosses fills. */
    synchronized List<Sym> tick() {
        List<Sym> moved = new ArrayList<>();
        for (Sym s : symbols.values()) {
            if (random.nextInt(3) == 0) {
                double step = Math.max(0.01, Math.round(s.prev * 0.002 * 100) / 100.0);
                double next = s.last + (random.nextInt(3) - 1) * step;
                next = Math.max(s.prev * 0.95, Math.min(s.prev * 1.05, next));
                trade(s, Math.round(next * 100) / 100.0, 100 * (1 + random.nextInt(20)));
                moved.add(s);
            }
        }
        for (Order o : new ArrayList<>(orders.values())) {
            Sym s = symbols.get(o.sym);
            if (o.price > 0 && (o.buy() ? s.last <= o.price : s.last >= o.price)) {
                fill(o, s.last);
            }
        }
        for (String name : indexBase.keySet()) {
            double v = index(name);
            double[] ix = indexBase.get(name);
            ix[1] = Math.max(ix[1], v);
            ix[2] = Math.min(ix[2], v);
        }
        return moved;
    }

    /** A market trade at price p moves the symbol's day figures. */
    private void trade(Sym s, double p, long qty) {
        s.dir = Double.compare(p, s.last);
        s.last = p;
        s.high = Math.max(s.high, p);
        s.low = Math.min(s.low, p);
        s.volume += qty;
        s.value += qty * p;
        s.lastVol = qty;
        s.time = now();
        s.intraday.add(s.time + "," + s.code + "," + num(p));
    }

    /** Order numbers: chars 1-3 are the placer's code, SLF when clients place their own (as the client reads them). */
    String nextOrderNo(User u) {
        return "1" + (u.mode.equals("C") ? "SLF" : (u.id + "XXX").substring(0, 3)) + (++seq);
    }

    String nextRef() {
        return "R" + (++seq);
    }

    /** An accepted order fills at once when it crosses the current price, else it rests. */
    synchronized void place(Order o) {
        Sym s = symbols.get(o.sym);
        orders.put(o.no, o);
        if (o.price == 0 || (o.buy() ? o.price >= s.last : o.price <= s.last)) {
            fill(o, s.last);
        }
    }

    private void fill(Order o, double price) {
        Sym s = symbols.get(o.sym);
        Account a = accounts.get(o.acct);
        Trade t = new Trade();
        t.ticket = "T" + (++ticket);
        t.order = o;
        t.acct = o.acct;
        t.sym = o.sym;
        t.qty = o.remaining;
        t.price = price;
        t.time = now();
        trades.add(t);
        o.remaining = 0;
        o.status = "E";
        orders.remove(o.no);
        double[] h = a.holdings.computeIfAbsent(o.sym, k -> new double[3]);
        if (o.buy()) {
            h[1] = (h[0] * h[1] + t.qty * price) / (h[0] + t.qty);
            h[0] += t.qty;
            a.cash -= t.qty * price;
        } else {
            h[0] -= t.qty;
            a.cash += t.qty * price;
        }
        a.ledger.add(new String[] {today(), "" + (++voucher), (o.buy() ? "Bought " : "Sold ") + t.qty + " " + o.sym + " @ " + num(price),
            o.buy() ? "0" : num(t.qty * price), o.buy() ? num(t.qty * price) : "0"});
        double tickSize = Math.max(0.01, Math.round(s.prev * 0.001 * 100) / 100.0);
        trade(s, price, t.qty);
        s.last = Math.max(s.prev * 0.95, Math.min(s.prev * 1.05, price + (o.buy() ? tickSize : -tickSize)));
        s.last = Math.round(s.last * 100) / 100.0;
        for (Consumer<Trade> l : fillListeners) {
            l.accept(t);
        }
    }

    /** Cash tied up by resting buy orders of an account. */
    double pendingBuy(String acct) {
        double v = 0;
        for (Order o : orders.values()) {
            if (o.acct.equals(acct) && o.buy()) {
                v += o.remaining * o.price;
            }
        }
        return v;
    }

    int pendingQty(String acct, String sym, boolean buy) {
        int q = 0;
        for (Order o : orders.values()) {
            if (o.acct.equals(acct) && o.sym.equals(sym) && o.buy() == buy) {
                q += o.remaining;
            }
        }
        return q;
    }

    /** Market value of an account's holdings at current prices. */
    double securities(Account a) {
        double v = 0;
        for (Map.Entry<String, double[]> h : a.holdings.entrySet()) {
            v += h.getValue()[0] * symbols.get(h.getKey()).last;
        }
        return v;
    }
}
