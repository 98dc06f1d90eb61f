/*
 * Holds the closed-deals list for one domain, read from the "domain" saved-state entry, in a
 * MutableStateFlow of OpenedDealsState that starts with an empty list. The constructor first asks
 * loadIfNeeded to start a DealsLoader, then launches four top-level suspend functions that
 * collect, observe, stream and reload the deals; each receives this view model, and they run
 * concurrently in viewModelScope. One-off events go through a buffered channel read as eventsFlow,
 * and deal commands go through the dealCommands shared flow.
 */
package com.trading.battle.presentation.home.tournament.deals;

import app.achievements.DealsLogger;
import app.achievements.DealsTracker;

import app.analytics.EventReporter;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing2.TransactionRefresher;

import kotlinx.coroutines.flow.FlowKt;

import com.github.terrakok.cicerone.Router;

import app.config.RemoteDataRepository;

import app.handler.DataHandler;

import app.deals2.ClosedDealsCollector2Kt;
import app.deals2.ClosedDealsObserverKt;
import app.deals2.DealsLoader;
import app.deals2.ClosedDealsReloaderKt;
import app.deals2.ClosedDealsStreamerKt;
import app.deals2.OpenedDealsState;

import dorvaren.ui.MultiRoleHandler;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.model3.Command;

import app.model3.Domain;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import app.wrapper.ResultWrapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DealsClosedViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;
    public final TransactionRefresher dealsRepository;
    public final DataHandler tradeRepository;
    public final RemoteDataRepository firebaseRemoteSource;
    public final DealsLogger closedDealsRepository;
    public final DealsTracker openDealsRepository;
    public final MultiRoleHandler pricesRepository;
    public final ResultWrapper timeProvider;
    public final MultiRoleHandler profileRepository;
    public final EventReporter appAnalytics;

    public final MutableStateFlow<OpenedDealsState> uiState;

    /**
     * Capacity -2 is Channel.BUFFERED, and senders suspend on a full buffer; eventsFlow below
     * wraps this channel so each event reaches one collector.
     */
    public final Channel eventChannel;
    public final Flow eventsFlow;
    public String selectedDealId;
    // Commands on the listed deals (SelectById drops a deal), as streamClosedDeals collects them.
    public final MutableSharedFlow<Command> dealCommands = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * Throws if the "domain" entry is absent or if savedStateHandle, firebaseRemoteSource or
     * appAnalytics is null; a stored value that is not a Domain fails the cast.
     */
    public DealsClosedViewModel(SavedStateHandle savedStateHandle, Router repository, TransactionRefresher dealsRepository, DataHandler tradeRepository, RemoteDataRepository firebaseRemoteSource, DealsLogger closedDealsRepository, DealsTracker openDealsRepository, MultiRoleHandler pricesRepository, ResultWrapper timeProvider, MultiRoleHandler profileRepository, EventReporter appAnalytics) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(firebaseRemoteSource, "firebaseRemoteSource");
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
        this.savedStateHandle = savedStateHandle;
        this.dealsRepository = dealsRepository;
        this.tradeRepository = tradeRepository;
        this.firebaseRemoteSource = firebaseRemoteSource;
        this.closedDealsRepository = closedDealsRepository;
        this.openDealsRepository = openDealsRepository;
        this.pricesRepository = pricesRepository;
        this.timeProvider = timeProvider;
        this.profileRepository = profileRepository;
        this.appAnalytics = appAnalytics;
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventsFlow = FlowKt.receiveAsFlow(this.eventChannel);
        // The state starts with no deals, using an empty list from emptyList.
        java.util.List cachedData = CollectionsKt.emptyList();
        Object domainObj = savedStateHandle.get("domain");
        Intrinsics.checkNotNull(domainObj);
        Domain domain = (Domain) domainObj;
        this.uiState = StateFlowKt.MutableStateFlow(new OpenedDealsState(
            false,
            false,
            cachedData,
            domain,
            null
        ));

        // Runs after uiState is assigned, because loadIfNeeded reads it, and before the four
        // collectors launch.
        loadIfNeeded();
        // Each launch passes this view model to a top-level suspend function; they run
        // concurrently and are cancelled with viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClosedDealsCollector2Kt.collectClosedDeals(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClosedDealsObserverKt.observeClosedDeals(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClosedDealsStreamerKt.streamClosedDeals(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClosedDealsReloaderKt.reloadClosedDeals(this, continuation));
    }


    public final void loadIfNeeded() {
        MutableStateFlow uiState = this.uiState;
        // Starts nothing while the state marks a load in progress or says there is no more data;
        // otherwise a DealsLoader runs its load in viewModelScope.
        if (((OpenedDealsState) uiState.getValue()).dataLoading || ((OpenedDealsState) uiState.getValue()).noMore) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DealsLoader(this).load(continuation));
    }
}
