package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class SelectOnFocusAdapter extends FocusAdapter {
    private internalFrameClosed owner;

    SelectOnFocusAdapter(final internalFrameClosed owner) {
        this.owner = owner;
    }

    @Override
    public final void focusGained(final FocusEvent focusEvent) {
        internalFrameClosed internalFrameClosed;
        (internalFrameClosed = this.owner).Cipher.setSelectionStart(0);
        internalFrameClosed.Cipher.setSelectionEnd(10);
    }
}
