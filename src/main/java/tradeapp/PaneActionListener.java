/*
 * Forwards each action event to the JScrollPane given at construction by calling its AES method;
 * the event's contents play no part.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PaneActionListener implements ActionListener
{
        private JScrollPane pane;

        PaneActionListener(JScrollPane paneScrol1)
        {
                this.pane =paneScrol1;
        }

        @Override
        public final void actionPerformed(ActionEvent ActionEvent1)
        {
            JScrollPane paneScrol1=this.pane;
            JScrollPane paneScrol2=this.pane;

                paneScrol1.AES();
        }
}
