/*
 * Adapts an anchor view to the start, stop and popup hooks of ViewAction, with kind choosing how.
 * Kind 0 treats the anchor as a PlayerWrapper whose control is shown and dismissed, and whose
 * controller supplies the touch callback. Every other kind treats the anchor as a PopupView and
 * returns the payload as the popup.
 */
package app.ad.touch;

import android.view.View;

import menu.PlayerController;
import menu.TouchCallback;

public final class MultiTypeAction extends ViewAction
{
  public final int kind;
  public final View anchor;
  public final Object payload;

  public MultiTypeAction(View anchor, View parent, Object payload, int kind)
  {
    super(parent);
    this.kind = kind;
    this.anchor = anchor;
    this.payload = payload;
  }

  @Override
  public final TouchCallback getPopup()
  {
    switch (this.kind)
    {
    default:
      return (ActionSource)this.payload;
    case 0:
    }
    PlayerController controller = ((PlayerWrapper)anchor).control.controller;
    // Without a controller there is no callback, so null is returned.
    if (controller == null)
      return null;
    return controller.getTouchCallback();
  }

  @Override
  public final boolean onActionStarted()
  {
    int i = kind;
    View view = anchor;
    switch (i)
    {
    default:
      PopupView popupView = (PopupView)view;
      // Shows the popup only when it is hidden, passing the view's text direction and alignment.
      if (!popupView.getInternalPopup().isShowing())
      {
        int j = TextLayoutCompat.getTextDirection(popupView);
        int k = TextLayoutCompat.getTextAlignment(popupView);
        popupView.popup.show(j, k);
      }
      break;
    case 0:
      ((PlayerWrapper)view).control.show();
    }
    return true;
  }

  @Override
  public final boolean onActionStopped()
  {
    int i = kind;
    boolean bool = true;
    switch (i)
    {
    default:
      super.onActionStopped();
      break;
    case 0:
      PlayerControl control = ((PlayerWrapper)anchor).control;
      // A pending action keeps the control open and makes the method return false instead of true.
      if (control.pendingAction != null)
        bool = false;
      else
        control.dismiss();
      break;
    }
    return bool;
  }
}
