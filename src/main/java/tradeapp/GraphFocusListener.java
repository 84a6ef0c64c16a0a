package tradeapp;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class GraphFocusListener extends FocusAdapter {
    private PointsAndFiguresFrame frame;
    GraphFocusListener(PointsAndFiguresFrame frame)
    {super();
     this.frame=frame;}
    @Override
    public final void focusGained(FocusEvent e) {
    // Passes focus straight on to the frame's symbol field whenever the frame gains it.
    frame.symbolField.requestFocus();}}
