/*
 * Runs one coroutine step for the shop view model. It applies ShopStateUpdater.CLEAR_ERROR to the
 * UI state, then logs an analytics event whose only set field is the billing period, month or year
 * according to isMonthly. The step finishes without suspending, and invoke builds a new instance
 * and runs it at once.
 */
package app.shop;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import app.analytics.AnalyticsEvent2;
import app.analytics.BillingPeriod;
import app.notification.AppUtils;
import com.trading.battle.presentation.home.shop.ShopViewModel;

public final class ShopSubscriptionSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final ShopViewModel viewModel;
  public final boolean isMonthly;

  public ShopSubscriptionSuspend(ShopViewModel shopViewModel, boolean isMonthly, Continuation completion) {
    super(2, completion);
    this.viewModel = shopViewModel;
    this.isMonthly = isMonthly;
  }

  public final Continuation create(Object obj, Continuation completion) {
    return new ShopSubscriptionSuspend(this.viewModel, this.isMonthly, completion);
  }

  public final Object invoke(Object obj, Object obj2) {
    ShopSubscriptionSuspend shopSubscriptionSuspend = (ShopSubscriptionSuspend) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    shopSubscriptionSuspend.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    ShopViewModel viewModel = this.viewModel;
    // The state update runs before the analytics call, so it is already applied even if logging
    // the event throws.
    AppUtils.update(viewModel.uiState, ShopStateUpdater.CLEAR_ERROR);
    // Every constructor argument except the last is null; the last carries the billing period.
    AnalyticsEvent2 event = new AnalyticsEvent2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 
      this.isMonthly ? BillingPeriod.MONTH : BillingPeriod.YEAR);
    viewModel.analytics.logEvent(event);
    return Unit.INSTANCE;
  }
}
