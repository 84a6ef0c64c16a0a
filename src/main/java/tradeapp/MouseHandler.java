package tradeapp;

import java.awt.event.MouseAdapter;

/**
 * No MouseAdapter method is overridden, so every mouse event is ignored. The Owner argument is not
 * stored.
 */
final class MouseHandler extends MouseAdapter{

    MouseHandler( Owner o){

    }
}
