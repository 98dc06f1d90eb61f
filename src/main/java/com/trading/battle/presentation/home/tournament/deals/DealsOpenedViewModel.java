/*
 * Holds the opened-deals screen for one domain, taken from the "domain" saved-state entry, in a
 * MutableStateFlow of DealsUiState that starts with an empty list. The constructor stores its
 * dependencies, creates the request channel that eventsFlow reads and seeds the state. It then
 * launches five coroutines in viewModelScope: two top-level suspend functions and three helper
 * objects, each handed this view model.
 */
package com.trading.battle.presentation.home.tournament.deals;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth2.EmailAuthHandler;

import app.billing2.FactoryHolder;
import app.billing2.ProductDetailsLoader;

import kotlinx.coroutines.flow.FlowKt;

import com.github.terrakok.cicerone.Router;

import app.handler.DataHandler;

import app.deals2.DealsUiState;
import app.deals2.OpenedDealsLoader;
import app.deals2.OpenedDealsRefresher2;
import app.deals2.OpenedDealsRequesterKt;
import app.deals2.OpenedDealsStateCollector;
import app.deals2.WeekendResultLoaderKt;

import app.maintenance.DealsFeedLoader;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model3.Domain;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DealsOpenedViewModel extends ViewModel {

    public final Router repository;
    public final DataHandler analytics;
    public final DealsFeedLoader priceRepository;
    public final FactoryHolder tradeRepository;
    public final EmailAuthHandler userRepository;
    public final FactoryHolder dealsRepository;
    public final ProductDetailsLoader positionRepository;
    public final DealsFeedLoader marketRepository;

    public final Flow eventsFlow;
    public final MutableStateFlow<DealsUiState> uiState;
    // The fragment sends its navigation requests here; eventsFlow is read from it.
    public final Channel appRequests;

    /**
     * Throws if savedStateHandle is null or has no "domain" entry, and a stored value that is not
     * a Domain fails the cast.
     */
    public DealsOpenedViewModel(SavedStateHandle savedStateHandle, Router repository, EmailAuthHandler appStatusRepository, DataHandler analytics, DealsFeedLoader priceRepository, FactoryHolder tradeRepository, EmailAuthHandler userRepository, FactoryHolder dealsRepository, ProductDetailsLoader positionRepository, DealsFeedLoader marketRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.analytics = analytics;
        this.priceRepository = priceRepository;
        this.tradeRepository = tradeRepository;
        this.userRepository = userRepository;
        this.dealsRepository = dealsRepository;
        this.positionRepository = positionRepository;
        this.marketRepository = marketRepository;
        // Capacity -2 is Channel.BUFFERED, so senders suspend when the buffer fills instead of
        // dropping a request. The channel must exist before eventsFlow wraps it on the next line.
        this.appRequests = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each request to one collector only, and requests sent while nobody
        // collects wait in the buffer.
        this.eventsFlow = FlowKt.receiveAsFlow(this.appRequests);
        java.util.List cachedData = CollectionsKt.emptyList();
        Object domainObj = savedStateHandle.get("domain");
        Intrinsics.checkNotNull(domainObj);
        Domain domain = (Domain) domainObj;
        // Starts with no deals and the domain from saved state.
        this.uiState = StateFlowKt.MutableStateFlow(new DealsUiState(
            null,
            false,
            cachedData,
            domain
        ));

        // All five launches come after every field is set, so each coroutine that receives this
        // sees the state and the channel; they run concurrently and stop with viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WeekendResultLoaderKt.loadWeekendResult(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OpenedDealsRequesterKt.requestOpenedDeals(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenedDealsStateCollector(this).run(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenedDealsLoader(this).run(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenedDealsRefresher2(this).run(continuation));
    }
}
