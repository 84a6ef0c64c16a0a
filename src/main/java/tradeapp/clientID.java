package tradeapp;

import java.awt.event.KeyAdapter;

final class clientID extends KeyAdapter {
   clientID(AccountsFrame frame) {
   }
}
