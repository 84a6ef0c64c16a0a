package tradeapp;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class OrdersResizeListener extends ComponentAdapter
{

    private OutstandingOrders owner;

    OrdersResizeListener(OutstandingOrders owner)
    {
        super();
        this.owner = owner;
    }

    public final void componentResized(ComponentEvent e)
    {
        // Keeps owner.scrollPane 20 pixels narrower and 90 pixels shorter than owner on each resize, so
        // a 600x400 owner gives 580x310.
        owner.scrollPane.setSize(owner.getWidth() - 20, owner.getHeight() - 90);
    }
}
