/*
 * Runs one login attempt on a background thread: it chooses up to three server hosts, connects,
 * sends an encrypted login request and reads the reply until a login response arrives. A product
 * code starting with a digit is itself the only host. Any other code takes its hosts from the
 * cached Server.inf line when that line's first field matches the code; otherwise it takes them
 * from a server.inf text downloaded for the code and caches them. On success, login fills shared
 * static state on btnClientID and Vtrade, sets up the form and starts the reader, message and
 * keep-alive threads. On failure, it shows a dialog or writes to the message window and re-enables
 * the login controls.
 */
package tradeapp;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JOptionPane;

/**
 * Each instance holds the state of one attempt; run and login write its fields on the worker
 * thread that start creates.
 */
public final class LoginClient implements Runnable {

    /**
     * Replaced for each host that run tries, and replaced again inside login, so it ends up
     * holding the socket of the last connection made.
     */
    java.net.Socket socket;
    private java.lang.Thread thread;
    private java.io.DataOutputStream output;
    private java.io.DataInputStream input;
    /**
     * Used for error dialogs, including when dialog is null, so it has to be set before run.
     */
    private btnClientID form;
    private String lang;
    private String password;
    private String productCode;
    /**
     * May be null; every message path checks it and falls back to appendMessage.
     */
    private buffSize dialog;
    /**
     * These defaults stay in place when neither the cache nor the download supplies hosts.
     */
    private String primaryHost = "1.1.1.1";
    private String secondaryHost = "1.1.1.1";
    private String tertiaryHost = "1.1.1.1";
    /**
     * Set to 5004 on every branch of run; login ignores it and reconnects on Vtrade.portNumber.
     */
    private int port;
    /**
     * Only the numeric-code branch reads this; the download branch writes the cache regardless.
     */
    private boolean saveInfo;
    // a product code starting with a digit is used directly as the server address
    private boolean numericProduct = false;

    /**
     * Leaves form, dialog and productCode null, while run and login read all three.
     */
    public LoginClient() {
    }

    /**
     * The password is kept as given and is hex-masked only when login builds the request; lang is
     * later reused as the client ID and as Vtrade.cryptoKey.
     */
    public LoginClient(btnClientID form, buffSize dialog, String lang, String _pass, String productCode, boolean saveInfo) {
        this.dialog = dialog;
        this.form = form;
        this.lang = lang;
        this.password = _pass;
        this.productCode = productCode;
        this.saveInfo = saveInfo;
    }

    /**
     * Each call starts a new thread over the same fields, so two calls would run concurrent
     * attempts sharing one socket field; priority 6 is one above Thread.NORM_PRIORITY.
     */
    public final void start() {
        this.thread = new java.lang.Thread(this);
        this.thread.setPriority(6);
        thread.start();
    }

    @Override
    public final void run() {
        // Parsing the first character decides the branch: "7abc" parses and sets true, "abc"
        // throws, and an empty code throws StringIndexOutOfBoundsException, so both end as false.
        try {
            new Integer(productCode.substring(0, 1));
            numericProduct = true;
        } catch (Exception e) {
            numericProduct = false;
        }

        if (numericProduct) {
            port = 5004;
            primaryHost = productCode;
            secondaryHost = productCode;
            tertiaryHost = productCode;
            // For product code "9srv" this writes "9srv|9srv|9srv|9srv|".
            if (saveInfo) {
                writeServerInfo(productCode + "|" + primaryHost + "|" + secondaryHost + "|" + tertiaryHost + "|");
            }
        } else {
            port = 5004;
            String buffer;
            // The cached line is used only when the text before its first '|' equals productCode,
            // ignoring case.
            if (((buffer = readServerInfo()) != null) && (productCode.equalsIgnoreCase(buffer.substring(0, buffer.indexOf('|'))))) {
                // Index 0 of the result holds the product code, and indexes 1 to 3 hold the hosts.
                String t[] = btnClientID.a(buffer, "|");
                primaryHost = checkHost(t[1].trim());
                secondaryHost = checkHost(t[2].trim());
                // A cached line with only two hosts leaves tertiaryHost at its earlier value.
                try {
                    tertiaryHost = checkHost(t[3].trim());
                } catch (Exception e) {
                }
            } else {
                // The downloaded text is read as CRLF-separated lines, and the first three give
                // the hosts.
                String st = fetchServerInfo();
                // If the text has fewer than three entries, or is empty after a failed download,
                // the hosts already assigned stay, the rest keep their defaults, and the cache is
                // not written.
                try {
                    String t[] = btnClientID.a(st, "\r\n");
                    port = 5004;
                    primaryHost = checkHost(t[0].trim());
                    secondaryHost = checkHost(t[1].trim());
                    tertiaryHost = checkHost(t[2].trim());
                    writeServerInfo(productCode + "|" + primaryHost + "|" + secondaryHost + "|" + tertiaryHost + "|");
                } catch (Exception e) {
                }
            }
        }

        // A connect failure here, or login returning false, goes to the catch. login returns true
        // for server rejections too, so those do not lead to other hosts being tried.
        try {
            socket = new java.net.Socket(primaryHost, port);
            if (login(primaryHost)) {
                return;
            } else {
                // raises an exception on purpose so the fallback hosts below are tried
                System.out.print(9211 / 0);
                return;
            }
        } catch (Exception e) {
            // A numeric code gives one host only, so there is nothing to fall back to.
            if (numericProduct) {
                if (dialog != null) {
                    dialog.enableControls();
                    JOptionPane.showMessageDialog(dialog, "Unable to connect with Server, Please check Connection and try to Log In Again.");
                } else {
                    appendMessage("Unable to connect with Server, Please check Connection and try to Log In Again.");
                }
                return;
            }
            // Once the secondary socket opens, run ends whatever login returns, so the tertiary
            // host is tried only when this connect throws.
            try {
                socket = new java.net.Socket(secondaryHost, port);
                try {
                    login(secondaryHost);
                    return;
                } catch (Exception ex) {
                    return;
                }
            } catch (Exception ex) {
                try {
                    socket = new java.net.Socket(tertiaryHost, port);
                    try {
                        login(tertiaryHost);
                        return;
                    } catch (Exception exc) {
                        return;
                    }
                } catch (Exception exc) {
                    // With all three hosts unreachable, the host list is downloaded again and
                    // cached for the next attempt, but this attempt only reports the failure.
                    try {
                        String st = fetchServerInfo();
                        String t[] = btnClientID.a(st, "\r\n");
                        port = 5004;
                        primaryHost = checkHost(t[0].trim());
                        secondaryHost = checkHost(t[1]);
                        tertiaryHost = checkHost(t[2]);
                        writeServerInfo(productCode + "|" + primaryHost + "|" + secondaryHost + "|" + tertiaryHost + "|");
                    } catch (Exception ecc) {
                    }
                    if (dialog != null) {
                        dialog.enableControls();
                        JOptionPane.showMessageDialog(dialog, "Unable to connect with Server, Please check Connection and try to Log In Again.");
                    } else {
                        appendMessage("Unable to connect with Server, Please check Connection and try to Log In Again.");
                    }
                    return;
                }
            }
        }
    }

    /**
     * Returns h unchanged whether or not its first two characters parse; a null h also comes back
     * as null.
     */
    private static String checkHost(String h) {
        try {
            new Integer(h.substring(0, 2));
            return h;
        } catch (Exception e) {
            return h;
        }
    }

    /**
     * Reads the file one byte at a time and casts each byte to a char, so multi-byte characters
     * are not decoded. It returns "" on a bad URL or failed open, and the partial text if reading
     * stops midway.
     */
    private String fetchServerInfo() {
        String fileData = "";
        int data;
        // The whole URL is lowercased, so the case of productCode does not change the path.
        String urlPath = ("http://updates.example/vtrade/vtrade_" + productCode + "/server.inf").toLowerCase();
        InputStream input = null;
        try {
            java.net.URL url = new java.net.URL(urlPath);
            input = url.openStream();
            BufferedInputStream bufferedInput = new BufferedInputStream(input);
            while ((data = bufferedInput.read()) != -1) {
                fileData = fileData + ((char) data);
            }
        } catch (java.net.MalformedURLException e) {
            System.err.println("Invalid URL");
        } catch (IOException e) {
            System.err.println("I/O Error - " + e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return fileData;
    }

    /**
     * Opening in "rw" mode creates an empty file when none exists, and readLine then gives null.
     * The first line is returned, or null, even when a later step throws.
     */
    private static String readServerInfo() {
        String buffer = null;
        java.io.RandomAccessFile raf = null;
        try {
            // When the open itself fails, raf stays null and the NullPointerException from the
            // close in the catch is swallowed.
            raf = new java.io.RandomAccessFile(Vtrade.infDir + "Server.inf", "rw");
            buffer = raf.readLine();
            btnClientID.a(buffer, "|");
            raf.close();
        } catch (Exception e) {
            try {
                raf.close();
            } catch (Exception ie) {
            }
        }
        return buffer;
    }

    /**
     * Overwrites from offset 0 without truncating, so a shorter line leaves old bytes after its
     * CRLF; readServerInfo reads only the first line. writeBytes keeps the low byte of each char.
     */
    private static void writeServerInfo(String s) {
        java.io.RandomAccessFile raf = null;
        try {
            raf = new java.io.RandomAccessFile(Vtrade.infDir + "Server.inf", "rw");
            raf.seek(0L);
            raf.writeBytes(s + "\r\n");
            raf.close();
        } catch (Exception e) {
            try {
                raf.close();
            } catch (java.io.IOException ie) {
            }
        }
    }

    /**
     * XORs each character with a key character and emits uppercase hex, padding single digits: a
     * XOR result of 10 gives "0A". Results above 0xFF give more than two digits. A null input is
     * caught and yields "".
     */
    private static String encodeHex(String foo) {
        String encyptVal = "";
        try {
            String key = "YOUR_XOR_KEY_PLACEHOLDER";
            // Because i starts at 1, the first input character pairs with key character 1, and the
            // key's character 0 is used only when i reaches the key length.
            for (int i = 1; i <= foo.length(); i++) {
                Integer value = new Integer(key.charAt(i % key.length()) ^ foo.charAt(i - 1));
                String str = Integer.toHexString(value).toUpperCase();
                if (str.length() == 1) {
                    str = "0" + str;
                }
                encyptVal = encyptVal + str;
            }
        } catch (Exception e) {
        }
        return encyptVal;
    }

    /**
     * key is the host to connect to. Returns false when the connect, send or reply read fails, or
     * for certain connection-abort errors. It returns true otherwise, including when the server
     * rejects the login.
     */
    private boolean login(java.lang.String key) throws IOException {
        input = new java.io.DataInputStream(socket.getInputStream());
        output = new java.io.DataOutputStream(socket.getOutputStream());
        String str = "";
        try {
            try {
                // The socket opened by run is closed here and a new one opened on
                // Vtrade.portNumber, so run's connect on port 5004 only tests that the host is
                // reachable; both branches do the same.
                this.disconnect();
                if (numericProduct) {
                    socket = new java.net.Socket(key, Vtrade.portNumber);
                } else {
                    socket = new java.net.Socket(key, Vtrade.portNumber);
                }

                // A static stream shared through btnClientID; the request is written through it
                // rather than through output.
                btnClientID.flag = new java.io.DataOutputStream(socket.getOutputStream());
                input = new java.io.DataInputStream(socket.getInputStream());
                output = new java.io.DataOutputStream(socket.getOutputStream());
                tradeapp_2 crypt = new tradeapp_2("YOUR_32_CHAR_LOGIN_KEY_GOES_HERE");
                // The plain text is lang, the hex-masked password and Vtrade.version joined by '|'
                // and ending in "||". The encrypted result is framed as "~@@@|<text>|$".
                String encrypted = crypt.tradeapp(String.format("%1$s|%2$s|%3$s||", lang, encodeHex(password), Vtrade.version));
                String clientRequest = String.format("~@@@|%1$s|$", encrypted);
                byte temp[] = clientRequest.getBytes("UTF-8");
                btnClientID.flag.write(temp, 0, temp.length);
                int buffSize = socket.getReceiveBufferSize();
                boolean nomrePackets = true;
                String buffToken = "";
                while (nomrePackets) {
                    // A fresh buffer on each read; new String uses the platform charset, and trim
                    // removes the zero bytes left after a short read.
                    byte buffer[] = new byte[buffSize];
                    if (input.read(buffer, 0, buffSize) < 0) {
                        throw new IOException("Connection closed by the server");
                    }
                    str = new String(buffer);
                    str = str.trim();
                    // '$' ends a message. The loop stops once accumulated text holds "LOGIN" or
                    // L2, L4, L5 or L6 followed by '|'. For example, a read of "~LOGINSU" is
                    // buffered, and a next read "CCESS|...|$" completes a match. A complete
                    // message that does not match is discarded.
                    if (str.indexOf("$") >= 0) {
                        if (str.charAt(str.length() - 1) == '$') {
                            if ((buffToken + str).matches("(?s).*(LOGIN|L[2456]\\|).*")) {
                                nomrePackets = false;
                                str = buffToken + str;
                            }
                            buffToken = "";
                        } else {
                            String a[] = btnClientID.a(str, "$");
                            String o = "";
                            for (int p = 0; p < (a.length - 1); p++) {
                                o = o + a[p];
                            }
                            if ((buffToken + o).matches("(?s).*(LOGIN|L[2456]\\|).*")) {
                                nomrePackets = false;
                                str = buffToken + str;
                            }
                            buffToken += a[a.length - 1];
                        }
                    } else {
                        buffToken += str;
                    }
                }
            } catch (Exception e) {
                // An exception whose text contains "KEY SIZE" gets the JRE-update hint; returning
                // false lets run move to the secondary host when this was the primary.
                String str1 = "Error Connecting, Please try again.";
                if (e.toString().toUpperCase().contains("KEY SIZE")) {
                    str1 = "Error Connecting, Please try again. Please update JRE";
                }
                JOptionPane.showMessageDialog(form.desktopPane, str1);
                if (dialog != null) {
                    dialog.enableControls();
                }
                return false;
            }

            // A success reply needs at least seven '|' fields, read as t[1], t[2], t[4] and t[6];
            // a shorter reply throws into the outer catch.
            String t[] = str.split("\\|");
            String command = t[0];
            if (command.equalsIgnoreCase("~LOGINSUCCESS")) {
                form.IvParameterSpec();
                String lang1 = lang;
                String clientID1 = lang;
                String ivSpec = t[4];
                String mode = t[1];
                String clientName = t[2];
                btnClientID.void__2 = t[6];
                AES aes = new AES(btnClientID.void__2, "YOUR_AES_KEY_16B");
                form._cipherEncrypt = aes;
                btnClientID.showAllMessages = 'Y';

                // The rate and minimum values are reset on every successful login.
                Vtrade.defaultRate = 5f;
                Vtrade.defaultMinimum = 1f;
                Vtrade.initialRate = 5f;
                Vtrade.initialMinimum = 1f;

                String checkText = " .: " + form.getTitle() + " :. ";
                form.setTitle(checkText);

                Vtrade.cryptoKey = lang;

                if (mode.equalsIgnoreCase("V")) {
                    btnClientID._IVParamSpec = true;
                } else {
                    btnClientID._IVParamSpec = false;
                }

                if (mode.equalsIgnoreCase("M") || mode.equalsIgnoreCase("N")) {
                    btnClientID.byte__2 = true;
                    btnClientID.dealerMode = true;
                } else {
                    btnClientID.byte__2 = false;
                    btnClientID.dealerMode = false;
                }

                // Cleared first, so a mode other than V, M, N or C leaves it empty, while each of
                // those branches assigns it again.
                btnClientID.SecretKeySpec = "";
                // The trader list of an earlier session must not show in this one's Accounts List.
                btnClientID.init = "";
                btnClientID._password = mode;
                if (mode.equalsIgnoreCase("V")) {
                    if (dialog != null) {
                        dialog.dispose();
                        form.edge1.setVisible(false);
                    }

                    btnClientID.spec = lang;
                    btnClientID.SecretKeySpec = clientID1;
                    form.spec();
                    btnClientID._password = mode;
                } else if (mode.equalsIgnoreCase("M") || mode.equalsIgnoreCase("N")) {
                    if (dialog != null) {
                        dialog.dispose();
                        form.edge1.setVisible(false);
                    }

                    form.AES.setVisible(true);
                    form.a.setEnabled(false);
                    form.java_2.setEnabled(true);
                    form.size.setEnabled(true);
                    form.tradeapp_3.setEnabled(true);
                    form.lang.setEnabled(false);
                    form.String_2.setEnabled(true);
                    form.edge2.setEnabled(true);
                    form.fill.setEnabled(true);
                    form.TRANSFORMATION.setEnabled(true);
                    form.searchSymbolItem.setEnabled(true);
                    form.String();
                    btnClientID.spec = lang1;
                    btnClientID.SecretKeySpec = clientID1;
                    btnClientID._password = mode;
                    form.spec();
                    btnClientID.userName = clientName;
                } else if (mode.equalsIgnoreCase("C")) {
                    form.String();

                    if (dialog != null) {
                        dialog.dispose();
                        form.edge1.setVisible(false);
                    }

                    btnClientID.spec = lang;
                    btnClientID.selectedClientId = lang1;
                    btnClientID.SecretKeySpec = clientID1;
                    btnClientID._password = mode;
                    btnClientID.userName = clientName;
                    form.Color_2.setVisible(false);

                }

                btnClientID.IvParameterSpec = ivSpec;
                boolean ck = numericProduct;
                btnClientID.clientCode = key;
                btnClientID.clientName = "5005";
                // The reader gets the same input stream, so it receives whatever the server sends
                // after the login reply.
                spec tLoader = new spec(form, input, socket.getReceiveBufferSize());
                tLoader.tradeapp_3 = new Thread(tLoader);
                tLoader.tradeapp_3.start();
                // messages that came in the same read as the reply
                if (str.indexOf('$') + 1 < str.length()) {
                    new MessageWorker(form, str.substring(str.indexOf('$') + 1), "").start();
                }
                // 50000 is passed as given, together with the stream the request was not sent
                // through.
                KeepAliveThread executor = new KeepAliveThread(form, output, 50000);
                executor.tradeapp();
                borderLayout3 border = new borderLayout3();
                border.worker = new Thread(border);
                border.worker.start();
                form.showMarketWatch();
                form.TRANSFORMATION();
                // the Disclaimer is built from the COMPANYINFO message, which follows the reply
                for (int w = 0; w < 50 && btnClientID.clinit.length() == 0; w++) {
                    // Waits at most 50 × 100 ms, five seconds, and ALGORITHM runs whether or not
                    // clinit has filled.
                    Thread.sleep(100);
                }
                form.ALGORITHM();
            } else if (command.equalsIgnoreCase("L2")) {
                if (dialog != null) {
                    JOptionPane.showMessageDialog(dialog, "Could not Sign you in, because Account is Locked.");
                    dialog.enableControls();
                } else {
                    appendMessage("Could not Sign you in, because Account is Locked.");
                }
                this.disconnect();
            } else if (command.equalsIgnoreCase("~LOGINFAIL")) {
                // With dialog null, this code only disconnects and shows nothing.
                if (dialog != null) {
                    if (t[1].indexOf("Version Mis") < 0) {
                        String mesg = "Could not Sign you in, because of Invalid Password.";
                        if (t[1].indexOf("Invalid ID") >= 0) {
                            mesg = "Could not Sign you in, because of Incorrect User ID.";
                        }
                        JOptionPane.showMessageDialog(dialog, mesg);
                        dialog.enableControls();
                        dialog.userIdField.grabFocus();
                    } else {
                        int r = JOptionPane.showConfirmDialog(form.desktopPane,
                                "You need to download the Updated Trade Application. You cannot log in without it.\nTo download NOW press 'Ok'\nTo download LATER press 'Cancel'\n", "", javax.swing.JOptionPane.OK_CANCEL_OPTION);
                        // 0 is JOptionPane.OK_OPTION; Cancel skips the download and the socket is
                        // still closed.
                        if (r == 0) {
                            columns c = new columns(form, new String[]{Vtrade.jarName}, key, dialog);
                            form.desktopPane.add(c);
                        }
                    }
                }
                this.disconnect();
            } else if (command.equalsIgnoreCase("L4")) {
                if (dialog != null) {
                    JOptionPane.showMessageDialog(dialog, "Could not Sign you in, because of Invalid Password.");
                    dialog.enableControls();
                    dialog.passwordField.grabFocus();
                } else {
                    appendMessage("Could not Sign you in, because of Invalid Password.");
                }
                this.disconnect();
            } else if (command.equalsIgnoreCase("L5")) {
                if (dialog != null) {
                    JOptionPane.showMessageDialog(dialog, "Could not Sign you in, because of trying to Login from Unauthorised Location.");
                    dialog.enableControls();
                } else {
                    appendMessage("Could not Sign you in, because of trying to Login from Unauthorised Location.");
                }
                this.disconnect();
            } else if (command.equalsIgnoreCase("L6")) {
                if (dialog != null) {
                    JOptionPane.showMessageDialog(dialog, "You dont have rights to use this Application.");
                    dialog.enableControls();
                } else {
                    appendMessage("You dont have rights to use this Application.");
                }
                // A command that matches none of these branches returns true with no message, and
                // the socket is left open.
                this.disconnect();
            }
            return true;
        } catch (Exception e) {
            // Tested first: exception text naming certificate problems gets the
            // expired-certificate messages in the else branch below.
            if (e.toString().indexOf("CertificateException") <= 0
                    && e.toString().indexOf("CertificateExpiredException") <= 0
                    && e.toString().indexOf("security.cert") <= 0
                    && !e.toString().equalsIgnoreCase("javax.net.ssl.SSLHandshakeException: java.security.cert.CertificateException: Untrusted Server Certificate Chain")
                    && !e.toString().equalsIgnoreCase("javax.net.ssl.SSLHandshakeException: java.security.cert.CertificateException: Couldn't find trusted certificate")
                    && !e.getMessage().trim().equalsIgnoreCase("sun.security.validator.ValidatorException: No trusted certificate found")
                    && !e.toString().equalsIgnoreCase("java.io.IOException: Keystore was tampered with, or password was incorrect")) {
                if (e.toString().equalsIgnoreCase("java.io.FileNotFoundException: tradeXsCert (The system cannot find the file specified)")) {
                    JOptionPane.showMessageDialog(form.desktopPane,
                            "Certificate file not found.");
                    JOptionPane.showMessageDialog(form.desktopPane,
                            "Please click on Start button to download new Certificate.");
                    String[] certFiles = new String[]{"tradeXsCert"};
                } else {
                    // These abort variants return false silently, so run can try the next host.
                    if (e.toString().equalsIgnoreCase("java.net.SocketException: Software caused connection abort: recv failed")
                            || e.toString().equalsIgnoreCase("javax.net.ssl.SSLException: Received close_notify during handshake")
                            || e.toString().equalsIgnoreCase("Received close_notify during handshake")) {
                        return false;
                    }
                    String message = e.getMessage();
                    // Messages of five characters or fewer are not shown, but the controls are
                    // still re-enabled.
                    if (message.length() > 5) {
                        JOptionPane.showMessageDialog(form.desktopPane,
                                message);
                    }
                    if (dialog != null) {
                        dialog.enableControls();
                    }
                }
            } else {
                JOptionPane.showMessageDialog(form.desktopPane,
                        "Certificate file is expired.");
                JOptionPane.showMessageDialog(form.desktopPane,
                        "Please click on Start button to download new Certificate.");
                String[] certFiles = new String[]{"tradeXsCert"};
            }
            return true;
        }
    }

    private void appendMessage(String message) {
        // Does nothing when no window is found; the text gets a leading space and two fixed
        // colours, RGB (225,0,0) and (36,83,125).
        dm messageWindow = (dm) form.a("Message Window");
        if (messageWindow != null) {
            message = " " + message;
            messageWindow.tradeapp(message, new java.awt.Color(225, 0, 0),
                    new java.awt.Color(36, 83, 125));
        }
    }

    /**
     * Any exception, including a null socket, is swallowed; closing the socket also closes the
     * streams taken from it.
     */
    public final void disconnect() {
        try {
            this.socket.close();
        } catch (Exception e) {
        }
    }

}
