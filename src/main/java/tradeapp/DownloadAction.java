package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DownloadAction implements ActionListener {
    private downLoader loader;

    DownloadAction(final downLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Passes straight to the loader's updateStatsVisibility; the event is not used.
        this.loader.updateStatsVisibility();
    }
}
