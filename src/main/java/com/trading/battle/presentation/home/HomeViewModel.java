/*
 * Coordinates the home screen: it holds a HomeUiState flow, a one-shot event channel and a shared
 * nested-navigation flow, and starts background coroutines that feed them. The constructor wires
 * its dependencies and marks the app as past its first open. It starts the connection and bonus
 * observers, consumes any payment or message carried by the saved "nested_navigation" destination,
 * and then starts the navigation, event, login, warmup, data, ticket, premium and channel jobs.
 * Each job receives this model and works through its public fields. Later destinations arrive
 * through updateNestedNavigation, which repeats the payment handling and then marks or clears the
 * UI state.
 */
package com.trading.battle.presentation.home;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import account.TokenSyncer;

import app.achievements.DealsTracker;
import app.achievements.StoreSettingUseCase;
import app.achievements.UserMemoryChecker;

import app.analytics.EventReporter;

import app.account.BaseViewModel;

import app.home.BalanceSyncJob;
import app.home.EventChannelHolder;
import app.home.HomeUiState;
import app.home.ShowMessageEvent;
import app.home.StateUpdate;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.Channel;

import app.locale.ClientHolder;
import app.locale.ContextHolder;

import timber.log.Timber;

import app.maintenance.MaintenanceRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model3.AppBalance;
import app.model3.DomainRate;
import app.model3.GlobalTournament;
import app.model3.ReferralMessage;
import app.model3.WeekTournament;

import app.navigation.NavigationDestination;
import app.navigation.PaymentDestination;
import app.navigation.ScopedDestination;

import app.notification.AppUtils;

import com.github.terrakok.cicerone.Router;

import kotlin.collections.EmptyList;

import app.sync.SourceAdapter;

import app.holder.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends BaseViewModel {
    public AppBalance currentScreen;
    public final SavedStateHandle savedState;
    public final Router settings;
    public final EventChannelHolder homeNavigation;
    public final TokenSyncer repository;
    public final SourceAdapter auctionRepository;
    public final SourceAdapter auctionCache;
    public final DealsTracker dealsTracker;
    public final ValueHolder favoritesRepository;
    public final ClientHolder notifications;
    public final EventReporter appAnalytics;
    public final UserMemoryChecker homeData;
    public final StoreSettingUseCase sectionsData;
    public final MaintenanceRepository resampler;
    /**
     * Buffered channel for one-time UI events such as ShowMessageEvent. With
     * BufferOverflow.SUSPEND, senders that suspend wait for room when it is full, while offer does
     * not wait and the event is not delivered.
     */
    public final Channel events;
    /**
     * receiveAsFlow hands each event to a single collector, so an event is not replayed to later
     * or additional collectors.
     */
    public final Flow eventFlow;
    public final MutableStateFlow<HomeUiState> uiState;
    /**
     * Holds the same flow object as eventChannelHolder.events, so navigation emitted through the
     * holder reaches this model.
     */
    public final MutableSharedFlow nestedNavigationState;

    public HomeViewModel(SavedStateHandle savedStateHandle,
                         Router resultItem,
                         EventChannelHolder eventChannelHolder,
                         TokenSyncer tokenSyncer,
                         SourceAdapter sourceAdapter,
                         SourceAdapter sourceAdapter1,
                         DealsTracker eventCollector,
                         ValueHolder valueHolder,
                         ClientHolder clientHolder,
                         EventReporter eventReporter,
                         ContextHolder contextHolder,
                         UserMemoryChecker userMemoryChecker,
                         StoreSettingUseCase storeSettingUseCase,
                         MaintenanceRepository baseResampler) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(eventChannelHolder, "homeNavigationContainer");
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        this.savedState = savedStateHandle;
        this.settings = resultItem;
        this.homeNavigation = eventChannelHolder;
        this.repository = tokenSyncer;
        this.auctionRepository = sourceAdapter;
        this.auctionCache = sourceAdapter1;
        this.dealsTracker = eventCollector;
        this.favoritesRepository = valueHolder;
        this.notifications = clientHolder;
        this.appAnalytics = eventReporter;
        this.homeData = userMemoryChecker;
        this.sectionsData = storeSettingUseCase;
        this.resampler = baseResampler;
        this.events = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.events);
        // Initial state before any job has run: all flags false, amounts and count zero, an empty
        // list, a fresh GlobalTournament and a null last value.
        this.uiState = StateFlowKt.MutableStateFlow(new HomeUiState(
                false,
                0.0,
                0.0,
                false,
                false,
                EmptyList.INSTANCE,
                false,
                0,
                new GlobalTournament(),
                false,
                false,
                null));
        this.nestedNavigationState = eventChannelHolder.events;
        // Each construction writes key_first_open = false; apply stores it asynchronously, so the
        // write may not be on disk when the constructor returns.
        contextHolder.store.getLocalPreferences().prefs.edit().putBoolean("key_first_open", false).apply();
        // Each launch below is a separate child of viewModelScope. They run concurrently, are
        // cancelled together when the model is cleared, and a failure in one does not cancel the
        // others.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.ConnectionStartLambdaKt.connectionStart(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.BonusObserveLambdaKt.bonusObserve(this, (kotlin.coroutines.Continuation) launchContinuation));
        // The "nested_navigation" entry is required: a missing value throws from checkNotNull, and
        // any other type fails the cast.
        Object obj = savedStateHandle.get("nested_navigation");
        Intrinsics.checkNotNull(obj);
        NavigationDestination navigationDestination = (NavigationDestination) obj;
        // Only a PaymentDestination carries startup work; any other destination is left untouched
        // here.
        if (navigationDestination instanceof PaymentDestination) {
            PaymentDestination destination = (PaymentDestination) navigationDestination;
            DomainRate rate = destination.payment;
            // A pending payment is handled once. The payment is cleared on the destination and the
            // destination is written back to saved state, so a model recreated from that state
            // does not run handlePurchase again for it.
            if (rate != null) {
                handlePurchase(rate);
                destination.payment = null;
                // Write the updated destination back to the saved state
                savedStateHandle.set("nested_navigation", navigationDestination);
            }
            ReferralMessage message = destination.account;
            if (message != null) {
                // offer sends without suspending, which a constructor requires. The message field
                // is then cleared and saved, like the payment, so it is not queued again after a
                // restore.
                this.events.offer(new ShowMessageEvent(message));
                destination.account = null;
                savedStateHandle.set("nested_navigation", navigationDestination);
            }
            // A destination still marked pending is stored again even if neither field changed.
            if (destination.pending) {
                savedStateHandle.set("nested_navigation", navigationDestination);
            }
        }
        // The emitter starts after the saved destination has been consumed above, so any payment
        // or message has already been cleared from it.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.NestedNavigationEmitterKt.emitNestedNavigation(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.HomeEventCollector3Kt.collectHomeEvents(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.NotifyLoggedInJobKt.notifyLoggedIn(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.HomeWarmupJobKt.homeWarmup(this, (kotlin.coroutines.Continuation) launchContinuation));
        // loadData starts the trader feed and the periodic refresh between the warmup and ticket
        // jobs.
        loadData();
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.TicketsLoadLambdaKt.loadTickets(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.PremiumStateJobKt.loadPremiumState(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.ChannelSyncJobKt.syncChannels(this, (kotlin.coroutines.Continuation) launchContinuation));
    }

    /**
     * Clearing needs no extra work here; the library cancels coroutines in viewModelScope when the
     * model is cleared.
     */
    @Override
    public final void onCleared() {
    }

    /**
     * Handles a payment taken from a destination. A WeekTournament payment first resets the whole
     * UI state. Then every payment, of any kind, starts a BalanceSyncJob for it in viewModelScope.
     * The payment itself must not be null, because its domain is read directly.
     */
    public final void handlePurchase(DomainRate payment) {
        Timber.Forest.d("checkPremiumWon");
        if (payment.domain instanceof WeekTournament) {
            StateUpdate update = StateUpdate.RESET_ALL;
            // update applies RESET_ALL to the current value atomically and retries if another
            // coroutine changes uiState at the same time.
            StateFlowKt.update(this.uiState, update);
        }
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> new BalanceSyncJob(this, payment).run((kotlin.coroutines.Continuation) launchContinuation));
    }

    /**
     * Job handles are not kept, so each call adds new coroutines alongside any started earlier.
     */
    public final void loadData() {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.TraderFeedLambdaKt.traderFeed(this, (kotlin.coroutines.Continuation) launchContinuation));
        // The periodic refresh runs on Dispatchers.Default, off the main thread, while the trader
        // feed keeps the scope's own dispatcher.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> app.home.PeriodicRefreshLambdaKt.periodicRefresh(this, (kotlin.coroutines.Continuation) launchContinuation));
    }

    /**
     * Applies a destination chosen after construction. A pending payment is handled, cleared and
     * saved as in the constructor, but the message and pending flag are not checked here. Then the
     * UI state gets MARK_WON for a ScopedDestination and CLEAR_ALL for any other destination.
     */
    public final void updateNestedNavigation(NavigationDestination nestedNavigation) {
        Intrinsics.checkNotNullParameter(nestedNavigation, "nestedNavigation");
        if (nestedNavigation instanceof PaymentDestination) {
            PaymentDestination destination = (PaymentDestination) nestedNavigation;
            DomainRate rate = destination.payment;
            if (rate != null) {
                handlePurchase(rate);
                destination.payment = null;
                // Saving the cleared destination keeps a later restore from replaying the payment.
                this.savedState.set("nested_navigation", nestedNavigation);
            }
        }
        if (nestedNavigation instanceof ScopedDestination) {
            StateFlowKt.update(this.uiState, StateUpdate.MARK_WON);
        } else {
            StateFlowKt.update(this.uiState, StateUpdate.CLEAR_ALL);
        }
    }
}
