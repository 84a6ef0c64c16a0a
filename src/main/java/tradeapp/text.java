/*
 * Shows a fixed grid of exchange statistics inside a desktop pane. The grid has four rows (KSE
 * 100, ALL SHARES, KSE 30, KMI 30) and seven columns, with advance, decline, unchanged and total
 * counters and a graph panel below it. The constructor builds the grid in jbInit, fills it from
 * Vtrade.ALGORITHM split on semicolons, and passes Vtrade.unusedText split on pipes to the graph.
 * Calling tradeapp again with a fresh field array overwrites every grid cell and counter in place.
 * The btnClientID owner is called back when the frame closes or loses activation, and closing also
 * writes one message through btnClientID.flag.
 */
package tradeapp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * All children use absolute positioning, so each label's place comes only from its setBounds call
 * in jbInit. Moving a column means changing the x of its four cells and of its header.
 */
public class text extends JInternalFrame implements InternalFrameListener { // this class displays the exchange statistics in readable format
  private JPanel mainPanel = new JPanel();
  private JPanel totalPanel = new JPanel();
  private JLabel advanceLabel = new JLabel();
  private JLabel advanceValue = new JLabel("",JLabel.RIGHT);
  private JLabel declineValue = new JLabel("",JLabel.RIGHT);
  private JLabel declineLabel = new JLabel();
  private JLabel unchangeValue = new JLabel("",JLabel.RIGHT);
  private JLabel unchangeLabel = new JLabel();
  private JLabel totalLabel = new JLabel();
  private JLabel totalValue = new JLabel("",JLabel.RIGHT);
  private JLabel currentValue = new JLabel("",JLabel.RIGHT);
  private JLabel cipherValue = new JLabel("",JLabel.RIGHT);
  private JLabel allSharesValue = new JLabel("",JLabel.RIGHT);
  private JLabel specValue = new JLabel("",JLabel.RIGHT);
  private JLabel secretKeyValue = new JLabel("",JLabel.RIGHT);
  private JLabel passwordValue = new JLabel("",JLabel.RIGHT);
  private JLabel volumeValue = new JLabel("",JLabel.RIGHT);
  private JLabel kseLabel = new JLabel();
  private JLabel volumeHeader = new JLabel();
  private JLabel indicesValue = new JLabel("",JLabel.RIGHT);
  private JPanel dataPanel = new JPanel();
  private JLabel keyBytes = new JLabel("",JLabel.RIGHT);
  private JLabel indicesHeader = new JLabel();
  private JLabel vectorBytes = new JLabel("",JLabel.RIGHT);
  private JLabel currentCell = new JLabel("",JLabel.RIGHT);
  private JLabel valueHeader = new JLabel();
  private JLabel currentHeader = new JLabel();
  private JLabel init = new JLabel("",JLabel.RIGHT);
  private JLabel encrypt = new JLabel();
  private JLabel lowHeader = new JLabel();
  private JLabel changeHeader = new JLabel();
  /**
   * Graph panel placed to the right of totalPanel. jbInit hides it, and the constructor passes it
   * the pipe-split Vtrade.unusedText fields. Unlike the labels, the field is package-visible.
   */
  GraphPanel graph = new GraphPanel(SystemColor.gray,SystemColor.white,11,SystemColor.white,SystemColor.blue);
  private JLabel allSharesLabel = new JLabel();
  private JLabel sharesValue = new JLabel("",JLabel.RIGHT);
  private JLabel highValue = new JLabel("",JLabel.RIGHT);
  private JLabel agentValue = new JLabel("",JLabel.RIGHT);
  private JLabel cValue = new JLabel("",JLabel.RIGHT);
  private JLabel clientID = new JLabel("",JLabel.RIGHT);
  private JLabel clientCode = new JLabel();
  private JLabel clientName = new JLabel("",JLabel.RIGHT);
  /**
   * Set once in the constructor. It receives lang() when the frame is closing or closed, and
   * tradeapp(title) when the frame is deactivated.
   */
  btnClientID owner;
  private JLabel currentDiff = new JLabel("",JLabel.RIGHT);
  private JLabel clientDiff = new JLabel("",JLabel.RIGHT);
  private JLabel changeDiff = new JLabel("",JLabel.RIGHT);
  private JLabel previousHeader = new JLabel();
  private JLabel tradeValue= new JLabel("",JLabel.RIGHT);
  private JLabel tradeDiff= new JLabel("",JLabel.RIGHT);
  private JLabel tradeCurrent= new JLabel("",JLabel.RIGHT);
  private JLabel tradeNote= new JLabel("",JLabel.RIGHT);
  private JLabel tradeFill= new JLabel("",JLabel.RIGHT);
  private JLabel tradeChange= new JLabel("",JLabel.RIGHT);
  private JLabel tradeCount = new JLabel("",JLabel.RIGHT);
  private javax.swing.border.TitledBorder titledBorder1 = new TitledBorder("");
  private JLabel kmiLabel = new JLabel();
  private javax.swing.border.TitledBorder titledBorder2 = new TitledBorder("");
  /**
   * Lays out nested null-layout panels: dataPanel holds the grid, totalPanel the TOTAL counter,
   * and mainPanel holds both plus the other counters and the graph. Cells step one pixel less than
   * their size so neighbouring black borders overlap into single lines. A VOLUME cell at x 85 is
   * 90 wide and ends at 175, where the VALUE cell starts at 174. Rows are 23 tall and start 22
   * apart, at y 24, 46, 68 and 90.
   */
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("");
    titledBorder2 = new TitledBorder("");
    mainPanel.setLayout(null);
    totalPanel.setBackground(SystemColor.control);
    // totalPanel starts at y 125, just below dataPanel, which ends at y 122. Its TOTAL pair is
    // positioned relative to totalPanel itself, at 7,7.
    totalPanel.setBounds(new Rectangle(7, 125, 127, 143));
    totalPanel.setLayout(null);
    advanceLabel.setFont(new java.awt.Font("Dialog", 1, 11));
    advanceLabel.setText("ADVANCE");
    // The ADVANCE, DECLINE and UN-CHANGE pairs sit directly on mainPanel at about y 131. That is
    // inside the rectangle the graph occupies (132,125, 433 by 143), so they share that area while
    // the graph stays hidden.
    advanceLabel.setBounds(new Rectangle(165, 131, 65, 22));
    advanceValue.setBounds(new Rectangle(239, 131, 44, 22));
    advanceValue.setOpaque(true);
    advanceValue.setText("0");
    advanceValue.setBorder(null);
    advanceValue.setDoubleBuffered(false);
    declineValue.setBorder(null);
    declineValue.setDoubleBuffered(false);
    declineValue.setOpaque(true);
    declineValue.setText("0");
    declineValue.setBounds(new Rectangle(381, 132, 44, 22));
    declineLabel.setBounds(new Rectangle(315, 131, 65, 22));
    declineLabel.setText("DECLINE");
    declineLabel.setFont(new java.awt.Font("Dialog", 1, 11));
    unchangeValue.setBorder(null);
    unchangeValue.setDoubleBuffered(false);
    unchangeValue.setOpaque(true);
    unchangeValue.setText("0");
    unchangeValue.setBounds(new Rectangle(516, 132, 44, 22));
    unchangeLabel.setBounds(new Rectangle(451, 132, 65, 22));
    unchangeLabel.setText("UN-CHANGE");
    unchangeLabel.setFont(new java.awt.Font("Dialog", 1, 11));
    totalLabel.setFont(new java.awt.Font("Dialog", 1, 11));
    totalLabel.setText("TOTAL");
    totalLabel.setBounds(new Rectangle(7, 7, 65, 22));
    totalValue.setBounds(new Rectangle(74, 6, 44, 22));
    totalValue.setOpaque(true);
    totalValue.setText("0");
    totalValue.setBorder(null);
    totalValue.setDoubleBuffered(false);
    currentValue.setFont(new java.awt.Font("Dialog", 0, 12));
    currentValue.setBorder(BorderFactory.createLineBorder(Color.black));
    currentValue.setDoubleBuffered(false);
      currentValue.setOpaque(true);
      currentValue.setBounds(new Rectangle(328, 46, 63, 23));
    cipherValue.setBounds(new Rectangle(174, 46, 93, 23));
      cipherValue.setOpaque(true);
      cipherValue.setDoubleBuffered(false);
      cipherValue.setFont(new java.awt.Font("Dialog", 0, 12));
      cipherValue.setBorder(BorderFactory.createLineBorder(Color.black));
    allSharesValue.setBounds(new Rectangle(85, 46, 90, 23));
    allSharesValue.setOpaque(true);
    allSharesValue.setDoubleBuffered(false);
    allSharesValue.setFont(new java.awt.Font("Dialog", 0, 12));
    allSharesValue.setBorder(BorderFactory.createLineBorder(Color.black));
    specValue.setBounds(new Rectangle(390, 46, 63, 23));
    specValue.setOpaque(true);
    specValue.setDoubleBuffered(false);
    specValue.setFont(new java.awt.Font("Dialog", 0, 12));
    specValue.setBorder(BorderFactory.createLineBorder(Color.black));
    secretKeyValue.setFont(new java.awt.Font("Dialog", 0, 12));
    secretKeyValue.setBorder(BorderFactory.createLineBorder(Color.black));
    secretKeyValue.setDoubleBuffered(false);
      secretKeyValue.setOpaque(true);
    secretKeyValue.setBounds(new Rectangle(452, 46, 63, 23));
    passwordValue.setFont(new java.awt.Font("Dialog", 0, 12));
    passwordValue.setBorder(BorderFactory.createLineBorder(Color.black));
    passwordValue.setDoubleBuffered(false);
      passwordValue.setOpaque(true);
    passwordValue.setBounds(new Rectangle(514, 46, 49, 23));
    volumeValue.setFont(new java.awt.Font("Dialog", 0, 12));
    volumeValue.setBorder(BorderFactory.createLineBorder(Color.black));
    volumeValue.setDoubleBuffered(false);
      volumeValue.setOpaque(true);
      volumeValue.setBounds(new Rectangle(85, 24, 90, 23));
    // Row labels form the first column at x 7, each 79 wide, so they meet the VOLUME column at 85
    // with one shared border pixel.
    kseLabel.setBounds(new Rectangle(7, 24, 79, 23));
    kseLabel.setText(" KSE 100");
    kseLabel.setDoubleBuffered(false);
    kseLabel.setOpaque(false);
      kseLabel.setBackground(Color.lightGray);
      kseLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    // Column headers sit at y 4 above the grid. Each is centred over its column only by its own
    // hand-set x and width, not by a layout.
    volumeHeader.setBounds(new Rectangle(104, 4, 55, 19));
    volumeHeader.setText("VOLUME");
    volumeHeader.setFont(new java.awt.Font("SansSerif", 1, 11));
    indicesValue.setFont(new java.awt.Font("Dialog", 0, 12));
    indicesValue.setBorder(BorderFactory.createLineBorder(Color.black));
    indicesValue.setDoubleBuffered(false);
      indicesValue.setOpaque(true);
      indicesValue.setBounds(new Rectangle(174, 24, 93, 23));
    dataPanel.setBackground(SystemColor.control);
    dataPanel.setBounds(new Rectangle(1, 0, 588, 122));
    dataPanel.setLayout(null);
    keyBytes.setFont(new java.awt.Font("Dialog", 0, 12));
    keyBytes.setBorder(BorderFactory.createLineBorder(Color.black));
    keyBytes.setDoubleBuffered(false);
      keyBytes.setOpaque(true);
      keyBytes.setBounds(new Rectangle(390, 24, 63, 23));
    indicesHeader.setBounds(new Rectangle(23, 4, 43, 19));
    indicesHeader.setText("INDICES");
    indicesHeader.setFont(new java.awt.Font("SansSerif", 1, 11));
    vectorBytes.setFont(new java.awt.Font("Dialog", 0, 12));
    vectorBytes.setBorder(BorderFactory.createLineBorder(Color.black));
    vectorBytes.setDoubleBuffered(false);
      vectorBytes.setOpaque(true);
      vectorBytes.setBounds(new Rectangle(514, 24, 49, 23));
      currentCell.setBounds(new Rectangle(328, 24, 63, 23));
      currentCell.setOpaque(true);
      currentCell.setDoubleBuffered(false);
      currentCell.setFont(new java.awt.Font("Dialog", 0, 12));
      currentCell.setBorder(BorderFactory.createLineBorder(Color.black));
      valueHeader.setFont(new java.awt.Font("SansSerif", 1, 11));
    valueHeader.setText("VALUE");
    valueHeader.setBounds(new Rectangle(204, 4, 39, 19));
    currentHeader.setFont(new java.awt.Font("SansSerif", 1, 11));
    currentHeader.setText("CURRENT");
      currentHeader.setBounds(new Rectangle(334, 4, 51, 19));
      init.setBounds(new Rectangle(452, 24, 63, 23));
      init.setOpaque(true);
      init.setDoubleBuffered(false);
      init.setFont(new java.awt.Font("Dialog", 0, 12));
      init.setBorder(BorderFactory.createLineBorder(Color.black));
    // The label named encrypt carries the HIGH header over the column at x 390.
    encrypt.setBounds(new Rectangle(407, 4, 27, 19));
    encrypt.setText("HIGH");
    encrypt.setFont(new java.awt.Font("SansSerif", 1, 11));
    lowHeader.setBounds(new Rectangle(471, 4, 28, 19));
    lowHeader.setText("LOW");
    lowHeader.setFont(new java.awt.Font("SansSerif", 1, 11));
      lowHeader.setRequestFocusEnabled(true);
      lowHeader.setVerifyInputWhenFocusTarget(true);
    changeHeader.setBounds(new Rectangle(515, 4, 47, 19));
    changeHeader.setText("CHANGE");
    changeHeader.setFont(new java.awt.Font("SansSerif", 1, 11));
      graph.setBackground(Color.white);
    graph.setBounds(new Rectangle(132, 125, 433, 143));
    graph.setVisible(false);
    allSharesLabel.setBorder(BorderFactory.createLineBorder(Color.black));
      allSharesLabel.setBackground(Color.lightGray);
      allSharesLabel.setDoubleBuffered(false);
      allSharesLabel.setOpaque(false);
      allSharesLabel.setText(" ALL SHARES");
      allSharesLabel.setBounds(new Rectangle(7, 46, 79, 23));
      sharesValue.setBounds(new Rectangle(85, 68, 90, 23));
      sharesValue.setOpaque(true);
      sharesValue.setFont(new java.awt.Font("Dialog", 0, 12));
      sharesValue.setBorder(BorderFactory.createLineBorder(Color.black));
      sharesValue.setDoubleBuffered(false);
    highValue.setFont(new java.awt.Font("Dialog", 0, 12));
    highValue.setBorder(BorderFactory.createLineBorder(Color.black));
    highValue.setDoubleBuffered(false);
      highValue.setOpaque(true);
      // highValue sits in the LOW column at x 452 of the KSE 30 row, next to agentValue in the
      // HIGH column at 390.
      highValue.setBounds(new Rectangle(452, 68, 63, 23));
      agentValue.setBounds(new Rectangle(390, 68, 63, 23));
      agentValue.setOpaque(true);
      agentValue.setDoubleBuffered(false);
      agentValue.setFont(new java.awt.Font("Dialog", 0, 12));
      agentValue.setBorder(BorderFactory.createLineBorder(Color.black));
      cValue.setBounds(new Rectangle(514, 68, 49, 23));
      cValue.setOpaque(true);
      cValue.setDoubleBuffered(false);
      cValue.setFont(new java.awt.Font("Dialog", 0, 12));
      cValue.setBorder(BorderFactory.createLineBorder(Color.black));
      // clientID is the VALUE cell of the KSE 30 row, at x 174 and y 68.
      clientID.setBounds(new Rectangle(174, 68, 93, 23));
      clientID.setOpaque(true);
      clientID.setDoubleBuffered(false);
      clientID.setFont(new java.awt.Font("Dialog", 0, 12));
      clientID.setBorder(BorderFactory.createLineBorder(Color.black));
      clientCode.setBackground(Color.lightGray);
      clientCode.setBorder(BorderFactory.createLineBorder(Color.black));
      clientCode.setDoubleBuffered(false);
      clientCode.setOpaque(false);
      clientCode.setText(" KSE 30");
      clientCode.setBounds(new Rectangle(7, 68, 79, 23));
      clientName.setFont(new java.awt.Font("Dialog", 0, 12));
      clientName.setBorder(BorderFactory.createLineBorder(Color.black));
      clientName.setDoubleBuffered(false);
      clientName.setOpaque(true);
      clientName.setBounds(new Rectangle(328, 68, 63, 23));
    currentDiff.setBounds(new Rectangle(266, 46, 63, 23));
    currentDiff.setOpaque(true);
    currentDiff.setDoubleBuffered(false);
    currentDiff.setFont(new java.awt.Font("Dialog", 0, 12));
    currentDiff.setBorder(BorderFactory.createLineBorder(Color.black));
    clientDiff.setBounds(new Rectangle(266, 68, 63, 23));
    clientDiff.setOpaque(true);
      clientDiff.setDoubleBuffered(false);
      clientDiff.setFont(new java.awt.Font("Dialog", 0, 12));
      clientDiff.setBorder(BorderFactory.createLineBorder(Color.black));
    changeDiff.setFont(new java.awt.Font("Dialog", 0, 12));
    changeDiff.setBorder(BorderFactory.createLineBorder(Color.black));
    changeDiff.setDoubleBuffered(false);
    changeDiff.setOpaque(true);
    changeDiff.setBounds(new Rectangle(266, 24, 63, 23));
      previousHeader.setBounds(new Rectangle(270, 4, 56, 19));
      previousHeader.setText("PREVIOUS");
      previousHeader.setFont(new java.awt.Font("SansSerif", 1, 11));
      tradeValue.setFont(new java.awt.Font("Dialog", 0, 12));
      tradeValue.setBorder(BorderFactory.createLineBorder(Color.black));
      tradeValue.setOpaque(true);
      tradeValue.setText("");
      tradeValue.setBounds(new Rectangle(174, 90, 93, 23));
      tradeDiff.setFont(new java.awt.Font("Dialog", 0, 12));
      tradeDiff.setBorder(BorderFactory.createLineBorder(Color.black));
      tradeDiff.setOpaque(true);
      tradeDiff.setText("");
      tradeDiff.setBounds(new Rectangle(266, 90, 63, 23));
      tradeCurrent.setFont(new java.awt.Font("Dialog", 0, 12));
      tradeCurrent.setBorder(BorderFactory.createLineBorder(Color.black));
      tradeCurrent.setOpaque(true);
      tradeCurrent.setText("");
      tradeCurrent.setBounds(new Rectangle(328, 90, 63, 23));
      tradeNote.setFont(new java.awt.Font("Dialog", 0, 12));
      tradeNote.setBorder(BorderFactory.createLineBorder(Color.black));
      tradeNote.setOpaque(true);
      tradeNote.setText("");
      tradeNote.setBounds(new Rectangle(390, 90, 63, 23));
      tradeFill.setFont(new java.awt.Font("Dialog", 0, 12));
      tradeFill.setBorder(BorderFactory.createLineBorder(Color.black));
      tradeFill.setOpaque(true);
      tradeFill.setText("");
      tradeFill.setBounds(new Rectangle(452, 90, 63, 23));
      tradeChange.setFont(new java.awt.Font("Dialog", 0, 12));
      tradeChange.setBorder(BorderFactory.createLineBorder(Color.black));
      tradeChange.setOpaque(true);
      tradeChange.setText("");
      tradeChange.setBounds(new Rectangle(514, 90, 49, 23));
      tradeCount.setFont(new java.awt.Font("Dialog", 0, 12));
      tradeCount.setBorder(BorderFactory.createLineBorder(Color.black));
      tradeCount.setOpaque(true);
      tradeCount.setText("");
      tradeCount.setBounds(new Rectangle(85, 90, 90, 23));
      kmiLabel.setBackground(Color.lightGray);
      kmiLabel.setBorder(BorderFactory.createLineBorder(Color.black));
      kmiLabel.setText(" KMI 30");
      kmiLabel.setBounds(new Rectangle(7, 90, 79, 23));
      // With a null layout the panel cannot compute a size from its children. The frame's layout
      // therefore relies on this fixed 578 by 273 size.
      mainPanel.setMaximumSize(new Dimension(578, 273));
    mainPanel.setPreferredSize(new Dimension(578, 273));
    totalPanel.add(totalLabel, null);
    totalPanel.add(totalValue, null);
    mainPanel.add(declineLabel, null);
    mainPanel.add(unchangeLabel, null);
    mainPanel.add(unchangeValue, null);
    mainPanel.add(declineValue, null);
    mainPanel.add(advanceLabel, null);
    mainPanel.add(advanceValue, null);
    mainPanel.add(dataPanel, null);
    dataPanel.add(volumeValue, null);
    dataPanel.add(indicesValue, null);
    dataPanel.add(kseLabel, null);
    dataPanel.add(allSharesLabel, null);
    dataPanel.add(clientCode, null);
    dataPanel.add(kmiLabel, null);
    dataPanel.add(allSharesValue, null);
    dataPanel.add(sharesValue, null);
    dataPanel.add(tradeCount, null);
    dataPanel.add(cipherValue, null);
    dataPanel.add(clientID, null);
    dataPanel.add(tradeValue, null);
    dataPanel.add(changeDiff, null);
    dataPanel.add(currentDiff, null);
    dataPanel.add(clientDiff, null);
    dataPanel.add(tradeDiff, null);
    dataPanel.add(currentCell, null);
    dataPanel.add(currentValue, null);
    dataPanel.add(clientName, null);
    dataPanel.add(tradeCurrent, null);
    dataPanel.add(init, null);
    dataPanel.add(secretKeyValue, null);
    dataPanel.add(highValue, null);
    dataPanel.add(tradeFill, null);
    dataPanel.add(keyBytes, null);
    dataPanel.add(specValue, null);
    dataPanel.add(agentValue, null);
    dataPanel.add(tradeNote, null);
    dataPanel.add(cValue, null);
    dataPanel.add(tradeChange, null);
    dataPanel.add(vectorBytes, null);
    dataPanel.add(passwordValue, null);
    dataPanel.add(changeHeader, null);
    dataPanel.add(lowHeader, null);
    dataPanel.add(encrypt, null);
    dataPanel.add(currentHeader, null);
    dataPanel.add(previousHeader, null);
    dataPanel.add(valueHeader, null);
    dataPanel.add(volumeHeader, null);
    dataPanel.add(indicesHeader, null);
    mainPanel.add(graph, null);
    mainPanel.add(totalPanel, null);
    dataPanel.add(clientCode, null);
    dataPanel.add(allSharesValue, null);
    dataPanel.add(cipherValue, null);
    dataPanel.add(allSharesValue, null);
    dataPanel.add(currentValue, null);
    dataPanel.add(indicesHeader, null);
    dataPanel.add(kseLabel, null);
    dataPanel.add(indicesValue, null);
    dataPanel.add(volumeValue, null);
    // mainPanel goes in the centre of the content pane, so it takes whatever space the frame gives
    // it.
    getContentPane().add(mainPanel,  BorderLayout.CENTER);
  }
  public text(btnClientID id) { // constructor
    // Sets the title to Exchange Statistics and makes the frame resizable and closable but neither
    // maximizable nor iconifiable. No title-bar button therefore iconifies it.
    super ("Exchange Statistics",true,true,false,false);
    owner = id;
    try {
      jbInit();
      // The icon is loaded from the class path under /tradeapp/, with the file named by
      // Vtrade.innerFrameImage. Any exception here lands in the catch below and skips the listener
      // and both data fills.
      this.setFrameIcon(new ImageIcon(text.class.getResource("/tradeapp/"+Vtrade.innerFrameImage)));
      // show() runs before the listener is attached, so this frame never delivers its own opening
      // event to internalFrameOpened, which is empty anyway.
      this.show();
      addInternalFrameListener(this);
      // Initial fill from the shared Vtrade.ALGORITHM string. An empty string leaves the counters
      // at 0 and the grid blank. If tradeapp throws, for example on fewer than 32 fields or a
      // non-numeric price, the graph data on the next line is not loaded either.
      if (!Vtrade.ALGORITHM.equals("")) { tradeapp(Vtrade.split(Vtrade.ALGORITHM,";")); }
      // Graph data uses a pipe separator, unlike the semicolon-split statistics above.
      if (!Vtrade.unusedText.equals("")) { graph.setData(Vtrade.split(Vtrade.unusedText,"|")); }
     }
    catch(Exception e) { e.printStackTrace(); }
    // Sits outside the try, so the Escape binding is installed even when initialisation throws.
    // getInputMap() with no argument returns the WHEN_FOCUSED map, so Escape triggers
    // ApplyAndCloseAction only while this frame component holds focus.
    ApplyAndCloseAction margin = new ApplyAndCloseAction(this) ;
    getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "thisFrame");
    getActionMap().put("thisFrame", margin);
  }
  /**
   * Needs at least 32 fields. Indexes 0 to 3 feed the four counters. Fields 5 to 10, 12 to 17, 19
   * to 24 and 26 to 31 fill the four rows, each in the order current, volume, value, high, low,
   * change. Indexes 4, 11, 18 and 25 are not read. A parse failure throws partway through, leaving
   * earlier labels updated and later ones unchanged.
   */
  public final void tradeapp(String bytePlaceholder[]) { // fills the statistics labels from the split fields
      int i;
      // Whole-number format in the default locale for the VOLUME and VALUE columns. For example,
      // 1234567.8 becomes 1,234,568 in an English locale, and a space is appended after
      // formatting.
      NumberFormat decimalView = NumberFormat.getInstance();
        decimalView.setMaximumFractionDigits(0);
    // Two-decimal format for the PREVIOUS column. The space in the pattern is a literal suffix, so
    // -2.5 prints as -2.50 followed by a space.
    DecimalFormat patternView = new DecimalFormat("#####.## ");
    patternView.setMaximumFractionDigits(2);
      patternView.setMinimumFractionDigits(2);
      // Every field gets a trailing space so the right-aligned text clears the border. Number
      // parsing ignores surrounding whitespace, so the padded fields still parse.
      // padded on a copy: the caller hands the same fields on to the index strip, which keys on them
      bytePlaceholder = bytePlaceholder.clone();
      for (i=0;i<bytePlaceholder.length;i++) { bytePlaceholder[i] = bytePlaceholder[i]+" "; }
      // The first nine characters of field 0 are dropped before display. A padded field shorter
      // than nine characters throws here. Pipe characters are removed from all four counter
      // fields.
      advanceValue.setText(bytePlaceholder[0].substring(9).replaceAll("\\|",""));
      declineValue.setText(bytePlaceholder[1].replaceAll("\\|",""));
      unchangeValue.setText(bytePlaceholder[2].replaceAll("\\|",""));
      totalValue.setText(bytePlaceholder[3].replaceAll("\\|",""));
      // KSE 100 row: the current price is shown as received, padding included.
      currentCell.setText(bytePlaceholder[5]);
      // PREVIOUS is not received but derived as current minus change. Current 1000.50 and change
      // -2.25 give 1002.75, shown as 1002.75 with the pattern's trailing space. The subtraction
      // runs in float, and the two-decimal format hides its small rounding error.
      changeDiff.setText(patternView.format(new Float(bytePlaceholder[5].trim()).floatValue()-new Float(bytePlaceholder[10].trim()).floatValue()));
      // Volume and value are parsed as double, so a field such as 1.5E6 also formats, as
      // 1,500,000.
      volumeValue.setText(decimalView.format(new Double(bytePlaceholder[6]).doubleValue())+" ");
      indicesValue.setText(decimalView.format(new Double(bytePlaceholder[7]).doubleValue())+" ");
      keyBytes.setText(bytePlaceholder[8]);
      init.setText(bytePlaceholder[9]);
      // Change colour: green when positive, red when negative, blue when exactly zero. The padded
      // string is parsed once per comparison, and the same rule repeats for the other three rows.
      if (new Float(bytePlaceholder[10]) > 0) { vectorBytes.setForeground(new java.awt.Color(0,170,0)); }
      else { if (new Float(bytePlaceholder[10]) < 0) { vectorBytes.setForeground(new java.awt.Color(223,0,0)); } else { vectorBytes.setForeground(Color.blue); } }
      vectorBytes.setText(bytePlaceholder[10]);

      // ALL SHARES row, fields 12 to 17, with PREVIOUS again computed as current minus change.
      currentValue.setText(bytePlaceholder[12]);
      currentDiff.setText(patternView.format(new Float(bytePlaceholder[12].trim()).floatValue()-new Float(bytePlaceholder[17].trim()).floatValue()));
      allSharesValue.setText(decimalView.format(new Double(bytePlaceholder[13]).doubleValue())+" ");
      cipherValue.setText(decimalView.format(new Double(bytePlaceholder[14]).doubleValue())+" ");
      specValue.setText(bytePlaceholder[15]);
      secretKeyValue.setText(bytePlaceholder[16]);
      if (new Float(bytePlaceholder[17]) > 0) { passwordValue.setForeground(new java.awt.Color(0,170,0)); }
      else { if (new Float(bytePlaceholder[17]) < 0) { passwordValue.setForeground(new java.awt.Color(223,0,0)); } else { passwordValue.setForeground(Color.blue); } }
      passwordValue.setText(bytePlaceholder[17]);

      // KSE 30 row, fields 19 to 24, shown in the cells named clientName, clientDiff, sharesValue,
      // clientID, agentValue, highValue and cValue.
      clientName.setText(bytePlaceholder[19]);
      clientDiff.setText(patternView.format(new Float(bytePlaceholder[19].trim()).floatValue()-new Float(bytePlaceholder[24].trim()).floatValue()));
      sharesValue.setText(decimalView.format(new Double(bytePlaceholder[20]).doubleValue())+" ");
      clientID.setText(decimalView.format(new Double(bytePlaceholder[21]).doubleValue())+" ");
      agentValue.setText(bytePlaceholder[22]);
      highValue.setText(bytePlaceholder[23]);
      if (new Float(bytePlaceholder[24]) > 0) { cValue.setForeground(new java.awt.Color(0,170,0)); }
      else { if (new Float(bytePlaceholder[24]) < 0) { cValue.setForeground(new java.awt.Color(223,0,0)); } else { cValue.setForeground(Color.blue); } }
      cValue.setText(bytePlaceholder[24]);

      // KMI 30 row, fields 26 to 31. Index 31 is the highest one read, which is why the array must
      // hold at least 32 entries.
      tradeCurrent.setText(bytePlaceholder[26]);
      tradeDiff.setText(patternView.format(new Float(bytePlaceholder[26].trim()).floatValue()-new Float(bytePlaceholder[31].trim()).floatValue()));
      tradeCount.setText(decimalView.format(new Double(bytePlaceholder[27]).doubleValue())+" ");
      tradeValue.setText(decimalView.format(new Double(bytePlaceholder[28]).doubleValue())+" ");
      tradeNote.setText(bytePlaceholder[29]);
      tradeFill.setText(bytePlaceholder[30]);
      if (new Float(bytePlaceholder[31]) > 0) { tradeChange.setForeground(new java.awt.Color(0,170,0)); }
      else { if (new Float(bytePlaceholder[31]) < 0) { tradeChange.setForeground(new java.awt.Color(223,0,0)); } else { tradeChange.setForeground(Color.blue); } }
      tradeChange.setText(bytePlaceholder[31]);
  }
  /**
   * owner.lang() runs here when closing starts and again in internalFrameClosed when the close
   * completes.
   */
  public void internalFrameClosing(InternalFrameEvent e) { owner.lang(); }
  public void internalFrameOpened(InternalFrameEvent e) { }
  public void internalFrameClosed(InternalFrameEvent e) {
      // Sends the result of btnClientID._cipher.tradeapp for the code S9 over btnClientID.flag
      // with writeUTF. Any exception is swallowed so that owner.lang() still runs.
      try { btnClientID.flag.writeUTF(btnClientID._cipher.tradeapp("S9")); } catch(Exception _e) { } 
      owner.lang(); 
      }
  public void internalFrameIconified(InternalFrameEvent e) { }
  public void internalFrameDeiconified(InternalFrameEvent e) { }
  public void internalFrameActivated(InternalFrameEvent e) { }
  /**
   * Each loss of activation passes this frame's current title, initially Exchange Statistics, to
   * owner.tradeapp.
   */
  public void internalFrameDeactivated(InternalFrameEvent e) { owner.tradeapp(title); }
}
