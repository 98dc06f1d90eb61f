/*
 * Gives the battle screen's code direct references to its views, so they are looked up once rather
 * than on each use. The static bind method is the only way to create it. bind casts the given view
 * to the root LinearLayout, looks up sixteen views under it and passes them to the private
 * constructor, wrapping the banner container in its own binding first. The constructor then looks
 * up twelve more views itself from the same root. No field changes after construction, so a view
 * added to the layout needs a matching lookup in either bind or the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.Group;

import com.lannovia.app.R;
import com.lannovia.app.databinding.NativeAdBannerBinding;
import com.trading.battle.presentation.view.ChartView2;

/**
 * View binding of layout/battle_fragment (BattleFragment): the toolbar, the titles, the money row,
 * the battle's figures (BattleUiUpdater), the up and down buttons and their groups, the chart, the
 * timer and the native ad banner.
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
    public final ChartView2 chartView;
    public final TextView tvOpenedTitle;
    public final TextView tvPriceWillGo;
    public final RelativeLayout relativeDealOnUp;
    public final TextView textDealUp;
    public final RelativeLayout relativeDealOnDown;
    public final TextView textDealDown;
    public final TextView tvNotEnoughMoney;
    public final NativeAdBannerBinding bannerLayout;
    public final TextView tvMoney;
    public final TextView tvMoneyRealtime;
    public final TextView tvDescription;
    public final TextView tvRate;
    public final TextView tvResult;
    public final TextView tvCurrency;
    public final TextView tvOpened;
    public final ImageView imgTrend;
    public final View pbLoading;
    public final View pbResultLoading;
    public final Group groupSelectedDirection;
    public final Group groupStartBattle;

    /**
     * The first seventeen fields arrive ready from bind, and the remaining twelve are found here
     * by searching root's subtree. Neither group is null-checked, so an id absent from the
     * inflated layout leaves its field null, and the failure shows only where that field is first
     * used.
     */
    private BattleBinding(LinearLayout root, Toolbar toolbar, TextView tvName, LinearLayout linMoney, TextView tvMoneyTitle, TextView tvMoneyRealTimeTitle, TextView tvResultTitle, TextView tvTimer, ChartView2 chartView, TextView tvOpenedTitle, TextView tvPriceWillGo, RelativeLayout relativeDealOnUp, TextView textDealUp, RelativeLayout relativeDealOnDown, TextView textDealDown, TextView tvNotEnoughMoney, NativeAdBannerBinding bannerLayout) {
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
        this.tvMoney = root.findViewById(R.id.tvMoney);
        this.tvMoneyRealtime = root.findViewById(R.id.tvMoneyRealtime);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvRate = root.findViewById(R.id.tvRate);
        this.tvResult = root.findViewById(R.id.tvResult);
        this.tvCurrency = root.findViewById(R.id.tvCurrency);
        this.tvOpened = root.findViewById(R.id.tvOpened);
        this.imgTrend = root.findViewById(R.id.imgTrend);
        // pbLoading and pbResultLoading are kept as plain View, so any widget class with these ids
        // is accepted, and callers get only View methods without a cast.
        this.pbLoading = root.findViewById(R.id.pbLoading);
        this.pbResultLoading = root.findViewById(R.id.pbResultLoading);
        // A ConstraintLayout Group applies its visibility to every view it references, so hiding
        // groupSelectedDirection or groupStartBattle hides a whole set of controls in one call.
        this.groupSelectedDirection = root.findViewById(R.id.groupSelectedDirection);
        this.groupStartBattle = root.findViewById(R.id.groupStartBattle);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The cast throws ClassCastException unless the layout's root is a LinearLayout. The banner's
     * container is found here, and the binding that NativeAdBannerBinding.bind builds from it
     * becomes bannerLayout.
     */
    public static BattleBinding bind(View view) {
        return new BattleBinding((LinearLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.tvName),
                view.findViewById(R.id.linMoney), view.findViewById(R.id.tvMoneyTitle), view.findViewById(R.id.tvMoneyRealTimeTitle),
                view.findViewById(R.id.tvResultTitle), view.findViewById(R.id.tvTimer), view.findViewById(R.id.chartView),
                view.findViewById(R.id.tvOpenedTitle), view.findViewById(R.id.tvPriceWillGo), view.findViewById(R.id.relativeDealOnUp),
                view.findViewById(R.id.textDealUp), view.findViewById(R.id.relativeDealOnDown), view.findViewById(R.id.textDealDown),
                view.findViewById(R.id.tvNotEnoughMoney), NativeAdBannerBinding.bind(view.findViewById(R.id.bannerLayout)));
    }
}
