/*
 * A panel holding a scrollable JTable whose DefaultTableModel starts with seven named columns and
 * no rows, with key, mouse and header-click listeners plus a renderer and an editor for JComponent
 * cells. main is a demo that puts the panel in a frame, adds 300001 sample rows and then shows the
 * frame.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.DateFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

public class TempJtableModel extends JPanel {
    private DefaultTableModel tableModel;
    private JTable table;

    static {
        DateFormat.getDateInstance(3, Locale.JAPAN);
    }

    /**
     * array must hold at least seven names, or the loop throws ArrayIndexOutOfBoundsException, and
     * names after the seventh are not used.
     */
    private TempJtableModel(final String[] array, final String[] array2) {
        this.setLayout(new BorderLayout());
        final Vector<String> vector = new Vector<String>(7);
        for (int i = 0; i < 7; ++i) {
            vector.addElement(array[i]);
        }
        final TempJtableModel TempJtableModel = this;
        new Vector<Vector>(1000000);
        // The empty data vector gives a model with zero rows and the seven column names.
        this.tableModel = new DefaultTableModel(new Vector(1), vector);
        (TempJtableModel.table = new TempJtable(TempJtableModel)).setShowVerticalLines(true);
        TempJtableModel.table.setShowHorizontalLines(true);
        TempJtableModel.table.addKeyListener(new FrameChangePassword_txtnewPassword_keyAdapter(TempJtableModel));
        TempJtableModel.table.addMouseListener(new TempJtableMouseListener(TempJtableModel));
        TempJtableModel.table.setDefaultRenderer(JComponent.class, new J());
        TempJtableModel.table.setDefaultEditor(JComponent.class, new FrameAccountsAtRisk_btnSearch_keyAdapter());
        // The model is attached after the renderer and editor are registered, and main later fills
        // it through addRow.
        TempJtableModel.table.setModel(this.tableModel);
        final ToggleButtonRenderer exactNewAndOldPassword = new ToggleButtonRenderer();
        TempJtableModel.table.getColumnModel();
        final JTableHeader tableHeader;
        (tableHeader = TempJtableModel.table.getTableHeader()).addMouseListener(new HeaderMouseListener(TempJtableModel, tableHeader, exactNewAndOldPassword));
        final JScrollPane comp = new JScrollPane(TempJtableModel.table);
        TempJtableModel.add(comp, "Center");
    }

    public static void main(final String[] array) {
        final JFrame frame = new JFrame("SortableTable Example");
        final String[] array2 = {"Symbol", "Quantity", "Sold Qty", "S Rate", "OutStanding", "Rate", "OutStanding"};
        final String[] array3 = {"string", "int", "int", "float", "int"};
        final TempJtableModel tempJtableModel = new TempJtableModel(array2, array3);
        frame.getContentPane().add(tempJtableModel, "Center");
        try {
            // The bound is inclusive, so 300001 rows are added, from a0 to a300000.
            for (int i = 0; i <= 300000; ++i) {
                final int n = i;
                final TempJtableModel tempJtableModel2 = tempJtableModel;
                final JLabel label = new JLabel();
                label.setText("a" + n);
                if (n % 2 == 1) {
                    label.setForeground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.setBackground(new Color(18, 117, 166));
                    label.setFont(new Font("SansSerif", 0, 14));
                }
                // Each row has seven values, one per column, and only the first one varies with n.
                tempJtableModel2.tableModel.addRow(new Object[]{"a" + n, new Integer("1234"), new Integer("12434"), new Float("1234.5"), new Float("1234.5"), new Float("1234.5"), new Integer("1234")});
            }
        } catch (Exception ex) {
            final Exception ex2 = ex;
            // Any exception stops the filling, but the frame is still sized and shown with the
            // rows added so far.
            ex.printStackTrace();
        }
        frame.setSize(400, 160);
        frame.setVisible(true);
        // The window listener is attached only after the frame is already visible.
        frame.addWindowListener(new FrameChangePassword_txtconfirmPassword_keyAdapter());
    }
}
