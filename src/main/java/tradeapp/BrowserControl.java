package tradeapp;

/**
 * Opens an address in the system's default browser.
 */
final class BrowserControl {

    static void openUrl(String url) {
        try {
            java.awt.Desktop.getDesktop().browse(new java.net.URI(url));
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }
}
