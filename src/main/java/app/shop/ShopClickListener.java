/*
 * Handles three shop buttons in one listener, chosen by action. Action 0 buys the subscription for
 * the plan currently selected in the shop state, passing a PurchaseContinuation to a helper
 * obtained from the view lifecycle owner. Action 1 selects the monthly period and any other action
 * selects the annual period, both by updating the shop view model's state.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.b0_2;

import app.billing.Period;
import app.billing.Subscription;
import app.model2.PremiumPrice;
import app.notification.AppUtils;
import app.trading.ViewModelUpdateLambda;
import com.trading.battle.presentation.home.shop.ShopViewModel;

public final class ShopClickListener implements View.OnClickListener {
  public final ShopFragment owner;
  public final int action;

  public ShopClickListener(ShopFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  public final void onClick(View view) {
    int action = this.action;
    ShopFragment owner = this.owner;
    switch(action) {
      case 0:
        int noFlags = ShopFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // prices is keyed by period. If the selected period has no price, or its price has no
        // subscription payload, the click does nothing.
        PremiumPrice selectedPlan = (PremiumPrice) ((ShopState)owner.getShopViewModel().uiState.getValue()).prices.get(((ShopState)owner.getShopViewModel().uiState.getValue()).selected);
        if (selectedPlan != null) {
          Subscription subscription = selectedPlan.payload;
          if (subscription != null) {
            b0_2 viewLifecycleOwner = owner.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            qo.a1_2.f(viewLifecycleOwner).c(new PurchaseContinuation(owner, subscription, null));
          }
        }
        break;
      case 1:
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int noFlags2 = ShopFragment.NO_FLAGS;
        ShopViewModel model2 = owner.getShopViewModel();
        Period period2 = Period.Monthly;
        model2.getClass();
        // The change is built as a ViewModelUpdateLambda with the chosen period and applied to
        // uiState through AppUtils.update. The annual branch differs only in the period it passes.
        ViewModelUpdateLambda action2 = new ViewModelUpdateLambda(period2, 13);
        AppUtils.update(model2.uiState, action2);
        break;
      default:
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int noFlags3 = ShopFragment.NO_FLAGS;
        ShopViewModel model3 = owner.getShopViewModel();
        Period period3 = Period.Annual;
        model3.getClass();
        ViewModelUpdateLambda action3 = new ViewModelUpdateLambda(period3, 13);
        AppUtils.update(model3.uiState, action3);
        break;
    }
  }
}
