package tradeapp;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

/**
 * Listens on the given port while the remote server runs (RemoteServer.a()); each connection is
 * accepted and closed. The socket is closed within a second of Stop.
 */
class disableform implements Runnable {

    private int port;

    disableform(int port) {
        this.port = port;
    }

    public final void run() {
        try (ServerSocket serverSocket = new ServerSocket(port)) {
            serverSocket.setSoTimeout(1000);
            while (RemoteServer.a()) {
                try {
                    serverSocket.accept().close();
                } catch (SocketTimeoutException e) {
                }
            }
            serverSocket.close();
        } catch (IOException e) {
            System.out.println(e.toString());
        }
    }
}
