/*
 * Action that disposes its contains owner first, then calls lang() on that owner's a field.
 */
package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CloseAction extends AbstractAction {

    private contains owner;

    CloseAction(contains parent) {

        owner = parent;
    }

    public final void actionPerformed(ActionEvent actionEvent) {

        owner.dispose();
        owner.a.lang();
    }
}
