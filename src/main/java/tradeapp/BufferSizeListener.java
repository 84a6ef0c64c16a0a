/*
 * Forwards each action event to the buffSize it was built with by calling that object's login
 * method, so a control can trigger it.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BufferSizeListener implements ActionListener
{
	private buffSize sizeDialog;

        BufferSizeListener(buffSize buffSize1)
        {
                sizeDialog =buffSize1;
        }
        
        @Override
        public final void actionPerformed(ActionEvent ActionEvent1)
        {
                buffSize buffSize1 =sizeDialog;
            buffSize buffSize2 =sizeDialog;

        buffSize1.login();
        }
}
