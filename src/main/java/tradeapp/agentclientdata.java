/*
 * Shows a "Top 25" internal frame with a seven-column table of per-symbol market figures, three
 * mutually exclusive ranking choices and a symbol filter. The constructor builds the table model
 * and column model, binds Escape, shows the frame and then lays out the controls in jbInita, which
 * also fills the symbol list from Vtrade.stateTable. sendRequest empties the table and writes a
 * ranking request to the feed of the "Market Watch" downloader, while addRow appends one row of
 * values at a time. buildRows turns the current table into fixed-width text lines through pad, and
 * closing the frame reports to the owning btnClientID through lang().
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class agentclientdata extends JInternalFrame
    implements InternalFrameListener
{

    Hashtable cache = new Hashtable();
    LinkedList rows; // formatted lines for printing
    /**
     * Reusable seven-slot buffer that addRow overwrites for each row before handing it to the
     * model.
     */
    Object cells[];
    private JScrollPane scrollPane;
    private JTable table;
    /**
     * Column count used by addRow's loop and by the empty initial data; it matches the seven
     * header names and the seven preferred widths set in the constructor.
     */
    private final int tableCol = 7;
    /**
     * Static, so every instance shares this one reference; each constructor replaces it with a
     * zero-row array.
     */
    private static String tableData[][]; //table data
	txtconfirmPassword tableModel;
    private DefaultTableColumnModel columnModel;
    private JPanel topPanel;
    JButton refreshButton;
    private JButton printButton;
    private JRadioButton volumeButton;
    private JRadioButton increasedButton;
    private JRadioButton decreasedButton;
    private ButtonGroup sortGroup;
    /**
     * Owner of this frame: sendRequest looks up the "Market Watch" window through it, and both
     * close hooks call its lang().
     */
    btnClientID client;

    private JComboBox symbolCombo = new JComboBox();

    public agentclientdata(btnClientID id)
    {
        // Title "Top 25"; the frame is resizable and closable, but not maximizable or iconifiable.
        super("Top 25", true, true, false, false);
        JLabel label[] = new JLabel[7];
        cells = new Object[7];
        scrollPane = new JScrollPane();
        new BorderLayout();
	    tableModel=null;
        columnModel = null;

        topPanel = new JPanel();
        refreshButton = new JButton();
        printButton = new JButton();
        volumeButton = new JRadioButton();
        increasedButton = new JRadioButton();
        decreasedButton = new JRadioButton();
        sortGroup = new ButtonGroup();

        client = id;
        SwingUtilities.updateComponentTreeUI(this);
        tableModel = new txtconfirmPassword();
        columnModel = new DefaultTableColumnModel();
        String fields[] = {
            "Symbol", "Last Close", "Last Price", "Total Vol", "High", "Low", "Change"
        };
        tableData = new String[0][tableCol];
        tableModel.setDataVector(tableData, fields); //set table model
        int k = tableModel.getColumnCount();
        // One TableColumn per model column, each bound to model index l and headed with that
        // column's name, so view order equals model order.
        for (int l = 0; l < k; l++)
        {
            TableColumn tablecolumn;
            (tablecolumn = new TableColumn(l)).setHeaderValue(tableModel.getColumnName(l));
            columnModel.addColumn(tablecolumn);
        }
        table = new ColumnModelTable(this);//create the table
        table.setDefaultRenderer(javax.swing.JComponent.class,
            new J()); //set column renderer
        table.setDefaultEditor(javax.swing.JComponent.class,
            new FrameAccountsAtRisk_btnSearch_keyAdapter()); //set column editor
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); //turn off column auto resize
        TableColumn tablecolumn1;
        (tablecolumn1 = columnModel.getColumn(0)).setPreferredWidth(60);
        TableColumn tablecolumn2;
        (tablecolumn2 = columnModel.getColumn(1)).setPreferredWidth(80);
        TableColumn tablecolumn3;
        (tablecolumn3 = columnModel.getColumn(2)).setPreferredWidth(80);
        TableColumn tablecolumn4;
        (tablecolumn4 = columnModel.getColumn(3)).setPreferredWidth(80);
        TableColumn tablecolumn5;
        (tablecolumn5 = columnModel.getColumn(4)).setPreferredWidth(80);
        TableColumn tablecolumn6;
        (tablecolumn6 = columnModel.getColumn(5)).setPreferredWidth(80);
        TableColumn tablecolumn7;
        (tablecolumn7 = columnModel.getColumn(6)).setPreferredWidth(80);
        table.setRowHeight(18); //set row height
        table.setEnabled(true);
        table.setForeground(new Color(105, 59, 2)); //set foreground
        table.setModel(tableModel); //place table model to a table
        table.setColumnModel(columnModel); //place the column model to a table
        table.getTableHeader().setReorderingAllowed(false); //disable column reordering
        Action action = new btnSearch(this);
        // Escape runs the btnSearch action under the key "closeTop25Companies". The frame uses its
        // default focused input map, while the table, Refresh and the radio buttons use condition
        // 1 (WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), so Escape reaches the action while focus sits in
        // any of them.
        getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"),
            "closeTop25Companies");
        getActionMap().put("closeTop25Companies", action);
        table.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"),
            "closeTop25Companies");
        table.getActionMap().put("closeTop25Companies", action);
        refreshButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"),
            "closeTop25Companies");
        refreshButton.getActionMap().put("closeTop25Companies", action);
        volumeButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"),
            "closeTop25Companies");
        volumeButton.getActionMap().put("closeTop25Companies", action);
        increasedButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"),
            "closeTop25Companies");
        increasedButton.getActionMap().put("closeTop25Companies", action);
        decreasedButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"),
            "closeTop25Companies");
        decreasedButton.getActionMap().put("closeTop25Companies", action);
        addInternalFrameListener(this);
        // The frame is shown before jbInita adds the panels, so the layout and symbol list are
        // filled in on an already visible frame; an exception from jbInita is only printed,
        // leaving the frame partly built.
        show();
        try
        {
            jbInita();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void populateSymbols()
    {
        symbolCombo.addItem("ALL");
        int i = 0;
        // This first pass only counts the entries into i, which bounds the sort below.
        for (Enumeration enumeration = Vtrade.stateTable
			.elements(); enumeration.hasMoreElements();i++)
        {
            enumeration.nextElement();
        }

        // Values must be Strings or the cast throws ClassCastException; the keys are not used.
        String as[] = new String[Vtrade.stateTable
			.size()];
        Enumeration enumeration1 = Vtrade.stateTable
			.elements();
        for (int j = 0; enumeration1.hasMoreElements(); j++)
            as[j] = (String)enumeration1.nextElement();

        // simple exchange sort; each position is final once its inner pass ends
        for (int k = 0; k < i; k++)
        {
            for (int l = k + 1; l < i; l++)
            {
                // compareTo is case-sensitive, so uppercase names sort before lowercase ones.
                if (as[k].compareTo(as[l]) > 0)
                {
                    String s = as[k];
                    as[k] = as[l];
                    as[l] = s;
                }
            }

            // Each name is added once its position is final, so the combo reads "ALL" and then the
            // names in ascending order: MSFT, ABC, IBM gives ALL, ABC, IBM, MSFT. An empty
            // stateTable leaves only "ALL".
            symbolCombo.addItem(as[k]);
        }

    }

    private void jbInita() throws Exception
    {
	        rows = new LinkedList();
	        BorderFactory.createEtchedBorder(new Color(248, 254, 255), new Color(121, 124, 136));
	        scrollPane.setAutoscrolls(true);
	        // Null layout: every child is placed by absolute bounds, with the table area starting
	        // at y 62, just below the 58-pixel top panel.
	        scrollPane.setBounds(new Rectangle(10, 62, 560, 479));
	        // Tab order cycles from increased to decreased, Refresh, Print, volume and back to
	        // increased.
	        setNextFocusableComponent(increasedButton);
	        getContentPane().setLayout(null);
	        scrollPane.setHorizontalScrollBarPolicy(31);
	        scrollPane.setVerticalScrollBarPolicy(20);
	        scrollPane.getViewport().setBackground(new Color(207, 207, 207));
	        table.setBackground(Color.white);
	        topPanel.setBounds(new Rectangle(-1, 0, 646, 58));
	        topPanel.setLayout(null);
	        refreshButton.setBounds(new Rectangle(361, 7, 95, 21));
	        refreshButton.setAlignmentY(0.0F);
	        refreshButton.setNextFocusableComponent(printButton);
	        refreshButton.setActionCommand("Refresh");
	        refreshButton.setIcon(new ImageIcon(agentclientdata.class.getResource("refresh.PNG")));
	        refreshButton.setMnemonic('0');
	        refreshButton.setText("Refresh");
	        refreshButton.addActionListener(new mod(this));
	        printButton.setText("Print");
	        printButton.addActionListener(new PrintAccountsListener(this));
	        printButton.setMnemonic('0');
	        printButton.setIcon(new ImageIcon(agentclientdata.class.getResource("Print.PNG")));
	        printButton.setActionCommand("Refresh");
	        printButton.setAlignmentY(0.0F);
	        printButton.setNextFocusableComponent(volumeButton);
	        printButton.setBounds(new Rectangle(462, 7, 81, 21));
	        volumeButton.setText("BY VOLUME");
	        volumeButton.setNextFocusableComponent(increasedButton);
	        // Volume ranking is the default, so sendRequest has a branch to take from the first
	        // request.
	        volumeButton.setSelected(true);
	        volumeButton.setBounds(new Rectangle(10, 7, 100, 15));
	        increasedButton.setNextFocusableComponent(decreasedButton);
	        increasedButton.setText("BY PRICE INCREASED");
	        increasedButton.setBounds(new Rectangle(10, 23, 138, 14));
	        decreasedButton.setNextFocusableComponent(refreshButton);
	        decreasedButton.setText("BY PRICE DECREASED");
	        decreasedButton.setBounds(new Rectangle(11, 41, 142, 12));
	        symbolCombo.setBounds(new Rectangle(184, 7, 169, 22));
	        topPanel.add(refreshButton, null);
	        topPanel.add(printButton, null);
	        topPanel.add(volumeButton, null);
	        topPanel.add(increasedButton, null);
	        topPanel.add(decreasedButton, null);
	        topPanel.add(symbolCombo, null);
	        getContentPane().add(scrollPane, null);
	        scrollPane.getViewport().add(table, null);
	        getContentPane().add(topPanel, null);
	        setFrameIcon(new ImageIcon(agentclientdata.class
	            .getResource("/tradeapp/" + Vtrade.innerFrameImage)));
	        addFocusListener(new jPanel2(this));
	        sortGroup.add(increasedButton);
	        sortGroup.add(volumeButton);
	        sortGroup.add(decreasedButton);
	        // Symbols are read once here, so entries added to Vtrade.stateTable later do not
	        // appear until a new frame is built.
	        populateSymbols();
    }

    public void internalFrameClosing(InternalFrameEvent internalframeevent)
    {
        // Both closing and closed call lang(), so a close that fires both events reaches the owner
        // twice.
        client.lang();
    }

    public void internalFrameClosed(InternalFrameEvent internalframeevent)
    {
        client.lang();
    }

    /**
     * The remaining callbacks are required by InternalFrameListener and do nothing.
     */
    public void internalFrameOpened(InternalFrameEvent internalframeevent)
    {
    }

    public void internalFrameIconified(InternalFrameEvent internalframeevent)
    {
    }

    public void internalFrameDeiconified(InternalFrameEvent internalframeevent)
    {
    }

    public void internalFrameActivated(InternalFrameEvent internalframeevent)
    {
    }

    public void internalFrameDeactivated(InternalFrameEvent internalframeevent)
    {
    }

    /**
     * Clears the table, then sends one ranking request for the selected symbol; the reply is not
     * read here.
     */
    final void sendRequest()
    {
	    agentclientdata agentclientdata1=this;
        agentclientdata1.table.selectAll();
        // The row count is captured once and row 0 is removed that many times, so every row goes
        // even as the indices shift.
        for (int index = agentclientdata1.tableModel.getRowCount(), i = 0; i < index;
             agentclientdata1.tableModel.removeRow(0), i++);
        try
        {
            // Pauses 10 ms before sending; an interrupt ends the pause early and is swallowed, and
            // the thread's interrupt flag stays cleared.
            Thread.currentThread();
            Thread.sleep(10L);
        }
        catch (InterruptedException e) {}
	    downLoader loader;
        // If no "Market Watch" window is found, nothing is sent and no message is shown, leaving
        // the table empty.
        if ((loader = (downLoader) client.a("Market Watch"))!=null)
        {
            try
            {
                if (volumeButton.isSelected())
                {
                    // The request is a ranking code and the combo item joined by "|": volume gives
                    // e.g. "T1|ALL", increased price "T2|…" and decreased price "T3|…". The combo
                    // has "ALL" selected by default as its first item.
                    loader.feed.output.writeUTF("T1|" +
                        symbolCombo.getSelectedItem());
                }
                else if (increasedButton.isSelected())
                {
                    loader.feed.output.writeUTF("T2|" +
                        symbolCombo.getSelectedItem());
                }
                else if (decreasedButton.isSelected())
                {
                    loader.feed.output.writeUTF("T3|" +
                        symbolCombo.getSelectedItem());
                }
            }
            catch (Exception exception)
            {
                // A failed write leaves the table empty and the user is told the request failed.
                exception.printStackTrace();
                JOptionPane.showMessageDialog(this,
                    "The request could not be sent: " + exception.getMessage(),
                    "Top 25", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
    }

    /**
     * Adds one row of seven values, in header order, as JLabel cells (the renderer and buildRows
     * need JLabels).
     */
    final void addRow(String values[])
    {
        for (int i = 0; i < tableCol; i++)
        {
            // The symbol column is left-aligned and the six figures right-aligned; values needs at
            // least seven entries, or the loop throws ArrayIndexOutOfBoundsException.
            cells[i] = new JLabel(values[i], i == 0 ? JLabel.LEFT : JLabel.RIGHT);
        }
        tableModel.addRow(cells);
    }

    /**
     * Appends one fixed-width text line per table row to rows without clearing it first, so a
     * second call adds the table again after the first copy.
     */
    final void buildRows()
    {
	    int k=tableModel.getRowCount();
	    int j=0;
        while(j<k){
            // The widths are 8, 12, 12, 14, 9, 9 and 9 for the seven columns in header order;
            // every cell must be a JLabel, as addRow makes them, or the cast fails.
            rows.add(pad(((JLabel)tableModel.getValueAt(j, 0)).getText().trim(), 8)+
                     pad(((JLabel)tableModel.getValueAt(j, 1)).getText().trim(), 12)+
                     pad(((JLabel)tableModel.getValueAt(j, 2)).getText().trim(), 12)+
                     pad(((JLabel)tableModel.getValueAt(j, 3)).getText().trim(), 14)+
                     pad(((JLabel)tableModel.getValueAt(j, 4)).getText().trim(), 9)+
                     pad(((JLabel)tableModel.getValueAt(j, 5)).getText().trim(), 9)+
                     pad(((JLabel)tableModel.getValueAt(j, 6)).getText().trim(), 9));
            j++;
        }
    }

    /**
     * Pads short text with spaces and cuts long text to i characters. The loop runs from the
     * length up to i inclusive, so short text gets i minus length plus one spaces: pad("IBM", 8)
     * adds six spaces and returns nine characters. pad("ABCDEFGHIJ", 8) returns "ABCDEFGH", text
     * of exactly 8 characters comes back unchanged, and a null s throws NullPointerException.
     */
    public static String pad(String s, int i)
    {
        String s1 = s;
        int j = s1.length();
        if (j < i)
        {
            for (int k = j; k <= i; k++)
                s1 += " ";

            return s1;
        }
        else
        {
            return s1.substring(0, i);
        }
    }
}
