/*
 * Swing panel for a second grouped table: a FrameAccountsAtRisk_this_keyAdapter model shown in a
 * SecondaryHeaderTable whose header groups columns 0 to 8 under "Holding / Deliveries". Unlike the
 * other table panels here, it also sets a cell renderer on each of the first nine columns. The
 * constructor builds, in order, the model, the table, the header groups, the listeners, and each
 * column's renderers and width; main runs a nine-column demo.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;

public class JTableComponentGrpHeaderSec extends JPanel
{

    public JTableComponentGrpHeaderSec() {
    }
    public SortableTableModel tradeapp;
    public javax.swing.JTable AES;
    public boolean a;
    java.lang.String columnTypes[];

    /**
     * Private shortcut used by main, passing true as secondary to the public constructor.
     */
    private JTableComponentGrpHeaderSec(java.lang.String columnNames[], int columnWidth[], java.lang.String columnTypes[])
    {
        this(columnNames, columnWidth, columnTypes, true);
    }

    public JTableComponentGrpHeaderSec(java.lang.String columnNames[], int columnWidth[], java.lang.String columnTypes[], boolean secondary)
    {
        setLayout(new BorderLayout());
        this.columnTypes = columnTypes;
        // a starts true here, while JTableComponentGrpHeader starts it false.
        a = true;
        tradeapp = new FrameAccountsAtRisk_this_keyAdapter(this);
        tradeapp.setDataVector(null, columnNames);
        // SecondaryHeaderTable overrides createDefaultTableHeader to return a searchClientInTable,
        // which lets the header cast below succeed.
        AES = new SecondaryHeaderTable(this, tradeapp);
        TableColumnModel columnModel = AES.getColumnModel();
        // Groups: blank 0, Holding 1-2, Sold 3-4, Net 5-6, Value 7-8. Each group is filled by
        // column index and then added to the top group, so columnNames needs at least nine
        // entries.
        crypto CurrentSessionGroupHeader = new crypto("Holding / Deliveries");
        crypto BlankGroupHeader = new crypto(" ");
        BlankGroupHeader.tradeapp(columnModel.getColumn(0));
        CurrentSessionGroupHeader.tradeapp(BlankGroupHeader);
        crypto BoughtGroupHeader = new crypto("Holding");
        BoughtGroupHeader.tradeapp(columnModel.getColumn(1));
        BoughtGroupHeader.tradeapp(columnModel.getColumn(2));
        CurrentSessionGroupHeader.tradeapp(BoughtGroupHeader);
        crypto SoldGroupHeader = new crypto("Sold");
        SoldGroupHeader.tradeapp(columnModel.getColumn(3));
        SoldGroupHeader.tradeapp(columnModel.getColumn(4));
        CurrentSessionGroupHeader.tradeapp(SoldGroupHeader);
        crypto NetGroupHeader = new crypto("Net");
        NetGroupHeader.tradeapp(columnModel.getColumn(5));
        NetGroupHeader.tradeapp(columnModel.getColumn(6));
        CurrentSessionGroupHeader.tradeapp(NetGroupHeader);
        crypto ValueGroupHeader = new crypto("Value");
        ValueGroupHeader.tradeapp(columnModel.getColumn(7));
        ValueGroupHeader.tradeapp(columnModel.getColumn(8));
        CurrentSessionGroupHeader.tradeapp(ValueGroupHeader);
        searchClientInTable secondaryHeader = (searchClientInTable)AES.getTableHeader();
        secondaryHeader.addCrypto(CurrentSessionGroupHeader);
        AES.setShowVerticalLines(true);
        AES.setShowHorizontalLines(true);
        AES.addKeyListener(new SecondaryKeyAdapter(this));
        AES.addMouseListener(new FrameAccountsList(this));
        ToggleButtonRenderer exactNewAndOldPassword = new ToggleButtonRenderer();
        TableColumnModel columnModel1 = AES.getColumnModel();
        int i = 0;
        for(int z = columnNames.length; i < z; i++)
        {
            // Columns 0 to 5 each get their own renderer class; columns 6, 7 and 8 each get a new
            // oldPassword instance; columns past 8 keep the table's default cell renderer.
            if(i == 0)
                columnModel1.getColumn(i).setCellRenderer(new FrameChangePassword_btnSubmit_keyAdapter());
            else
            if(i == 1)
                columnModel1.getColumn(i).setCellRenderer(new NewPasswordRenderer());
            else
            if(i == 2)
                columnModel1.getColumn(i).setCellRenderer(new newPasword());
            else
            if(i == 3)
                columnModel1.getColumn(i).setCellRenderer(new ConfirmPasswordRenderer());
            else
            if(i == 4)
                columnModel1.getColumn(i).setCellRenderer(new confirmPassword());
            else
            if(i == 5)
                columnModel1.getColumn(i).setCellRenderer(new code());
            else
            if(i == 6 || i == 7 || i == 8)
                columnModel1.getColumn(i).setCellRenderer(new oldPassword());
            // The header renderer and width are set for every column whatever the branch above, so
            // columnWidth must be at least as long as columnNames.
            columnModel1.getColumn(i).setHeaderRenderer(exactNewAndOldPassword);
            columnModel1.getColumn(i).setPreferredWidth(columnWidth[i]);
        }

        // The header click listener gets this panel, the grouped header and the shared header
        // renderer.
        secondaryHeader.addMouseListener(new FrameAccountsAtRisk_txtsearchClient_keyAdapter(this, secondaryHeader, exactNewAndOldPassword));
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
     * Demo whose nine names, types and widths line up with the nine column slots used by the
     * groups and cell renderers.
     */
    public static void main(java.lang.String args[])
    {
        JFrame jframe = new JFrame("SortableTable Example");
        java.lang.String sa[] = {
            "Symbol", "Quantity", "Sold Qty", "S Rate", "OutStanding", "Pend Lmts", "Unreal P/L", "Mkt Value", "Margin Val"
        };
        java.lang.String s[] = {
            "string", "int", "int", "float", "int", "int", "float", "float", "float"
        };
        int ai[] = {
            100, 150, 100, 50, 100, 60, 60, 60, 60
        };
        JTableComponentGrpHeaderSec jtablecomponentgrpheadersec = new JTableComponentGrpHeaderSec(sa, ai, s);
        jframe.getContentPane().add(jtablecomponentgrpheadersec, "Center");
        jtablecomponentgrpheadersec.addSampleRows();
        jtablecomponentgrpheadersec.addSampleRows();
        jtablecomponentgrpheadersec.addSampleRows();
        jframe.setSize(400, 160);
        jframe.setVisible(true);
        jframe.addWindowListener(new IgnoreCloseAdapter());
    }

    static
    {
        // Runs once when the class loads; 3 equals DateFormat.SHORT, for Locale.JAPAN.
        DateFormat.getDateInstance(3, Locale.JAPAN);
    }
}
