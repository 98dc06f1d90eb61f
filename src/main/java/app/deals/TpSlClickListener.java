/*
 * Handles a tap on an opened deal's edit button. It uses the same check as the close button:
 * TradingHelpers.canTradeNow on the pair type and the weekend flag captured at bind time. If
 * allowed, a TpSlDialogFragment opens for the tapped deal inside the opened-deals fragment. If
 * refused, that fragment's weekend notice is shown. Every field is fixed to the deal bound when
 * DealAdapter created the listener, so rebinding a recycled row replaces the listener rather than
 * updating it.
 */
package app.deals;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.grpc.ModelMappers;

import kotlin.Pair;

import app.deals2.TournamentDealsOpenedFragment;

import app.model3.CurrencyPair;
import app.model3.DealItem;
import app.model3.NextWeekend;

import app.tpsl.TpSlDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TpSlClickListener implements View.OnClickListener {

    public final CurrencyPair pairCurrency;

    /**
     * Computed in DealAdapter as "now lies strictly inside the stored NextWeekend"; false when
     * none is stored.
     */
    public final boolean marketOpen;

    public final DealAdapter adapter;

    public final DealItem item;

    public final OpenedDealViewHolder holder;

    public TpSlClickListener(CurrencyPair currencyPair, boolean z, DealAdapter dealAdapter, DealItem dealItem, OpenedDealViewHolder openedDealViewHolder) {
        this.pairCurrency = currencyPair;
        this.marketOpen = z;
        this.adapter = dealAdapter;
        this.item = dealItem;
        this.holder = openedDealViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CurrencyPair currencyPair = this.pairCurrency;
        Intrinsics.checkNotNullParameter(currencyPair, "$pairCurrency");
        DealAdapter dealAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(dealAdapter, "this$0");
        DealItem dealItem = this.item;
        Intrinsics.checkNotNullParameter(dealItem, "$item");
        OpenedDealViewHolder openedDealViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(openedDealViewHolder, "this$1");
        // The result depends on the bind-time flag, not on the time of the tap.
        boolean tradingAllowed = com.facebook.appevents.TradingHelpers.canTradeNow(currencyPair.type, this.marketOpen);
        Object callback = dealAdapter.callback;
        if (tradingAllowed) {
            AnimationBase animationBase = (AnimationBase) callback;
            openedDealViewHolder.getAdapterPosition();
            Fragment tournamentDealsOpenedFragment = (TournamentDealsOpenedFragment) animationBase;
            tournamentDealsOpenedFragment.getClass();
            TpSlDialogFragment tpSlDialogFragment = new TpSlDialogFragment();
            // The dialog receives the deal under the key "ITEM"; bundleOf accepts only values a
            // Bundle can hold, so DealItem must be such a type.
            tpSlDialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("ITEM", dealItem)));
            // The dialog is shown through the fragment's child fragment manager under the tag
            // "TakeProfitStopLoss", so it is tied to that fragment.
            tpSlDialogFragment.show(tournamentDealsOpenedFragment.getChildFragmentManager(), "TakeProfitStopLoss");
            return;
        }
        // If trading is refused and no NextWeekend is stored, the tap does nothing.
        NextWeekend nextWeekend = (NextWeekend) dealAdapter.currentDeal;
        if (nextWeekend != null) {
            ((TournamentDealsOpenedFragment) (AnimationBase) callback).showWeekendNotice(nextWeekend);
        }
    }
}
