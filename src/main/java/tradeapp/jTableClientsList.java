package tradeapp;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class jTableClientsList extends MouseAdapter {
   private GraphHistroy graph;

   jTableClientsList(GraphHistroy graph) {
      this.graph = graph;
   }

   /**
    * Plain clicks do nothing; a segment comes from a press and its release.
    */
   public final void mouseClicked(MouseEvent event) {
   }

   public final void mousePressed(MouseEvent event) {
      GraphHistroy current;
      (current = this.graph).firstPoint = event.getPoint();
   }

   public final void mouseReleased(MouseEvent event) {
      GraphHistroy current;
      (current = this.graph).secondPoint = event.getPoint();
      Point[] points = new Point[2];
      points[0] = current.firstPoint;
      points[1] = current.secondPoint;
      // Key is counter before the increment, so segments are stored as "0", "1" and so on.
      current.segments.put("" + current.counter++, points);
      current.repaint();
   }
}
