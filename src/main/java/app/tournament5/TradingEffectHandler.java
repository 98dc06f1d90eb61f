/*
 * Collects values from several view model flows; classId, fixed at construction, decides how each
 * emitted value acts on the tournament trading view model. Id 0 refetches candlesticks on a NoData
 * state. Id 1 handles updates to the deal marked for closing by resetting amounts, idling the
 * chart and navigating. Id 2 handles chart selection items and launches coroutines in the view
 * model's scope. Id 3 pushes a candle list into the chart. Any other id only throws when the value
 * is a failed Kotlin Result.
 */
package app.tournament5;

import androidx.lifecycle.ViewModelKt;

import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel;

import java.util.List;

import app.deal.DealItemEvent;
import app.navigation.Destinations;
import app.navigation.NamedDestination;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import animation.MultiHelper;
import app.model3.ActivityType;
import app.model3.AppState;
import app.model3.CurrencyItemBase;
import app.model3.DealItem;
import app.model3.DealStatus;
import app.model3.Domain;
import app.model3.GlobalTournament;
import app.model3.IndexedRange;
import app.model3.IndexedValue;
import app.model3.NoData;
import app.model3.PlacedCurrencyPair;
import panel.TradingPanel;
import kotlin.jvm.internal.Intrinsics;
import app.notification.AppUtils;

public final class TradingEffectHandler implements FlowCollector {
    /**
     * emit casts its value to the type its branch expects, so the id must match the flow this
     * collector is attached to, or a ClassCastException follows.
     */
    public final int classId;
    public final TournamentTradingViewModel viewModel;

    public TradingEffectHandler(TournamentTradingViewModel tournamentTradingViewModel, int i) {
        this.classId = i;
        this.viewModel = tournamentTradingViewModel;
    }

    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.classId) {
            case 0:
                if (((AppState) obj) instanceof NoData) {
                    this.viewModel.fetchCandlesticks();
                }
                return Unit.INSTANCE;
            case 1:
                DealItem dealItem = (DealItem) obj;
                // forSlug may give null, which skips the rest of this case through the check
                // below.
                Domain forSlug = MultiHelper.forSlug(dealItem.domain);
                DealItem dealItem2 = this.viewModel.chartState.getValue().dealItemForClosing;
                String str2 = null;
                if (dealItem2 != null) {
                    str2 = dealItem2.dealId;
                }
                String str3 = dealItem.dealId;
                // Acts only when the emitted deal is the one marked for closing; areEqual also
                // matches two nulls, so a deal with a null id matches when nothing is marked.
                if (Intrinsics.areEqual((Object) str2, (Object) str3) && forSlug != null) {
                    // For a GlobalTournament domain, the reset and the move to the nested home
                    // happen only once the deal's status is no longer OPENED. Any other domain
                    // resets and goes to its tournament destination whatever the status.
                    if (forSlug instanceof GlobalTournament) {
                        DealStatus opened = DealStatus.OPENED;
                        DealStatus dealStatus = dealItem.status;
                        if (dealStatus != opened) {
                            this.viewModel.updateTradeAmounts(0, 0);
                            AppUtils.update(this.viewModel.chartState, StateUpdater.Companion.getIDLE());
                            this.viewModel.getTournamentRepository().navigateTo(Destinations.nestedHome(new NamedDestination(str3)));
                        }
                    } else {
                        this.viewModel.updateTradeAmounts(0, 0);
                        AppUtils.update(this.viewModel.chartState, StateUpdater.Companion.getIDLE());
                        this.viewModel.getTournamentRepository().navigateTo(Destinations.tournament(forSlug, str3));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                CurrencyItemBase currencyItemBase = (CurrencyItemBase) obj;
                if (currencyItemBase instanceof PlacedCurrencyPair) {
                    PlacedCurrencyPair placedCurrencyPair = (PlacedCurrencyPair) currencyItemBase;
                    // A switch starts only for a Trade placement whose pair differs from the one
                    // on the chart, so reselecting the shown pair launches nothing.
                    if (placedCurrencyPair.place == ActivityType.Trade && !Intrinsics.areEqual((Object) placedCurrencyPair.currencyPair, (Object) this.viewModel.chartState.getValue().currencyPair)) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DealSettledCoroutineKt.DealSettledCoroutine(this.viewModel, placedCurrencyPair.currencyPair, continuation));
                    }
                }
                // These checks are separate ifs, not a chain, so a value that is an instance of
                // several of these types runs every matching block.
                if (currencyItemBase instanceof IndexedValue) {
                    this.viewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DealItemLookupCoroutineKt.DealItemLookupCoroutine(this.viewModel, ((IndexedValue) currencyItemBase).index, continuation));
                }
                // A range without an item only sets the trade amounts to its start and end.
                if ((currencyItemBase instanceof IndexedRange) && ((IndexedRange) currencyItemBase).item == null) {
                    this.viewModel.updateTradeAmounts(((IndexedRange) currencyItemBase).start, ((IndexedRange) currencyItemBase).end);
                }
                if ((currencyItemBase instanceof IndexedRange) && ((IndexedRange) currencyItemBase).item != null) {
                    // A range with an item needs the current panel to be a DealItemEvent with a
                    // non-null deal; otherwise nothing happens, not even the amount update.
                    TradingPanel tradingPanel = this.viewModel.chartState.getValue().tradingPanel;
                    DealItemEvent dealItemEvent = tradingPanel instanceof DealItemEvent ? (DealItemEvent) tradingPanel : null;
                    if (dealItemEvent != null) {
                        DealItem dealItem3 = dealItemEvent.dealItem;
                        if (dealItem3 != null) {
                            // Three state updates run in the order amount, chart, amount,
                            // differing only in the last argument 0, 1 and 2. The amounts are set
                            // after them, and the change coroutine is launched last.
                            AppUtils.update(this.viewModel.amountState, new ChartSettingsUpdate(currencyItemBase, dealItem3, 0));
                            AppUtils.update(this.viewModel.chartState, new ChartSettingsUpdate(currencyItemBase, dealItem3, 1));
                            AppUtils.update(this.viewModel.amountState, new ChartSettingsUpdate(currencyItemBase, dealItem3, 2));
                            this.viewModel.updateTradeAmounts(((IndexedRange) currencyItemBase).start, ((IndexedRange) currencyItemBase).end);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TriggerChangeCoroutineKt.TriggerChangeCoroutine(this.viewModel, ((IndexedRange) currencyItemBase).item, continuation));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Unchecked cast: the value must be a List.
                this.viewModel.updateCandlesticks((List) obj);
                return Unit.INSTANCE;
            default:
                // Ids outside 0 to 3 do nothing with a successful value.
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
