package app.battle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.ListPopupWindow;
import app.ui.binding.BattleBinding;
import com.trading.battle.presentation.view.ChartView2;

public final class ChartBackPressCallback extends OnBackPressedCallback {
    public final BattleBinding binding;
    public final BattleFragment owner;

    public ChartBackPressCallback(BattleBinding battleBinding, BattleFragment battleFragment) {
        super(true);
        this.binding = battleBinding;
        this.owner = battleFragment;
    }

    // Closes the chart popups, then leaves the screen.
    @Override
    public final void handleOnBackPressed() {
        ChartView2 chartView = this.binding.chartView;
        ListPopupWindow popupWindowTimeChart = chartView.popupWindowTimeChart;
        // Both popups are dismissed before the router exits, so neither is left open over a screen
        // that is being left.
        popupWindowTimeChart.dismiss();
        ListPopupWindow popupWindowTypeChart = chartView.popupWindowTypeChart;
        popupWindowTypeChart.dismiss();
        int unsetValue = BattleFragment.UNSET_VALUE;
        this.owner.getViewModel().resultItem.exit();
    }
}
