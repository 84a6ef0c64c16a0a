package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitListener implements ActionListener {

    private int_ owner;

    SubmitListener(int_ parent) {

        owner = parent;
    }

    public final void actionPerformed(ActionEvent actionEvent) {

        owner.tradeapp();
    }
}
