/*
 * Runs the trading battle screen. The constructor seeds a BattleState, opens a buffered effect
 * channel and reports the battle open. It also launches the collectors, loaders and a ticker in
 * the view-model scope, so they all stop when the view model is cleared. Candle loads start in
 * fetchCandlesticks, which needs a currency pair in state. Loaded lists come back through
 * collectCandlesticks, which forwards them as an event and keeps the newest item. Chart picks and
 * bets go through processAction and placeBet, which read the current state and launch further
 * work.
 */
package com.trading.battle.presentation.battle;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.achievements.UserMemoryChecker;

import app.analytics.AnalyticsEvent2;
import analytics.AnalyticsEvents;
import app.analytics.EventReporter;

import app.battle.AdLoadCoroutineKt;
import app.battle.BattleCollectCoroutineKt;
import app.battle.BattleCollectCoroutine2;
import app.battle.BattleFlowCollector;
import app.battle.BattleLoadContinuation;
import app.battle.BattleLoadCoroutineKt;
import app.battle.BattleLoadCoroutine2;
import app.battle.BattleRefreshCoroutine;
import app.battle.BattleSetCoroutine;
import app.battle.BattleState;
import app.battle.BattleStateCollector;
import app.battle.BattleTickCoroutine;
import app.battle.CandlestickListEvent;
import app.battle.FlagUpdate;
import app.battle.WeekendCheckCoroutine;
import app.battle.DealSubmitSuspend;
import app.battle.PayloadStateUpdate;
import app.battle.PayloadValueUpdate;

import app.billing2.FactoryHolder;

import com.github.terrakok.cicerone.Router;

import app.core.TraceEncoder;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

import app.locale.ContextHolder;

import timber.log.Timber;

import app.maintenance.DealsFeedLoader;

import dorvaren.ui.MultiRoleHandler;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model3.AppBalance;
import app.model3.Battle;
import app.model3.CandleInterval;
import app.model3.CandlestickItem;
import app.model3.ChartType;
import app.model3.CurrencyPair;

import kotlinx.coroutines.BuildersKt;

import app.wrapper.ResultWrapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.filter.Predicate;

import app.sync.SourceAdapter;

import app.bootstrap.TradingSession;

import app.notification.AppUtils;

import app.account.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelKt;

public final class BattleViewModel extends BaseViewModel {

    public final Router resultItem;
    public final SourceAdapter sourceAdapter;
    public final TraceEncoder traceEncoder;
    public final FactoryHolder factoryHolder;
    public final DealsFeedLoader maintenanceGate;
    public final FactoryHolder factoryHolder2;
    public final TraceEncoder traceEncoder2;
    public final Predicate predicate;
    public final MultiRoleHandler multiRoleHandler;
    public final ResultWrapper resultWrapper;
    public final ContextHolder contextHolder;
    public final EventReporter appAnalytics;
    public final TradingSession tradingService;
    public final UserMemoryChecker userMemoryChecker;
    public final MutableStateFlow uiState;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public AppBalance activeCandle;
    /**
     * Set only in collectCandlesticks in this class, to the newest item of the last non-empty
     * list.
     */
    public CandlestickItem lastTrade;

    public BattleViewModel(Router resultItem, SourceAdapter sourceAdapter, TraceEncoder traceEncoder, FactoryHolder factoryHolder, DealsFeedLoader maintenanceGate, FactoryHolder factoryHolder2, TraceEncoder traceEncoder2, Predicate predicate, MultiRoleHandler multiRoleHandler, ResultWrapper resultWrapper, ContextHolder contextHolder, EventReporter eventReporter, TradingSession tradingSession, UserMemoryChecker userMemoryChecker) {
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        Intrinsics.checkNotNullParameter(tradingSession, "tradingService");
        this.resultItem = resultItem;
        this.sourceAdapter = sourceAdapter;
        this.traceEncoder = traceEncoder;
        this.factoryHolder = factoryHolder;
        this.maintenanceGate = maintenanceGate;
        this.factoryHolder2 = factoryHolder2;
        this.traceEncoder2 = traceEncoder2;
        this.predicate = predicate;
        this.multiRoleHandler = multiRoleHandler;
        this.resultWrapper = resultWrapper;
        this.contextHolder = contextHolder;
        this.appAnalytics = eventReporter;
        this.tradingService = tradingSession;
        this.userMemoryChecker = userMemoryChecker;
        // The interval and chart type seeded here are the values processAction compares against.
        // So picking INTERVAL_1MIN or CANDLESTICK first changes nothing and fetches nothing.
        this.uiState = StateFlowKt.MutableStateFlow(new BattleState(true, false, 0.0, 0.0, 0.8f, 1000, 0, CandleInterval.INTERVAL_1MIN, null, ChartType.CANDLESTICK, false, null, EmptyList.INSTANCE, null, 0, 0));
        // Default buffered capacity with SUSPEND. receiveAsFlow gives each event to a single
        // collector.
        Channel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
        // Every launch here uses viewModelScope, so all of them are cancelled together on clear,
        // and each is handed this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new BattleCollectCoroutine2(this).run((kotlin.coroutines.Continuation) launchContinuation));
        // Reported once per construction, after the first collector has been launched.
        eventReporter.report(AnalyticsEvents.BATTLE_OPEN);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new BattleRefreshCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
        Timber.Forest.d("observeBalanceUseCase");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new BattleLoadCoroutine2(this).run((kotlin.coroutines.Continuation) launchContinuation));
        // Only the tick coroutine runs on Dispatchers.Default. The others use the scope's own
        // dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new BattleTickCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new WeekendCheckCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
        // update applies SET_FLAG to the current value with compare-and-set retries, so it
        // combines correctly with updates from the coroutines already launched.
        // collectCandlesticks later applies RESET_FLAG.
        StateFlowKt.update(this.uiState, FlagUpdate.SET_FLAG);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.battle.BattleCollectCoroutineKt.collectBattleUpdates(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.battle.BattleLoadCoroutineKt.loadBattle(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.battle.AdLoadCoroutineKt.loadAds(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new BattleStateCollector(this).collectState((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new BattleFlowCollector(this).collectFlow((kotlin.coroutines.Continuation) launchContinuation));
    }

    public final void fetchCandlesticks() {
        Timber.Forest.d("fetchCandlesticks");
        // The pair is read once and captured by the load. A pair change after this call does not
        // redirect a load already started.
        CurrencyPair currencyPair = ((BattleState) this.uiState.getValue()).currencyPair;
        if (currencyPair == null) {
            // Without a pair there is no request; loadBattle and a time-frame pick both end here
            // in that case.
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BattleLoadContinuation(this, currencyPair, null));
    }

    public final void collectCandlesticks(List<CandlestickItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Only the newest item is kept: for a list of three candles the third becomes lastTrade,
        // while the whole list goes to the screen. An empty list returns before the flag reset,
        // leaving state and lastTrade as they were.
        CandlestickItem candlestickItem = CollectionsKt.lastOrNull(list);
        if (candlestickItem == null) {
            return;
        }
        Timber.Forest.i("collect " + candlestickItem);
        StateFlowKt.update(this.uiState, FlagUpdate.RESET_FLAG);
        // offer does not suspend, so this plain method can push the event without launching a
        // coroutine.
        this.eventChannel.offer(new CandlestickListEvent(list));
        this.lastTrade = candlestickItem;
    }

    public final void placeBet(int statusCode, double betAmount) {
        CurrencyPair currencyPair = ((BattleState) this.uiState.getValue()).currencyPair;
        if (currencyPair == null) {
            // Without a pair the bet is dropped before anything is reported.
            return;
        }
        // Only countStartBattle is set; every other property stays unset.
        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // Reported before the submit is launched, whatever that submit later does.
        this.appAnalytics.report(analyticsEvent2);
        // bet, winnerPercent and timeFrame come from state, and betAmount and statusCode come from
        // the caller. For example, placeBet(1, 50.0) passes 50.0 and 1 straight through with the
        // pair read above, and the fourth value stays null.
        Battle battle = new Battle(((BattleState) this.uiState.getValue()).bet, ((BattleState) this.uiState.getValue()).winnerPercent, betAmount, null, ((BattleState) this.uiState.getValue()).timeFrame, currencyPair, statusCode);
        // The Battle is built before launching, so a state change after this call does not alter a
        // bet already placed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new BattleSetCoroutine(this, battle).run((kotlin.coroutines.Continuation) launchContinuation));
    }

    // The members BattleFragment and its chart call.

    /** Loads the chart of the battle's pair (nothing until the state holds one). */
    public final void loadBattle() {
        fetchCandlesticks();
    }

    /**
     * A pick of the chart: a new time frame reloads the candles, a new chart type is kept, and the
     * pair opens the pair list. Picking the current value changes nothing.
     */
    public final void processAction(Object action) {
        BattleState state = (BattleState) this.uiState.getValue();
        if (action instanceof CandleInterval) {
            // The comparison is by reference. The state is updated before fetchCandlesticks, so
            // the reload starts after the new interval is stored.
            if (action != state.timeFrame) {
                StateFlowKt.update(this.uiState, new PayloadStateUpdate((CandleInterval) action, 0));
                fetchCandlesticks();
            }
        } else if (action instanceof ChartType) {
            if (action != state.typeChart) {
                // A chart type change only updates state; no candles are fetched for it.
                StateFlowKt.update(this.uiState, new PayloadValueUpdate((ChartType) action, 0));
            }
        } else if (action instanceof CurrencyPair) {
            CurrencyPair pair = (CurrencyPair) action;
            // A pair pick is not compared with the current pair, so the same pair still launches
            // DealSubmitSuspend. An action of any other type is ignored.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new DealSubmitSuspend(this, pair).submit((kotlin.coroutines.Continuation) launchContinuation));
        }
    }
}
