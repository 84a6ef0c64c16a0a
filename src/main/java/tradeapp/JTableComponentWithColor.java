/*
 * Swing panel that shows a sortClients1 model in a ButtonGroup table, both classes of this
 * package. It uses 25-pixel rows, foreground RGB 105, 59, 2, and a header whose columns cannot be
 * dragged. Only the private constructor builds it, and main calls it for a five-column demo.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.text.DateFormat;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.JTableHeader;

public class JTableComponentWithColor extends JPanel
{

    private FrameChangePassword_btnSubmit_actionAdapter model;
    private javax.swing.JTable table;
    java.lang.String columnTypes[];

    private JTableComponentWithColor(java.lang.String columnNames[], java.lang.String columnTypes[])
    {
        setLayout(new BorderLayout());
        this.columnTypes = columnTypes;
        // The model and the table are both built with this panel, after columnTypes is stored.
        model = new sortClients1(this);
        model.setDataVector(null, columnNames);
        // The table is created from this panel alone; the model is attached with setModel at the
        // end, after the header listener is in place.
        table = new ButtonGroup(this);
        table.setShowVerticalLines(true);
        table.setShowHorizontalLines(true);
        // This renderer is not set on any column; it is only handed to the header mouse listener.
        FrameChangePassword$1 headerRenderer = new FrameChangePassword$1();
        JTableHeader jtableheader = table.getTableHeader();
        jtableheader.addMouseListener(new txtClientID(this, jtableheader, headerRenderer));
        JScrollPane jscrollpane = new JScrollPane(table);
        add(jscrollpane, "Center");
        table.setRowHeight(25);
        table.setEnabled(true);
        table.setForeground(new Color(105, 59, 2));
        table.setModel(model);
        // With reordering off, view column indexes always equal model indexes.
        table.getTableHeader().setReorderingAllowed(false);
    }

    private void addSampleRows()
    {
        // The first sample row puts a JLabel in column 0 while the second puts a String there, so
        // that column holds mixed types.
        model.addRow(new java.lang.Object[] {
            new JLabel("a"), new Integer("1234"), new Integer("12434"), new Float("1234.5"), new Integer("1234")
        });
        model.addRow(new java.lang.Object[] {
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
        JTableComponentWithColor jtablecomponentwithcolor = new JTableComponentWithColor(sa, s);
        jframe.getContentPane().add(jtablecomponentwithcolor, "Center");
        jtablecomponentwithcolor.addSampleRows();
        jtablecomponentwithcolor.addSampleRows();
        jtablecomponentwithcolor.addSampleRows();
        jframe.setSize(400, 160);
        jframe.setVisible(true);
        jframe.addWindowListener(new IgnoreCloseAdapter());
    }

    static
    {
        DateFormat.getDateInstance(3, Locale.JAPAN);
    }
}
