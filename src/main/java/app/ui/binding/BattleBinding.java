package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.lannovia.app.R;
import com.lannovia.app.databinding.NativeAdBannerBinding;

/**
 * View binding of layout/battle_fragment (BattleFragment): the toolbar, the titles, the money row,
 * the up and down buttons, the chart, the timer and the native ad banner. chartView (a ChartView2)
 * is typed by its base class, so that the binding builds before the chart view does.
 */
public final class BattleBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView tvName;
    public final LinearLayout linMoney;
    public final TextView tvMoneyTitle;
    public final TextView tvMoneyRealTimeTitle;
    public final TextView tvResultTitle;
    public final TextView tvTimer;
    public final FrameLayout chartView;
    public final TextView tvOpenedTitle;
    public final TextView tvPriceWillGo;
    public final RelativeLayout relativeDealOnUp;
    public final TextView textDealUp;
    public final RelativeLayout relativeDealOnDown;
    public final TextView textDealDown;
    public final TextView tvNotEnoughMoney;
    public final NativeAdBannerBinding bannerLayout;

    private BattleBinding(LinearLayout root, Toolbar toolbar, TextView tvName, LinearLayout linMoney, TextView tvMoneyTitle, TextView tvMoneyRealTimeTitle, TextView tvResultTitle, TextView tvTimer, FrameLayout chartView, TextView tvOpenedTitle, TextView tvPriceWillGo, RelativeLayout relativeDealOnUp, TextView textDealUp, RelativeLayout relativeDealOnDown, TextView textDealDown, TextView tvNotEnoughMoney, NativeAdBannerBinding bannerLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.linMoney = linMoney;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvMoneyRealTimeTitle = tvMoneyRealTimeTitle;
        this.tvResultTitle = tvResultTitle;
        this.tvTimer = tvTimer;
        this.chartView = chartView;
        this.tvOpenedTitle = tvOpenedTitle;
        this.tvPriceWillGo = tvPriceWillGo;
        this.relativeDealOnUp = relativeDealOnUp;
        this.textDealUp = textDealUp;
        this.relativeDealOnDown = relativeDealOnDown;
        this.textDealDown = textDealDown;
        this.tvNotEnoughMoney = tvNotEnoughMoney;
        this.bannerLayout = bannerLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BattleBinding bind(View view) {
        return new BattleBinding((LinearLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.tvName),
                view.findViewById(R.id.linMoney), view.findViewById(R.id.tvMoneyTitle), view.findViewById(R.id.tvMoneyRealTimeTitle),
                view.findViewById(R.id.tvResultTitle), view.findViewById(R.id.tvTimer), view.findViewById(R.id.chartView),
                view.findViewById(R.id.tvOpenedTitle), view.findViewById(R.id.tvPriceWillGo), view.findViewById(R.id.relativeDealOnUp),
                view.findViewById(R.id.textDealUp), view.findViewById(R.id.relativeDealOnDown), view.findViewById(R.id.textDealDown),
                view.findViewById(R.id.tvNotEnoughMoney), NativeAdBannerBinding.bind(view.findViewById(R.id.bannerLayout)));
    }
}
