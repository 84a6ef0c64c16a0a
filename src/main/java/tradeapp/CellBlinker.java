/*
 * Clears a highlight from one table cell after a delay: start spawns a thread that sleeps five
 * seconds, then hands the reset to the Swing event thread, using the downLoader's table model and
 * row colors.
 */
package tradeapp;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public final class CellBlinker implements Runnable
{
    private int                                  column;
    private int                                  row;
    private Thread                               thread;
    private JLabel                               cell;
    private downLoader loader;
    
    public CellBlinker(downLoader downLoader1, int rowIndex, int columnIndex)
    {
        column = columnIndex;
        loader = downLoader1;
        row = rowIndex;
    }

    public final void start()
    {
        thread = new Thread(this);
        thread.start();
    }
    
    @Override
    public final void run()
    {
        try
        {
            // Sleeping on this worker thread keeps the event thread free; if the sleep is
            // interrupted, the cell is never reset.
            Thread.currentThread().sleep(5000L);
            
            // after five seconds, give the cell back its row's alternating background
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    cell = (JLabel)loader.tableModel.getValueAt(row, column);
                    // Odd rows get stripeColor and even rows evenColor, e.g. row 3 gives
                    // stripeColor and row 0 gives evenColor.
                    cell.setBackground(row % 2 == 1 ? downLoader.stripeColor : downLoader.evenColor);
                    loader.tableModel.setValueAt(cell, row, column);
                }
            });
        }
        catch(InterruptedException e) { }
    }
}
