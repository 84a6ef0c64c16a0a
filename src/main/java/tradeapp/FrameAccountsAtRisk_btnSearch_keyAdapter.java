package tradeapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.EventObject;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeCellEditor;

 /**
  * Editor for table and tree cells whose values are JComponents themselves. The value is shown in
  * place and returned as the editor value.
  */
 public final class FrameAccountsAtRisk_btnSearch_keyAdapter implements Serializable, TableCellEditor, TreeCellEditor {
	 
  /**
   * Only one ChangeEvent is needed, since the event's only state is the
   * source property.  The source of events generated is always "this".
   */
  private transient ChangeEvent changeEvent = null;

  /**
   * The Swing component being edited
   */
  private JComponent component;

  /**
   * A list of objects implementing the CellEditorListener interface;
   * these objects will receive a ChangeEvent when editing is
   * finished. addCellEditorListener and removeCellEditorListener
   * add and remove objects from this list.
   *
   * @see     javax.swing.CellEditor
   * @see		javax.swing.event.CellEditorListener
   */
  private EventListenerList listeners = new EventListenerList();

  /**
   * Returns the value contained in the editor.
   *
   * @return the value contained in the editor
   */
  public final java.lang.Object getCellEditorValue() {
    // Returns the component itself, not its contents. This is null until an editor component has
    // been requested.
    return component;
  }

  /**
   * Asks the editor if it can start editing using anEvent.
   * Editing can always start.
   *
   * @param anEvent  the event to test for editing
   * @return true
   * @see javax.swing.CellEditor#isCellEditable(EventObject)
   */
  public final boolean isCellEditable(EventObject anEvent) {
    return true;
  }

  /**
   * Never selects the cell. On a mouse press, a release and a click are
   * forwarded to the deepest component of the edited component.
   *
   * @param anEvent  the item change event
   * @return false
   */
  public final boolean shouldSelectCell(EventObject anEvent) {
	  
	  // Before any editor component has been requested there is nothing to forward events to.
	  if (component == null)
		  return false;
	  
	  if (anEvent instanceof MouseEvent) {
		  if (((MouseEvent)anEvent).getID() == MouseEvent.MOUSE_PRESSED)
		  {
			  // The point (3,3) picks the child under the component's top-left corner, not the
			  // child under the mouse.
			  Component dispatchComponent = SwingUtilities.getDeepestComponentAt(component, 3, 3);


		      MouseEvent e = (MouseEvent) anEvent;
		      // A synthetic release and then a click make that child act on the single press that
		      // started editing. Times are offset by 100000 and 100001 ms so they follow the
		      // press, and the click count is forced to 1.
		      MouseEvent e2 = new MouseEvent(dispatchComponent, MouseEvent.MOUSE_RELEASED,
				      e.getWhen() + 100000, e.getModifiers(),
				      3, 3, e.getClickCount(),
				      e.isPopupTrigger());
		      dispatchComponent.dispatchEvent(e2);
              e2 = new MouseEvent(dispatchComponent, MouseEvent.MOUSE_CLICKED,
                              e.getWhen() + 100001, e.getModifiers(),
                              3, 3, 1,
                              e.isPopupTrigger()); 
              dispatchComponent.dispatchEvent(e2);
		  }
	  }
    // Returning false leaves the table's selection unchanged.
    return false;
  }

  /**
   * Tells the editor to stop editing and notifies the listeners.
   *
   * @return true
   */
  public final boolean stopCellEditing() {
    	  
	  // EventListenerList stores class and listener pairs, so the walk steps by two from the last
	  // pair. One ChangeEvent is created on first use and reused.
	  java.lang.Object[] listeners = this.listeners.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==CellEditorListener.class) {
        if (changeEvent == null)
          changeEvent = new ChangeEvent(this);
       ((CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
      }          
    }
    return true;
  }
  
  /**
   * Same walk as stopCellEditing but calls editingCanceled. Nothing in the component is reverted.
   */
  public final void cancelCellEditing() {
  
	  java.lang.Object[] listeners = this.listeners.getListenerList();
	  // Process the listeners last to first, notifying
	  // those that are interested in this event
	  for (int i = listeners.length-2; i>=0; i-=2) {
	    if (listeners[i]==CellEditorListener.class) {
	      if (changeEvent == null)
	        changeEvent = new ChangeEvent(this);
	     ((CellEditorListener)listeners[i+1]).editingCanceled(changeEvent);
	    }          
	  }
  }

  /**
   * Adds a listener to the list that's notified when the editor
   * stops, or cancels editing.
   *
   * @param l CellEditorListener the listener to be added
   */
  public final void addCellEditorListener(CellEditorListener l) {
    this.listeners.add(CellEditorListener.class, l);
  }

  /**
   * Removes a listener from the list that's notified
   * @param l the listener to be removed
   *
   * @see #addCellEditorListener
   * @see javax.swing.CellEditor#removeCellEditorListener
   */
  public final void removeCellEditorListener(CellEditorListener l) {
    this.listeners.remove(CellEditorListener.class, l);
  }

  /**
   * Uses the <code>value</code> itself, which must be a
   * <code>JComponent</code>, as the editing component.
   * @param tree the JTree that is asking the editor to edit
   * @param value the value of the cell to be edited
   * @param isSelected true is the node is selected
   * @param expanded true if the node is expanded
   * @param leaf  true if the node is a leaf node
   * @param row  the row index of the node being edited
   * @return the component for editing
   */
	public final Component getTreeCellEditorComponent(JTree tree, java.lang.Object value,
			boolean isSelected, boolean expanded,
			boolean leaf, int row) {

		tree.convertValueToText(value, isSelected,
				expanded, leaf, row, false);
		// The value must be a JComponent, or the cast throws ClassCastException.
		component = (JComponent)value;
		return component;
  }

  /**
   * Implements the <code>TableCellEditor</code> interface.
   * The <code>value</code> itself, which must be a <code>JComponent</code>,
   * is used as the editing component; its background is set according
   * to the code its text holds.
   *
   * @param table the JTable that is asking the editor to edit; this parameter
   *          can be null
   * @param value the value of the cell to be edited   
   * @param isSelected true is the node is selected
   * @param row  the row index of the node being edited
   * @param column  the column index of the node being edited
   * @return the component for editing
   */
  public final Component getTableCellEditorComponent(JTable table,
		                         java.lang.Object value,
		                         boolean isSelected,
		                         int row,
		                         int column) {
	  
	  // A null value passes the cast but fails at toString.
	  component = (JComponent)value;
	  // The code is the text the component shows, for the components that hold one.
	  if (value instanceof JLabel)
		  value = String.valueOf(((JLabel) value).getText());
	  else if (value instanceof AbstractButton)
		  value = String.valueOf(((AbstractButton) value).getText());
	  else if (value instanceof JTextComponent)
		  value = String.valueOf(((JTextComponent) value).getText());
	  
		  // Background is picked by the value's text, ignoring case. Each test is independent, and
		  // any other text keeps the existing background.
		  if (value.toString().equalsIgnoreCase("I"))
			  component.setBackground(new Color(100,100,100));
		  
		  if (value.toString().equalsIgnoreCase("K"))
			  component.setBackground(new Color(200,200,200));
		  
		  if (value.toString().equalsIgnoreCase("P"))
			  component.setBackground(new Color(200,100,255));

		  if (value.toString().equalsIgnoreCase("T"))
			  component.setBackground(new Color(200,100,0));
		  
		  if (value.toString().equalsIgnoreCase("L"))
			  component.setBackground(new Color(0,255,200));
			  
		  if (value.toString().equalsIgnoreCase("M"))
			  component.setBackground(new Color(255, 0, 0));
			  
		  if (value.toString().equalsIgnoreCase("R"))
			  component.setBackground(new Color(200,100,105));

      return component;
  }
}
