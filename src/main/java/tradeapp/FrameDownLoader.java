/*
 * On each action, builds a modal color-chooser dialog titled "SellerColumnColor", with the
 * settings frame's owner as parent and its sellerSwatch label. The dialog is then handed to that
 * frame's tradeapp method.
 */
package tradeapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FrameDownLoader
    implements ActionListener
{
  private MarketSettingsFrame target;

  FrameDownLoader(MarketSettingsFrame o)
  {
    target = o;
  }

  public final void actionPerformed(ActionEvent actionevent)
  {
    MarketSettingsFrame owner;
    (owner = target).tradeapp(new FrameCashWithdrawalRequest_jTextFieldClientCode_actionAdapter(owner.owner, owner.sellerSwatch, "SellerColumnColor", true));
  }
}
