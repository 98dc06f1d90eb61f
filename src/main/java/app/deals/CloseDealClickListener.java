/*
 * Handles a tap on an opened deal's close button. It passes the deal's pair type and the weekend
 * flag that DealAdapter computed at bind time to TradingHelpers.canTradeNow. If that allows it,
 * the deal goes to the opened-deals fragment; if not, the fragment shows its weekend notice. The
 * four fields are captured when the row is bound, so a recycled row gets a fresh listener for its
 * new deal.
 */
package app.deals;

import android.view.View;

import app.deals2.TournamentDealsOpenedFragment;

import app.model3.CurrencyPair;
import app.model3.DealItem;
import app.model3.NextWeekend;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDealClickListener implements View.OnClickListener {

    public final CurrencyPair pairCurrency;

    /**
     * True only when, at bind time, the current time lay strictly inside the adapter's NextWeekend
     * window; false when no weekend was stored.
     */
    public final boolean marketOpen;

    public final DealAdapter adapter;

    public final DealItem item;

    public CloseDealClickListener(CurrencyPair currencyPair, boolean z, DealAdapter dealAdapter, DealItem dealItem) {
        this.pairCurrency = currencyPair;
        this.marketOpen = z;
        this.adapter = dealAdapter;
        this.item = dealItem;
    }

    @Override
    public final void onClick(View view) {
        CurrencyPair currencyPair = this.pairCurrency;
        Intrinsics.checkNotNullParameter(currencyPair, "$pairCurrency");
        DealAdapter dealAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(dealAdapter, "this$0");
        DealItem dealItem = this.item;
        Intrinsics.checkNotNullParameter(dealItem, "$item");
        // The decision uses the flag captured at bind time, so a row bound before the window
        // changed keeps the old flag until it is rebound.
        boolean tradingAllowed = com.facebook.appevents.TradingHelpers.canTradeNow(currencyPair.type, this.marketOpen);
        // Only opened rows attach this listener, and their adapter comes from the AnimationBase
        // constructor, so the callback must be the TournamentDealsOpenedFragment for both casts
        // below to succeed.
        Object callback = dealAdapter.callback;
        if (tradingAllowed) {
            ((TournamentDealsOpenedFragment) (AnimationBase) callback).onDealClicked(dealItem);
            return;
        }
        // When trading is refused and no NextWeekend is stored, the tap does nothing.
        NextWeekend nextWeekend = (NextWeekend) dealAdapter.currentDeal;
        if (nextWeekend != null) {
            ((TournamentDealsOpenedFragment) (AnimationBase) callback).showWeekendNotice(nextWeekend);
        }
    }
}
