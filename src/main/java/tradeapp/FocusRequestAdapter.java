package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusRequestAdapter extends FocusAdapter {
    private add owner;

    FocusRequestAdapter(final add owner) {
        this.owner = owner;
    }

    @Override
    public final void focusGained(final FocusEvent focusEvent) {
        // Whenever focus arrives here, it is handed on to owner.symbolField.
        this.owner.symbolField.requestFocus();
    }
}
