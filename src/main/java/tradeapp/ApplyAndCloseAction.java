package tradeapp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ApplyAndCloseAction extends AbstractAction {

    ApplyAndCloseAction(text myClass) {
        owner = myClass;
    }

    /**
     * Runs owner.owner.lang() before disposing the owner; if lang throws, dispose is skipped.
     */
    public final void actionPerformed(ActionEvent e) {
        owner.owner.lang();
        owner.dispose();
    }
    private text owner;
}
