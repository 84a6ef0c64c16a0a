/*
 * A text field whose document model is always a newPin. The int constructor sets 10 columns
 * whatever its argument.
 */
package tradeapp;

import javax.swing.JTextField;
import javax.swing.text.Document;

public final class oldPin extends JTextField {

	public oldPin() {
	}

	public oldPin( int numeros ) {
		super( 10 );
	}

	@Override
	protected Document createDefaultModel() {
		return new newPin();
	}

}
