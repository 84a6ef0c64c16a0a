package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * History graph window: asks for a symbol's price history (~HGRAPH) and draws it in a
 * GraphHistroy chart.
 */
public class contains extends JInternalFrame implements InternalFrameListener
{

    public contains(btnClientID client, downLoader loader, boolean useSymbol, String symbol)
    {
        super("Graph - History", true, true, false, false);
        this.a = client;
        this.loader = loader;
        try
        {
            mainPanel.setLayout(new BorderLayout());
            searchPanel.setLayout(new BorderLayout());
            viewButton.setText("View");
            viewButton.addActionListener(new ContainsListener(this));
            AES.addActionListener(new ParentSubmitListener(this));
            java_2.addActionListener(new JTable(this));
            languageBox.addActionListener(new GraphLanguageListener(this));
            optionsPanel.add(java_2);
            optionsPanel.add(languageBox);
            searchPanel.add(optionsPanel, BorderLayout.WEST);
            searchPanel.add(AES, BorderLayout.CENTER);
            searchPanel.add(viewButton, BorderLayout.EAST);
            mainPanel.add(tradeapp_3, BorderLayout.CENTER);
            mainPanel.add(searchPanel, BorderLayout.SOUTH);
            getContentPane().add(mainPanel, BorderLayout.CENTER);
            setBounds(100, 100, 600, 460);
            setFrameIcon(new ImageIcon(contains.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
            addInternalFrameListener(this);
            addFocusListener(new HolderFocusListener(this));
            show();
            // The given symbol is used when useSymbol is set, else the selected Market Watch row's.
            if(useSymbol)
            {
                AES.setText(symbol);
            }
            else if(loader != null && loader.selectedRow >= 0)
            {
                JTextField field = (JTextField)loader.tableModel.getValueAt(loader.selectedRow, 1);
                AES.setText(field.getText());
            }
            tradeapp();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        CloseAction action = new CloseAction(this);
        getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
        getActionMap().put("thisFrame", action);
        AES.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
        AES.getActionMap().put("thisFrame", action);
        viewButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
        viewButton.getActionMap().put("thisFrame", action);
    }

    /**
     * Clears the chart and asks the server for the symbol's history; the reply fills tradeapp_3.
     */
    final void tradeapp()
    {
        if(loader == null || AES.getText().trim().equals(""))
            return;
        tradeapp_3.clearData();
        btnClientID.AES("~HGRAPH|" + AES.getText().trim().toUpperCase() + "|$");
    }

    public void internalFrameClosing(InternalFrameEvent e)
    {
        a.lang();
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
        a.tradeapp(getTitle());
    }

    btnClientID a;
    private downLoader loader;
    private JPanel mainPanel = new JPanel();
    private JPanel searchPanel = new JPanel();
    private JPanel optionsPanel = new JPanel();
    private JButton viewButton = new JButton();
    JTextField AES = new oldPin();
    GraphHistroy tradeapp_3 = new GraphHistroy(Color.white, Color.black, 12, Color.blue, Color.red);
    JComboBox java_2 = new JComboBox(new Object[] { "OHLC", "Candles" });
    JComboBox languageBox = new JComboBox(new Object[] { "MACD", "RSI" });
}
