/*
 * Wires the sign-in screen: it stores seven dependencies, wraps a buffered event channel with
 * receiveAsFlow, and starts a typed state flow at SignInUiState(false, false). Three getters hand
 * these to the screen. State is returned as the mutable flow itself, while events are returned
 * only as the receive-side flow.
 */
package com.trading.battle.presentation.auth.signin;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import app.account.BaseViewModel;
import account.EmailLoginFlow;
import app.ads.ui.AdSlideHolder;
import app.analytics.EventReporter;
import app.billing2.RegistrationRetrier;
import app.locale.ValueFetcher;
import app.signin.SignInUiState;

import account.GuestRegistrar;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class SignInViewModel extends BaseViewModel {
    public final Router userSession;
    public final EmailLoginFlow signInRepository;
    public final GuestRegistrar socialSignIn;
    public final RegistrationRetrier credentialsValidator;
    public final EventReporter appAnalytics;
    public final ValueFetcher tokenStore;
    public final AdSlideHolder googleSignIn;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final MutableStateFlow<SignInUiState> uiState;

    public SignInViewModel(Router userSession, EmailLoginFlow signInRepository, GuestRegistrar socialSignIn, RegistrationRetrier credentialsValidator, EventReporter appAnalytics, ValueFetcher tokenStore, AdSlideHolder googleSignIn) {
        super();
        // Only appAnalytics is checked for null here; the other six arguments are stored as given.
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");

        this.userSession = userSession;
        this.signInRepository = signInRepository;
        this.socialSignIn = socialSignIn;
        this.credentialsValidator = credentialsValidator;
        this.appAnalytics = appAnalytics;
        this.tokenStore = tokenStore;
        this.googleSignIn = googleSignIn;
        // -2 is the library's BUFFERED capacity; SUSPEND makes senders wait when the buffer is
        // full instead of dropping events.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        this.uiState = StateFlowKt.MutableStateFlow(new SignInUiState(false, false));
    }

    // What the sign-in screen calls: the analytics reporter, the state and the event flow above.
    public final EventReporter getEventsProvider() {
        return this.appAnalytics;
    }

    public final MutableStateFlow<SignInUiState> getUiState() {
        return this.uiState;
    }

    /**
     * Returns the receiveAsFlow view, so each event goes to a single collector and is not replayed
     * to later ones.
     */
    public final Flow getEventFlow() {
        return this.eventFlow;
    }
}
