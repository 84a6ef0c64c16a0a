package tradeapp;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of the sortable table; it reacts to nothing.
 */
final class txtnewPin extends MouseAdapter {
    txtnewPin(JTableComponent owner) {
    }
}
