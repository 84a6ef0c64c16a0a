/*
 * An internal frame that shows a points-and-figures chart and takes a symbol, block size and
 * reversal for it. The input fields and View button get their own listener objects. submit checks
 * the three fields, clears the chart and writes a request to the loader's feed stream. Escape,
 * bound on the frame and on each input, runs one DisconnectAction, which calls client.lang and
 * disposes the frame. Closing sends an encrypted S9 message and calls client.lang.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.SystemColor;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class PointsAndFiguresFrame extends JInternalFrame implements InternalFrameListener
{
	private JPanel contentPanel = new JPanel();
	private BorderLayout borderLayout = new BorderLayout();
    GraphPointsAndFigures chart = new GraphPointsAndFigures(SystemColor.white, SystemColor.BLACK, 11, SystemColor.GREEN, SystemColor.RED);
    private JPanel southPanel = new JPanel();
    private JButton viewButton = new JButton();
    /**
     * symbolField and client are package-visible because GraphFocusListener and DisconnectAction
     * read them.
     */
    JTextField symbolField = new JTextField();
    private JLabel symbolLabel = new JLabel();
    btnClientID client;
    /**
     * May be null; then no symbol is preset and submit returns at once.
     */
    private downLoader loader;
	private GridLayout southLayout = new GridLayout();
	private JLabel blockSizeLabel = new JLabel();
	private JTextField blockSizeField = new JTextField();
	private JLabel reversalLabel = new JLabel();
	private JTextField reversalField = new JTextField();

	public PointsAndFiguresFrame(btnClientID client, downLoader loader) {
		// Resizable and closable, but neither maximizable nor iconifiable.
		super("Points and Figures", true, true, false, false);
		this.client = client;
		this.loader = loader;
		try  {
			jbInit();
			if (loader != null) {
				// A selectedRow below 0 means no row and leaves the symbol empty. Otherwise column
				// 1 of that row must hold a JTextField, or the cast throws and the catch below
				// prints it.
				if (loader.selectedRow >= 0) {
					JTextField txt = (JTextField)loader.tableModel.getValueAt(loader.selectedRow, 1);
					symbolField.setText(txt.getText());
				}
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		// Registered after jbInit, so the frame is already showing; later focus on the frame moves
		// to the symbol field.
		addFocusListener(new GraphFocusListener(this));
        Action abstractAction = new DisconnectAction(this);
        // The frame's own map fires only while the frame itself has focus. So each input also
        // binds Escape with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, all sharing the one action
        // instance.
        getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
        getActionMap().put("thisFrame",abstractAction);
        symbolField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
        symbolField.getActionMap().put("thisFrame",abstractAction);
        blockSizeField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
        blockSizeField.getActionMap().put("thisFrame",abstractAction);
        reversalField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
        reversalField.getActionMap().put("thisFrame",abstractAction);
        viewButton.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
        viewButton.getActionMap().put("thisFrame",abstractAction);
	}
	private void jbInit() throws Exception  {
		contentPanel.setBackground(Color.lightGray);
		contentPanel.setLayout(borderLayout);
		viewButton.setText("View");
		viewButton.addActionListener(new MouseEvent(this));
		symbolField.addActionListener(new mouseClicked(this));
		southPanel.setLayout(southLayout);
		symbolField.setText("");
		symbolLabel.setText("SYMBOL  ");
		blockSizeLabel.setText("BLOCK SIZE");
		reversalLabel.setText("REVERSAL");
		blockSizeField.setText("");
		blockSizeField.addActionListener(new mouseEntered(this));
		reversalField.addActionListener(new mouseExited(this));
		this.getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.add(chart,  BorderLayout.CENTER);
		contentPanel.add(southPanel,  BorderLayout.SOUTH);
		southPanel.add(symbolLabel, null);
		southPanel.add(symbolField, null);
		southPanel.add(blockSizeLabel, null);
		southPanel.add(blockSizeField, null);
		southPanel.add(reversalLabel, null);
		southPanel.add(reversalField, null);		
		southPanel.add(viewButton, null);
		// Placed at 300,200 in its desktop, 480 by 300 pixels.
		this.setBounds(300, 200, 480, 300);
		this.setFrameIcon(new ImageIcon(PointsAndFiguresFrame.class.getResource(new StringBuilder("/tradeapp/").append(Vtrade.innerFrameImage).toString())));
		this.addInternalFrameListener(this);
		// show runs inside jbInit, so the frame is visible before the constructor presets the
		// symbol and binds Escape.
		this.show();
	}

	final void submit() {
		// Without a loader there is no feed to write to.
		if (loader == null)
			return;
		try {
			// A blank field makes submit do nothing, and the current chart stays as it is.
			if (symbolField.getText().trim().equals("") || blockSizeField.getText().trim().equals("") || reversalField.getText().trim().equals(""))
				return;
			// The chart is emptied before the write, so if the write fails it stays blank behind
			// the error dialog.
			chart.data = "";
			chart.repaint();
			// Everything is trimmed and the symbol is upper-cased. Symbol abc, block 5 and
			// reversal 3 give F|ABC|5|3. A write error is shown to the user.
			loader.feed.output.writeUTF(new StringBuilder("F|").append(symbolField.getText().trim().toUpperCase()).append("|").append(blockSizeField.getText().trim()).append("|").append(reversalField.getText().trim()).toString());
		}
		catch (Exception _ex) {
			JOptionPane.showMessageDialog(this, "The request could not be sent to the feed.", "Points and Figures", JOptionPane.ERROR_MESSAGE);
		}
	}


	@Override
	public void internalFrameClosing(InternalFrameEvent e)
	{
		// internalFrameClosed also calls lang after the close completes.
		client.lang();
	}

	/**
	 * Only the closing and closed events do anything; the other callbacks are empty.
	 */
	@Override
	public void internalFrameOpened(InternalFrameEvent e){}
	/**
	 * dispose also fires this event, so Escape reaches here: S9 is sent and lang is called a
	 * second time after DisconnectAction's own call.
	 */
	@Override
	public void internalFrameClosed(InternalFrameEvent e)
	{
		try {
			// The encrypted S9 message goes out first. A send failure is ignored so that
			// lang still runs.
			btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp("S9"));
		} catch (Exception ex) {}
		client.lang();
	}
	@Override
	public void internalFrameIconified(InternalFrameEvent e){}
	@Override
	public void internalFrameDeiconified(InternalFrameEvent e){}
	@Override
	public void internalFrameActivated(InternalFrameEvent e){}
	@Override
	public void internalFrameDeactivated(InternalFrameEvent e) {}
}
