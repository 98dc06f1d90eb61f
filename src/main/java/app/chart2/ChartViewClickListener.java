/*
 * A single click listener class serves three chart controls, chosen by the action given at
 * construction: 0 opens the chart-type popup, 1 acts on the current currency pair, and any other
 * value opens the time-frame popup. Before showing a popup, the handler sets the adapter's
 * selected entry from the chart's current type or time frame, so the list highlights what is on
 * screen. The pair action goes through the chart's ContextualListener. A battle screen launches a
 * deal submission in its view model's scope, and a tournament screen opens the currency list.
 */
package app.chart2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.battle.BattleFragment;
import app.battle.BattleState;
import app.battle.DealSubmitSuspend;
import app.battle.ContextualListener;

import app.deals.TimeChartPopupAdapter;
import app.deals.TypeChartPopupAdapter;

import app.model3.CandleInterval;
import app.model3.ChartType;
import app.model3.CurrencyPair;

import app.tournament5.ChooseCurrencyPair;
import app.tournament5.TournamentTradingFragment;
import app.tournament5.TradingState;

import com.trading.battle.presentation.battle.BattleViewModel;
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel;
import com.trading.battle.presentation.view.ChartView2;

import app.net2.ClientUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.ListPopupWindow;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.Fragment;

public final class ChartViewClickListener implements View.OnClickListener {

    /**
     * 0 opens the type popup, 1 runs the pair action, and any other value opens the time popup. An
     * unknown value therefore opens the time popup instead of failing.
     */
    public final int action;
    public final ChartView2 chartView;

    public ChartViewClickListener(ChartView2 chartView, int action) {
        this.action = action;
        this.chartView = chartView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChartView2 chartView = this.chartView;
        switch (action) {
            case 0: {
                int defaultIndex = ChartView2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chartView, "this$0");
                TypeChartPopupAdapter typeAdapter = chartView.popupMenuTypeChartAdapter;
                if (typeAdapter != null) {
                    // The adapter is set from the chart's current type on every open, because the
                    // type may have changed since the popup last closed.
                    ChartType type = chartView.getTypeChart();
                    Intrinsics.checkNotNullParameter(type, "<set-?>");
                    typeAdapter.setSelectedType(type);
                    ListPopupWindow typePopup = chartView.popupWindowTypeChart;
                    if (typePopup != null) {
                        typePopup.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindowTypeChart");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupMenuTypeChartAdapter");
                    throw null;
                }
            }
            case 1: {
                int defaultIndex = ChartView2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chartView, "this$0");
                // With no listener, the pair click does nothing.
                ContextualListener listener = (ContextualListener) chartView.getListener();
                if (listener != null) {
                    ContextualListener chartListener = listener;
                    int variant = chartListener.kind;
                    Fragment fragment = chartListener.source;
                    switch (variant) {
                        case 0: {
                            BattleFragment battleFragment = (BattleFragment) fragment;
                            int battleIndex = BattleFragment.UNSET_VALUE;
                            BattleViewModel model = battleFragment.getViewModel();
                            CurrencyPair pair = ((BattleState) model.uiState.getValue()).currencyPair;
                            // If no currency pair is selected yet, there is nothing to submit and
                            // the click is ignored.
                            if (pair == null) {
                                break;
                            }
                            // launch returns at once and the submission runs asynchronously with
                            // the captured pair. Because it runs in viewModelScope, it is
                            // cancelled when the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DealSubmitSuspend(model, pair).submit(continuation));
                            break;
                        }
                        default: {
                            TournamentTradingFragment tradingFragment = (TournamentTradingFragment) fragment;
                            ClientUtils companion = TournamentTradingFragment.Companion;
                            TournamentTradingViewModel model = tradingFragment.getViewModel();
                            MutableStateFlow state = model.chartState;
                            CurrencyPair pair = ((TradingState) state.getValue()).currencyPair;
                            // The pair is only required to exist. openCurrencyList is not passed
                            // the pair.
                            if (pair == null) {
                                break;
                            }
                            // The destination carries the tournament id, the current pair and the
                            // pairs the state lists as available.
                            // The view model opens the pair list with the pairs the session offers.
                            model.openCurrencyList();
                            break;
                        }
                    }
                }
                // The breaks above exit only the inner switch, so this return stops case 1 from
                // falling through into the time-popup default.
                return;
            }
            default: {
                int defaultIndex = ChartView2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chartView, "this$0");
                TimeChartPopupAdapter timeAdapter = chartView.popupMenuTimeChartAdapter;
                if (timeAdapter != null) {
                    // The time adapter is synced the same way as the type popup, using the chart's
                    // current time frame.
                    CandleInterval interval = chartView.getTimeFrame();
                    Intrinsics.checkNotNullParameter(interval, "<set-?>");
                    timeAdapter.setSelectedInterval(interval);
                    ListPopupWindow timePopup = chartView.popupWindowTimeChart;
                    if (timePopup != null) {
                        timePopup.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindowTimeChart");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupMenuTimeChartAdapter");
                    throw null;
                }
            }
        }
    }
}
