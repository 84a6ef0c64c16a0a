/*
 * Table cell renderer that draws each cell as a button and keeps a toggle state for at most one
 * column at a time. toggle() cycles that column's state, getState() reports it, and rendering
 * picks one of three button instances from it. A column equal to pressedColumn is drawn pushed in;
 * the starting value of -1 matches no column.
 */
package tradeapp;

import java.awt.Component;
import java.awt.Insets;
import java.lang.Object;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class ToggleButtonRenderer extends JButton implements TableCellRenderer {
   public ToggleButtonRenderer() {
      this.states = new Hashtable();
      this.pressedColumn = -1;
      this.setMargin(new Insets(0, 0, 0, 0));
      // Position 2 is SwingConstants.LEFT, so the text sits to the left of the icon.
      this.setHorizontalTextPosition(2);
      this.setIcon(new BevelIcon(0, false, false));
      this.activeButton = new JButton();
      this.activeButton.setMargin(new Insets(0, 0, 0, 0));
      this.activeButton.setHorizontalTextPosition(2);
      this.activeButton.setIcon(new BevelIcon(1, false, false));
      this.activeButton.setPressedIcon(new BevelIcon(1, false, true));
      this.idleButton = new JButton();
      this.idleButton.setMargin(new Insets(0, 0, 0, 0));
      this.idleButton.setHorizontalTextPosition(2);
      this.idleButton.setIcon(new BevelIcon(0, false, false));
      this.idleButton.setPressedIcon(new BevelIcon(0, false, true));
   }

   public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      JButton button = this;
      // Columns with state 1 use activeButton, columns with state 2 use idleButton, and columns
      // with no state use this renderer itself.
      Object v = this.states.get(new Integer(column));
      if (v != null) {
         if (((Integer)v).intValue() == 1) {
            button = this.activeButton;
         } else {
            button = this.idleButton;
         }
      }

      button.setText((value == null) ? "" : value.toString());
      boolean isPressed = column == this.pressedColumn;
      button.getModel().setPressed(isPressed);
      button.getModel().setArmed(isPressed);
      return button;
   }

   public final void toggle(int col) {
      if (col < 0) {
         return;
      }

      Object v = this.states.get(new Integer(col));
      Integer value;
      // The cycle runs from no state to 1, from 1 to 2, and from 2 back to 1; for example,
      // toggling column 3 twice leaves it at state 2.
      if (v == null) {
         value = new Integer(1);
      } else if (((Integer)v).intValue() == 1) {
         value = new Integer(2);
      } else {
         value = new Integer(1);
      }

      // Clearing first keeps only one toggled column: toggling column 5 after column 3 drops
      // column 3 back to state 0.
      this.states.clear();
      this.states.put(new Integer(col), value);
   }

   public final int getState(int col) {
      int state = 0;
      Object v = this.states.get(new Integer(col));
      if (v == null) {
         state = 0;
      } else if (((Integer)v).intValue() == 1) {
         state = 1;
      } else {
         state = 2;
      }

      return state;
   }

   int pressedColumn;
   private Hashtable states;
   private JButton activeButton;
   private JButton idleButton;
}
