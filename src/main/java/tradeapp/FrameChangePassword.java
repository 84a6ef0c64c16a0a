/*
 * Handles actions from downLoader's per-row type boxes by locating the source among the first
 * rowCount boxes and refreshing that row with updateRow. Focus then returns to the search field.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameChangePassword implements ActionListener {
    private downLoader loader;

    FrameChangePassword(downLoader loader)
    {
        this.loader = loader;
    }

    public final void actionPerformed(ActionEvent actionEvent)
    {
        downLoader loader = this.loader;
        // While the static updating flag is set, the event is dropped entirely, including the
        // focus change.
        if(!downLoader.updating)
        {
            // Matching is by identity; a source not found updates no row but still moves focus.
            for(int i = 0; i < downLoader.rowCount; i++)
                if(actionEvent.getSource() == downLoader.typeBoxes[i])
                {
                    loader.updateRow(i);
                    break;
                }

            loader.searchField.grabFocus();
        }
    }
}
