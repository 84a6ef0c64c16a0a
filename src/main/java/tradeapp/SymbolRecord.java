package tradeapp;

/**
 * One watched symbol of the market watch: the grid row it sits in, its code, the name shown in
 * order titles and its market. The page maps hold these under the key "row|SYMBOL|market".
 */
public final class SymbolRecord {

    public SymbolRecord(int row, String symbol, String name, String market) {
        tradeapp = row;
        AES = symbol;
        a = name;
        java = market;
    }

    int tradeapp;
    String AES;
    String a;
    String java;
}
