/*
 * Wires the email sign-in screen's dependencies and creates its two outputs: a typed state flow
 * starting at EmailSignInState(false), and a buffered event channel read through receiveAsFlow so
 * each event reaches one collector once. The constructor null-checks only appAnalytics; the
 * Router, EmailSignUp, AdSlideHolder, GuestRegistrar and ValueFetcher instances are stored
 * unchecked.
 */
package com.trading.battle.presentation.auth.signin;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import app.account.BaseViewModel;
import app.ads.ui.AdSlideHolder;
import app.analytics.EventReporter;
import app.locale.ValueFetcher;
import app.signin.EmailSignInState;

import account.EmailSignUp;
import account.GuestRegistrar;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class SignInEmailViewModel extends BaseViewModel {
    public final Router userSession;
    public final EmailSignUp signInRepository;
    public final AdSlideHolder validator;
    public final GuestRegistrar emailValidator;
    public final ValueFetcher tokenStore;
    public final EventReporter appAnalytics;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final MutableStateFlow<EmailSignInState> uiState;

    public SignInEmailViewModel(Router userSession, EmailSignUp signInRepository, AdSlideHolder validator, GuestRegistrar emailValidator, ValueFetcher tokenStore, EventReporter appAnalytics) {
        super();
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");

        this.userSession = userSession;
        this.signInRepository = signInRepository;
        this.validator = validator;
        this.emailValidator = emailValidator;
        this.tokenStore = tokenStore;
        this.appAnalytics = appAnalytics;
        // Capacity -2 is the library's BUFFERED constant; with SUSPEND, a sender waits instead of
        // losing an event when the buffer is full.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        // The field is typed as MutableStateFlow<EmailSignInState>, so anything holding it can
        // both read and replace the state.
        this.uiState = StateFlowKt.MutableStateFlow(new EmailSignInState(false));
    }
}
