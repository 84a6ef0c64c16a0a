/*
 * Builds a fixed-size agreement dialog owned by the client frame, with a bold blue heading, four
 * plain text lines, a phone line and read-only terms text that scrolls, plus Exit and I Agree
 * buttons at the bottom right. The constructor only stores its strings and then calls jbInit,
 * which places every component at absolute positions on one panel. Each button gets its own
 * listener holding this dialog.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class TradeDialog  extends JDialog implements ActionListener {
    private java.lang.String title;
    private java.lang.String heading;
    private java.lang.String subheading;
    private java.lang.String lang;
    private java.lang.String line3;
    private java.lang.String line4;
    private java.lang.String phone;
    private java.lang.String terms;
    btnClientID client;
    private JPanel panel = new JPanel();

    // unusedText is accepted but never shown
    public TradeDialog(btnClientID client,java.lang.String title,java.lang.String heading,java.lang.String subheading,java.lang.String unusedText,java.lang.String lang,java.lang.String line3, java.lang.String line4,  java.lang.String phone, java.lang.String terms)
    {
        super(client);
        // The icon is read from the classpath under /tradeapp/, with the file name taken from
        // Vtrade.innerFrameImage.
        setIconImage(Toolkit.getDefaultToolkit().getImage(TradeDialog.class.getResource("/tradeapp/"+Vtrade.innerFrameImage)));
        this.client = client;
        this.title = title;
        this.heading = heading;
        this.subheading = subheading;
        this.lang = lang;
        this.line3 = line3;
        this.line4 = line4;
        this.phone = phone;
        this.terms = terms;
        // Any exception from jbInit is printed and swallowed, so the constructor always returns,
        // perhaps with a partly built dialog.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        JScrollPane jScrollPane1;
        JTextArea jTextArea1;
        JButton btnExit;
        JButton btnAgree;
        // Closing through the title bar disposes of the dialog rather than only hiding it.
        setDefaultCloseOperation(TradeDialog.DISPOSE_ON_CLOSE);
         setTitle(title);
         // With no layout manager, each component shows only within the bounds set on it; without
         // setBounds it would have zero size.
         panel.setLayout(null);
         this.getContentPane().add(panel, null);

        JLabel jLabel1 = new JLabel("<dynamic>", SwingConstants.LEFT);
        jLabel1.setForeground(Color.blue);
        jLabel1.setFont(new Font("SansSerif", Font.BOLD, 16));
        jLabel1.setBounds(new Rectangle(2, 2, 391, 21));
        // Each label gets two setBounds calls and the second wins, so the rows stack at y 5, 27,
        // 46, 65, 84 and 103, and the phone row ends at 121, just above the terms pane at 122.
        jLabel1.setBounds(2, 5, 391, 21);
        jLabel1.setText(heading);
        panel.add(jLabel1);

        JLabel jLabel2 = new JLabel("<dynamic>", SwingConstants.LEFT);
        jLabel2.setFont(new Font("SansSerif", Font.PLAIN, 12));
        jLabel2.setBounds(new Rectangle(2, 24, 391, 21));
        jLabel2.setBounds(2, 27, 391, 18);
        jLabel2.setText(subheading);
        panel.add(jLabel2);

        JLabel jLabel3 = new JLabel("<dynamic>", SwingConstants.LEFT);
        jLabel3.setFont(new Font("SansSerif", Font.PLAIN, 12));
        jLabel3.setBounds(new Rectangle(2, 46, 391, 21));
        jLabel3.setBounds(2, 46, 391, 18);
        jLabel3.setText(lang);
        panel.add(jLabel3);

        JLabel jLabel4 = new JLabel("<dynamic>", SwingConstants.LEFT);
        jLabel4.setFont(new Font("SansSerif", Font.PLAIN, 12));
        jLabel4.setBounds(new Rectangle(2, 68, 391, 21));
        jLabel4.setBounds(2, 65, 391, 18);
        jLabel4.setText(line3);
        panel.add(jLabel4);

        JLabel jLabel5 = new JLabel("<dynamic>", SwingConstants.LEFT);
        jLabel5.setFont(new Font("SansSerif", Font.PLAIN, 12));
        jLabel5.setBounds(new Rectangle(2, 90, 391, 21));
        jLabel5.setBounds(2, 84, 391, 18);
        jLabel5.setText(line4);
        panel.add(jLabel5);

        JLabel jLabel6 = new JLabel("Tel: <dynamic>", SwingConstants.LEFT);
        jLabel6.setFont(new Font("SansSerif", Font.PLAIN, 12));
        jLabel6.setBounds(new Rectangle(2, 112, 391, 21));
        jLabel6.setBounds(2, 103, 391, 18);
        // The phone row always begins with "Tel: ", so a null phone shows as "Tel: null".
        jLabel6.setText("Tel: " + phone);
        panel.add(jLabel6);

        jScrollPane1 = new JScrollPane();
        // The 677-pixel pane starts at x 2 and ends at x 679, the same right edge the Exit button
        // reaches (589 + 90).
        jScrollPane1.setBounds(2, 122, 677, 300);
        panel.add(jScrollPane1);

        jTextArea1 = new JTextArea();
        jTextArea1.setText("<dynamic>");
        // With line wrap on, the text area follows the viewport width, so long terms wrap and
        // scroll only vertically.
        jTextArea1.setLineWrap(true);
        jTextArea1.setFont(new Font("SansSerif", Font.PLAIN, 10));
        jTextArea1.setEditable(false);
        jTextArea1.setColumns(30);
        jTextArea1.setText(terms);
        jScrollPane1.setViewportView(jTextArea1);

        btnExit = new JButton();
        btnExit.addActionListener(new ExitListener(this));
        btnExit.setText("Exit");
        btnExit.setBounds(new Rectangle(303, 440, 90, 23));
        btnExit.setBounds(589, 433, 90, 23);
        panel.add(btnExit);

        btnAgree = new JButton();
        btnAgree.addActionListener(new CloseDialogAction(this));
        btnAgree.setText("I Agree");
        btnAgree.setBounds(new Rectangle(303, 440, 90, 23));
        // I Agree spans x 497 to 587, leaving a 2-pixel gap before Exit at 589. Both buttons sit
        // at y 433, 11 pixels below the end of the terms pane at 422.
        btnAgree.setBounds(497, 433, 90, 23);
        panel.add(btnAgree);
        setSize(698,512);
        // The layout is absolute, so resizing would neither move nor stretch any component, and
        // the window is kept at 698 by 512.
        setResizable(false);
    }

    /**
     * Does nothing; neither button is wired to it.
     */
    public void actionPerformed(ActionEvent e) {

    }
}
