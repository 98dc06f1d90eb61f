package deals;

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import mn.z0_2;

import app.model3.CandlestickItem;
import app.model3.CurrencyItemBase;
import app.model3.DealItem;
import app.model3.IndexedRange;
import app.model3.IndexedValue;
import app.trading2.ViewDragCallback;
import achievements.StateUpdater;
import app.notification.AppUtils;

/**
 * kind 0 applies price ticks to all deals. Any other kind applies multiplier or TP/SL edits to the
 * selected deal.
 */
public final class TraderDealsUpdater implements mn.f_2 {
    public final int kind;
    public final TraderDealsViewModel viewModel;

    public TraderDealsUpdater(TraderDealsViewModel traderDealsViewModel, int i) {
        this.kind = i;
        this.viewModel = traderDealsViewModel;
    }

    @Override
    public final Object a(Object obj, tm.g_2 continuation) {
        qm.m_2 unit = qm.m_2.a;
        int i = this.kind;
        TraderDealsViewModel traderDealsViewModel = this.viewModel;
        switch (i) {
            case 0:
                traderDealsViewModel.getClass();
                CandlestickItem candlestickItem = (CandlestickItem) obj;
                // One timestamp is used for the whole pass, so every deal is compared against the
                // same instant.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                z0_2 uiState = traderDealsViewModel.uiState;
                Iterable<TradeDealModel> deals = ((DealsState) uiState.getValue()).deals;
                ArrayList arrayList = new ArrayList(rm.j_2.M(deals));
                for (TradeDealModel tradeDealModel : deals) {
                    long j = tradeDealModel.deal.lastUpdateTime;
                    // Only refresh deals not updated within the last second
                    if ((j == 0 || TimeUnit.MILLISECONDS.toSeconds(timeInMillis - j) > ((long) 1)) && kotlin.jvm.internal.Intrinsics.areEqual(tradeDealModel.deal.currencyPair, candlestickItem.currencyPair)) {
                        DealItem dealItem = tradeDealModel.deal;
                        double d = candlestickItem.price;
                        // Profit is recomputed at the tick price. The new lastUpdateTime comes
                        // from a second clock read, so it can be slightly later than timeInMillis.
                        tradeDealModel = TradeDealModel.copy$default(tradeDealModel, DealItem.copy$default(dealItem, 0L, 0.0d, 0, null, 0L, 0L, Calendar.getInstance().getTimeInMillis(), ViewDragCallback.calculateProfit(dealItem, candlestickItem.price), false, 90111), d, false, false, false, null, 252);
                    }
                    // Deals that are not updated stay in place, so list size and order never
                    // change.
                    arrayList.add(tradeDealModel);
                }
                AppUtils.update(uiState, new StateUpdater(23, arrayList));
                break;
            default:
                CurrencyItemBase currencyItemBase = (CurrencyItemBase) obj;
                boolean z = currencyItemBase instanceof IndexedValue;
                int i2 = 0;
                int i3 = -1;
                if (z) {
                    TradeDealModel selectedDeal = ((DealsState) traderDealsViewModel.uiState.getValue()).selectedDeal;
                    if (selectedDeal != null) {
                        // The new value replaces the deal's multiplier, and the copy is flagged as
                        // modified.
                        TradeDealModel updatedDeal = TradeDealModel.copy$default(selectedDeal, DealItem.copy$default(selectedDeal.deal, 0L, 0.0d, ((IndexedValue) currencyItemBase).value, null, 0L, 0L, 0L, null, false, 130943), 0.0d, false, false, false, null, 254);
                        updatedDeal.modified = true;
                        z0_2 stateFlow = traderDealsViewModel.uiState;
                        ArrayList list = rm.m_2.h0((Collection) ((DealsState) stateFlow.getValue()).deals);
                        for (TradeDealModel tradeDealModel : (ArrayList<TradeDealModel>) list) {
                            // Deals are matched by id and the first match wins. If none matches,
                            // i3 stays -1 and the list is published unchanged.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(tradeDealModel.deal.id, updatedDeal.deal.id)) {
                                i3 = i2;
                                break;
                            }
                            i2++;
                        }
                        if (i3 >= 0) {
                            list.set(i3, updatedDeal);
                        }
                        AppUtils.update(stateFlow, new StateUpdater(17, list));
                        // With no selected deal, control falls through to the outer break and the
                        // state is left untouched.
                        break;
                    }
                } else if (currencyItemBase instanceof IndexedRange) {
                    TradeDealModel selectedDeal = ((DealsState) traderDealsViewModel.uiState.getValue()).selectedDeal;
                    if (selectedDeal != null) {
                        z0_2 stateFlow = traderDealsViewModel.uiState;
                        ArrayList list = rm.m_2.h0((Collection) ((DealsState) stateFlow.getValue()).deals);
                        for (TradeDealModel tradeDealModel : (ArrayList<TradeDealModel>) list) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(tradeDealModel.deal.id, selectedDeal.deal.id)) {
                                i3 = i2;
                                break;
                            }
                            i2++;
                        }
                        if (i3 >= 0) {
                            IndexedRange indexedRange = (IndexedRange) currencyItemBase;
                            // The DealItem is rebuilt from selectedDeal, while the outer model
                            // comes from the list entry. TP/SL counts as enabled when either bound
                            // is > 0. For example, (0, 0) disables it.
                            list.set(i3, TradeDealModel.copy$default((TradeDealModel) list.get(i3), DealItem.copy$default(selectedDeal.deal, 0L, 0.0d, 0, null, indexedRange.second, indexedRange.first, 0L, null, false, 127999), 0.0d, false, indexedRange.first > 0 || indexedRange.second > 0, false, null, 222));
                        }
                        // The update is published even when no deal matched.
                        AppUtils.update(stateFlow, new StateUpdater(18, list));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
