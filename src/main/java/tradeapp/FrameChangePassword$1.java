/*
 * A table cell renderer that is itself a button and draws each column as one of three buttons. The
 * choice comes from iconTypes: type 1 uses onButton, any other stored type uses offButton, and a
 * column with no entry uses this swatch button. The same three instances are reused for every
 * cell.
 */
package tradeapp;

import java.awt.Component;
import java.awt.Insets;
import java.util.Hashtable;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class FrameChangePassword$1 extends JButton
    implements TableCellRenderer
{
  /**
   * This is the column drawn pressed and armed; the starting value -1 matches no column index, so
   * no cell starts pressed.
   */
  int pressedColumn;
  Hashtable iconTypes;
  private JButton onButton;
  private JButton offButton;

  public FrameChangePassword$1()
  {
    pressedColumn = -1;
    iconTypes = new Hashtable();
    setMargin(new Insets(0, 0, 0, 0));
    // 2 is SwingConstants.LEFT, so text sits left of the icon; both helper buttons use the same
    // setting.
    setHorizontalTextPosition(2);
    setIcon(new SwatchIcon());
    onButton = new JButton();
    onButton.setMargin(new Insets(0, 0, 0, 0));
    onButton.setHorizontalTextPosition(2);
    onButton.setIcon(new BevelIcon(1, false, false));
    onButton.setPressedIcon(new BevelIcon(1, false, true));
    offButton = new JButton();
    offButton.setMargin(new Insets(0, 0, 0, 0));
    offButton.setHorizontalTextPosition(2);
    offButton.setIcon(new BevelIcon(0, false, false));
    offButton.setPressedIcon(new BevelIcon(0, false, true));
  }

  public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    Object obj = this;
    Object obj1;
    // Keys are boxed column indexes: with iconTypes holding 3→1, column 3 renders through onButton
    // and column 4 through this button.
    if((obj1 = iconTypes.get(new Integer(column))) != null)
    {
      if(((Integer)obj1).intValue() == 1)
        obj = onButton;
      else
        obj = offButton;
    }
    ((JButton) (obj)).setText(value != null ? value.toString() : "");
    // The flag is written on every call, true or false, because the shared instances would
    // otherwise carry the last cell's pressed state into the next.
    boolean flag = column == pressedColumn;
    ((JButton) (obj)).getModel().setPressed(flag);
    ((JButton) (obj)).getModel().setArmed(flag);
    return ((Component) (obj));
  }
}
