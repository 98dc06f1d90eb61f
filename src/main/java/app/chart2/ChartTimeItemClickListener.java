/*
 * Handles a pick in the chart's time-frame popup. The tapped row's position selects a
 * CandleInterval, the popup adapter marks it as selected, the chart's listener forwards it to the
 * owning screen's view model, and the popup closes. The listener's kind chooses the screen: 0 is a
 * BattleFragment, whose uiState is updated before candles are fetched. Any other kind is a
 * TournamentTradingFragment, which also logs an analytics event and calls updateChart. Both popup
 * fields on ChartView2 must be set before a pick, or the click throws.
 */
package app.chart2;

import android.view.View;
import android.widget.AdapterView;

import app.analytics.SelectionEvent;

import app.battle.BattleFragment;
import app.battle.BattleState;
import app.battle.ContextualListener;
import app.battle.PayloadStateUpdate;

import app.deals.TimeChartPopupAdapter;

import app.model3.CandleInterval;

import app.notification.AppUtils;

import app.tournament5.TournamentTradingFragment;
import app.tournament5.TradingState;

import com.trading.battle.presentation.battle.BattleViewModel;
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel;
import com.trading.battle.presentation.view.ChartView2;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.ListPopupWindow;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.Fragment;

public final class ChartTimeItemClickListener implements AdapterView.OnItemClickListener {
    public final ChartView2 chartView;

    public ChartTimeItemClickListener(ChartView2 chartView) {
        this.chartView = chartView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int defaultIndex = ChartView2.DEFAULT_INDEX;
        ChartView2 chartView = this.chartView;
        Intrinsics.checkNotNullParameter(chartView, "this$0");

        // Rows map to intervals in CandleInterval declaration order, so the popup must list them
        // in that same order. For example, position 2 picks the third enum constant.
        CandleInterval interval = java.util.Arrays.asList(CandleInterval.values()).get(position);
        TimeChartPopupAdapter adapter = chartView.popupMenuTimeChartAdapter;
        if (adapter != null) {
            Intrinsics.checkNotNullParameter(interval, "<set-?>");
            adapter.setSelectedInterval(interval);
            ContextualListener listener = (ContextualListener) chartView.getListener();
            // With no listener, the pick only updates the adapter and closes the popup.
            if (listener != null) {
                ContextualListener chartListener = listener;
                int variant = chartListener.kind;
                Fragment fragment = chartListener.source;
                switch (variant) {
                    case 0: {
                        BattleFragment battleFragment = (BattleFragment) fragment;
                        int battleIndex = BattleFragment.UNSET_VALUE;
                        BattleViewModel model = battleFragment.getViewModel();
                        MutableStateFlow state = model.uiState;
                        // Re-picking the interval already in the state skips the state update and
                        // the candle fetch.
                        if (interval == ((BattleState) state.getValue()).timeFrame) {
                            break;
                        }
                        // The second payload argument is 0 in this battle branch and 1 in the
                        // tournament branch.
                        AppUtils.update(state, new PayloadStateUpdate(interval, 0));
                        model.fetchCandlesticks();
                        break;
                    }
                    default: {
                        TournamentTradingFragment tradingFragment = (TournamentTradingFragment) fragment;
                        // The event is logged before the equality check, so a tournament pick is
                        // logged even when the interval does not change.
                        tradingFragment.getAnalytics().logEvent(new SelectionEvent(interval.title, 1));
                        TournamentTradingViewModel model = tradingFragment.getViewModel();
                        MutableStateFlow state = model.chartState;
                        if (interval == ((TradingState) state.getValue()).timeFrame) {
                            break;
                        }
                        // This branch calls updateChart before fetchCandlesticks, while the battle
                        // branch only fetches.
                        AppUtils.update(state, new PayloadStateUpdate(interval, 1));
                        model.updateChart();
                        model.fetchCandlesticks();
                        break;
                    }
                }
            }

            // The popup is dismissed whether or not a listener handled the pick.
            ListPopupWindow popup = chartView.popupWindowTimeChart;
            if (popup != null) {
                popup.dismiss();
            } else {
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("popupWindowTimeChart");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuTimeChartAdapter");
            throw null;
        }
    }
}
