/*
 * The constructor accepts a Robot and keeps no reference to it.
 */
package tradeapp;

import java.awt.Robot;

public class enableform {
   public enableform(Robot r) {
   }

}
