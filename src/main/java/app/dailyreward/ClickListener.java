/*
 * Handles taps for four kinds of list rows with one View.OnClickListener. The constructor stores
 * two collaborators, the row's item and an int kind, all but the kind as plain Objects, and
 * onClick casts them back according to that kind. Kind 0 claims a daily reward, kind 1 selects a
 * currency pair, kind 2 opens a deal and kind 3 picks a value from a shop row. The stored objects
 * must match the types the kind expects, or the casts throw ClassCastException; any other kind
 * does nothing.
 */
package app.dailyreward;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.view.View;


import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.analytics.EventReporter;
import app.analytics.SelectionEvent;

import app.currency.pairs.CurrencyListFragment;
import app.currency.pairs.EmitTradeEventCoroutine;
import app.currency.pairs.PairAdapter;
import app.currency.pairs.PairViewHolder;
import app.deals.DealAdapter;
import app.deals.DealClickListener;
import app.deals.FrameViewHolder;
import app.deals.OpenedDealViewHolder;
import app.deals2.TournamentDealsOpenedFragment;
import app.model3.CurrencyPair;
import app.model3.DailyReward;
import app.model3.DealItem;
import app.shop.ShopAdapter;
import app.tpsl.MultiplierDialogFragment;
import app.tpsl.MultiplierEventEmitter;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 to 3 have an effect.
     */
    public final int kind;
    /**
     * For kind 0 this is the adapter and secondary is the holder; for kinds 1 to 3 the order is
     * reversed, with the holder here and the adapter in secondary.
     */
    public final Object owner;
    public final Object secondary;
    public final Object item;

    public ClickListener(Object adapter, Object holder, Object item, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.secondary = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DailyRewardAdapter daily = (DailyRewardAdapter) this.owner;
                ViewHolder holder = (RewardViewHolder) this.secondary;
                DailyReward dailyReward = (DailyReward) this.item;
                Intrinsics.checkNotNullParameter(daily, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(dailyReward, "$item");
                // Setting this before the rebind makes onBindViewHolder skip its claimable branch,
                // so today's row is redrawn gray with its click listener cleared and cannot be
                // tapped again while the claim runs.
                daily.claimInProgress = true;
                // Position is read at click time, not captured at bind time, and before
                // notifyDataSetChanged, which leaves every holder without a position.
                Integer pos = holder.getBindingAdapterPosition();
                daily.notifyDataSetChanged();
                // Hands the row's position and reward to the adapter's claim callback, after every
                // row has been rebound.
                daily.onClaim.invoke(pos, dailyReward);
                break;
            }
            case 1: {
                ViewHolder viewHolder = (PairViewHolder) this.owner;
                PairAdapter adapter = (PairAdapter) this.secondary;
                CurrencyPair fxPair = (CurrencyPair) this.item;
                int viewType = PairViewHolder.TYPE_PAIR;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                Intrinsics.checkNotNullParameter(fxPair, "$item");
                // A holder that is no longer bound reports -1 (RecyclerView.NO_POSITION), and the
                // click is dropped.
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    viewHolder.getBindingAdapterPosition();
                    // The adapter's callback must be a CurrencyListFragment, or the cast throws.
                    CurrencyListFragment fragment = (CurrencyListFragment) adapter.callback;
                    EventReporter eventsProvider = fragment.eventsProvider;
                    // eventsProvider is assigned late; a click before it is set throws instead of
                    // reporting.
                    if (eventsProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventsProvider");
                        throw null;
                    }
                    // The selection is reported with the pair's id and 0 before the trade event is
                    // scheduled.
                    eventsProvider.report(new SelectionEvent(fxPair.id, 0));
                    // launchWhenStarted runs the coroutine only while the fragment's lifecycle is
                    // at least STARTED and cancels it when the lifecycle is destroyed.
                    LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted((scope, continuation) -> new EmitTradeEventCoroutine(fragment, fxPair).invoke(continuation));
                }
                break;
            }
            case 2: {
                ViewHolder holder = (OpenedDealViewHolder) this.owner;
                DealAdapter dealAdapter = (DealAdapter) this.secondary;
                DealItem item = (DealItem) this.item;
                int viewType = OpenedDealViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(dealAdapter, "this$1");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Same stale-holder guard as kind 1; here the adapter's callback must be a
                // TournamentDealsOpenedFragment.
                if (holder.getBindingAdapterPosition() != -1) {
                    ((TournamentDealsOpenedFragment) (DealClickListener) dealAdapter.callback).onDealClicked(item);
                }
                break;
            }
            case 3: {
                ViewHolder holder = (FrameViewHolder) this.owner;
                ShopAdapter shopAdapter = (ShopAdapter) this.secondary;
                Pair item = (Pair) this.item;
                int viewType = FrameViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(shopAdapter, "this$1");
                Intrinsics.checkNotNullParameter(item, "$item");
                if (holder.getBindingAdapterPosition() != -1) {
                    Object listener = shopAdapter.callback;
                    // The pair's first element must be a Number; its int value is what the emitter
                    // receives.
                    int intValue = ((Number) item.getFirst()).intValue();
                    MultiplierDialogFragment dialog = (MultiplierDialogFragment) listener;
                    // The emitter is launched with the dialog before the dialog is dismissed, so
                    // it gets the dialog while it is still shown.
                    new MultiplierEventEmitter(dialog, intValue).launch();
                    dialog.dismiss();
                }
                break;
            }
            default:
                // The tab rows' kind (app.tabs adapters, which no file builds) is held in src/main/java-pending.
                break;
        }
    }
}
