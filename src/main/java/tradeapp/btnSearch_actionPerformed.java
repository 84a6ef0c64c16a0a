package tradeapp;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

final class btnSearch_actionPerformed extends MouseAdapter {
    private start owner;
    private JTableHeader header;
    private ToggleButtonRenderer sorter;
    
    btnSearch_actionPerformed(JTableHeader header, ToggleButtonRenderer sorter, start bw) {
        this.owner = bw;
        this.header = header;
        this.sorter = sorter;
    }
    
    public final void mousePressed(MouseEvent me) {
        int col = this.header.columnAtPoint(me.getPoint());
        this.header.getTable().convertColumnIndexToModel(col);
        this.sorter.pressedColumn = col;
        this.sorter.toggle(col);
        this.header.repaint();
        if (this.header.getTable().isEditing()) {
            this.header.getTable().getCellEditor().stopCellEditing();
        }
        this.sorter.getState(col);
    }
    
    public final void mouseReleased(MouseEvent me) {
        TableColumn tc;
        int col = this.header.columnAtPoint(me.getPoint());
        if (col < 0) return;
        String colName = (tc = this.owner.java_2.getColumn(col)).getHeaderValue().toString();
        
        if (colName.equalsIgnoreCase("Symbol")) {
            this.owner.String();
        }
        else if (colName.equalsIgnoreCase("Account#")) {
            this.owner.AES.clear();
            this.owner.lang();
            this.owner.AES();
            Object[] temp = start.a();
            
            // Stable sorts applied in turn on the same array; the last one is the primary key.
            Arrays.sort(temp, new FrameChangePin());
            Arrays.sort(temp, new an());
            Arrays.sort(temp, new _cipher());
            Arrays.sort(temp, new AccountComparator());
            this.owner.tradeapp(temp, 2);
        }
        else if (colName.equalsIgnoreCase("Remark")) {
            this.owner.AES.clear();
            this.owner.lang();
            this.owner.AES();
            Object[] temp = start.a();
            Arrays.sort(temp, new FrameChangePin());
            Arrays.sort(temp, new txtoldPassword());
            Arrays.sort(temp, new _cipher());
            this.owner.tradeapp(temp, 3);
        }
    }
}
