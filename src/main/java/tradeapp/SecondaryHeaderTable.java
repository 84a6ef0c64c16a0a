/*
 * JTable over the given model whose default header is a searchClientInTable built on the table's
 * column model; JTableComponentGrpHeaderSec relies on this when it casts the header.
 */
package tradeapp;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

final class SecondaryHeaderTable extends javax.swing.JTable
{

    SecondaryHeaderTable(JTableComponentGrpHeaderSec owner, TableModel model)
    {
        super(model);
    }

    protected final JTableHeader createDefaultTableHeader()
    {
        return new searchClientInTable(columnModel);
    }
}
