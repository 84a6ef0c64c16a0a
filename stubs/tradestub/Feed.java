// Stand-in for the broker's market feed, written from the client's code (tradeapp): one connection on port 5005.
package tradestub;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Subscriptions of one Market Watch and the replies built from the store. */
final class Feed implements Runnable {
    private final TradeServer server;
    private final Store store;
    private final Socket socket;
    final Set<String> subscribed = new LinkedHashSet<>();
    String mbo, mbp;

    Feed(TradeServer server, Socket socket) {
        this.server = server;
        this.store = server.store;
        this.socket = socket;
    }

    @Override
    public void run() {
        server.feeds.add(this);
        try (socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            String m;
            while ((m = Wire.next(in)) != null) {
                try {
                    synchronized (store) {
                        handle(m.replace("\u0000", "").replace("~", "").replace("$", ""));
                    }
                } catch (Exception e) {
                    System.err.println("stub feed: " + m + ": " + e);
                }
            }
        } catch (IOException e) {
            // client gone
        } finally {
            server.feeds.remove(this);
        }
    }

    synchronized void send(String s) {
        try {
            socket.getOutputStream().write(s.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException x) {
                // already closed
            }
        }
    }

    private void handle(String m) {
        String[] f = m.split("\\|", -1);
        switch (f[0]) {
            case "LOGIN", "HB" -> { }
            case "SYMBOLREQ" -> {
                for (String s : f[1].split(",")) {
                    if (store.symbols.containsKey(s.trim().toUpperCase())) {
                        subscribed.add(s.trim().toUpperCase());
                    }
                }
            }
            case "ONESYMBOLREQ", "P1" -> {
                Store.Sym s = store.symbols.get(f[1].trim().toUpperCase());
                if (s != null) {
                    subscribed.add(s.code);
                    send(quote(s));
                }
            }
            case "C" -> subscribed.remove(f[1].trim().toUpperCase());
            case "INDEXREQUEST" -> {
                StringBuilder b = new StringBuilder();
                for (String sym : subscribed) {
                    b.append(quote(store.symbols.get(sym)));
                }
                send(b + server.exchangeStats());
            }
            case "SYMBOLS" -> send(symbols(f));
            case "ONESYMBOLREQMBO" -> {
                String sym = f[1].trim().toUpperCase();
                if (f[f.length - 1].equals("MBO")) {
                    mbo = sym;
                } else {
                    mbp = sym;
                }
                send(depth(sym, f[f.length - 1].equals("MBO")));
            }
            case "T1", "T2", "T3" -> send(top25(f[0], f.length > 1 ? f[1] : "ALL"));
            case "F" -> {
                String bits = pointsAndFigures(f[1].trim().toUpperCase(), Double.parseDouble(f[2]), Integer.parseInt(f[3]));
                if (!bits.isEmpty()) {
                    send("~PNF|" + f[1].trim().toUpperCase() + "|" + bits + "|$");
                }
            }
            default -> System.err.println("stub feed: unknown " + m);
        }
    }

    /** One Market Watch row: SYM|MKT|prevClose|last|buyVol|buy|sell|sellVol|totVol|dir|time|avg|high|low|change|flag|lastVol. */
    String quote(Store.Sym s) {
        int[] bv = new int[2];
        double[] bp = new double[2];
        for (Store.Order o : store.orders.values()) {
            if (o.sym.equals(s.code) && o.price > 0) {
                int i = o.buy() ? 0 : 1;
                if (bp[i] == 0 || (o.buy() ? o.price > bp[i] : o.price < bp[i])) {
                    bp[i] = o.price;
                    bv[i] = 0;
                }
                if (o.price == bp[i]) {
                    bv[i] += o.remaining;
                }
            }
        }
        return "~QUOTE|" + String.join("|", s.code, s.market, Store.num(s.prev), Store.num(s.last), "" + bv[0], Store.num(bp[0]),
            Store.num(bp[1]), "" + bv[1], "" + s.volume, s.dir > 0 ? "+" : s.dir < 0 ? "-" : "=", s.time,
            Store.num(s.volume == 0 ? s.last : s.value / s.volume), Store.num(s.high), Store.num(s.low), Store.num(s.last - s.prev),
            s.last >= s.prev * 1.05 ? "U" : s.last <= s.prev * 0.95 ? "L" : "-", "" + (long) s.lastVol) + "$";
    }

    /** ~SYMBOLS|category|...: the symbols of an index, a sector, gainers/losers, volume leaders, spot, upper/lower lock. */
    private String symbols(String[] f) {
        List<Store.Sym> l = new ArrayList<>();
        for (Store.Sym s : store.symbols.values()) {
            boolean in = switch (f[1].toUpperCase()) {
                case "INDEX" -> s.indices.contains(f[2]);
                case "SECTOR" -> s.sector.equalsIgnoreCase(f[2]);
                case "GAINERS" -> s.last > s.prev;
                case "LOSERS" -> s.last < s.prev;
                case "VOLUMELEADERS" -> s.volume > 0;
                case "SPOT" -> s.market.equals("SPOT");
                case "CAP" -> s.last >= s.prev * 1.05 - 1e-9;
                case "FLOOR" -> s.last <= s.prev * 0.95 + 1e-9;
                default -> false;
            };
            if (in) {
                l.add(s);
            }
        }
        boolean pct = f.length > 2 && f[2].contains("Percentage");
        Comparator<Store.Sym> c = switch (f[1].toUpperCase()) {
            case "GAINERS", "LOSERS" -> Comparator.comparingDouble(s -> Math.abs(pct ? (s.last - s.prev) / s.prev : s.last - s.prev));
            case "VOLUMELEADERS" -> Comparator.comparingDouble(s -> s.volume);
            default -> null;
        };
        if (c != null) {
            l.sort(c.reversed());
        }
        StringBuilder b = new StringBuilder("~SYMBOLS|");
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < l.size() && i < 30; i++) {
            b.append(i == 0 ? "" : ";").append(l.get(i).code).append(',').append(l.get(i).market);
            subscribed.add(l.get(i).code);
            q.append(quote(l.get(i)));
        }
        return b.append("$").append(q).toString();
    }

    /** The row (window header) and Market By Order (price,volume,flag,orderRef) or By Price (orders,volume,price), best 10 a side. */
    String depth(String sym, boolean byOrder) {
        Store.Sym s = store.symbols.get(sym);
        if (s == null) {
            return "";
        }
        StringBuilder[] side = {new StringBuilder(), new StringBuilder()};
        for (int k = 0; k < 2; k++) {
            boolean buy = k == 0;
            List<Store.Order> l = new ArrayList<>();
            for (Store.Order o : store.orders.values()) {
                if (o.sym.equals(sym) && o.buy() == buy && o.price > 0) {
                    l.add(o);
                }
            }
            l.sort(Comparator.comparingDouble((Store.Order o) -> buy ? -o.price : o.price));
            int rows = 0;
            for (int i = 0; i < l.size() && rows < 10; i++) {
                Store.Order o = l.get(i);
                if (byOrder) {
                    side[k].append(rows++ == 0 ? "" : ";").append(Store.num(o.price)).append(',').append(o.remaining).append(",-,").append(o.ref);
                } else if (i == 0 || l.get(i - 1).price != o.price) {
                    int n = 0, v = 0;
                    for (Store.Order x : l) {
                        if (x.price == o.price) {
                            n++;
                            v += x.remaining;
                        }
                    }
                    side[k].append(rows++ == 0 ? "" : ";").append(n).append(',').append(v).append(',').append(Store.num(o.price));
                }
            }
        }
        return quote(s) + "~" + (byOrder ? "MBO" : "MBP") + "|" + String.join("|", sym, s.market, side[0], side[1]) + "$";
    }

    /** Top 25 by volume (T1), by rise (T2) or by fall (T3), for ALL or one sector. */
    private String top25(String kind, String sector) {
        List<Store.Sym> l = new ArrayList<>();
        for (Store.Sym s : store.symbols.values()) {
            if (sector.equalsIgnoreCase("ALL") || s.sector.equalsIgnoreCase(sector)) {
                l.add(s);
            }
        }
        l.sort(switch (kind) {
            case "T1" -> Comparator.comparingDouble((Store.Sym s) -> -s.volume);
            case "T2" -> Comparator.comparingDouble((Store.Sym s) -> s.prev - s.last);
            default -> Comparator.comparingDouble((Store.Sym s) -> s.last - s.prev);
        });
        StringBuilder b = new StringBuilder("~TOP25|");
        for (int i = 0; i < l.size() && i < 25; i++) {
            Store.Sym s = l.get(i);
            b.append(i == 0 ? "" : ";").append(String.join(",", s.code, Store.num(s.prev), Store.num(s.last), "" + s.volume,
                Store.num(s.high), Store.num(s.low), Store.num(s.last - s.prev)));
        }
        return b.append("$").toString();
    }

    /** Points & Figures from the daily closes: one '1' per box up, one '0' per box down, turning after `reversal` boxes (empty: no columns, no reply). */
    private String pointsAndFigures(String sym, double box, int reversal) {
        List<String> bars = store.history.get(sym);
        StringBuilder bits = new StringBuilder();
        if (bars != null && box > 0) {
            double level = Double.parseDouble(bars.get(0).split(",")[4]);
            int dir = 0;
            for (String bar : bars) {
                double close = Double.parseDouble(bar.split(",")[4]);
                int boxes = (int) ((close - level) / box);
                if (boxes > 0 && (dir >= 0 || boxes >= reversal) || boxes < 0 && (dir <= 0 || -boxes >= reversal)) {
                    dir = Integer.signum(boxes);
                    bits.append((dir > 0 ? "1" : "0").repeat(Math.abs(boxes)));
                    level += boxes * box;
                }
            }
        }
        return bits.toString();
    }
}
