/*
 * Writes a fixed UTF-8 string to the output stream every interval milliseconds on a new thread
 * started by tradeapp.
 */
package tradeapp;

import java.io.DataOutputStream;

public final class KeepAliveThread
        implements Runnable {

    public KeepAliveThread(btnClientID btnclientid, DataOutputStream dataoutputstream, int i) {
        stream = dataoutputstream;
        interval = i;
    }

    public final void run() {
        try {
            do {
                Thread.currentThread();
                Thread.sleep(interval);
                byte abyte0[] = "~HB|$".getBytes("UTF-8");
                stream.write(abyte0, 0, abyte0.length);
                // Shared counter range is 0 to 115: at 115, incrementing gives 116, which resets
                // it to 0.
                if (++Vtrade.size > 115) {
                    Vtrade.size = 0;
                }
                System.gc();
            } while (true);
        } catch (Exception _ex) {
            return;
        }
    }

    public final void tradeapp() {
        thread = new Thread(this);
        thread.start();
    }

    private Thread thread;
    private DataOutputStream stream;
    private int interval;
}
