/*
 * Collects flow values for the opened deals view model and writes them into its uiState, choosing
 * behaviour by the action given at construction. Action 0 takes a DealItem and merges it into the
 * list. Action 1 takes a deal event and launches a coroutine for a received deal. Any other action
 * takes a price update and recalculates profits for deals on that currency pair. Every branch
 * returns Unit.
 */
package app.deals2;

import androidx.lifecycle.ViewModelKt;

import achievements.StateUpdater;
import kotlin.coroutines.Continuation;
import app.model3.CurrencyItemBase;
import app.model3.DealItem;
import app.model3.IndexedRange;
import app.model3.DealStatus;
import app.model3.CurrencyPairRate;
import app.notification.AppUtils;
import kotlin.collections.CollectionsKt;
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import app.trading2.ViewDragCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class DealsOpenedHandler implements FlowCollector {
    public final int action;
    public final DealsOpenedViewModel viewModel;

    public DealsOpenedHandler(DealsOpenedViewModel dealsOpenedViewModel, int i) {
        this.action = i;
        this.viewModel = dealsOpenedViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        DealsOpenedViewModel dealsOpenedViewModel = this.viewModel;
        switch (action) {
            case 0: {
                Object obj2;
                DealStatus dealStatus;
                // Linear search of the current state for a deal with the same dealId; obj2 is left
                // null when none matches.
                DealItem dealItem = (DealItem) obj;
                Iterator it = dealsOpenedViewModel.uiState.getValue().data.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    if (Intrinsics.areEqual(((DealItem) obj2).dealId, dealItem.dealId)) {
                        break;
                    }
                }
                DealItem dealItem2 = (DealItem) obj2;
                dealStatus = dealItem.status;
                MutableStateFlow stateFlow = dealsOpenedViewModel.uiState;
                // A deal that is no longer OPENED uses mode 2 whether or not it was found. An
                // OPENED deal uses mode 3 if it is already listed and mode 4 if it is new.
                if (dealStatus != DealStatus.OPENED) {
                    AppUtils.update(stateFlow, new DealsStateUpdater(dealItem, 2));
                } else if (dealItem2 != null) {
                    AppUtils.update(stateFlow, new DealsStateUpdater(dealItem, 3));
                } else {
                    AppUtils.update(stateFlow, new DealsStateUpdater(dealItem, 4));
                }
                return unit;
            }
            case 1: {
                CurrencyItemBase dealEvent = (CurrencyItemBase) obj;
                // Only IndexedRange events with a non-null item start work; all other events are
                // ignored. The coroutine runs in the view model scope, so clearing the view model
                // cancels it.
                if (dealEvent instanceof IndexedRange) {
                    DealItem deal = ((IndexedRange) dealEvent).item;
                    if (deal != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(dealsOpenedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation2) -> new ReceivedDealHandler(dealsOpenedViewModel, deal).run(continuation2));
                    }
                }
                return unit;
            }
            default: {
                CurrencyPairRate priceUpdate = (CurrencyPairRate) obj;
                // One timestamp per update is used for the throttle check; each refreshed copy
                // takes its own current time.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                Timber.Forest.d("recalculateDealsProfit " + priceUpdate);
                MutableStateFlow stateFlow = dealsOpenedViewModel.uiState;
                Iterable deals = (Iterable) ((DealsUiState) stateFlow.getValue()).data;
                // A new list is built in the same order, so the state receives a new list object
                // rather than a changed one.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deals, 10));
                for (DealItem deal : (Iterable<DealItem>) deals) {
                    long profitUpdatedAt = deal.updatedTime;
                    // Recalculate the profit of deals on the updated asset at most about once per second
                    if ((profitUpdatedAt == 0L || TimeUnit.MILLISECONDS.toSeconds(timeInMillis - profitUpdatedAt) > 1L)
                            && Intrinsics.areEqual(deal.currencyPair.pair, priceUpdate.pair)) {
                        // toSeconds truncates. A deal updated 1,999 ms ago counts as 1 s and is
                        // skipped; one updated 2,000 ms ago counts as 2 s and is recalculated. An
                        // updatedTime of 0 skips the time check. The copy gets the current time
                        // and the profit calculated at the update's rate.
                        deal = DealItem.copy(deal, 0L, 0.0, 0, null, 0L, 0L, Calendar.getInstance().getTimeInMillis(),
                                ViewDragCallback.Companion.calculateProfit(deal, priceUpdate.rate), false, 90111);
                    }
                    list.add(deal);
                }
                // Deals on other pairs, and deals updated too recently, are carried over
                // unchanged.
                AppUtils.update(stateFlow, new StateUpdater(13, list));
                return unit;
            }
        }
    }
}
