/*
 * Pushes values from the fragment's flows onto its views, with one collector per flow and a kind
 * fixed at construction that picks how value is read. Kinds 0, 1 and 2 hand a panel state straight
 * to the open-deal, close-deal and trading panel views. Kind 3 lays out the whole screen from
 * app.tournament5.TradingState. Any other kind treats value as a one-off TournamentEffect that
 * opens a dialog, updates the chart, shows a toast or asks for notification permission. Every
 * branch works synchronously on the fragment's binding and returns Unit without suspending, so
 * emit must run where Android views may be touched.
 */
package app.tournament5;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import app.ads4.NativeAdsController;
import app.analytics.CurrencyListWindow;
import app.analytics.NotificationPermissionHelper;
import app.currency.pairs.ChooseCurrencyPairDialog;
import app.deal.DealItemEvent;
import app.deal.MarkerEvent;
import app.grpc.ModelMappers;
import app.model3.ActivityType;
import app.model3.CurrencyPair;
import app.model3.GlobalTournament;
import app.model3.Multipliers;
import panel.TradingPanel;
import app.tpsl.MultiplierDialogFragment;
import app.tpsl.TakeProfitStopLossDialogFragment;
import app.tpsl.TpSlDialogFragment;
import app.ui.OpenDealState;
import app.ui.TrendState;
import app.ui.TradingState;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingCloseDealPanelView;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingOpenDealPanelView;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingPanelView;
import com.trading.battle.presentation.view.ChartView2;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;
import notification.permission.ui.NotificationSource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Effect Handlers
 */
public final class TournamentEffectCollector
        implements FlowCollector {
    /**
     * Chooses the branch in emit; the cast there throws ClassCastException when a flow's value
     * type does not match its kind.
     */
    public final int kind;
    public final TournamentTradingFragment fragment;

    public TournamentEffectCollector(TournamentTradingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        TournamentTradingFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                OpenDealState state = (OpenDealState) value;
                var companion = TournamentTradingFragment.Companion;
                TournamentTradingOpenDealPanelView openDealPanel = fragment.getBinding().linOpenDeal;
                // Kinds 0 to 2 pass the state object unchanged to the view's setState.
                openDealPanel.setState(state);
                return unit;
            }
            case 1: {
                TradingState state1 = (TradingState) value;
                var companion = TournamentTradingFragment.Companion;
                TournamentTradingCloseDealPanelView closeDealPanel = (TournamentTradingCloseDealPanelView) fragment.getBinding().linCloseDeal;
                closeDealPanel.setState(state1);
                return unit;
            }
            case 2: {
                TrendState panelState = (TrendState) value;
                var companion = TournamentTradingFragment.Companion;
                TournamentTradingPanelView tradingPanelView = fragment.getBinding().linPanel;
                tradingPanelView.setState(panelState);
                return unit;
            }
            case 3: {
                app.tournament5.TradingState state2 = (app.tournament5.TradingState) value;
                var companion = TournamentTradingFragment.Companion;
                var binding = fragment.getBinding();
                String currencyName;
                int panelIndex;
                // Only a GlobalTournament domain shows the ad block and requests a native ad. Each
                // such emission makes a new request, and for other domains the block's visibility
                // is left as it was.
                if (state2.domain instanceof GlobalTournament) {
                    View adContainer = binding.adsBlock;
                    // A null adsBlock is skipped, but the ad is still requested.
                    if (adContainer != null) {
                        adContainer.setVisibility(View.VISIBLE);
                    }

                    NativeAdsController nativeAds = fragment.nativeAdsController;
                    // An unset controller throws UninitializedPropertyAccessException naming the
                    // property; the throw null after it is never reached.
                    if (nativeAds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeAdsController");
                        throw null;
                    }

                    // Uses placement key lobby_trading; the two binders share the binding and
                    // differ only by kinds 0 and 1.
                    nativeAds.requestAd("lobby_trading", new NativeAdBinder(binding, 0), new NativeAdBinder(binding, 1));
                }

                View premiumView = binding.llPremium;
                Intrinsics.checkNotNullExpressionValue(premiumView, "llPremium");
                // visibility is reused for the premium view, progress bar, panel spinner and
                // flipper, and is assigned just before each setVisibility.
                int visibility;
                if (state2.needPremium) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                premiumView.setVisibility(visibility);
                boolean dataLoading = state2.dataLoading;
                // Logged at debug level on every kind-3 emission.
                Timber.Forest.d("dataLoading: " + dataLoading);
                View progressBar = (View) binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                if (dataLoading) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                progressBar.setVisibility(visibility);
                // Maps the panel to a ViewFlipper child: FIRST gives 0, SECOND gives 1, any
                // DealItemEvent gives 2, and anything else, null included, gives -1. areEqual
                // accepts a null tradingPanel.
                MarkerEvent firstPanel = MarkerEvent.FIRST;
                TradingPanel tradingPanel = state2.tradingPanel;
                if (Intrinsics.areEqual(tradingPanel, firstPanel)) {
                    panelIndex = 0;
                } else if (Intrinsics.areEqual(tradingPanel, MarkerEvent.SECOND)) {
                    panelIndex = 1;
                } else if (tradingPanel instanceof DealItemEvent) {
                    panelIndex = 2;
                } else {
                    panelIndex = -1;
                }

                ChartView2 chart = (ChartView2) binding.chartView;
                CurrencyPair currencyPair = state2.currencyPair;
                if (currencyPair != null) {
                    currencyName = currencyPair.pair;
                } else {
                    currencyName = null;
                }

                // currencyName is null when no pair is selected, and it is passed on as null.
                chart.setCurrency(currencyName);
                Double openRate = state2.openRate;
                boolean visible;
                // The currency label shows only when there is a pair and no open rate, and the
                // time chart shows whenever openRate is null. Example: a set pair with openRate
                // 1.25 hides both and sets green rate 1.25. A null pair with a null openRate hides
                // the label and shows the time chart.
                if (openRate == null && currencyPair != null) {
                    visible = true;
                } else {
                    visible = false;
                }

                chart.setCurrencyVisible(visible);
                if (openRate != null) {
                    visible = false;
                } else {
                    visible = true;
                }

                chart.setTimeChartVisible(visible);
                // Time frame, chart type and the open rate, null included, are applied on every
                // emission.
                chart.setTimeFrame(state2.timeFrame);
                chart.setTypeChart(state2.typeChart);
                chart.setGreenRate(openRate);
                View progressBarPanel = (View) binding.progressBarPanel;
                Intrinsics.checkNotNullExpressionValue(progressBarPanel, "progressBarPanel");
                // The panel spinner and the flipper are opposites: -1 shows the spinner and hides
                // the flipper, and any valid index does the reverse.
                if (panelIndex == -1) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                progressBarPanel.setVisibility(visibility);
                ViewFlipper v = binding.viewFlipper;
                Intrinsics.checkNotNullExpressionValue(v, "viewFlipper");
                if (panelIndex < 0) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }

                v.setVisibility(visibility);
                // -1 is not a child index, so it leaves the shown child as it is; for a valid
                // index the child changes only when it differs from the current one.
                if (panelIndex != -1 && v.getDisplayedChild() != panelIndex) {
                    v.setDisplayedChild(panelIndex);
                }
                return unit;
            }
            default: {
                // An effect of no matched type falls through every test and is ignored.
                TournamentEffect effect = (TournamentEffect) value;
                if (effect instanceof ChooseCurrencyPair) {
                    // The analytics event is sent before the dialog is built.
                    fragment.getEventsProvider().report(CurrencyListWindow.INSTANCE);
                    
                    ChooseCurrencyPair chooseCurrencyPair = (ChooseCurrencyPair) effect;
                    // arg_place holds the ordinal of ActivityType.Trade, so reordering that enum
                    // changes the value. currencyPairs is copied into a new ArrayList for the
                    // bundle.
                    var dialog = new ChooseCurrencyPairDialog(); dialog.setArguments(ModelMappers.toBundle(new Pair[]{new Pair("arg_place", ActivityType.Trade.ordinal()), new Pair("arg_weekend", chooseCurrencyPair.selected),
                            new Pair("arg_currency", chooseCurrencyPair.currency), new Pair("arg_currencies", new java.util.ArrayList<>(chooseCurrencyPair.currencyPairs))}));
                    // Shown on the child fragment manager under the tag ChoosePairCurrency.
                    dialog.show(fragment.getChildFragmentManager(), "ChoosePairCurrency");
                } else if (effect instanceof CandlestickUpdate) {
                    var companion = TournamentTradingFragment.Companion;
                    ChartView2 chart = (ChartView2) fragment.getBinding().chartView;
                    // CandlestickUpdate adds one candle with insertItem; SetCandlesticks replaces
                    // the chart data with the full list.
                    chart.insertItem(((CandlestickUpdate) effect).candlestick);
                } else if (effect instanceof SetCandlesticks) {
                    var companion = TournamentTradingFragment.Companion;
                    ChartView2 chart = (ChartView2) fragment.getBinding().chartView;
                    chart.setData(((SetCandlesticks) effect).candlesticks);
                } else if (effect instanceof ShowMultiplier) {
                    int multiplier = ((ShowMultiplier) effect).multiplier;
                    var companion = TournamentTradingFragment.Companion;
                    fragment.getClass();
                    // The multiplier list is wrapped in a Multipliers object before it goes into
                    // the bundle under list_values.
                    Pair[] pairs = new Pair[]{new Pair("multiplier", multiplier),
                            new Pair("list_values", new Multipliers(((ShowMultiplier) effect).multipliers))};
                    Bundle bundle = ModelMappers.toBundle(pairs);
                    MultiplierDialogFragment multiplierDialog = new MultiplierDialogFragment();
                    multiplierDialog.setArguments(bundle);
                    multiplierDialog.show(fragment.getChildFragmentManager(), "Multiplier");
                } else if (effect instanceof OpenDealTpSl) {
                    OpenDealTpSl openDealTpSl = (OpenDealTpSl) effect;
                    int takeProfit = ((OpenDealTpSl) effect).takeProfit;
                    var companion = TournamentTradingFragment.Companion;
                    fragment.getClass();
                    // currentPrice is narrowed from double to float, which keeps about seven
                    // significant digits, so 1.123456789 becomes about 1.1234568.
                    Pair[] pairs = new Pair[]{new Pair("takeProfit", takeProfit),
                            new Pair("stopLoss", openDealTpSl.stopLoss),
                            new Pair("direction", openDealTpSl.openDealType),
                            new Pair("currentPrice", (float) openDealTpSl.currentPrice),
                            new Pair("currencyPair", openDealTpSl.currency)};
                    Bundle bundle = ModelMappers.toBundle(pairs);
                    TakeProfitStopLossDialogFragment tpSlDialog = new TakeProfitStopLossDialogFragment();
                    tpSlDialog.setArguments(bundle);
                    // The dialog is shown on the child fragment manager under the tag
                    // OpenDealTPSLF.
                    tpSlDialog.show(fragment.getChildFragmentManager(), "OpenDealTPSLF");
                } else if (effect instanceof ShowToast) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the toast effect arrives.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The text is translated at the moment of showing.
                    Toast toast = Toast.makeText(context, fragment.getLocalization().translate(((ShowToast) effect).text), Toast.LENGTH_LONG);
                    toast.show();
                } else if (effect instanceof ShowDealSettings) {
                    // The DealItem goes under key ITEM, and the dialog is tagged
                    // TakeProfitStopLoss.
                    TpSlDialogFragment dealSettingsDialog = new TpSlDialogFragment();
                    Pair[] pairs = new Pair[]{new Pair("ITEM", ((ShowDealSettings) effect).dealItem)};
                    Bundle bundle = ModelMappers.toBundle(pairs);
                    dealSettingsDialog.setArguments(bundle);
                    dealSettingsDialog.show(fragment.getChildFragmentManager(), "TakeProfitStopLoss");
                } else if (Intrinsics.areEqual(effect, RequestNotificationPermission.INSTANCE)) {
                    // The helper is read from the router field; if it was never set, an
                    // uninitialized-property error is thrown.
                    NotificationPermissionHelper permissionHelper = fragment.router;
                    if (permissionHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationPermissionHelper");
                        throw null;
                    }
                    // The fragment and the source TRAILING_STOP_LOSS are passed to
                    // requestIfNeeded.
                    permissionHelper.requestIfNeeded(fragment, NotificationSource.TRAILING_STOP_LOSS);
                }
                // Unit is returned for every effect, handled or not.
                return unit;
            }
        }
    }
}
