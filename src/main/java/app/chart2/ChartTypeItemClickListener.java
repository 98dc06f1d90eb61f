/*
 * Handles a pick in the chart-type popup. The position indexes the captured items list to get a
 * ChartType, the type adapter marks it as selected, the chart's listener writes it into the owning
 * screen's state, and the popup closes. Kind 0 goes to a BattleFragment and only updates uiState.
 * Any other kind goes to a TournamentTradingFragment, which logs a line or candlestick event and
 * calls updateChart. Neither branch fetches candles, unlike the time-frame handler.
 */
package app.chart2;

import android.view.View;
import android.widget.AdapterView;

import app.analytics.GraphTypeCandlestick;
import app.analytics.GraphTypeLine;

import app.battle.BattleFragment;
import app.battle.BattleState;
import app.battle.ContextualListener;
import app.battle.PayloadValueUpdate;

import app.deals.TypeChartPopupAdapter;

import app.model3.ChartType;

import app.notification.AppUtils;

import app.tournament5.TournamentTradingFragment;
import app.tournament5.TradingState;

import com.trading.battle.presentation.battle.BattleViewModel;
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel;
import com.trading.battle.presentation.view.ChartView2;

import app.net2.ClientUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.ListPopupWindow;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.Fragment;

public final class ChartTypeItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The rows of the type popup in display order. The AdapterView position indexes this list
     * directly.
     */
    public final List items;
    public final ChartView2 chartView;

    public ChartTypeItemClickListener(List items, ChartView2 chartView) {
        this.items = items;
        this.chartView = chartView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int defaultIndex = ChartView2.DEFAULT_INDEX;
        List items = this.items;
        // Both captured references must be non-null, or Intrinsics throws before any other work.
        Intrinsics.checkNotNullParameter(items, "$itemsTypeChart");
        ChartView2 chartView = this.chartView;
        Intrinsics.checkNotNullParameter(chartView, "this$0");

        // items is a raw List, so an element that is not a ChartType fails here with
        // ClassCastException.
        ChartType type = (ChartType) items.get(position);
        TypeChartPopupAdapter adapter = chartView.popupMenuTypeChartAdapter;

        if (adapter != null) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            adapter.setSelectedType(type);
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
                        MutableStateFlow state = model.uiState;
                        // Re-picking the type already in the battle state leaves the state
                        // untouched.
                        if (type == ((BattleState) state.getValue()).typeChart) {
                            break;
                        }
                        AppUtils.update(state, new PayloadValueUpdate(type, 0));
                        break;
                    }
                    default: {
                        // Every type other than LINE is logged as candlestick. The event is sent
                        // before the equality check, so re-picking the same type is logged too.
                        if (type == ChartType.LINE) {
                            ((TournamentTradingFragment) fragment).getAnalytics().logEvent(GraphTypeLine.INSTANCE);
                        } else {
                            ((TournamentTradingFragment) fragment).getAnalytics().logEvent(GraphTypeCandlestick.INSTANCE);
                        }
                        TournamentTradingFragment tradingFragment = (TournamentTradingFragment) fragment;
                        ClientUtils companion = TournamentTradingFragment.Companion;
                        TournamentTradingViewModel model = tradingFragment.getViewModel();
                        MutableStateFlow state = model.chartState;
                        // A type that has not changed skips both the state update and updateChart.
                        if (type == ((TradingState) state.getValue()).typeChart) {
                            break;
                        }
                        // The second payload argument is 1 here and 0 in the battle branch.
                        AppUtils.update(state, new PayloadValueUpdate(type, 1));
                        model.updateChart();
                        break;
                    }
                }
            }

            // Every path that does not throw closes the popup.
            ListPopupWindow popup = chartView.popupWindowTypeChart;
            if (popup != null) {
                popup.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindowTypeChart");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupMenuTypeChartAdapter");
            throw null;
        }
    }
}
