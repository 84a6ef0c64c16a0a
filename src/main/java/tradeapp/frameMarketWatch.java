/*
 * Builds a fixed-size client-detail window for a desktop pane and fills its client fields from an
 * array of string tokens. The constructor places caption/value label pairs for the client, joint
 * holders and power of attorney at absolute coordinates, binds Escape to an action object, and
 * registers the frame as its own internal-frame listener. Callers then pass a split record to
 * tradeapp, which writes tokens into the client value labels. When the frame closes, the
 * btnClientID given at construction is notified through its lang method.
 */
package tradeapp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class frameMarketWatch extends JInternalFrame implements InternalFrameListener {
	private JLabel nameLabel = new JLabel();
	private JLabel nameValue = new JLabel();
	private JLabel addressLabel = new JLabel();
	private JLabel addressValue = new JLabel();
	private JLabel mobileLabel = new JLabel();
	private JLabel mobileValue = new JLabel();
	private JLabel telephoneLabel = new JLabel();
	private JLabel telephoneValue = new JLabel();
	private JLabel emailLabel = new JLabel();
	/**
	 * Unlike the other labels, this one has package visibility, so other classes in tradeapp can
	 * reach it directly.
	 */
	JLabel emailValue = new JLabel();
	private JLabel katsCodeLabel = new JLabel();
	private JLabel katsCodeValue = new JLabel();

	// Joint Holders Label Values
	private JLabel jointTelephoneLabel = new JLabel();
	private JLabel jointNameLabel = new JLabel();
	private JLabel jointEmailValue = new JLabel();
	private JLabel jointEmailLabel = new JLabel();
	private JLabel jointAddressValue = new JLabel();
	private JLabel jointNameValue = new JLabel();
	private JLabel jointHoldersHeader = new JLabel();
	private JLabel jointAddressLabel = new JLabel();
	private JLabel jointMobileValue = new JLabel();
	private JLabel jointTelephoneValue = new JLabel();
	private JLabel jointMobileLabel = new JLabel();

	// Power of Attorney Label Values
	private JLabel poaHeader = new JLabel();
	private JLabel poaNameLabel = new JLabel();
	private JLabel poaTelephoneLabel = new JLabel();
	private JLabel poaEmailLabel = new JLabel();
	private JLabel poaAddressLabel = new JLabel();
	private JLabel poaMobileLabel = new JLabel();
	private JLabel poaNameValue = new JLabel();
	private JLabel poaEmailValue = new JLabel();
	private JLabel poaAddressValue = new JLabel();
	private JLabel poaTelephoneValue = new JLabel();
	private JLabel poaMobileValue = new JLabel();
	/**
	 * The parent object passed to the constructor; its lang method is called from both the closing
	 * and the closed handlers below.
	 */
	btnClientID client;
	private JLabel accountLabel = new JLabel();
	private JLabel accountValue = new JLabel();

	/**
	 * All setup runs inside one try block, so a failure at any step skips every step after it,
	 * including show() and the listener registration.
	 */
	public frameMarketWatch(btnClientID parent) {
		// The flags make the frame closable but not resizable, maximizable or iconifiable, so the
		// bounds set further down stay fixed for the user.
		super("Client Detail", false, true, false, false);
		client = parent;
		// At this point no labels have been added yet, so the current look and feel is applied
		// only to the frame and its own parts.
		SwingUtilities.updateComponentTreeUI(this);
		// The column instance is stored in the action map below, so it must be a
		// javax.swing.Action; it is built with this frame as its argument.
		column escapebuttonAction = new column(this);
		// Uses the frame's default input map, so Escape triggers the action only while the frame
		// itself has focus.
		getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "closeClientDetail");
		getActionMap().put("closeClientDetail", escapebuttonAction);
		try {
			// Background colours set on value labels are not painted while the label is
			// non-opaque; only the foreground colour shows.
			emailValue.setBackground(new Color(212, 208, 0));
			emailValue.setForeground(new Color(0, 0, 118));
			emailValue.setOpaque(false);
			emailValue.setText("");
			emailValue.setBounds(new Rectangle(149, 60, 217, 22));
			// Only the client e-mail value gets a mouse listener; the rowIndex object receives
			// this frame as its argument.
			emailValue.addMouseListener(new rowIndex(this));
			emailLabel.setText("E-mail Address:");
			emailLabel.setBounds(new Rectangle(5, 60, 98, 22));
			nameLabel.setText("Name: ");
			nameLabel.setBounds(new Rectangle(5, 11, 52, 22));
			// With a null layout, each component is shown at exactly its setBounds rectangle, so
			// every label here needs explicit bounds or it gets zero size.
			getContentPane().setLayout(null);
			nameValue.setBackground(new Color(212, 208, 26));
			nameValue.setForeground(new Color(0, 0, 118));
			nameValue.setOpaque(false);
			nameValue.setText("");
			nameValue.setBounds(new Rectangle(149, 11, 346, 22));
			addressLabel.setRequestFocusEnabled(true);
			addressLabel.setText("Address:");
			addressLabel.setBounds(new Rectangle(5, 85, 62, 22));
			addressValue.setBackground(new Color(212, 208, 0));
			addressValue.setForeground(new Color(0, 0, 118));
			addressValue.setOpaque(false);
			addressValue.setText("");
			addressValue.setBounds(new Rectangle(149, 85, 370, 22));
			mobileLabel.setText("Mobile #:");
			mobileLabel.setBounds(new Rectangle(5, 134, 52, 22));
			mobileValue.setBackground(new Color(212, 208, 0));
			mobileValue.setForeground(new Color(0, 0, 118));
			mobileValue.setOpaque(false);
			mobileValue.setText("");
			mobileValue.setBounds(new Rectangle(149, 134, 168, 22));
			telephoneLabel.setText("Telephone No:");
			telephoneLabel.setBounds(new Rectangle(5, 109, 96, 22));
			telephoneValue.setBackground(new Color(212, 208, 0));
			telephoneValue.setForeground(new Color(0, 0, 118));
			telephoneValue.setOpaque(false);
			telephoneValue.setText("");
			telephoneValue.setBounds(new Rectangle(149, 109, 200, 22));
			getContentPane().setBackground(SystemColor.activeCaptionBorder);
			setForeground(new Color(0, 0, 118));
			setOpaque(false);
			katsCodeLabel.setToolTipText("");
			katsCodeLabel.setText("Kats Code");
			katsCodeLabel.setBounds(new Rectangle(5, 156, 138, 22));
			katsCodeValue.setForeground(new Color(0, 0, 118));
			katsCodeValue.setText("");
			katsCodeValue.setBounds(new Rectangle(153, 158, 249, 22));
			jointTelephoneLabel.setBounds(new Rectangle(3, 236, 96, 22));
			jointTelephoneLabel.setText("Telephone No:");
			jointNameLabel.setBounds(new Rectangle(4, 214, 52, 22));
			jointNameLabel.setText("Name: ");
			jointEmailValue.setBounds(new Rectangle(122, 259, 217, 22));
			jointEmailValue.setText("");
			jointEmailValue.setOpaque(false);
			jointEmailValue.setForeground(new Color(0, 0, 118));
			jointEmailValue.setBackground(new Color(212, 208, 0));
			jointAddressValue.setBounds(new Rectangle(122, 281, 370, 22));
			jointAddressValue.setText("");
			jointAddressValue.setOpaque(false);
			jointAddressValue.setForeground(new Color(0, 0, 118));
			jointAddressValue.setBackground(new Color(212, 208, 0));
			jointEmailLabel.setBounds(new Rectangle(5, 259, 98, 22));
			jointEmailLabel.setText("E-mail Address:");
			jointNameValue.setBounds(new Rectangle(121, 214, 346, 22));
			jointNameValue.setText("");
			jointNameValue.setOpaque(false);
			jointNameValue.setForeground(new Color(0, 0, 118));
			jointNameValue.setBackground(new Color(212, 208, 26));
			// The two section headers are the only opaque labels, so they are the only ones whose
			// gray background is painted, as a bar 552 pixels wide.
			jointHoldersHeader.setBounds(new Rectangle(2, 187, 552, 22));
			jointHoldersHeader.setText("Joint Holders Information");
			jointHoldersHeader.setBackground(Color.gray);
			jointHoldersHeader.setFont(new Font("Dialog", Font.BOLD, 11));
			jointHoldersHeader.setForeground(Color.white);
			jointHoldersHeader.setOpaque(true);
			jointAddressLabel.setBounds(new Rectangle(5, 281, 62, 22));
			jointAddressLabel.setText("Address:");
			jointAddressLabel.setRequestFocusEnabled(true);
			jointMobileValue.setBounds(new Rectangle(121, 306, 168, 22));
			jointMobileValue.setText("");
			jointMobileValue.setOpaque(false);
			jointMobileValue.setForeground(new Color(0, 0, 118));
			jointMobileValue.setBackground(new Color(212, 208, 0));
			jointTelephoneValue.setForeground(new Color(0, 0, 118));
			jointTelephoneValue.setBounds(new Rectangle(120, 236, 93, 22));
			jointMobileValue.setText("");
			jointMobileValue.setOpaque(false);
			jointMobileValue.setForeground(new Color(0, 0, 118));
			jointMobileValue.setBackground(new Color(212, 208, 0));
			jointMobileLabel.setBounds(new Rectangle(5, 306, 52, 22));
			jointMobileLabel.setText("Mobile #:");
			poaHeader.setBackground(Color.gray);
			poaHeader.setFont(new Font("Dialog", Font.BOLD, 11));
			poaHeader.setForeground(Color.white);
			poaHeader.setOpaque(true);
			poaHeader.setToolTipText("");
			poaHeader.setText("Power Of Attorney Information");
			poaHeader.setBounds(new Rectangle(5, 345, 552, 22));
			poaNameLabel.setText("Name:");
			poaNameLabel.setBounds(new Rectangle(4, 377, 40, 22));
			poaTelephoneLabel.setText("Telephone No:");
			poaTelephoneLabel.setBounds(new Rectangle(5, 403, 81, 22));
			poaEmailLabel.setEnabled(true);
			poaEmailLabel.setText("E-mail Address:");
			poaEmailLabel.setBounds(new Rectangle(5, 427, 98, 18));
			poaAddressLabel.setText("Address:");
			poaAddressLabel.setBounds(new Rectangle(4, 453, 87, 15));
			poaMobileLabel.setText("Mobile: ");
			poaMobileLabel.setBounds(new Rectangle(3, 482, 94, 17));
			poaNameValue.setText("");
			poaNameValue.setBounds(new Rectangle(121, 377, 346, 22));
			poaEmailValue.setText("");
			poaEmailValue.setBounds(new Rectangle(121, 425, 190, 20));
			poaAddressValue.setText("");
			poaAddressValue.setBounds(new Rectangle(121, 453, 191, 21));
			poaTelephoneValue.setText("");
			poaTelephoneValue.setBounds(new Rectangle(121, 400, 120, 22));
			poaMobileValue.setText("");
			poaMobileValue.setBounds(new Rectangle(121, 480, 92, 22));
			accountLabel.setBounds(new Rectangle(5, 36, 81, 22));
			accountLabel.setText("CDC Account");
			accountValue.setBounds(new Rectangle(149, 36, 346, 22));
			accountValue.setText("");
			accountValue.setOpaque(false);
			accountValue.setForeground(new Color(0, 0, 118));
			accountValue.setBackground(new Color(212, 208, 26));
			getContentPane().add(katsCodeValue, null);
			getContentPane().add(jointHoldersHeader, null);
			getContentPane().add(jointNameValue, null);
			getContentPane().add(jointNameLabel, null);
			getContentPane().add(jointTelephoneLabel, null);
			getContentPane().add(jointTelephoneValue, null);
			getContentPane().add(jointEmailLabel, null);
			getContentPane().add(jointEmailValue, null);
			getContentPane().add(jointAddressLabel, null);
			getContentPane().add(jointAddressValue, null);
			getContentPane().add(jointMobileLabel, null);
			getContentPane().add(jointMobileValue, null);
			getContentPane().add(poaHeader, null);
			getContentPane().add(poaNameLabel, null);
			getContentPane().add(poaTelephoneLabel, null);
			getContentPane().add(poaEmailLabel, null);
			getContentPane().add(poaAddressLabel, null);
			getContentPane().add(poaMobileLabel, null);
			getContentPane().add(poaNameValue, null);
			getContentPane().add(poaEmailValue, null);
			getContentPane().add(poaAddressValue, null);
			getContentPane().add(poaMobileValue, null);
			getContentPane().add(poaTelephoneValue, null);
			getContentPane().add(addressValue, null);
			getContentPane().add(emailValue, null);
			getContentPane().add(addressLabel, null);
			getContentPane().add(telephoneValue, null);
			getContentPane().add(mobileValue, null);
			getContentPane().add(katsCodeLabel, null);
			getContentPane().add(telephoneLabel, null);
			getContentPane().add(mobileLabel, null);
			getContentPane().add(nameValue, null);
			getContentPane().add(nameLabel, null);
			getContentPane().add(emailLabel, null);
			getContentPane().add(accountLabel, null);
			getContentPane().add(accountValue, null);

			// The frame is 207 pixels tall and cannot be resized; the joint-holder rows start at
			// y=187 and the power-of-attorney rows at y=345, so those rows lie below the area
			// shown at this size.
			setBounds(new Rectangle(200, 100, 550, 207));
			// The icon is loaded from the classpath under /tradeapp/. If getResource finds nothing
			// it returns null, ImageIcon then throws a NullPointerException, and the catch below
			// skips show() and addInternalFrameListener.
			setFrameIcon(new ImageIcon(frameMarketWatch.class.getResource("/tradeapp/" + Vtrade.innerFrameImage)));
			// The listener is added after show(), so any opened event raised by showing the frame
			// does not reach this class; internalFrameOpened is empty in any case.
			show();
			addInternalFrameListener(this);

		} catch (Exception e) {
			// Errors are only printed; the constructor still returns a frame, which may be partly
			// built.
			e.printStackTrace();
		}
	}

	/**
	 * Maps fixed token positions onto the client labels: index 2 is the Kats code, 3 the account,
	 * 4 the name, 5 the e-mail and 6 to 8 the address parts. Indexes 0 and 1 are not read. The
	 * joint-holder and power-of-attorney values are not set here. A null array throws on the
	 * length check.
	 */
	public final void tradeapp(String[] tokens) {
		// A 9-token record has no phone fields, so telephone and mobile are cleared rather than
		// left showing the values of the previous call.
		if (tokens.length == 9) {
			nameValue.setText(tokens[4]);
			accountValue.setText(tokens[3]);
			telephoneValue.setText("");
			emailValue.setText(tokens[5]);
			// The three address tokens are joined with single spaces; for example "12", "Main" and
			// "Road" give "12 Main Road". Empty parts still add their spaces.
			addressValue.setText(tokens[6] + " " + tokens[7] + " " + tokens[8]);
			mobileValue.setText("");
			katsCodeValue.setText(tokens[2]);
		} else {
			nameValue.setText(tokens[4]);
			accountValue.setText(tokens[3]);
			addressValue.setText(tokens[6] + " " + tokens[7] + " " + tokens[8]);
			mobileValue.setText(tokens[10]);
			telephoneValue.setText(tokens[9]);
			emailValue.setText(tokens[5]);
			katsCodeValue.setText(tokens[2]);
		}
	}

	/**
	 * Only the closing and closed events do anything; the other listener methods are empty.
	 */
	@Override
	public void internalFrameActivated(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameClosed(InternalFrameEvent e) {
		// Runs after the frame has closed. Together with the closing handler, a single close by
		// the user can therefore call lang twice.
		client.lang();
	}

	@Override
	public void internalFrameClosing(InternalFrameEvent e) {
		// Runs when a close is requested, before the frame closes.
		client.lang();
	}

	@Override
	public void internalFrameDeactivated(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameDeiconified(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameIconified(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameOpened(InternalFrameEvent e) {
	}

}
