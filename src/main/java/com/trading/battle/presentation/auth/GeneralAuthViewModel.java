/*
 * Holds the dependencies of the general auth screen and sets up its outputs: a buffered event
 * channel read as a flow for one-time events, and a state flow that starts as AuthState(false).
 * Only appAnalytics is null-checked; the other dependencies are stored as given.
 */
package com.trading.battle.presentation.auth;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import app.account.BaseViewModel;
import app.analytics.EventReporter;
import app.auth.ui.AuthState;
import app.locale.ValueFetcher;

import account.GuestRegistrar;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class GeneralAuthViewModel extends BaseViewModel {
    public final Router userSession;
    public final GuestRegistrar authRepository;
    public final EventReporter appAnalytics;
    public final ValueFetcher tokenStore;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final MutableStateFlow uiState;

    public GeneralAuthViewModel(Router userSession, GuestRegistrar authRepository, EventReporter appAnalytics, ValueFetcher tokenStore) {
        super();
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");

        this.userSession = userSession;
        this.authRepository = authRepository;
        this.appAnalytics = appAnalytics;
        this.tokenStore = tokenStore;
        // Capacity -2 is the library's BUFFERED value, so senders suspend when the buffer fills;
        // receiveAsFlow below gives each event to a single collector.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        this.uiState = StateFlowKt.MutableStateFlow(new AuthState(false));
    }
}
