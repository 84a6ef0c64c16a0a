/*
 * Forwards every action event to tradeapp() on the contains owner given at construction.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ParentSubmitListener implements ActionListener {

    private contains owner;

    ParentSubmitListener(contains parent) {

        owner = parent;
    }

    public final void actionPerformed(ActionEvent actionEvent) {

        owner.tradeapp();
    }
}
