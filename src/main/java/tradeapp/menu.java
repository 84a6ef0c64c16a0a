/*
 * Action handler that passes the fixed request string "~SYMBOLDATA|$" to btnClientID.AES, then
 * disables the adapter's symbol field, both radio buttons, and the search and update buttons.
 */
package tradeapp;

final class menu implements java.awt.event.ActionListener {
  private FrameAccountStatement_jTextFieldClientCode_actionAdapter adapter;

  menu(FrameAccountStatement_jTextFieldClientCode_actionAdapter adapter) {
    this.adapter = adapter;
  }

  public final void actionPerformed(java.awt.event.ActionEvent e) {
    FrameAccountStatement_jTextFieldClientCode_actionAdapter adapter = this.adapter;
    java.lang.String ord = "~SYMBOLDATA|$";
    // Any exception is swallowed, so if AES throws, the controls below stay enabled.
    try {
      btnClientID.AES(ord);
      adapter.symbolField.setEnabled(false);

      adapter.companyNameRadio.setEnabled(false);
      adapter.symbolRadio.setEnabled(false);
      adapter.searchButton.setEnabled(false);
      adapter.updateButton.setEnabled(false);
    }
    catch (Exception ee) {}
  }
}
