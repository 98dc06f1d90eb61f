/*
 * Backs the dialog that cancels one deal. The deal id, domain and time left are read from saved
 * state and seed a DealCancelState, and a SubmitStateCollector coroutine launched in
 * viewModelScope works with this view model. Effects for the dialog go through a buffered channel
 * exposed as eventsFlow.
 */
package com.trading.battle.presentation.home.tournament.deals.dialogs.cancel;

import app.achievements.DealsStepRunner;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing2.ServiceHolder;

import app.cancel.CancelBadDealDialogFragmentEffect;
import app.cancel.DealCancelState;
import app.cancel.SubmitStateCollector;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model3.Domain;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class CancelBadDealViewModel extends ViewModel {

    public final ServiceHolder cancelDealRepository;
    public final DealsStepRunner dealRepository;

    public final MutableStateFlow _uiState;

    public final Channel eventChannel;
    public final Flow<CancelBadDealDialogFragmentEffect> eventsFlow;

    /**
     * Throws if any of the "deal_id", "domain" or "time_left" entries is absent, and a value of
     * the wrong type fails its cast.
     */
    public CancelBadDealViewModel(SavedStateHandle savedStateHandle, ServiceHolder cancelDealRepository, DealsStepRunner dealRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.cancelDealRepository = cancelDealRepository;
        this.dealRepository = dealRepository;
        Object dealIdObj = savedStateHandle.get("deal_id");
        Intrinsics.checkNotNull(dealIdObj);
        String dealId = (String) dealIdObj;
        Object domainObj = savedStateHandle.get("domain");
        Intrinsics.checkNotNull(domainObj);
        Domain domain = (Domain) domainObj;
        Object timeLeftObj = savedStateHandle.get("time_left");
        Intrinsics.checkNotNull(timeLeftObj);
        // Converting through Number accepts either an Int or a Long stored under "time_left"; for
        // example, an Int 30 becomes 30L.
        long timeLeft = ((Number) timeLeftObj).longValue();
        this._uiState = StateFlowKt.MutableStateFlow(new DealCancelState(
            domain,
            timeLeft,
            dealId,
            false
        ));
        // Channel.BUFFERED capacity (-2). The channel is created before eventsFlow wraps it and
        // before the collector launches, so the coroutine finds both in place.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventsFlow = FlowKt.receiveAsFlow(this.eventChannel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitStateCollector(this).invoke(continuation));
    }

    /**
     * Gives a typed view of _uiState, but it is the same mutable flow, so callers can also write
     * to it.
     */
    public final MutableStateFlow<DealCancelState> getUiState() {
        return _uiState;
    }
}
