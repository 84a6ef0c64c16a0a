/*
 * A table header drawn by GroupableTableHeaderUI that keeps that UI through look-and-feel updates
 * and searches its crypto groups for the entries that hold a column.
 */
package tradeapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Header of a grouped table.
 */
public final class searchClientInTable extends JTableHeader {

	private List cryptos = new ArrayList( );
  
	public searchClientInTable( TableColumnModel model ) {
		super( model );
		setUI( new GroupableTableHeaderUI());
		setReorderingAllowed(false);
	}
  
	@Override
	public void updateUI() {
		// Overriding this keeps a look-and-feel change from replacing the grouped UI.
		setUI( new GroupableTableHeaderUI());
	}
  
	/**
	 * The argument is ignored, so reordering always stays off.
	 */
	public void setReorderingAllowed( boolean b) {
		super.setReorderingAllowed(false);
	}
  
	public void addCrypto( crypto c) {
		cryptos.add( c);
	}
  
	/**
	 * Returns the first non-empty list from the groups, in the order they were added, or an
	 * immutable empty list if none match.
	 */
	public List findEntries( TableColumn tc) {
    
		List list;

		Iterator it = cryptos.iterator();
		while (it.hasNext()) {
			crypto cre = ( crypto) it.next();
			list = cre.getEntries( tc);
			if (!list.isEmpty())
				return list;
		}

		return Collections.EMPTY_LIST;
	}

}
