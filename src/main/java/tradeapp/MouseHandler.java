package tradeapp;

import java.awt.event.MouseAdapter;

/**
 * No MouseAdapter method is overridden, so every mouse event is ignored. The n argument is not
 * stored.
 */
final class MouseHandler extends MouseAdapter{

    MouseHandler( n o){

    }
}
