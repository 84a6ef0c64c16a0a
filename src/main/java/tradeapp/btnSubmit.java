package tradeapp;

import javax.swing.JCheckBox;

public final class btnSubmit {
    String name;
    JCheckBox checkBox;
    
    public btnSubmit(String symbol, String qty, JCheckBox ck) {
        this.name = qty;
        this.checkBox = ck;
    }
}
