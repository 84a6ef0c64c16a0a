package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class panel1 implements ActionListener {

	private MarketSettingsFrame frame;

	panel1( MarketSettingsFrame frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed( ActionEvent e) {
		// Each action registers a fresh adapter bound to the owner and the blink light plus swatch.
		frame.tradeapp( new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(
				frame.owner,
				frame.blinkLightPlusSwatch,
				"BlinkLightColor",
				true)
		);
	}

}
