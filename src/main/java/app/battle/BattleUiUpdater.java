/*
 * Renders the battle screen from the view model's flows. An instance with kind 0 takes each
 * BattleState and rewrites the views in the binding from it: balances, descriptions, the signed
 * result, chart settings, button groups, timer, trend icon and spinners. Another instance takes
 * one-shot BattleEvents to open the pair chooser or feed candles to the chart. The state branch
 * redraws from scratch each time, except that tvOpened keeps its old text when no rate is open.
 */
package app.battle;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.analytics.LocalizationKey;
import app.model3.ActivityType;
import app.model3.CandlestickItem;
import app.model3.CurrencyPair;
import app.ui.binding.BattleBinding;
import ads.protocol.DurationUtils;
import com.lannovia.app.R;
import com.trading.battle.presentation.view.ChartView2;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BattleUiUpdater implements FlowCollector {
    /**
     * 0 renders BattleState; any other value handles BattleEvent.
     */
    public final int kind;

    public BattleUiUpdater(BattleFragment battleFragment, int kind) {
        this.kind = kind;
        this.owner = battleFragment;
    }

    public final BattleFragment owner;

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        BattleFragment battleFragment = this.owner;
        switch (currentKind) {
            case 0:
                BattleState battleState = (BattleState) obj;
                int unsetValue = BattleFragment.UNSET_VALUE;
                BattleBinding binding = battleFragment.getBinding();
                Timber.Forest.d(com.google.android.gms.internal.ads.a_2.h("$ ", (int) battleState.initBalance));
                TextView tvMoney = binding.tvMoney;
                // Balances are cast to int, which cuts off the fraction: 12.9 shows as "$ 12".
                DurationUtils.setText(tvMoney, "$ " + ((int) battleState.initBalance));
                TextView tvMoneyRealtime = binding.tvMoneyRealtime;
                DurationUtils.setText(tvMoneyRealtime, "$ " + ((int) battleState.currentBalance));
                View tvNotEnoughMoney = binding.tvNotEnoughMoney;
                // The warning is hidden first and shown again only by the balance check at the
                // end, so it never sticks from an earlier state.
                tvNotEnoughMoney.setVisibility(View.GONE);
                TextView tvDescription = binding.tvDescription;
                // winnerPercent is a fraction turned into a whole percent, with 0.257 giving 25.
                DurationUtils.setText(tvDescription, battleFragment.getLocalization().translate(LocalizationKey.battle_desc, new Integer((int) (battleState.winnerPercent * 100))));
                TextView tvRate = binding.tvRate;
                DurationUtils.setText(tvRate, battleFragment.getLocalization().translate(LocalizationKey.battle_rate, new Integer(battleState.bet)));
                TextView tvResult = binding.tvResult;
                Integer num = new Integer(battleState.result);
                // Zero shows in white. A negative result shows its absolute
                // value after the sign: -40 gives "-$40".
                if (num.intValue() == 0) {
                    DurationUtils.setText(tvResult, "$0");
                    tvResult.setTextColor(Color.WHITE);
                } else if (num.intValue() > 0) {
                    DurationUtils.setText(tvResult, "+$" + num);
                    tvResult.setTextColor(ContextCompat.getColor(tvResult.getContext(), R.color.colorGreenCandlestick));
                } else {
                    DurationUtils.setText(tvResult, "-$" + Integer.valueOf(num.intValue() * (-1)));
                    tvResult.setTextColor(ContextCompat.getColor(tvResult.getContext(), R.color.colorRedCandlestick));
                }
                TextView tvCurrency = binding.tvCurrency;
                CurrencyPair currencyPair = battleState.currencyPair;
                DurationUtils.setText(tvCurrency, currencyPair != null ? currencyPair.pair : null);
                // With no pair the chart shows; with a pair it shows only when canTradeNow accepts
                // the pair type and the weekend flag.
                boolean chartVisible = currencyPair != null ? com.facebook.appevents.TradingHelpers.canTradeNow(currencyPair.type, battleState.isWeekend) : true;
                ChartView2 chartView = binding.chartView;
                chartView.setVisibility(chartVisible ? View.VISIBLE : View.GONE);
                chartView.setCurrency(currencyPair != null ? currencyPair.pair : null);
                Double openedRate = battleState.openRate;
                // While a rate is open, the chart's controls and selectors are locked.
                chartView.setControlsEnabled(openedRate == null);
                chartView.setSelectorsEnabled(openedRate == null);
                chartView.setTimeFrame(battleState.timeFrame);
                chartView.setTypeChart(battleState.typeChart);
                chartView.setGreenRate(openedRate);
                Group groupSelectedDirection = binding.groupSelectedDirection;
                boolean processing = battleState.loading;
                // Direction buttons show only with no open rate and no loading, the start group
                // only with an open rate and no loading; both hide while loading.
                groupSelectedDirection.setVisibility((openedRate != null || processing) ? View.GONE : View.VISIBLE);
                Group groupStartBattle = binding.groupStartBattle;
                groupStartBattle.setVisibility((openedRate == null || processing) ? View.GONE : View.VISIBLE);
                TextView tvTimer = binding.tvTimer;
                // timeLeft is seconds split into minutes and seconds: 125 gives "02:05".
                String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{new Integer(battleState.timeLeft / 60), new Integer(battleState.timeLeft % 60)}, 2));
                DurationUtils.setText(tvTimer, format);
                // A positive direction picks the first drawable; zero or negative picks the
                // second.
                int drawableId = battleState.direction > 0 ? 2131165461 : 2131165458;
                Drawable drawable = ContextCompat.getDrawable(battleFragment.requireContext(), drawableId);
                binding.imgTrend.setImageDrawable(drawable);
                boolean dataLoading = battleState.dataLoading;
                Timber.Forest.d("dataLoading: " + dataLoading + " " + processing);
                View pbLoading = binding.pbLoading;
                // One spinner covers both chart data loading and request processing.
                pbLoading.setVisibility((dataLoading || processing) ? View.VISIBLE : View.GONE);
                View pbResultLoading = binding.pbResultLoading;
                // The result spinner is always hidden when a new state arrives.
                pbResultLoading.setVisibility(View.GONE);
                if (openedRate != null) {
                    TextView tvOpened = binding.tvOpened;
                    // Four decimals in the default locale, so 1.23456 shows as 1.2346 and the
                    // separator can be a comma.
                    String openedText = String.format("%.4f", Arrays.copyOf(new Object[]{openedRate}, 1));
                    DurationUtils.setText(tvOpened, openedText);
                }
                // Without an open position and with less money than the rate, the direction buttons give way to a warning.
                if (((int) battleState.initBalance) < battleState.bet && openedRate == null) {
                    groupSelectedDirection.setVisibility(View.GONE);
                    tvNotEnoughMoney.setVisibility(View.VISIBLE);
                }
                return unit;
            default:
                BattleEvent battleEvent = (BattleEvent) obj;
                // ChoosePairEvent opens the pair dialog in the child fragment manager under a
                // fixed tag.
                if (battleEvent instanceof ChoosePairEvent) {
                    ChoosePairEvent choosePairEvent = (ChoosePairEvent) battleEvent;
                    PairDialogFactory.newInstance(choosePairEvent.pairGroup, choosePairEvent.currencyPairs, choosePairEvent.currencyPair, ActivityType.Battle).show(battleFragment.getChildFragmentManager(), "ChoosePairCurrency");
                } else if (battleEvent instanceof CandlestickItemEvent) {
                    int itemUnsetValue = BattleFragment.UNSET_VALUE;
                    BattleBinding itemBinding = battleFragment.getBinding();
                    CandlestickItem candlestickItem = ((CandlestickItemEvent) battleEvent).candlestickItem;
                    // A single candle is appended to the chart, while a list event replaces its
                    // data with setData; other events are ignored.
                    itemBinding.chartView.insertItem(candlestickItem);
                } else if (battleEvent instanceof CandlestickListEvent) {
                    int listUnsetValue = BattleFragment.UNSET_VALUE;
                    BattleBinding listBinding = battleFragment.getBinding();
                    List list = ((CandlestickListEvent) battleEvent).candlestickItems;
                    listBinding.chartView.setData(list);
                }
                return unit;
        }
    }
}
