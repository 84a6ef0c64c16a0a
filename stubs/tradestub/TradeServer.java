// Stand-in for the broker's trading server and market feed, written from the client's code (tradeapp): ports and timers.
package tradestub;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Listens on 127.0.0.1: the session port (5008), the feed (5005) and the port the client opens
 * first and never uses (5004, accepted and held). Data comes from stubs/data.
 */
public final class TradeServer {
    final Store store;
    final List<Session> sessions = new CopyOnWriteArrayList<>();
    final List<Feed> feeds = new CopyOnWriteArrayList<>();
    private final List<AutoCloseable> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> atRisk = new HashSet<>();
    private volatile boolean running = true;

    private TradeServer(Path data) throws IOException {
        store = new Store(data);
        store.fillListeners.add(t -> {
            orderEvent(t.order, "E", " Order filled", t);
            for (Session x : sessions) {
                x.filled(t);
            }
            checkRisk();
        });
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        TradeServer s = start(5008, 5005, 5004, Path.of(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("stand-in trading server on 127.0.0.1: session " + 5008 + ", feed 5005, hold 5004; users: " + s.store.users.keySet());
        Thread.currentThread().join();
    }

    /** Starts the server in-process (tests) with the data in stubs/data. */
    public static TradeServer start(int sessionPort, int feedPort, int holdPort) throws IOException {
        return start(sessionPort, feedPort, holdPort, Path.of("stubs/data"));
    }

    public static TradeServer start(int sessionPort, int feedPort, int holdPort, Path data) throws IOException {
        TradeServer s = new TradeServer(data);
        s.listen(sessionPort, c -> new Session(s, c));
        s.listen(feedPort, c -> new Feed(s, c));
        s.listen(holdPort, c -> () -> s.download(c));
        s.thread(s::ticker);
        return s;
    }

    public void stop() {
        running = false;
        for (AutoCloseable c : listeners) {
            try {
                c.close();
            } catch (Exception e) {
                // closing anyway
            }
        }
        // A listener's port is free only once its accept thread has left accept(): wait for that, so a
        // server started right after this one (the next test class) can bind.
        for (AutoCloseable c : listeners) {
            for (int i = 0; c instanceof ServerSocket l && i < 100; i++) {
                try (ServerSocket probe = new ServerSocket(l.getLocalPort(), 50, InetAddress.getLoopbackAddress())) {
                    break;
                } catch (IOException e) {
                    pause();
                }
            }
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void thread(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    /** Accepts on 127.0.0.1 only; each connection runs on its own thread and is closed by stop(). */
    private void listen(int port, Function<Socket, Runnable> handler) throws IOException {
        ServerSocket l = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        listeners.add(l);
        thread(() -> {
            while (running) {
                try {
                    Socket c = l.accept();
                    listeners.add(c);
                    thread(handler.apply(c));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /**
     * Port 5004: the login opens it and never writes (held open); the update download (class
     * columns) writes a file name with writeUTF and reads a long size, then the raw bytes.
     */
    private void download(Socket c) {
        try {
            new DataInputStream(c.getInputStream()).readUTF();
            byte[] file = Files.readAllBytes(store.dir.resolve(store.conf.get("update")));
            DataOutputStream out = new DataOutputStream(c.getOutputStream());
            out.writeLong(file.length);
            out.write(file);
            out.flush();
        } catch (IOException e) {
            // probe closed by the client
        }
    }

    /** Every second: prices move, subscribers get their rows and depth; every fifth second the index figures. */
    private void ticker() {
        for (int n = 1; running; n++) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (store) {
                List<Store.Sym> moved = store.tick();
                for (Feed f : feeds) {
                    StringBuilder b = new StringBuilder();
                    for (Store.Sym s : moved) {
                        if (f.subscribed.contains(s.code)) {
                            b.append(f.quote(s));
                        }
                    }
                    if (f.mbo != null) {
                        b.append(f.depth(f.mbo, true));
                    }
                    if (f.mbp != null) {
                        b.append(f.depth(f.mbp, false));
                    }
                    if (b.length() > 0) {
                        f.send(b.toString());
                    }
                }
                if (n % 5 == 0) {
                    checkRisk();
                    String stats = exchangeStats();
                    for (Session x : sessions) {
                        x.send(stats);
                    }
                }
            }
        }
    }

    /** ~EXG-STAT|adv;dec;unch;total;then per index: name;current;volume;value;high;low;change. */
    String exchangeStats() {
        int adv = 0, dec = 0, unch = 0;
        for (Store.Sym s : store.symbols.values()) {
            if (s.last > s.prev) {
                adv++;
            } else if (s.last < s.prev) {
                dec++;
            } else {
                unch++;
            }
        }
        StringBuilder b = new StringBuilder("~EXG-STAT|" + adv + ";" + dec + ";" + unch + ";" + store.symbols.size());
        for (Map.Entry<String, double[]> ix : store.indexBase.entrySet()) {
            long vol = 0;
            double val = 0, cur = store.index(ix.getKey());
            for (Store.Sym s : store.symbols.values()) {
                if (s.indices.contains(ix.getKey())) {
                    vol += s.volume;
                    val += s.value;
                }
            }
            b.append(';').append(String.join(";", ix.getKey(), Store.num(cur), "" + vol, Store.num(val), Store.num(ix.getValue()[1]),
                Store.num(ix.getValue()[2]), Store.num(cur - ix.getValue()[0])));
        }
        return b.append("$").toString();
    }

    /** Order events go to every session whose user may act for the order's account. */
    void orderEvent(Store.Order o, String status, String text, Store.Trade t) {
        String m = Session.orderPlace(o, status, text, t);
        for (Session x : sessions) {
            if (x.user.accounts.contains(o.acct)) {
                x.send(m);
            }
        }
        for (Feed f : feeds) {
            if (f.subscribed.contains(o.sym)) {
                f.send(f.quote(store.symbols.get(o.sym)));
            }
        }
    }

    /** Messages typed in the Accounts List: to everyone (to == null) or to the sessions acting for one account. */
    void broadcast(String m, String to) {
        for (Session x : sessions) {
            if (to == null || x.user.accounts.contains(to)) {
                x.send(m);
            }
        }
    }

    /**
     * ~R1|account|margin %|market|... (triples): when an account's equity over its exposure falls
     * below its limit, each session acting for it gets the list of its accounts at risk.
     */
    void checkRisk() {
        Map<String, String> pct = new java.util.LinkedHashMap<>();
        for (Store.Account a : store.accounts.values()) {
            double exposure = store.securities(a) + store.pendingBuy(a.code);
            double p = exposure == 0 ? 100 : (a.cash + store.securities(a)) * 100 / exposure;
            if (p < a.limit) {
                pct.put(a.code, Store.num(p));
            }
        }
        boolean added = !atRisk.containsAll(pct.keySet());
        atRisk.clear();
        atRisk.addAll(pct.keySet());
        for (Session x : added ? sessions : List.<Session>of()) {
            StringBuilder b = new StringBuilder("~R1");
            for (String acct : x.user.accounts) {
                if (pct.containsKey(acct)) {
                    b.append('|').append(acct).append('|').append(pct.get(acct)).append("|REG");
                }
            }
            if (b.length() > 3) {
                x.send(b.append("|$").toString());
            }
        }
    }
}
