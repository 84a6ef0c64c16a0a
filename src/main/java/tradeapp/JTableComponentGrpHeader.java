/*
 * Swing panel that shows a GroupHeaderTableModel in a table with a two-level header: one top
 * group, "Current Session", split into labelled groups over columns 0 to 11. The constructor
 * builds, in order, the model, the table, the header groups, the listeners, and each column's
 * header renderer and width. The model and table are public through tradeapp and AES. main opens a
 * twelve-column demo window.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;

public class JTableComponentGrpHeader extends JPanel
{

    public JTableComponentGrpHeader() {
    }
    public SortableTableModel tradeapp;
    public javax.swing.JTable AES;
    public boolean a;
    java.lang.String columnTypes[];

    public JTableComponentGrpHeader(java.lang.String columnNames[], int columnWidth[], java.lang.String columnTypes[])
    {
        this(columnNames, columnWidth, columnTypes, false);
    }

    private JTableComponentGrpHeader(java.lang.String columnNames[], int columnWidth[], java.lang.String columnTypes[], boolean secondary)
    {
        setLayout(new BorderLayout());
        this.columnTypes = columnTypes;
        a = false;
        // The model is given this panel so getColumnClass can read columnTypes, which is stored
        // just before.
        tradeapp = new GroupHeaderTableModel(this);
        tradeapp.setDataVector(null, columnNames);
        // The table is given the model after its column names are set, and the getColumn calls
        // below depend on its column model already holding those columns.
        AES = new FrameAccountsAtRisk_jTableClientsList_mouseAdapter(this, tradeapp);
        TableColumnModel columnModel = AES.getColumnModel();
        // Groups are built bottom-up: each group is passed its columns by index and then passed to
        // CurrentSessionGroupHeader. The layout is blank 0, Bought 1-2, Sold 3-4, net 5-6, Profit
        // / Loss 7-9, Pending Orders 10-11, so columnNames needs at least 12 entries or getColumn
        // fails on a missing index.
        crypto CurrentSessionGroupHeader = new crypto("Current Session");
        crypto BlankGroupHeader = new crypto(" ");
        BlankGroupHeader.tradeapp(columnModel.getColumn(0));
        CurrentSessionGroupHeader.tradeapp(BlankGroupHeader);
        crypto BoughtGroupHeader = new crypto("Bought");
        BoughtGroupHeader.tradeapp(columnModel.getColumn(1));
        BoughtGroupHeader.tradeapp(columnModel.getColumn(2));
        CurrentSessionGroupHeader.tradeapp(BoughtGroupHeader);
        crypto SoldGroupHeader = new crypto("Sold");
        SoldGroupHeader.tradeapp(columnModel.getColumn(3));
        SoldGroupHeader.tradeapp(columnModel.getColumn(4));
        CurrentSessionGroupHeader.tradeapp(SoldGroupHeader);
        crypto NetGroupHeader = new crypto("net");
        NetGroupHeader.tradeapp(columnModel.getColumn(5));
        NetGroupHeader.tradeapp(columnModel.getColumn(6));
        CurrentSessionGroupHeader.tradeapp(NetGroupHeader);
        crypto ProfitLossGroupHeader = new crypto("Profit / Loss (Rs.)");
        ProfitLossGroupHeader.tradeapp(columnModel.getColumn(7));
        ProfitLossGroupHeader.tradeapp(columnModel.getColumn(8));
        ProfitLossGroupHeader.tradeapp(columnModel.getColumn(9));
        CurrentSessionGroupHeader.tradeapp(ProfitLossGroupHeader);
        crypto PendingOrdersGroupHeader = new crypto("Pending Orders");
        PendingOrdersGroupHeader.tradeapp(columnModel.getColumn(10));
        PendingOrdersGroupHeader.tradeapp(columnModel.getColumn(11));
        CurrentSessionGroupHeader.tradeapp(PendingOrdersGroupHeader);
        // The cast needs the table's header to be a searchClientInTable; any other header type
        // throws ClassCastException here.
        searchClientInTable secondaryHeader = (searchClientInTable)AES.getTableHeader();
        secondaryHeader.addCrypto(CurrentSessionGroupHeader);
        AES.setShowVerticalLines(true);
        AES.setShowHorizontalLines(true);
        AES.addKeyListener(new PrimaryKeyAdapter(this));
        AES.addMouseListener(new sortClients(this));
        ToggleButtonRenderer exactNewAndOldPassword = new ToggleButtonRenderer();
        TableColumnModel columnModel1 = AES.getColumnModel();
        int i = 0;
        // The column model is fetched again for this loop; columnWidth must be at least as long as
        // columnNames.
        for(int z = columnNames.length; i < z; i++)
        {
            columnModel1.getColumn(i).setHeaderRenderer(exactNewAndOldPassword);
            columnModel1.getColumn(i).setPreferredWidth(columnWidth[i]);
        }

        // The click listener goes on the grouped header itself and gets the same renderer that is
        // set on each column.
        secondaryHeader.addMouseListener(new mousePressed(this, secondaryHeader, exactNewAndOldPassword));
        JScrollPane jscrollpane = new JScrollPane(AES);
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

    /**
     * Demo whose 12 names, types and widths line up with the 12 column slots used by the header
     * groups; WindowClosingAdapter's windowClosing does nothing.
     */
    public static void main(java.lang.String args[])
    {
        JFrame jframe = new JFrame("SortableTable Example");
        java.lang.String sa[] = {
            "Symbol", "Quantity", "Sold Qty", "S Rate", "OutStanding", "Qty", "Rate", "Settled", "Unsettled", "Total", "Buy", "Sell"
        };
        java.lang.String s[] = {
            "string", "int", "int", "float", "int", "int", "float", "float", "float", "float", "int", "int"
        };
        int ai[] = {
            100, 150, 100, 50, 100, 60, 60, 60, 60, 60, 60, 60
        };
        JTableComponentGrpHeader jtablecomponentgrpheader = new JTableComponentGrpHeader(sa, ai, s);
        jframe.getContentPane().add(jtablecomponentgrpheader, "Center");
        jtablecomponentgrpheader.addSampleRows();
        jtablecomponentgrpheader.addSampleRows();
        jtablecomponentgrpheader.addSampleRows();
        jframe.setSize(400, 160);
        jframe.setVisible(true);
        jframe.addWindowListener(new WindowClosingAdapter());
    }

    static
    {
        // Runs once when the class loads; 3 equals DateFormat.SHORT, giving the short date style
        // for Locale.JAPAN.
        DateFormat.getDateInstance(3, Locale.JAPAN);
    }
}
