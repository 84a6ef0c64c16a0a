/*
 * Puts an icon with a Start/Stop popup menu in the system tray and starts two background threads,
 * a disableform on the first port and a validateInput on the second. A static running flag, read
 * through a(), is set by AES and cleared by tradeapp, and each of these methods enables one menu
 * item and disables the other.
 */
package tradeapp;

import java.awt.AWTException;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;

import javax.swing.ImageIcon;

public class RemoteServer {
    /**
     * Static, so every instance and the port threads share one flag.
     */
    private static boolean running = true;
    private int secondPort;

    private MenuItem stopItem;

    private int firstPort;
    private MenuItem startItem;

    private RemoteServer(final int firstPort, final int secondPort) throws AWTException {
        this.firstPort = 180;
        this.secondPort = 181;
        this.startItem = null;
        this.stopItem = null;
        this.firstPort = firstPort;
        this.secondPort = secondPort;
        final PopupMenu popup = new PopupMenu();
        (this.startItem = new MenuItem("Start")).addActionListener(new notEmptyFields(this, true));
        (this.stopItem = new MenuItem("Stop")).addActionListener(new notEmptyFields(this, false));
        popup.add(this.startItem);
        popup.add(this.stopItem);
        // icon.jpg is resolved against the working directory, and add throws AWTException where no
        // tray is available.
        SystemTray.getSystemTray().add(new TrayIcon(new ImageIcon("icon.jpg").getImage(), null, popup));
        // Called last so the threads start right away, with Start disabled.
        this.AES();
    }

    /**
     * Clears the flag and swaps the item states but stops no thread itself.
     */
    public final void tradeapp() {
        RemoteServer.running = false;
        this.startItem.setEnabled(true);
        this.stopItem.setEnabled(false);
    }

    /**
     * Each call starts two new threads.
     */
    public final void AES() throws AWTException {
        RemoteServer.running = true;
        this.startItem.setEnabled(false);
        this.stopItem.setEnabled(true);
        final Thread thread = new Thread(new disableform(this.firstPort));
        thread.start();
        new Thread(new validateInput(this.secondPort)).start();
    }

    public static boolean a() {
        return RemoteServer.running;
    }

    /**
     * Only exactly two arguments are used as ports; anything else falls back to 4000 and 4001, and
     * a non-numeric argument throws NumberFormatException.
     */
    public static void main(final String[] array) throws AWTException {
        int firstPort;
        int secondPort;
        if (array.length == 2) {
            firstPort = Integer.parseInt(array[0]);
            secondPort = Integer.parseInt(array[1]);
        } else {
            firstPort = Integer.parseInt("4000");
            secondPort = Integer.parseInt("4001");
        }
        new RemoteServer(firstPort, secondPort);
    }
}
