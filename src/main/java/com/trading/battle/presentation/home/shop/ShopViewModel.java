/*
 * Runs the shop screen. The constructor null-checks three dependencies, seeds uiState with a
 * default ShopState and an empty product list, reports the screen, and launches four loading tasks
 * that are each handed this view model. A fifth coroutine then subscribes to purchase events from
 * the billing repository and passes each event to a single ShopEventHandler bound to this view
 * model. All five coroutines live in the view model scope and stop when it is cleared.
 */
package com.trading.battle.presentation.home.shop;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import app.billing.Period;

import app.coroutine.TournamentMerger;
import app.coroutine.NotMergeTournamentChecker;

import kotlinx.coroutines.flow.FlowKt;
import app.achievements.DealsStepRunner;
import app.achievements.PremiumUseCase;
import app.achievements.UserMemoryChecker;

import app.bootstrap.TradingSession;

import com.github.terrakok.cicerone.Router;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.BaseViewModel;

import app.shop.ShopInitLoader;
import app.shop.ShopState;
import app.shop.ShopEventHandler;

import app.analytics.EventReporter;
import app.analytics.AnalyticsScreen;


import kotlinx.coroutines.BuildersKt;
import app.handler.DataHandler;

import dorvaren.ui.MultiRoleHandler;

import app.tournament.poll.BillingGateway;
import app.tournament.poll.PlayBillingRepository;

import kotlin.jvm.internal.Intrinsics;
public final class ShopViewModel extends BaseViewModel {
    public final Router preferences;
    public final PremiumUseCase inventoryRepository;
    public final UserMemoryChecker walletRepository;
    public final DealsStepRunner accountRepository;
    public final TournamentMerger subscriptionRepository;
    public final NotMergeTournamentChecker cartRepository;
    public final EventReporter analytics;
    public final MultiRoleHandler adsManager;
    public final DataHandler settings;
    public final TradingSession tradingService;
    public final BillingGateway billingService;
    public final MutableStateFlow<ShopState> uiState;
    /**
     * products starts as the immutable empty list, so readers never see null. Changing the list
     * means assigning a new one, not adding to this one.
     */
    public List<app.model3.NotMergeTournament> products;

    public ShopViewModel(
        Router preferences,
        PremiumUseCase inventoryRepository,
        UserMemoryChecker walletRepository,
        DealsStepRunner accountRepository,
        TournamentMerger subscriptionRepository,
        NotMergeTournamentChecker cartRepository,
        EventReporter appAnalytics,
        MultiRoleHandler adsManager,
        DataHandler settings,
        TradingSession tradingService,
        BillingGateway billingService
    ) {
        super();
        // Only these three arguments are null-checked; the rest are stored as given.
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
        Intrinsics.checkNotNullParameter(tradingService, "tradingService");
        Intrinsics.checkNotNullParameter(billingService, "billingService");

        this.preferences = preferences;
        this.inventoryRepository = inventoryRepository;
        this.walletRepository = walletRepository;
        this.accountRepository = accountRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.cartRepository = cartRepository;
        this.analytics = appAnalytics;
        this.adsManager = adsManager;
        this.settings = settings;
        this.tradingService = tradingService;
        this.billingService = billingService;

        // The default state selects Period.Monthly and has an empty map, zeroed numbers and false
        // flags, until some code replaces the value.
        ShopState initialState = new ShopState(
                false,
                kotlin.collections.MapsKt.emptyMap(),
                Period.Monthly,
                false,
                false,
                0L,
                0.0,
                ""
        );
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
        this.products = kotlin.collections.CollectionsKt.emptyList();

        // The screen is reported before any loading task is launched.
        appAnalytics.report(AnalyticsScreen.shop);

        // The four tasks run concurrently, and none of them waits for another to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.shop.ShopViewModelTasksKt.loadFeatures(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.shop.ShopViewModelTasksKt.checkFlag(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.shop.ShopViewModelTasksKt.fetchProducts(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new ShopInitLoader(this).load((kotlin.coroutines.Continuation) launchContinuation));

        // billingService must be a PlayBillingRepository, or this cast throws a
        // ClassCastException. The repository's public events flow is the source of purchase
        // events.
        PlayBillingRepository repo = (PlayBillingRepository) billingService;
        MutableSharedFlow events = repo.events;
        // asSharedFlow gives a read-only view, so nothing here can emit into the repository's
        // flow.
        SharedFlow sharedFlow = FlowKt.asSharedFlow(events);

        // Each purchase event goes to ShopEventHandler, which updates uiState.
        ShopEventHandler handler = new ShopEventHandler(this);
        // onEach only builds a cold flow; nothing runs until it is collected below. Every element
        // is cast to PurchaseEvent, so any other element type on this flow would throw.
        kotlinx.coroutines.flow.Flow flow = FlowKt.onEach(sharedFlow, (state, continuation) -> {
            handler.handle((app.tournament.poll.PurchaseEvent) state);
            return kotlin.Unit.INSTANCE;
        });

        // Collecting a shared flow never completes on its own, so this coroutine keeps running
        // until the view model scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> FlowKt.collect(flow, (kotlin.coroutines.Continuation) launchContinuation));
    }
}
