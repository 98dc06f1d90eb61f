package app.battle;

import androidx.activity.z_2;
import app.ad.touch.PopupHolder;
import app.ui.binding.BattleBinding;
import com.trading.battle.presentation.view.ChartView2;

public final class ChartBackPressCallback extends z_2 {
    public final BattleBinding binding;
    public final BattleFragment owner;

    public ChartBackPressCallback(BattleBinding battleBinding, BattleFragment battleFragment) {
        super(true);
        this.binding = battleBinding;
        this.owner = battleFragment;
    }

    // Closes the chart popups, then leaves the screen.
    @Override // androidx.activity.z_2
    public final void b() {
        BattleBinding battleBinding = this.binding;
        ChartView2 chartView = battleBinding.chartView;
        PopupHolder popupWindowTimeChart = chartView.popupWindowTimeChart;
        // Both popups are dismissed before navigateBack, so neither is left open over a screen
        // that is being left.
        popupWindowTimeChart.dismiss();
        PopupHolder popupWindowTypeChart = chartView.popupWindowTypeChart;
        popupWindowTypeChart.dismiss();
        int unsetValue = BattleFragment.UNSET_VALUE;
        this.owner.getViewModel().authRepository.navigateBack();
    }
}
