/*
 * Action that disposes its BlinkLight owner, then calls lang() on that owner's client field.
 */
package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CloseWindowAction extends AbstractAction {

    private BlinkLight owner;

    CloseWindowAction(BlinkLight parent) {

        owner = parent;
    }

    public final void actionPerformed(ActionEvent actionEvent) {

        owner.dispose();
        owner.client.lang();
    }
}
