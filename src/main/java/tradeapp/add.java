/*
 * Internal frame that requests and shows an intraday graph for a typed symbol. The constructor
 * builds a symbol field, type combo and View button, each wired to AddSubmitListener, then
 * prefills the symbol either from the loader's selected grid row or from the client's index
 * selector. requestGraph clears the graph panel and sends an INTRADAY request through
 * btnClientID.AES. The frame listens to its own lifecycle, calling client.lang when closing and
 * again when closed, and Escape on the frame, symbol field or button runs CloseAndProcessAction.
 */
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

public class  add extends JInternalFrame  implements InternalFrameListener
{

    public add(btnClientID host1, downLoader panel,boolean fromGrid)
    {
        // Resizable and closable, but neither maximizable nor iconifiable.
        super("Graph - IntraDay", true, true, false, false);
        try
        {
        	this.client = host1;
            this.loader = panel;
            this.fromGrid=fromGrid;
            add frame = this;

            frame.mainPanel.setBackground(Color.lightGray);
            frame.mainPanel.setLayout(frame.borderLayout);
            frame.viewButton.setText("View");
            frame.viewButton.addActionListener(new AddSubmitListener(frame));
            frame.symbolField.addActionListener(new AddSubmitListener(frame));
            frame.searchPanel.setLayout(frame.searchLayout);
            frame.symbolField.setText("");
            frame.typeCombo.addActionListener(new AddSubmitListener(frame));
            frame.getContentPane().add(frame.mainPanel, "Center");
            frame.mainPanel.add(frame.graphPanel, "Center");
            frame.mainPanel.add(frame.searchPanel, "South");
            frame.searchPanel.add(frame.viewButton, java.awt.BorderLayout.EAST);
            frame.searchPanel.add(frame.symbolField, java.awt.BorderLayout.CENTER);
            frame.searchPanel.add(frame.typeCombo, java.awt.BorderLayout.WEST);
            frame.setBounds(400, 200, 400, 210);
            frame.setFrameIcon(new ImageIcon(add.class.getResource("/tradeapp/"+Vtrade.innerFrameImage)));
            frame.addInternalFrameListener(frame);
            frame.show();
            if(this.fromGrid)
            {
                if(this.loader != null)
                {
                    // A negative selectedRow means no row is picked and the field stays empty;
                    // otherwise column 1 must hold a JTextField and column 0 a JComboBox, or the
                    // casts throw into the catch below.
                    int selectedRow = this.loader.selectedRow;
                    if(selectedRow >= 0)
                    {
                        JTextField field = (JTextField)this.loader.tableModel.getValueAt(this.loader.selectedRow, 1);

                        
                        this.symbolField.setText(field.getText());
                        JComboBox box=(JComboBox)this.loader.tableModel.getValueAt(this.loader.selectedRow, 0);
                        this.typeCombo.setSelectedItem(box.getSelectedItem());
                    }
                }
            }
            else
            {
                // Selector index 1, 2 or 3 picks the KSE100, ALLSHARES or KSE30 symbol; any other
                // index, or a null loader, leaves the field empty.
                int selectedItem=this.client.boolean__2.getSelectedIndex();
               
                if(this.loader != null && selectedItem==1)
                {
                        this.symbolField.setText("KSE100");
                }
                else if(this.loader != null && selectedItem==2)
                {
                    this.symbolField.setText("ALLSHARES");
                }
                if(this.loader != null && selectedItem==3)
                {
                    this.symbolField.setText("KSE30");
                }
            }
        }
        catch(Exception exception)
        {
            // Setup errors are only printed; the focus listener and Escape bindings below are
            // still installed.
            exception.printStackTrace();
        }
         addFocusListener(new FocusRequestAdapter(this));
         CloseAndProcessAction action = new CloseAndProcessAction(this);
         // The frame uses its focused-component map, while the field and button use input map 1,
         // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Escape also fires from inside them.
         getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
         getActionMap().put("thisFrame", action);
         symbolField.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
         symbolField.getActionMap().put("thisFrame", action);
         viewButton.getInputMap(1).put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
         viewButton.getActionMap().put("thisFrame", action);
    }

    public final void requestGraph()
    {
        try {
            if(loader != null)
            {
                // A blank symbol sends nothing, and the graph is cleared only when a request will
                // follow.
                if(symbolField.getText().trim().equals(""))
                    return;
                graphPanel.values = null;
                graphPanel.repaint();
                // For symbol text " abc " the command becomes "~INTRADAY|ABC|$".
                String command = "~INTRADAY|" + symbolField.getText().trim().toUpperCase() + "|" + "$";
                btnClientID.AES(command);
             }
        } catch(Exception exception) {
            // Any failure while building or sending the request is dropped without notice.
            return;
        }
    }

    public void internalFrameClosing(InternalFrameEvent parame)
    {
        client.lang();
    }

    public void internalFrameClosed(InternalFrameEvent parame)
    {
        try
        {
            // The result of _cipher.tradeapp("S9") goes to the shared flag stream; write errors
            // are ignored, and lang runs here as well as in internalFrameClosing.
            btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp("S9"));
        }
        catch(Exception exception)
        {
        }
        client.lang();
    }

    public void internalFrameOpened(InternalFrameEvent param)
    {
    }

    public void internalFrameIconified(InternalFrameEvent param)
    {
    }

    public void internalFrameDeiconified(InternalFrameEvent param)
    {
    }

    public void internalFrameActivated(InternalFrameEvent param)
    {
    }

    public void internalFrameDeactivated(InternalFrameEvent param)
    {
        client.tradeapp(title);
    }

	
    private JPanel mainPanel = new JPanel();
    private BorderLayout borderLayout = new BorderLayout();
    GraphPanel graphPanel = new GraphPanel(Color.BLACK, Color.white, 11, Color.blue, Color.green);
    private JPanel searchPanel = new JPanel();
    private JButton viewButton = new JButton();
    JTextField symbolField = new oldPin();
    private BorderLayout searchLayout = new BorderLayout();
    btnClientID client;
    private downLoader loader;
    private boolean fromGrid;
    /**
     * Type codes offered in the combo; the first, blank entry is the one selected by default.
     */
    private Object options[] = { "          ", "REG","FUT","IPO","CSF","KMT","LMT","IMT" };
    private JComboBox typeCombo=new JComboBox(options);
       

}
