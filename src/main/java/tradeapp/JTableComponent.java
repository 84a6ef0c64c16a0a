/*
 * Swing panel that shows a table in a scroll pane, backed by a TradeTableModel that is built with
 * this panel. The constructor stores the column types, builds the model and table, then sets
 * header renderers, widths and listeners in one pass. One ToggleButtonRenderer is shared by every
 * column header and the header mouse listener. main opens a five-column demo window.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class JTableComponent extends JPanel
{

    public JTableComponent() {
    }
    public SortableTableModel tradeapp;
    private javax.swing.JTable table;
    public boolean AES;
    /**
     * Type names for each column, held by reference with package access; the caller's array is not
     * copied.
     */
    java.lang.String columnTypes[];

    public JTableComponent(java.lang.String columnNames[], int columnWidth[], java.lang.String columnTypes[])
    {
        this(columnNames, columnWidth, columnTypes, false);
    }

    private JTableComponent(java.lang.String columnNames[], int columnWidth[], java.lang.String columnTypes[], boolean secondary)
    {
        setLayout(new BorderLayout());
        this.columnTypes = columnTypes;
        AES = false;
        // The model is built after columnTypes is stored and receives this panel, so any type
        // lookup it makes through the panel already sees the array.
        tradeapp = new TradeTableModel(this);
        tradeapp.setDataVector(null, columnNames);
        // The table is created after the column names are set on the model, so its column model
        // already has one column per name for the loop below.
        table = new javax.swing.JTable(tradeapp);
        table.setShowVerticalLines(true);
        table.setShowHorizontalLines(true);
        table.addKeyListener(new ConfirmPinKeyAdapter(this));
        table.addMouseListener(new txtnewPin(this));
        ToggleButtonRenderer exactNewAndOldPassword = new ToggleButtonRenderer();
        TableColumnModel columnModel = table.getColumnModel();
        int i = 0;
        // Walks every column name, so columnWidth needs at least as many entries as columnNames;
        // in the demo, widths 100, 150, 100, 50, 100 go to Symbol through OutStanding.
        for(int z = columnNames.length; i < z; i++)
        {
            columnModel.getColumn(i).setHeaderRenderer(exactNewAndOldPassword);
            columnModel.getColumn(i).setPreferredWidth(columnWidth[i]);
        }

        JTableHeader jtableheader = table.getTableHeader();
        jtableheader.addMouseListener(new FrameAccountsAtRisk_deactivate_mouseAdapter(this, jtableheader, exactNewAndOldPassword));
        JScrollPane jscrollpane = new JScrollPane(table);
        add(jscrollpane, "Center");
    }

    private void addSampleRows()
    {
        tradeapp.addRow(new java.lang.Object[] {
            "a", new Integer("1234"), new Integer("12434"), new Float("1234.5"), new Integer("1234")
        });
        tradeapp.addRow(new java.lang.Object[] {
            "z", new Integer("3455"), new Integer("14564"), new Float("45678.30"), new Integer("144434")
        });
    }

    public static void main(java.lang.String args[])
    {
        JFrame jframe = new JFrame("SortableTable Example");
        java.lang.String sa[] = {
            "Symbol", "Quantity", "Sold Qty", "S Rate", "OutStanding"
        };
        java.lang.String s[] = {
            "string", "int", "int", "float", "int"
        };
        int ai[] = {
            100, 150, 100, 50, 100
        };
        JTableComponent jtablecomponent = new JTableComponent(sa, ai, s);
        jframe.getContentPane().add(jtablecomponent, "Center");
        jtablecomponent.addSampleRows();
        jtablecomponent.addSampleRows();
        jtablecomponent.addSampleRows();
        jframe.setSize(400, 160);
        jframe.setVisible(true);
        // KeyEvent here is this package's WindowAdapter, not java.awt.event.KeyEvent.
        jframe.addWindowListener(new KeyEvent());
    }

    static
    {
        // Runs once when the class loads; 3 equals DateFormat.SHORT, so this asks for the short
        // date style for Locale.JAPAN.
        DateFormat.getDateInstance(3, Locale.JAPAN);
    }
}
