package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ClientFocusAdapter extends FocusAdapter {

    private internalFrameClosed frame;

    ClientFocusAdapter(internalFrameClosed parent) {

        frame = parent;
    }

    public final void focusLost(FocusEvent focusEvent) {

        frame.void__2.setText("");
        a data = (a) btnClientID.AgentClientData.get(frame.javax_2.getText().trim().toUpperCase() + "");
        if (data == null) {

            data = (a) btnClientID.c.get(frame.javax_2.getText().trim().toUpperCase());
            if (data == null) {

                frame.vectorBytes.setText("Not Valid Client.");
            } else {

                frame.void__2.setText(data.a);
            }
        } else {

            frame.void__2.setText(data.a);
        }
    }

    public final void focusGained(FocusEvent focusEvent) {

        frame.javax_2.setSelectionStart(0);
        frame.javax_2.setSelectionEnd(10);
    }
}
