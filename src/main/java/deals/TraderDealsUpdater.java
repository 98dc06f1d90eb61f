/*
 * Applies incoming prices and selection results to the deals held in TraderDealsViewModel.uiState,
 * choosing its behavior from the kind fixed at construction. Kind 0 takes CandlestickItem prices
 * and refreshes the price, profit and timestamp of matching deals. Any other kind takes
 * CurrencyItemBase results and writes a chosen index or range into the selected deal. Each path
 * copies the current deal list, replaces entries by value and hands the new list to
 * AppUtils.update, so list order is kept and untouched deals stay the same objects.
 */
package deals;

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.model3.CandlestickItem;
import app.model3.CurrencyItemBase;
import app.model3.DealItem;
import app.model3.IndexedRange;
import app.model3.IndexedValue;
import app.trading2.ViewDragCallback;
import achievements.StateUpdater;
import app.notification.AppUtils;

public final class TraderDealsUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final TraderDealsViewModel viewModel;

    public TraderDealsUpdater(TraderDealsViewModel traderDealsViewModel, int i) {
        this.kind = i;
        this.viewModel = traderDealsViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        TraderDealsViewModel traderDealsViewModel = this.viewModel;
        switch (i) {
            case 0:
                traderDealsViewModel.getClass();
                CandlestickItem candlestickItem = (CandlestickItem) obj;
                // The time is taken once, so every deal in this pass is aged against the same
                // instant.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                MutableStateFlow uiState = traderDealsViewModel.uiState;
                Iterable<TradeDealModel> deals = ((DealsState) uiState.getValue()).deals;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deals, 10));
                for (TradeDealModel tradeDealModel : deals) {
                    long j = tradeDealModel.dealItem.updatedTime;
                    // Only refresh deals not updated within the last second
                    if ((j == 0 || TimeUnit.MILLISECONDS.toSeconds(timeInMillis - j) > ((long) 1)) && kotlin.jvm.internal.Intrinsics.areEqual(tradeDealModel.dealItem.currencyPair, candlestickItem.currencyPair)) {
                        DealItem dealItem = tradeDealModel.dealItem;
                        double d = candlestickItem.current;
                        // The copied item gets a new time and the profit calculateProfit computes
                        // at the candle's current price, and the copied model gets that price as
                        // well.
                        tradeDealModel = TradeDealModel.copy$default(tradeDealModel, DealItem.copy(dealItem, 0L, 0.0d, 0, null, 0L, 0L, Calendar.getInstance().getTimeInMillis(), ViewDragCallback.Companion.calculateProfit(dealItem, candlestickItem.current), false, 90111), d, false, false, false, null, 252);
                    }
                    arrayList.add(tradeDealModel);
                }
                AppUtils.update(uiState, new StateUpdater(23, arrayList));
                break;
            default:
                CurrencyItemBase currencyItemBase = (CurrencyItemBase) obj;
                boolean z = currencyItemBase instanceof IndexedValue;
                int i2 = 0;
                int i3 = -1;
                // Results other than IndexedValue and IndexedRange leave the state untouched, as
                // does any result that arrives while no deal is selected.
                if (z) {
                    TradeDealModel selectedDeal = traderDealsViewModel.uiState.getValue().selectedDealItem;
                    if (selectedDeal != null) {
                        // The new value replaces the deal's multiplier.
                        TradeDealModel updatedDeal = TradeDealModel.copy$default(selectedDeal, DealItem.copy(selectedDeal.dealItem, 0L, 0.0d, ((IndexedValue) currencyItemBase).index, null, 0L, 0L, 0L, null, false, 130943), 0.0d, false, false, false, null, 254);
                        MutableStateFlow stateFlow = traderDealsViewModel.uiState;
                        java.util.List list = kotlin.collections.CollectionsKt.toMutableList((Collection) ((DealsState) stateFlow.getValue()).deals);
                        // Finds the first deal whose dealId equals the updated deal's dealId; i3
                        // stays -1 when none matches.
                        for (TradeDealModel tradeDealModel : (ArrayList<TradeDealModel>) list) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(tradeDealModel.dealItem.dealId, updatedDeal.dealItem.dealId)) {
                                i3 = i2;
                                break;
                            }
                            i2++;
                        }
                        if (i3 >= 0) {
                            list.set(i3, updatedDeal);
                        }
                        // The state is updated even when no entry was replaced, and in that case
                        // the list holds the same deals as before.
                        AppUtils.update(stateFlow, new StateUpdater(17, list));
                        break;
                    }
                } else if (currencyItemBase instanceof IndexedRange) {
                    TradeDealModel selectedDeal = traderDealsViewModel.uiState.getValue().selectedDealItem;
                    if (selectedDeal != null) {
                        MutableStateFlow stateFlow = traderDealsViewModel.uiState;
                        java.util.List list = kotlin.collections.CollectionsKt.toMutableList((Collection) ((DealsState) stateFlow.getValue()).deals);
                        for (TradeDealModel tradeDealModel : (ArrayList<TradeDealModel>) list) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(tradeDealModel.dealItem.dealId, selectedDeal.dealItem.dealId)) {
                                i3 = i2;
                                break;
                            }
                            i2++;
                        }
                        if (i3 >= 0) {
                            IndexedRange indexedRange = (IndexedRange) currencyItemBase;
                            // The model is copied from the list entry, but the item is copied from
                            // the selected deal, with the range's end and start passed to
                            // DealItem.copy. The boolean is true when either bound is positive:
                            // start 0 and end 50 gives true, while both at 0 gives false.
                            list.set(i3, TradeDealModel.copy$default((TradeDealModel) list.get(i3), DealItem.copy(selectedDeal.dealItem, 0L, 0.0d, 0, null, indexedRange.end, indexedRange.start, 0L, null, false, 127999), 0.0d, false, indexedRange.start > 0 || indexedRange.end > 0, false, null, 222));
                        }
                        AppUtils.update(stateFlow, new StateUpdater(18, list));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
