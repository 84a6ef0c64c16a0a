/*
 * Builds an internal frame that shows one trading account's balance, margin, exposure and
 * trade-limit figures in a grid of fixed-position labels, and fills it from server replies. The
 * constructor lays out the labels, binds Escape and the listeners, seeds the account field from
 * the static session state in btnClientID, and may send a request at once. tradeapp() resolves the
 * typed code and sends an equation request built from btnClientID.selectedClientId.
 * tradeapp(String[]) takes the reply fields, checks that they belong to the account in the field,
 * and writes formatted values into the labels. AES() checks the typed code before it calls
 * tradeapp().
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Internal frame that listens to its own frame events, so that closing and deactivation can be
 * reported back to the btnClientID object it was built with.
 */
public class JScrollPane extends JInternalFrame implements InternalFrameListener {
	
	/**
	 * Package-visible so other classes can read or set the code; the text is trimmed before
	 * lookups, and tradeapp(String[]) compares it with the first reply field.
	 */
	javax.swing.JTextField accountCodeField = new javax.swing.JTextField();
	/**
	 * Snapshot built from the most recent accepted reply, or null until one arrives; the label
	 * texts come from its fields.
	 */
	private CipherSettings accountData;
	private javax.swing.JButton refreshButton = new javax.swing.JButton();
	private javax.swing.JLabel clientLabel = new javax.swing.JLabel();
	private javax.swing.JLabel accountBalance = new javax.swing.JLabel();
	private javax.swing.JLabel securityMargin = new javax.swing.JLabel();
	private javax.swing.JLabel profitLoss = new javax.swing.JLabel();
	private javax.swing.JLabel netEquity = new javax.swing.JLabel();
	private javax.swing.JLabel securityMarginValue = new javax.swing.JLabel();
	private javax.swing.JLabel accountBalanceValue = new javax.swing.JLabel();
	private javax.swing.JLabel profitLossValue = new javax.swing.JLabel();
	private javax.swing.JLabel netEquityValue = new javax.swing.JLabel();
	private javax.swing.JLabel nonCfsHeader = new javax.swing.JLabel();
	private javax.swing.JLabel regularPercentHeader = new javax.swing.JLabel();
	private javax.swing.JLabel futurePercentHeader = new javax.swing.JLabel();
	private javax.swing.JLabel accountHeader = new javax.swing.JLabel();
	private javax.swing.JLabel tradeLimit = new javax.swing.JLabel();
	private javax.swing.JLabel exposure = new javax.swing.JLabel();
	private javax.swing.JLabel cashHeader = new javax.swing.JLabel();
	private javax.swing.JLabel cashRegularValue = new javax.swing.JLabel();
	private javax.swing.JLabel cashFutureValue = new javax.swing.JLabel();
	private javax.swing.JLabel cashRow = new javax.swing.JLabel();
	private javax.swing.JLabel tradeLimitRow = new javax.swing.JLabel();
	private javax.swing.JLabel exposureRow = new javax.swing.JLabel();
	private javax.swing.JLabel tradeLimitCashValue = new javax.swing.JLabel();
	private javax.swing.JLabel tradeLimitRegularValue = new javax.swing.JLabel();
	private javax.swing.JLabel tradeLimitFutureValue = new javax.swing.JLabel();
	private javax.swing.JLabel exposureCashValue = new javax.swing.JLabel();
	private javax.swing.JLabel exposureRegularValue = new javax.swing.JLabel();
	private javax.swing.JLabel exposureFutureValue = new javax.swing.JLabel();
	private javax.swing.JLabel securityFutureHeader = new javax.swing.JLabel();
	private javax.swing.JLabel securityRegularHeader = new javax.swing.JLabel();
	private javax.swing.JLabel securityHeader = new javax.swing.JLabel();
	private javax.swing.JLabel securityMarginFutureValue = new javax.swing.JLabel();
	private javax.swing.JLabel netEquityFutureValue = new javax.swing.JLabel();
	private javax.swing.JLabel profitLossFutureValue = new javax.swing.JLabel();
	private javax.swing.JLabel marginPolicy = new javax.swing.JLabel();
	private javax.swing.JLabel marginPolicyValue = new javax.swing.JLabel();
	private javax.swing.JLabel marginPolicyFuture = new javax.swing.JLabel();
	private javax.swing.JLabel securityMarketValue = new javax.swing.JLabel();
	private javax.swing.JLabel securityMarketValueValue = new javax.swing.JLabel();
	private final javax.swing.JLabel holdingSold = new javax.swing.JLabel();
	private final javax.swing.JLabel holdingSoldValue = new javax.swing.JLabel();
	private final javax.swing.JLabel availableBalance = new javax.swing.JLabel();
	private final javax.swing.JLabel availableBalanceValue = new javax.swing.JLabel();
	private final javax.swing.JLabel utilizedCash = new javax.swing.JLabel();
	private final javax.swing.JLabel withdrawalRequest = new javax.swing.JLabel();
	private final javax.swing.JLabel creditLimit = new javax.swing.JLabel();
	private final javax.swing.JLabel creditLimitValue = new javax.swing.JLabel();
	private final javax.swing.JLabel withdrawalRequestValue = new javax.swing.JLabel();
	private final javax.swing.JLabel utilizedCashValue = new javax.swing.JLabel();
	private final javax.swing.JLabel profitWithheldValue = new javax.swing.JLabel();
	private final javax.swing.JLabel netWorth = new javax.swing.JLabel();
	 /**
	  * Package-visible, unlike most labels; the constructor and AES() write a client name or
	  * detail here, and it is positioned near the top right of the frame.
	  */
	 javax.swing.JLabel netWorthValue = new javax.swing.JLabel();
	/**
	 * The btnClientID instance that receives this frame's lifecycle calls (lang() on close,
	 * tradeapp(title) on deactivation) and the resolved account code from tradeapp().
	 */
	btnClientID clientId;
	
	/**
	 * Needs btnClientID's static fields (_password, spec, userName, selectedClientId) to be set
	 * before construction, because it reads them to decide what to show and whether to request
	 * data right away.
	 */
	public JScrollPane(btnClientID id) {
		// Arguments: title, resizable, closable, not maximizable, iconifiable.
		super("Net Equity / Exposure Equation",true,true,false,true);
		java.awt.BorderLayout borderLayout1 = new java.awt.BorderLayout();
		DecimalFormat df = new DecimalFormat();
		ChoiceFormat df1 = new ChoiceFormat("0.00");
		clientId = id;
		SwingUtilities.updateComponentTreeUI(this);
		Object[][] array = {
				{"Accounts/Ledger Balance", ""}, {"Securities Value With H/C", ""}, {"Profit/(Loss)", ""}, {"Net Equity/Floating", ""}, 
				{"Margin Factor", ""}, {"Exposure", ""}, {"Pending Order", ""}, {"Free Cash", ""}, {"Trade Limit", ""}, {"Future Limit", ""}
				};
		String[] columns = {"", ""};
		jScrollPane1 jScrollPane1 = new jScrollPane1(this);
		// getInputMap() with no argument is the WHEN_FOCUSED map, so this binding fires only while
		// the frame itself has focus; the field and button below need their own ancestor-scope
		// bindings to catch Escape while they hold focus.
		getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closePortfolio");
		// The same jScrollPane1 Action instance handles Escape from all three bindings, so a
		// change to that action applies to all of them.
		getActionMap().put("closePortfolio", jScrollPane1);
		accountCodeField.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closePortfolio");
		accountCodeField.getActionMap().put("closePortfolio", jScrollPane1);
		refreshButton.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), "closePortfolio");
		refreshButton.getActionMap().put("closePortfolio", jScrollPane1);
		// Registers the frame as its own InternalFrameListener; the closing, closed and
		// deactivated callbacks below depend on this call.
		addInternalFrameListener(this);
		try {
			Color white = Color.white;
			BorderFactory.createBevelBorder(0, white, white, new Color(124, 124, 124), new Color(178, 178, 178));
			new TitledBorder("");
			new TitledBorder("");
			new TitledBorder(new EtchedBorder(0, Color.white, Color.gray), "");
			accountCodeField.setText("");
			accountCodeField.setBounds(new Rectangle(54, 10, 66, 19));
			// Pressing Enter in the account field fires this listener, as is usual for JTextField.
			accountCodeField.addActionListener(new PaneActionListener(this));
			// With DISPOSE_ON_CLOSE Swing fires internalFrameClosing and then internalFrameClosed,
			// so both callbacks below run on a normal close.
			this.setDefaultCloseOperation(JScrollPane.DISPOSE_ON_CLOSE);
			addKeyListener(new OpeningBalanceKeyAdapter(this));
			// Null layout: each component is shown only at the rectangle it gets from setBounds,
			// so every label added below must have explicit bounds, or it has zero size and is not
			// visible.
			getContentPane().setLayout(null);
			refreshButton.setBounds(new Rectangle(131, 10, 73, 19));
			refreshButton.setToolTipText("");
			refreshButton.setSelected(false);
			refreshButton.setText("Refresh");
			refreshButton.setOpaque(false);
			// The Refresh button's listener gets a reference to this frame and has its own
			// handling; the Enter key in the field goes through PaneActionListener instead.
			refreshButton.addActionListener(new OpeningBalanceListener(this));
			clientLabel.setFont(new Font("Dialog", 1, 11));
			clientLabel.setText("CLIENT");
			clientLabel.setBounds(new Rectangle(5, 11, 43, 18));
			accountBalance.setFont(new Font("Dialog", 1, 11));
			accountBalance.setBorder(BorderFactory.createLineBorder(Color.black));
			accountBalance.setOpaque(true);
			accountBalance.setText(" (A) Account Balance");
			accountBalance.setBounds(new Rectangle(7, 39, 201, 16));
			securityMargin.setBounds(new Rectangle(7, 174, 201, 16));
			securityMargin.setText(" (E) Security Margin Value");
			securityMargin.setFont(new Font("Dialog", 1, 11));
			securityMargin.setBorder(BorderFactory.createLineBorder(Color.black));
			securityMargin.setOpaque(true);
			profitLoss.setBounds(new Rectangle(7, 189, 201, 16));
			profitLoss.setText(" (F) Profit / Loss");
			profitLoss.setFont(new Font("Dialog", 1, 11));
			profitLoss.setBorder(BorderFactory.createLineBorder(Color.black));
			profitLoss.setOpaque(true);
			netEquity.setBounds(new Rectangle(7, 204, 201, 16));
			netEquity.setText(" Net Equity (AB+C+D+E+F+U)");
			netEquity.setFont(new Font("Dialog", 1, 11));
			netEquity.setBorder(BorderFactory.createLineBorder(Color.black));
			netEquity.setOpaque(true);
			securityMarginValue.setBounds(new Rectangle(207, 174, 101, 16));
			securityMarginValue.setBackground(Color.white);
			securityMarginValue.setBorder(BorderFactory.createLineBorder(Color.black));
			securityMarginValue.setOpaque(true);
			securityMarginValue.setHorizontalAlignment(SwingConstants.RIGHT);
			accountBalanceValue.setFont(new Font("Tahoma", 0, 12));
			accountBalanceValue.setBounds(new Rectangle(207, 39, 200, 16));
			accountBalanceValue.setBackground(Color.white);
			accountBalanceValue.setBorder(BorderFactory.createLineBorder(Color.black));
			accountBalanceValue.setOpaque(true);
			accountBalanceValue.setHorizontalAlignment(SwingConstants.RIGHT);
			profitLossValue.setBounds(new Rectangle(207, 189, 101, 16));
			profitLossValue.setBackground(Color.white);
			profitLossValue.setBorder(BorderFactory.createLineBorder(Color.black));
			profitLossValue.setOpaque(true);
			profitLossValue.setHorizontalAlignment(SwingConstants.RIGHT);
			netEquityValue.setBounds(new Rectangle(207, 204, 101, 16));
			netEquityValue.setBackground(Color.white);
			netEquityValue.setBorder(BorderFactory.createLineBorder(Color.black));
			netEquityValue.setOpaque(true);
			netEquityValue.setHorizontalAlignment(SwingConstants.RIGHT);
			nonCfsHeader.setBorder(BorderFactory.createLineBorder(Color.black));
			nonCfsHeader.setText("Non CFS @ 100%");
			nonCfsHeader.setBounds(new Rectangle(81, 159, 100, 18));
			regularPercentHeader.setBounds(new Rectangle(181, 159, 100, 18));
			regularPercentHeader.setText("Regular @ 30%");
			regularPercentHeader.setBorder(BorderFactory.createLineBorder(Color.black));
			futurePercentHeader.setBounds(new Rectangle(281, 158, 100, 18));
			futurePercentHeader.setText("Future @ 50%");
			futurePercentHeader.setBorder(BorderFactory.createLineBorder(Color.black));
			accountHeader.setBounds(new Rectangle(8, 158, 73, 18));
			accountHeader.setBorder(BorderFactory.createLineBorder(Color.black));
			accountHeader.setText("");
			tradeLimit.setBorder(BorderFactory.createLineBorder(Color.black));
			tradeLimit.setText("Trade Limit");
			tradeLimit.setBounds(new Rectangle(8, 175, 73, 18));
			exposure.setBorder(BorderFactory.createLineBorder(Color.black));
			exposure.setText("Exposure");
			exposure.setBounds(new Rectangle(8, 192, 73, 18));
			cashHeader.setBounds(new Rectangle(107, 234, 101, 16));
			cashHeader.setText("Cash @ 100%");
			cashHeader.setFont(new Font("Dialog", 1, 11));
			cashHeader.setBorder(BorderFactory.createLineBorder(Color.black));
			cashHeader.setOpaque(true);
			cashHeader.setHorizontalAlignment(SwingConstants.CENTER);
			cashRegularValue.setFont(new Font("Dialog", 1, 11));
			cashRegularValue.setBorder(BorderFactory.createLineBorder(Color.black));
			cashRegularValue.setOpaque(true);
			cashRegularValue.setHorizontalAlignment(SwingConstants.CENTER);
			cashRegularValue.setText("Regular");
			cashRegularValue.setBounds(new Rectangle(207, 234, 101, 16));
			cashFutureValue.setFont(new Font("Dialog", 1, 11));
			cashFutureValue.setBorder(BorderFactory.createLineBorder(Color.black));
			cashFutureValue.setOpaque(true);
			cashFutureValue.setHorizontalAlignment(SwingConstants.CENTER);
			cashFutureValue.setText("Future");
			cashFutureValue.setBounds(new Rectangle(307, 234, 100, 16));
			cashRow.setFont(new Font("Dialog", 1, 11));
			cashRow.setBorder(BorderFactory.createLineBorder(Color.black));
			cashRow.setOpaque(true);
			cashRow.setBounds(new Rectangle(7, 234, 101, 16));
			tradeLimitRow.setBounds(new Rectangle(7, 264, 101, 16));
			tradeLimitRow.setFont(new Font("Dialog", 1, 11));
			tradeLimitRow.setBorder(BorderFactory.createLineBorder(Color.black));
			tradeLimitRow.setOpaque(true);
			tradeLimitRow.setText(" Trade Limit");
			exposureRow.setBounds(new Rectangle(7, 249, 101, 16));
			exposureRow.setFont(new Font("Dialog", 1, 11));
			exposureRow.setBorder(BorderFactory.createLineBorder(Color.black));
			exposureRow.setOpaque(true);
			exposureRow.setText(" Exposure");
			tradeLimitCashValue.setBackground(Color.white);
			tradeLimitCashValue.setBorder(BorderFactory.createLineBorder(Color.black));
			tradeLimitCashValue.setOpaque(true);
			tradeLimitCashValue.setHorizontalAlignment(SwingConstants.RIGHT);
			tradeLimitCashValue.setBounds(new Rectangle(107, 264, 101, 16));
			tradeLimitRegularValue.setBackground(Color.white);
			tradeLimitRegularValue.setBorder(BorderFactory.createLineBorder(Color.black));
			tradeLimitRegularValue.setOpaque(true);
			tradeLimitRegularValue.setHorizontalAlignment(SwingConstants.RIGHT);
			tradeLimitRegularValue.setBounds(new Rectangle(207, 264, 101, 16));
			tradeLimitFutureValue.setBackground(Color.white);
			tradeLimitFutureValue.setBorder(BorderFactory.createLineBorder(Color.black));
			tradeLimitFutureValue.setOpaque(true);
			tradeLimitFutureValue.setHorizontalAlignment(SwingConstants.RIGHT);
			tradeLimitFutureValue.setBounds(new Rectangle(307, 264, 100, 16));
			exposureCashValue.setBackground(Color.white);
			exposureCashValue.setBorder(BorderFactory.createLineBorder(Color.black));
			exposureCashValue.setOpaque(true);
			exposureCashValue.setHorizontalAlignment(SwingConstants.RIGHT);
			exposureCashValue.setBounds(new Rectangle(107, 249, 101, 16));
			exposureRegularValue.setBackground(Color.white);
			exposureRegularValue.setBorder(BorderFactory.createLineBorder(Color.black));
			exposureRegularValue.setOpaque(true);
			exposureRegularValue.setHorizontalAlignment(SwingConstants.RIGHT);
			exposureRegularValue.setBounds(new Rectangle(207, 249, 101, 16));
			exposureFutureValue.setBackground(Color.white);
			exposureFutureValue.setBorder(BorderFactory.createLineBorder(Color.black));
			exposureFutureValue.setOpaque(true);
			exposureFutureValue.setHorizontalAlignment(SwingConstants.RIGHT);
			exposureFutureValue.setBounds(new Rectangle(307, 249, 100, 16));
			securityFutureHeader.setBounds(new Rectangle(307, 159, 100, 16));
			securityFutureHeader.setText("Future");
			securityFutureHeader.setHorizontalAlignment(SwingConstants.CENTER);
			securityFutureHeader.setOpaque(true);
			securityFutureHeader.setBorder(BorderFactory.createLineBorder(Color.black));
			securityFutureHeader.setFont(new Font("Dialog", 1, 11));
			securityRegularHeader.setBounds(new Rectangle(207, 159, 101, 16));
			securityRegularHeader.setText("Regular");
			securityRegularHeader.setHorizontalAlignment(SwingConstants.CENTER);
			securityRegularHeader.setOpaque(true);
			securityRegularHeader.setBorder(BorderFactory.createLineBorder(Color.black));
			securityRegularHeader.setFont(new Font("Dialog", 1, 11));
			securityHeader.setFont(new Font("Dialog", 1, 11));
			securityHeader.setBorder(BorderFactory.createLineBorder(Color.black));
			securityHeader.setOpaque(true);
			securityHeader.setHorizontalAlignment(SwingConstants.RIGHT);
			securityHeader.setText("");
			securityHeader.setBounds(new Rectangle(7, 159, 201, 16));
			securityMarginFutureValue.setHorizontalAlignment(SwingConstants.RIGHT);
			securityMarginFutureValue.setOpaque(true);
			securityMarginFutureValue.setBackground(Color.white);
			securityMarginFutureValue.setBorder(BorderFactory.createLineBorder(Color.black));
			securityMarginFutureValue.setBounds(new Rectangle(307, 174, 100, 16));
			netEquityFutureValue.setHorizontalAlignment(SwingConstants.RIGHT);
			netEquityFutureValue.setOpaque(true);
			netEquityFutureValue.setBackground(Color.white);
			netEquityFutureValue.setBorder(BorderFactory.createLineBorder(Color.black));
			netEquityFutureValue.setBounds(new Rectangle(307, 204, 100, 16));
			profitLossFutureValue.setHorizontalAlignment(SwingConstants.RIGHT);
			profitLossFutureValue.setOpaque(true);
			profitLossFutureValue.setBackground(Color.white);
			profitLossFutureValue.setBorder(BorderFactory.createLineBorder(Color.black));
			profitLossFutureValue.setBounds(new Rectangle(307, 189, 100, 16));
			marginPolicy.setOpaque(true);
			marginPolicy.setBorder(BorderFactory.createLineBorder(Color.black));
			marginPolicy.setFont(new Font("Dialog", 1, 11));
			marginPolicy.setText(" Margin Policy");
			marginPolicy.setBounds(new Rectangle(7, 219, 201, 16));
			marginPolicyValue.setHorizontalAlignment(SwingConstants.CENTER);
			marginPolicyValue.setOpaque(true);
			marginPolicyValue.setBackground(Color.white);
			marginPolicyValue.setFont(new Font("Dialog", 1, 11));
			marginPolicyValue.setForeground(Color.blue);
			marginPolicyValue.setBorder(BorderFactory.createLineBorder(Color.black));
			marginPolicyValue.setBounds(new Rectangle(207, 219, 101, 16));
			marginPolicyFuture.setBounds(new Rectangle(307, 219, 100, 16));
			marginPolicyFuture.setBackground(Color.white);
			marginPolicyFuture.setFont(new Font("Dialog", 1, 11));
			marginPolicyFuture.setForeground(Color.blue);
			marginPolicyFuture.setBorder(BorderFactory.createLineBorder(Color.black));
			marginPolicyFuture.setOpaque(true);
			marginPolicyFuture.setHorizontalAlignment(SwingConstants.CENTER);
			securityMarketValue.setBounds(new Rectangle(7, 144, 201, 16));
			securityMarketValue.setText(" Security Market Value");
			securityMarketValue.setOpaque(true);
			securityMarketValue.setBorder(BorderFactory.createLineBorder(Color.black));
			securityMarketValue.setFont(new Font("Dialog", 1, 11));
			securityMarketValueValue.setHorizontalAlignment(SwingConstants.RIGHT);
			securityMarketValueValue.setOpaque(true);
			securityMarketValueValue.setBackground(Color.white);
			securityMarketValueValue.setBorder(BorderFactory.createLineBorder(Color.black));
			securityMarketValueValue.setBounds(new Rectangle(207, 144, 200, 16));
			// Under a null layout, components added earlier sit higher in the z-order and paint on
			// top where their bounds overlap.
			getContentPane().add(accountBalance, null);
			getContentPane().add(accountBalanceValue, null);
			getContentPane().add(accountCodeField, null);
			getContentPane().add(clientLabel, null);
			getContentPane().add(refreshButton, null);
			getContentPane().add(securityMarketValue, null);
			getContentPane().add(securityMarketValueValue, null);
			getContentPane().add(cashFutureValue, null);
			getContentPane().add(exposureFutureValue, null);
			getContentPane().add(tradeLimitRegularValue, null);
			getContentPane().add(cashRegularValue, null);
			getContentPane().add(exposureRow, null);
			getContentPane().add(exposureCashValue, null);
			getContentPane().add(exposureRegularValue, null);
			getContentPane().add(profitLoss, null);
			getContentPane().add(netEquity, null);
			getContentPane().add(securityMargin, null);
			getContentPane().add(securityHeader, null);
			getContentPane().add(netEquityValue, null);
			getContentPane().add(securityMarginValue, null);
			getContentPane().add(securityRegularHeader, null);
			getContentPane().add(profitLossValue, null);
			getContentPane().add(netEquityFutureValue, null);
			getContentPane().add(securityFutureHeader, null);
			getContentPane().add(securityMarginFutureValue, null);
			getContentPane().add(profitLossFutureValue, null);
			getContentPane().add(marginPolicy, null);
			getContentPane().add(marginPolicyValue, null);
			getContentPane().add(marginPolicyFuture, null);
			getContentPane().add(tradeLimitCashValue, null);
			getContentPane().add(tradeLimitRow, null);
			getContentPane().add(cashRow, null);
			getContentPane().add(tradeLimitFutureValue, null);
			getContentPane().add(cashHeader, null);
			// Caption cells take the shared stripe color from downLoader, and the content pane
			// takes its even color, so this frame matches the look set in that class.
			accountBalance.setBackground(downLoader.stripeColor);
			securityMargin.setBackground(downLoader.stripeColor);
			profitLoss.setBackground(downLoader.stripeColor);
			netEquity.setBackground(downLoader.stripeColor);
			marginPolicy.setBackground(downLoader.stripeColor);
			securityMarketValue.setBackground(downLoader.stripeColor);
			securityHeader.setBackground(downLoader.stripeColor);
			securityRegularHeader.setBackground(downLoader.stripeColor);
			securityFutureHeader.setBackground(downLoader.stripeColor);
			cashRow.setBackground(downLoader.stripeColor);
			exposureRow.setBackground(downLoader.stripeColor);
			tradeLimitRow.setBackground(downLoader.stripeColor);
			cashHeader.setBackground(downLoader.stripeColor);
			cashRegularValue.setBackground(downLoader.stripeColor);
			cashFutureValue.setBackground(downLoader.stripeColor);
			getContentPane().setBackground(downLoader.evenColor);
			// A local label, not a field, because its caption never changes after setup; only
			// profitWithheldValue is refreshed later.
			javax.swing.JLabel profitWithheld = new javax.swing.JLabel();
			profitWithheld.setText(" Future. Profit Withheld/Exposure");
			profitWithheld.setOpaque(true);
			profitWithheld.setFont(new Font("Dialog", 1, 11));
			profitWithheld.setBounds(new Rectangle(7, 54, 161, 16));
			profitWithheld.setBorder(BorderFactory.createLineBorder(Color.black));
			profitWithheld.setBackground(null);
			// The int form of setBounds overrides the Rectangle set a few lines above, so this
			// call decides where the label sits; the same pattern repeats for the rows below.
			profitWithheld.setBounds(7,54,201,16);
			getContentPane().add(profitWithheld);
			profitWithheldValue.setOpaque(true);
			profitWithheldValue.setHorizontalAlignment(SwingConstants.RIGHT);
			profitWithheldValue.setBounds(new Rectangle(167, 54, 181, 16));
			profitWithheldValue.setBorder(BorderFactory.createLineBorder(Color.black));
			profitWithheldValue.setBackground(Color.WHITE);
			profitWithheldValue.setBounds(207, 54, 200, 16);
			getContentPane().add(profitWithheldValue);
			holdingSold.setText(" (B) Holding Sold");
			holdingSold.setOpaque(true);
			holdingSold.setFont(new Font("Dialog", 1, 11));
			holdingSold.setBounds(new Rectangle(7, 54, 161, 16));
			holdingSold.setBorder(BorderFactory.createLineBorder(Color.black));
			holdingSold.setBackground(null);
			holdingSold.setBounds(7,69,201,16);
			getContentPane().add(holdingSold);
			holdingSoldValue.setOpaque(true);
			holdingSoldValue.setHorizontalAlignment(SwingConstants.RIGHT);
			holdingSoldValue.setBounds(new Rectangle(167, 54, 181, 16));
			holdingSoldValue.setBorder(BorderFactory.createLineBorder(Color.black));
			holdingSoldValue.setBackground(Color.WHITE);
			holdingSoldValue.setBounds(207, 69, 200, 16);
			getContentPane().add(holdingSoldValue);
			availableBalance.setText(" (AB) Available Balance (A+ B)");
			availableBalance.setOpaque(true);
			availableBalance.setFont(new Font("Dialog", 1, 11));
			availableBalance.setBounds(new Rectangle(7, 54, 161, 16));
			availableBalance.setBorder(BorderFactory.createLineBorder(Color.black));
			availableBalance.setBackground(null);
			// Rows step down by 15 pixels with a height of 16, so neighbouring borders overlap by
			// one pixel: A at 39, Withdrawal profit at 54, B at 69, AB at 84, C at 99, D at 114, U
			// at 129.
			availableBalance.setBounds(7,84,201,16);
			getContentPane().add(availableBalance);
			availableBalanceValue.setHorizontalAlignment(SwingConstants.RIGHT);
			availableBalanceValue.setOpaque(true);
			availableBalanceValue.setFont(new Font("Dialog", 1, 11));
			availableBalanceValue.setBounds(new Rectangle(7, 54, 161, 16));
			availableBalanceValue.setBorder(BorderFactory.createLineBorder(Color.black));
			availableBalanceValue.setBackground(null);
			availableBalanceValue.setBounds(207, 84, 200, 16);
			getContentPane().add(availableBalanceValue);
			utilizedCash.setText(" (U) Utilized Cash in FPR");
			utilizedCash.setOpaque(true);
			utilizedCash.setFont(new Font("Dialog", 1, 11));
			utilizedCash.setBounds(new Rectangle(7, 54, 161, 16));
			utilizedCash.setBorder(BorderFactory.createLineBorder(Color.black));
			utilizedCash.setBackground(null);
			utilizedCash.setBounds(7,129,201,16);
			getContentPane().add(utilizedCash);
			withdrawalRequest.setText(" (D) Withdrawal Request");
			withdrawalRequest.setOpaque(true);
			withdrawalRequest.setFont(new Font("Dialog", 1, 11));
			withdrawalRequest.setBounds(new Rectangle(7, 54, 161, 16));
			withdrawalRequest.setBorder(BorderFactory.createLineBorder(Color.black));
			withdrawalRequest.setBackground(null);
			withdrawalRequest.setBounds(7,114,201,16);
			getContentPane().add(withdrawalRequest);
			creditLimit.setText(" (C) Credit Limit");
			creditLimit.setOpaque(true);
			creditLimit.setFont(new Font("Dialog", 1, 11));
			creditLimit.setBounds(new Rectangle(7, 39, 201, 16));
			creditLimit.setBorder(BorderFactory.createLineBorder(Color.black));
			creditLimit.setBackground(null);
			creditLimit.setBounds(7,99,201,16);
			getContentPane().add(creditLimit);
			creditLimitValue.setOpaque(true);
			creditLimitValue.setHorizontalAlignment(SwingConstants.RIGHT);
			creditLimitValue.setBounds(new Rectangle(207, 39, 200, 16));
			creditLimitValue.setBorder(BorderFactory.createLineBorder(Color.black));
			creditLimitValue.setBackground(Color.WHITE);
			creditLimitValue.setBounds(207, 99, 200, 16);
			getContentPane().add(creditLimitValue);
			withdrawalRequestValue.setOpaque(true);
			withdrawalRequestValue.setHorizontalAlignment(SwingConstants.RIGHT);
			withdrawalRequestValue.setBounds(new Rectangle(167, 54, 181, 16));
			withdrawalRequestValue.setBorder(BorderFactory.createLineBorder(Color.black));
			withdrawalRequestValue.setBackground(Color.WHITE);
			withdrawalRequestValue.setBounds(207, 114, 200, 16);
			getContentPane().add(withdrawalRequestValue);
			utilizedCashValue.setOpaque(true);
			utilizedCashValue.setHorizontalAlignment(SwingConstants.RIGHT);
			utilizedCashValue.setBounds(new Rectangle(167, 54, 181, 16));
			utilizedCashValue.setBorder(BorderFactory.createLineBorder(Color.black));
			utilizedCashValue.setBackground(Color.WHITE);
			utilizedCashValue.setBounds(207, 129, 200, 16);
			getContentPane().add(utilizedCashValue);
			netWorth.setFont(new Font("Tahoma", 1, 12));
			netWorth.setOpaque(true);
			netWorth.setHorizontalAlignment(SwingConstants.LEFT);
			netWorth.setBounds(new Rectangle(107, 264, 101, 16));
			netWorth.setBorder(new LineBorder(new Color(0, 0, 0), 0));
			netWorth.setBackground(null);
			// The Net Worth caption is about 25 pixels tall, with no visible border because the
			// width is 0, and sits under the grid; tradeapp(String[]) sets its text together with
			// the value.
			netWorth.setBounds(7,282,201,25);
			getContentPane().add(netWorth);
			netWorthValue.setOpaque(true);
			netWorthValue.setHorizontalAlignment(SwingConstants.CENTER);
			netWorthValue.setFont(new Font("Tahoma", 1, 12));
			netWorthValue.setBounds(new Rectangle(107, 264, 101, 16));
			netWorthValue.setBorder(new LineBorder(new Color(0, 0, 0), 0));
			netWorthValue.setBackground(null);
			netWorthValue.setBounds(207, 7, 201, 25);
			getContentPane().add(netWorthValue);
			// The icon is loaded from the classpath under /tradeapp/. If the resource is missing,
			// getResource returns null, the ImageIcon constructor throws, and the outer catch
			// runs, so show() is never reached.
			setFrameIcon(new ImageIcon(JScrollPane.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
			addFocusListener(new tblAcctStatement(this));
			// A leading 'C' in _password selects the fixed-account branch: the field is locked to
			// btnClientID.spec, and the figures are requested at once. An empty _password makes
			// charAt throw, which the outer catch handles.
			if (btnClientID._password.charAt(0) == 'C') {
				accountCodeField.setText(btnClientID.spec);
				accountCodeField.setEditable(false);
				netWorthValue.setText(btnClientID.userName);
				tradeapp();
			} else {
				// In the other branch the field is seeded from the shared selected id. It stays
				// editable, so the user can type another code and press Enter or Refresh.
				accountCodeField.setText(btnClientID.selectedClientId);
				try
					{
						// A request is sent only when an id is already selected. A null id throws
						// here, and the inner catch swallows it, so the frame is still shown, just
						// empty.
						if (!btnClientID.selectedClientId.equals(""))
							{
								tradeapp();
							}
					}
				catch (Exception e)
					{

					}
			}
			// Makes the frame visible. This is reached only when all the setup above did not
			// throw.
			show();

		} catch (Exception e) {
			// A setup failure is printed and the frame is never shown; the partly built object is
			// still returned to the caller.
			e.printStackTrace();
		}
	}

	/**
	 * Resolves the typed code first and then asks for the figures. The request always uses
	 * btnClientID.selectedClientId, not the field text, so the two must name the same account for
	 * the reply to pass the check in tradeapp(String[]).
	 */
	public final void tradeapp() {
		String KatsCode = accountCodeField.getText().trim();
		// The btnClientID.c map is consulted first; a hit replaces the field text with that
		// entry's tradeapp value, so later reply checks compare against the resolved code.
		a selectedClient = (a) btnClientID.c.get(KatsCode);
		if (selectedClient != null) {
			clientId.String(selectedClient.tradeapp);
			String accountCode = selectedClient.tradeapp;
			accountCodeField.setText(accountCode);
		} else {
			// The fallback is the agent map; a hit here passes the entry's code to clientId.String
			// but leaves the field text as the user typed it.
			a clientData = (a) btnClientID.AgentClientData.get(KatsCode);
			if (clientData != null) {
				clientId.String(clientData.tradeapp);
			}
		}
		try {
			// With no selected id nothing is sent, and the labels keep whatever they showed
			// before.
			if (btnClientID.selectedClientId.equals(""))
				return;
			// Ask for the equation figures of the current account
			String msg = "~EQUATION|" + btnClientID.selectedClientId + "$";
			btnClientID.AES(msg);
		} catch (Exception e) {
			return;
		}
	}

	/**
	 * Fills the grid from one reply. data needs at least 23 entries (indices 0 to 22): index 0 is
	 * the account code, 13 and 14 are integers, and the rest are decimals. Too short an array or
	 * an entry that does not parse makes the method return early, with the labels unchanged.
	 */
	public final void tradeapp(String[] data) {
		try {
			// A fresh formatter per call, in the default locale, with exactly two decimals; 1234.5
			// becomes 1,234.50 in a US locale.
			NumberFormat format = NumberFormat.getInstance();
			format.setMaximumFractionDigits(2);
			format.setMinimumFractionDigits(2);
			// When the locale returns a DecimalFormat, negatives are wrapped in parentheses
			// instead of a minus sign, so -1234.5 shows as (1,234.50); other NumberFormat types
			// keep their own negative style.
			if (format instanceof DecimalFormat) {
				DecimalFormat decimalFormat = (DecimalFormat) format;
				String prefix = decimalFormat.getPositivePrefix();
				decimalFormat.setNegativePrefix("(" + prefix);
				decimalFormat.setNegativeSuffix(")");
			}
			// Replies for any account other than the one in the field are ignored. This stops a
			// late reply for an earlier account from overwriting the figures now on screen.
			if (!accountCodeField.getText().trim().equals(data[0]))
				return;
			// Some constructor arguments are sums of reply fields, not single fields. The ninth is
			// data[6]+data[2]+data[1]+data[9], so 50+200+1000+(-30) gives 1220. The tenth is
			// data[7]+data[2]+data[1]+data[10]. The last is data[1]+data[8]+data[21]+data[22].
			// Each field is parsed again for every use.
			accountData = new CipherSettings(data[0], new Double(data[1]).doubleValue(), new Double(data[2])
				.doubleValue(), new Double(data[8]).doubleValue(), new Double(data[9]).doubleValue(),
				new Double(data[10]).doubleValue(), new Double(data[6]).doubleValue(),
				new Double(data[7]).doubleValue(), new Double(data[6]).doubleValue()
					+ new Double(data[2]).doubleValue() + new Double(data[1]).doubleValue()
					+ new Double(data[9]).doubleValue(), new Double(data[7]).doubleValue()
					+ new Double(data[2]).doubleValue() + new Double(data[1]).doubleValue()
					+ new Double(data[10]).doubleValue(), new Double(data[15]).doubleValue(),
				new Double(data[3]).doubleValue(), new Double(data[11]).doubleValue(), new Double(data[16])
					.doubleValue(), new Double(data[4]).doubleValue(), new Double(data[12]).doubleValue(),
				new Double(data[17]).doubleValue(), new Double(data[5]).doubleValue(),
				new Integer(data[13]).intValue(), new Integer(data[14]).intValue(), new Double(data[18])
					.doubleValue(), new Double(data[19]).doubleValue(), new Double(data[20]).doubleValue(),
				new Double(data[21]).doubleValue(), new Double(data[2]).doubleValue(),
				new Double(data[1]).doubleValue() + new Double(data[8]).doubleValue()
					+ new Double(data[21]).doubleValue() + new Double(data[22]).doubleValue());
			// The field is rewritten with the name stored in the snapshot, so the next reply check
			// compares against that text.
			accountCodeField.setText(accountData.name);
			// The account balance row shows value1 less value18, the value also shown as Holding
			// Sold; for example 5000 less 800 displays 4,200.00.
			accountBalanceValue.setText(format.format(accountData.value1
				- accountData.value18));
			securityMarketValueValue.setText(format.format(accountData.value2));
			securityMarginValue.setText(format.format(accountData.value3));
			securityMarginFutureValue.setText(format.format(accountData.value4));
			profitLossValue.setText(format.format(accountData.value5));
			profitLossFutureValue.setText(format.format(accountData.value6));
			netEquityValue.setText(format.format(accountData.value7));
			netEquityFutureValue.setText(format.format(accountData.value8));
			tradeLimitCashValue.setText(format.format(accountData.value9));
			exposureCashValue.setText(format.format(accountData.value10));
			// Percentage captions are built by string concatenation and not through the formatter,
			// so a double such as 30.0 displays as "Regular @30.0% ".
			cashRegularValue.setText("Regular @" + accountData.value11 + "% ");
			tradeLimitRegularValue.setText(format.format(accountData.value12));
			exposureRegularValue.setText(format.format(accountData.value13));
			cashFutureValue.setText("Future @" + accountData.value14 + "% ");
			tradeLimitFutureValue.setText(format.format(accountData.value15));
			exposureFutureValue.setText(format.format(accountData.value16));
			withdrawalRequestValue.setText(format.format(accountData.value17));
			holdingSoldValue.setText(format.format(accountData.value18));
			utilizedCashValue.setText(format.format(accountData.value19));
			profitWithheldValue.setText(format.format(accountData.value20));
			creditLimitValue.setText(format.format(accountData.value21));
			// Available balance is worked out here and not taken from the reply: value1 less
			// value19 less value17, so 5000 - 1000 - 500 shows 3,500.00.
			availableBalanceValue.setText(format.format(accountData.value1 - accountData.value19 - accountData.value17));
			netWorth.setText("Net Worth : "+format.format(accountData.value22));
			// Policy codes map as 1 to "CASH OR SEC.", 2 to "CASH AND SEC." and 3 to "CASH ONLY";
			// any other code leaves the label's earlier text in place.
			if (accountData.intValue1 == 1) {
				marginPolicyValue.setText("CASH OR SEC.");
			} else if (accountData.intValue1 == 2) {
				marginPolicyValue.setText("CASH AND SEC.");
			} else if (accountData.intValue1 == 3) {
				marginPolicyValue.setText("CASH ONLY");
			}

			// The same code mapping applies to the futures side, driven by the second integer
			// (data[14] as passed to the constructor).
			if (accountData.intValue2 == 1) {
				marginPolicyFuture.setText("CASH OR SEC.");
			} else if (accountData.intValue2 == 2) {
				marginPolicyFuture.setText("CASH AND SEC.");
			} else if (accountData.intValue2 == 3) {
				marginPolicyFuture.setText("CASH ONLY");
			}
		} catch (Exception e) {
			// Parse, index and formatting failures all end here without notice; the labels keep
			// the values written so far, so a failure partway through can leave some rows updated
			// and others stale.
			return;
		}
	}

	/**
	 * Runs before disposal and tells the owning btnClientID object through lang().
	 */
	public void internalFrameClosing(InternalFrameEvent e) {
		clientId.lang();
	}

	/**
	 * Also calls lang(), so with DISPOSE_ON_CLOSE the owner receives it twice per close, once from
	 * closing and once from closed.
	 */
	public void internalFrameClosed(InternalFrameEvent e) {
		clientId.lang();
	}

	public void internalFrameOpened(InternalFrameEvent e) {

	}

	public void internalFrameIconified(InternalFrameEvent e) {

	}

	public void internalFrameDeiconified(InternalFrameEvent e) {

	}

	public void internalFrameActivated(InternalFrameEvent e) {
	}

	/**
	 * Each time the frame loses activation, its title is passed to the owner's tradeapp(String).
	 */
	public void internalFrameDeactivated(InternalFrameEvent e) {
		clientId.tradeapp(title);
	}

	/**
	 * Checks the typed code before a request. An empty or blank code shows an error and puts focus
	 * back in the field. An unknown code is rejected only when _password does not start with 'N',
	 * so that prefix lets any code through to tradeapp().
	 */
	final void AES() {
		String KatsCode = accountCodeField.getText().trim();
		// The check uses the trimmed text, so a field holding only spaces counts as empty.
		if (KatsCode.equalsIgnoreCase("")) {
			JOptionPane.showMessageDialog(this, "Please enter Account Code ", "Empty Account Code Field",
				JOptionPane.ERROR_MESSAGE, new ImageIcon("Alert.gif"));
			accountCodeField.grabFocus();
			return;
		}
		// A code is known if it is a key in either btnClientID.c or btnClientID.AgentClientData.
		if (btnClientID.c.get(KatsCode) == null && btnClientID.AgentClientData.get(KatsCode) == null && btnClientID._password.charAt(0) != 'N') {
			JOptionPane.showMessageDialog(this, "Invalid Kats Code or Account Code ", "Invalid Code ",
				JOptionPane.ERROR_MESSAGE, new ImageIcon("Alert.gif"));
			accountCodeField.grabFocus();
			return;
		}
		// For codes in the agent map, netWorthValue is set from the entry before the request goes
		// out; codes found only in the other map leave it unchanged.
		a clientData = (a) btnClientID.AgentClientData.get(KatsCode);
		if (clientData != null) {
			netWorthValue.setText(clientData.a);
		}
		// Validation passed, so control moves to the lookup-and-request step; tradeapp() still
		// sends nothing if no selected id is set.
		tradeapp();
	}
}
