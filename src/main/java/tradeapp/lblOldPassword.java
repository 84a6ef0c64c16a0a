package tradeapp;

/**
 * The folder under which the program keeps its "inf" and "messages" folders: the user's home.
 */
public class lblOldPassword {

    public static String tradeapp() {
        return System.getProperty("user.home");
    }
}
