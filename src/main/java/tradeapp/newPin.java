/*
 * Document that upper-cases every inserted string character by character before storing it, so
 * typed or pasted text is kept in capitals; a null insert is ignored.
 */
package tradeapp;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

final class newPin
    extends PlainDocument {
  public final void insertString(int offset, java.lang.String str, AttributeSet attr) throws
      BadLocationException {
    if (str == null) {
      return;
    }

    char[] upper = str.toCharArray();
    for (int i = 0; i < upper.length; i++) {
      upper[i] = Character.toUpperCase(upper[i]);
    }
    super.insertString(offset, new java.lang.String(upper), attr);
  }
}
