package tradeapp;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * While the mouse is dragged, the end of the trendline in progress follows it.
 */
final class GraphDragListener extends MouseMotionAdapter {
   private GraphHistroy graph;

   GraphDragListener(GraphHistroy graph) {
      this.graph = graph;
   }

   public final void mouseDragged(MouseEvent event) {
      this.graph.secondPoint = event.getPoint();
      this.graph.repaint();
   }
}
