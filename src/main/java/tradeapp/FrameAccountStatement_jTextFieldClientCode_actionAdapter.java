/*
 * Builds a small internal window that finds companies by symbol prefix or name prefix and lists
 * them in a five-column table. search() uppercases and trims the typed query and then calls
 * searchBySymbol or searchByName, depending on the selected radio button. Each of those clears the
 * table, walks Vtrade.stringTable and adds one row per matching entry through addRow. Escape is
 * bound on the frame and on its controls to one shared action, and handleKeyEvent maps Enter to
 * search() and Escape to disposing the frame and calling parent.lang().
 */
package tradeapp;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.lang.Object;
import java.lang.String;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class FrameAccountStatement_jTextFieldClientCode_actionAdapter extends JInternalFrame implements InternalFrameListener
{
    private JLabel searchLabel = new JLabel();
    JTextField symbolField = new JTextField();
    JButton searchButton = new JButton();
    private String symbolText = "";
    private ButtonGroup buttonGroup = new ButtonGroup();
    JRadioButton companyNameRadio = new JRadioButton();
    JRadioButton symbolRadio = new JRadioButton();
    /**
     * Owner passed to the constructor; handleKeyEvent calls its lang() after this frame is
     * disposed.
     */
    btnClientID parent;
    private JLabel cotNoteLabel;
    private JLabel cotYLabel;
    JButton updateButton;
    private String[] columnNames;
    private String[] columnTypes;
    private int[] columnWidths;
    private JTableComponent table;
    private JPanel panel;
    private JButton cotCompaniesButton;

    public FrameAccountStatement_jTextFieldClientCode_actionAdapter(btnClientID parent)
    {
        super("Search Symbol", false, true, false, false);
        new DefaultListModel<>();
        cotNoteLabel = new JLabel();
        cotYLabel = new JLabel();
        updateButton = new JButton();
        // The three column arrays are read together by index, so each needs five entries in the
        // order addRow fills a row. Lot is typed int to match the Integer that addRow stores.
        columnNames = new String[]{"Symbol", "Name", "Sector", "COT", "Lot"};
        columnTypes = new String[]{"string", "string", "string", "string", "int"};
        columnWidths = new int[]{40, 150, 150, 20, 20};
        table = new JTableComponent(columnNames, columnWidths, columnTypes);
        panel = new JPanel();
        cotCompaniesButton = new JButton();
        this.parent = parent;
        setBounds(250, 200, 600, 315);
        setFrameIcon(null);
        show();
        DisposeAdapterAction f = new DisposeAdapterAction(this);
        // The same action key goes into the frame's maps and into each control's own maps, so
        // Escape reaches one shared action whichever of these components has focus.
        getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closesearchhSymbol");
        getActionMap().put("closesearchhSymbol", f);
        symbolField.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closesearchhSymbol");
        symbolField.getActionMap().put("closesearchhSymbol", f);
        searchButton.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closesearchhSymbol");
        searchButton.getActionMap().put("closesearchhSymbol", f);
        companyNameRadio.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closesearchhSymbol");
        companyNameRadio.getActionMap().put("closesearchhSymbol", f);
        symbolRadio.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closesearchhSymbol");
        symbolRadio.getActionMap().put("closesearchhSymbol", f);
        addInternalFrameListener(this);
        try
        {
            searchLabel.setToolTipText("");
            searchLabel.setText("Search");
            searchLabel.setBounds(new Rectangle(15, 3, 49, 20));
            // With a null layout each component is placed by its Rectangle. Components added to
            // panel use coordinates relative to the panel, not to the frame.
            getContentPane().setLayout(null);
            // Focus order is chained: symbol field, company-name radio, symbol radio, search
            // button, then back to the symbol field.
            symbolField.setNextFocusableComponent(companyNameRadio);
            symbolField.setText("");
            symbolField.setBounds(new Rectangle(65, 3, 118, 21));
            symbolField.addKeyListener(new JMenuItem(this));
            searchButton.setBounds(new Rectangle(128, 44, 76, 21));
            searchButton.setNextFocusableComponent(symbolField);
            searchButton.setText("Search");
            searchButton.addKeyListener(new G(this));
            searchButton.addActionListener(new FrameAccountsAtRisk(this));
            setFrameIcon(new ImageIcon(FrameAccountStatement_jTextFieldClientCode_actionAdapter.class.getResource((new StringBuilder()).append("/tradeapp/").append(Vtrade.innerFrameImage).toString())));
            getContentPane().setBackground(Color.lightGray);
            companyNameRadio.setNextFocusableComponent(symbolRadio);
            companyNameRadio.setToolTipText("");
            companyNameRadio.setText("By Company Name");
            companyNameRadio.setBounds(new Rectangle(12, 44, 116, 23));
            companyNameRadio.addKeyListener(new activate(this));
            symbolRadio.setNextFocusableComponent(searchButton);
            // Symbol search is the starting mode. Both radios join one ButtonGroup at the end of
            // setup, so selecting one clears the other.
            symbolRadio.setSelected(true);
            symbolRadio.setText("By Symbol");
            symbolRadio.setBounds(new Rectangle(12, 27, 98, 23));
            symbolRadio.addKeyListener(new activate(this));
            cotNoteLabel.setText("COT = 'N'    (Trade on Cash Limits only)");
            cotNoteLabel.setBounds(new Rectangle(15, 243, 261, 19));
            cotYLabel.setText("COT = 'Y'    (Trade on Margins)");
            cotYLabel.setBounds(new Rectangle(15, 260, 186, 16));
            updateButton.setBounds(new Rectangle(419, 61, 161, 21));
            updateButton.setText("Update Companies");
            updateButton.addActionListener(new menu(this));
            table.setBounds(new Rectangle(10, 88, 573, 145));
            panel.setBounds(new Rectangle(11, 4, 214, 78));
            panel.setLayout(null);
            cotCompaniesButton.setBounds(new Rectangle(419, 36, 161, 21));
            cotCompaniesButton.setText("COT Companies");
            cotCompaniesButton.addActionListener(new JPopupMenu(this));
            getContentPane().add(table, null);
            getContentPane().add(panel, null);
            panel.add(symbolField, null);
            panel.add(searchLabel, null);
            panel.add(symbolRadio, null);
            panel.add(companyNameRadio, null);
            panel.add(searchButton, null);
            getContentPane().add(updateButton, null);
            getContentPane().add(cotCompaniesButton, null);
            getContentPane().add(cotNoteLabel, null);
            getContentPane().add(cotYLabel, null);
            buttonGroup.add(companyNameRadio);
            buttonGroup.add(symbolRadio);
        }
        catch(Exception e)
        {
            // An exception anywhere in the setup block skips all remaining layout steps and is
            // only printed, which leaves the frame partly built.
            e.printStackTrace();
        }
    }

    // Lists every company whose name starts with the given text.
    private void searchByName(String name)
    {
        // Matches are compared in full against the first name.length() characters, so this is an
        // exact prefix test. Query and name are both uppercased, so case does not matter.
        clearTable();
        Cipher cipher;
        for(Enumeration elements = Vtrade.stringTable.elements(); elements.hasMoreElements();)
        {
            cipher = (Cipher)elements.nextElement();
            try
            {
                String string = cipher.AES.toUpperCase();
                // An entry shorter than the query makes substring throw, and the empty catch skips
                // that entry. The same catch skips entries whose lot addRow cannot parse. For
                // example, query "AB" against "ACME" compares "AC" and does not match.
                String s = string.substring(0, name.length());
                if(s.indexOf(name) >= 0)
                    addRow(cipher.tradeapp, cipher.AES, cipher.lang, cipher.a, cipher.java);
            }
            catch(Exception e) { }
        }
    }

    // Lists every company whose symbol starts with the given text.
    private void searchBySymbol(String name)
    {
        clearTable();
        Cipher cipher;
        for(Enumeration elements = Vtrade.stringTable.elements(); elements.hasMoreElements();)
        {
            cipher = (Cipher)elements.nextElement();
            try
            {
                // The stored symbol is not uppercased, so only symbols already stored in upper
                // case can match the uppercased query. For query "IB", "IBM" gives "IB" and
                // matches, while "ibm" does not.
                String string = cipher.tradeapp;
                String s = string.substring(0, name.length());
                if(s.indexOf(name) >= 0)
                    addRow(cipher.tradeapp, cipher.AES, cipher.lang, cipher.a, cipher.java);
            }
            catch(Exception e) { }
        }
    }

    final void clearTable()
    {
        // The count is read once because each removal shrinks the model, and removing index 0 that
        // many times empties it.
        int count = table.tradeapp.getRowCount();
        for(int i = 0; i < count; i++)
            table.tradeapp.removeRow(0);

    }

    public final void addRow(String symbol, String company, String sector, String cot, String lot)
    {
        Object obj[] = new Object[5];
        obj[0] = symbol;
        obj[1] = company;
        obj[2] = sector;
        obj[3] = cot;
        // If lot does not parse as an int, new Integer throws NumberFormatException and no row is
        // added.
        obj[4] = new Integer(lot);
        table.tradeapp.addRow(obj);
    }

    public void internalFrameClosing(InternalFrameEvent e)
    {
    }

    public void internalFrameClosed(InternalFrameEvent e)
    {
    }

    public void internalFrameOpened(InternalFrameEvent e)
    {
    }

    public void internalFrameIconified(InternalFrameEvent e)
    {
    }

    public void internalFrameDeiconified(InternalFrameEvent e)
    {
    }

    public void internalFrameActivated(InternalFrameEvent e)
    {
    }

    public void internalFrameDeactivated(InternalFrameEvent e)
    {
    }

    public final void search()
    {
        // Trimming happens before the empty check, so a field holding only spaces counts as empty.
        symbolText = symbolField.getText().toUpperCase().trim();
        if(symbolText.equalsIgnoreCase(""))
        {
            String title = "Error";
            String text = "Empty Symbol Field";
            // Message type 0 is JOptionPane.ERROR_MESSAGE. After the dialog, focus moves on from
            // the search button, and the table keeps its previous rows because no search ran.
            JOptionPane.showMessageDialog(this, text, title, 0);
            searchButton.transferFocus();
            return;
        }
        // The radios share a ButtonGroup, so at most one of these two branches runs.
        if(symbolRadio.isSelected())
            searchBySymbol(symbolText);
        if(companyNameRadio.isSelected())
            searchByName(symbolText);
    }

    /**
     * Turns the search controls and the update button back on, and moves focus on from the search
     * button.
     */
    public final void enableControls()
    {
        symbolField.setEnabled(true);
        companyNameRadio.setEnabled(true);
        symbolRadio.setEnabled(true);
        searchButton.setEnabled(true);
        searchButton.transferFocus();
        updateButton.setEnabled(true);
    }

    final void handleKeyEvent(KeyEvent e)
    {
        // Key code 10 is Enter and 27 is Escape. On Escape the frame is disposed before
        // parent.lang() is called.
        if(e.getKeyCode() == 10)
        {
            search();
            return;
        }
        if(e.getKeyCode() == 27)
        {
            dispose();
            parent.lang();
            return;
        }
        if(e.getKeyCode() == 27)
        {
            dispose();
            parent.lang();
        }
    }
}
