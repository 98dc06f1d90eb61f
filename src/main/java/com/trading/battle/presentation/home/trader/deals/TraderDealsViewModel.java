package com.trading.battle.presentation.home.trader.deals;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.account.BaseViewModel;
import app.auth2.EmailAuthHandler;
import app.billing2.FactoryHolder;
import app.billing2.ProductDetailsLoader;
import app.billing2.ServiceHolder;
import app.maintenance.DealsFeedLoader;
import app.model3.Domain;
import deals.AwaitDataCoroutine;
import deals.DealsState;
import deals.LoadAccountCoroutine;
import deals.LoadDealsCoroutine;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Trader deals tab for the trader and domain named by the "uid" and "domain" arguments: the
 * trader's deals with live prices, and the events (errors, multipliers, TP/SL) the tab shows.
 */
public final class TraderDealsViewModel extends BaseViewModel {
    public final ProductDetailsLoader dealsRepository;
    public final EmailAuthHandler productDetailsRepository;
    public final FactoryHolder create;
    public final DealsFeedLoader userStore;
    // The trading repository's holder, as app/di gives UpdateAppViewModel: its settings carry the multipliers.
    public final ServiceHolder profileRepository;
    public final FactoryHolder chartState;
    public final MutableStateFlow<DealsState> _uiState;
    public final MutableStateFlow<DealsState> uiState;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public TraderDealsViewModel(SavedStateHandle savedStateHandle, ProductDetailsLoader dealsRepository, ServiceHolder profileRepository, FactoryHolder create, DealsFeedLoader userStore, EmailAuthHandler productDetailsRepository, FactoryHolder chartState) {
        this.dealsRepository = dealsRepository;
        this.productDetailsRepository = productDetailsRepository;
        this.create = create;
        this.userStore = userStore;
        this.profileRepository = profileRepository;
        this.chartState = chartState;
        String uid = (String) savedStateHandle.get("uid");
        Intrinsics.checkNotNull(uid);
        Domain domain = (Domain) savedStateHandle.get("domain");
        Intrinsics.checkNotNull(domain);
        this._uiState = StateFlowKt.MutableStateFlow(new DealsState(true, "", "", domain, uid, EmptyList.INSTANCE, EmptyList.INSTANCE, null));
        this.uiState = this._uiState;
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        // The trader's opened deals load through the deals use case (LoadDealsCoroutine) as the list's rows.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LoadDealsCoroutine(this).run((Continuation) launchContinuation));
        // The multiplier and TP/SL picked for the selected deal (the dialogs' trade events) are applied to it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new AwaitDataCoroutine(this).run((Continuation) launchContinuation));
        // The multipliers the multiplier dialog offers come with the trading params (LoadAccountCoroutine).
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LoadAccountCoroutine(this).run((Continuation) launchContinuation));
    }
}
