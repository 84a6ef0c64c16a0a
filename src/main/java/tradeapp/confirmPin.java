package tradeapp;

/**
 * Tells which operating system the program runs on, from the "os.name" property.
 */
public class confirmPin {

    public static lblnewPin tradeapp() {
        String osName = System.getProperty("os.name").toLowerCase();
        if (osName.startsWith("windows")) {
            return lblnewPin.WINDOWS;
        }
        if (osName.startsWith("mac")) {
            return lblnewPin.MAC;
        }
        if (osName.startsWith("sunos") || osName.startsWith("solaris")) {
            return lblnewPin.SOLARIS;
        }
        return lblnewPin.LINUX;
    }
}
