/*
 * Starts tradeapp.Vtrade in a separate JVM from TradeXs.jar with a 256–512 MB heap, then loads
 * Vtrade here.
 */
package tradeapp;

public class Starter {
    public static void main(final String[] array) {
        try {
            Runtime.getRuntime().exec("java -Xms256m -Xmx512m -cp TradeXs.jar tradeapp.Vtrade");
            Class.forName("tradeapp.Vtrade");
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
