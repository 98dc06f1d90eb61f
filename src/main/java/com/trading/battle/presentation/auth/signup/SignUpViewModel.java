/*
 * Drives the sign-up screen. The constructor seeds a SignUpState, reports the sign-up view, and
 * applies a RewardStateUpdate from the saved-state handle. The button handlers launch coroutines
 * in the view-model scope that either send one-shot effects on a buffered channel or run
 * SignUpViewModelEmitter. A handler that sends never blocks its caller, because the send happens
 * inside the launched coroutine.
 */
package com.trading.battle.presentation.auth.signup;

import account.EmailLoginFlow;
import account.GuestRegistrar;
import account.SignUpFlow;

import app.ads.ui.AdSlideHolder;

import analytics.AnalyticsEvents;
import app.analytics.EventReporter;

import androidx.lifecycle.SavedStateHandle;

import app.billing2.RegistrationRetrier;

import kotlinx.coroutines.flow.FlowKt;
import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.channels.Channel;
import app.locale.ValueFetcher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.signup.RewardStateUpdate;
import app.signup.SignUpState;

import app.notification.AppUtils;

import app.account.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SignUpViewModel extends BaseViewModel {

    public final Router resultItem;
    public final EmailLoginFlow emailLoginFlow;
    public final SignUpFlow signUpFlow;
    public final RegistrationRetrier registrationRetrier;
    public final EventReporter appAnalytics;
    public final ValueFetcher valueFetcher;
    public final Channel eventChannel;
    public final Flow events;
    public final MutableStateFlow state;

    public SignUpViewModel(SavedStateHandle savedStateHandle, Router resultItem, EmailLoginFlow emailLoginFlow, SignUpFlow signUpFlow, RegistrationRetrier registrationRetrier, EventReporter eventReporter, ValueFetcher valueFetcher, AdSlideHolder adSlideHolder, GuestRegistrar guestRegistrar) {
        // These checks fail fast with the given names, and the reporter is checked under
        // appAnalytics.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        this.resultItem = resultItem;
        this.emailLoginFlow = emailLoginFlow;
        this.signUpFlow = signUpFlow;
        this.registrationRetrier = registrationRetrier;
        this.appAnalytics = eventReporter;
        this.valueFetcher = valueFetcher;
        // Buffered channel with SUSPEND: when the buffer is full, a send waits rather than losing
        // the effect. receiveAsFlow below delivers each effect to one collector only.
        Channel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        this.events = FlowKt.receiveAsFlow(channel);
        this.state = StateFlowKt.MutableStateFlow(new SignUpState(false, false));
        // Reported on every construction. A view model recreated after being cleared reports the
        // view again, while one kept across a configuration change does not.
        eventReporter.report(AnalyticsEvents.SIGN_UP_VIEW);
        // Runs after the state exists so the update has a value to act on. It passes 1, where the
        // email dialog passes 0.
        AppUtils.update(this.state, new RewardStateUpdate(savedStateHandle, 1));
    }

    // What the sign-up screen calls, over the state and the event channel above.
    public final MutableStateFlow<SignUpState> getUiState() {
        return this.state;
    }

    public final Flow getEventFlow() {
        return this.events;
    }

    public final Router getAuthRepository() {
        // Hands out the injected Router under this name.
        return this.resultItem;
    }

    public final void forgotPassword() {
        // The emitter receives this view model and runs inside its scope, so it is cancelled
        // together with the view model when that is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.signup.SignUpViewModelEmitter(this).emit((kotlin.coroutines.Continuation) continuation));
    }

    /** The Google button: reported, then the screen opens Google's account picker. */
    public final void launchGoogleAuth() {
        this.appAnalytics.report(app.analytics.GoogleRegistrationButton.INSTANCE);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.eventChannel.send(app.signup.LaunchGoogleDialogEffect.INSTANCE, (kotlin.coroutines.Continuation) continuation));
    }

    public final void goSelectSignIn() {
        // The sign-in prompt is sent as an effect for the screen to act on. If the buffer is full,
        // this coroutine waits instead of dropping it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.eventChannel.send(app.signup.SignInPromptEvent.INSTANCE, (kotlin.coroutines.Continuation) continuation));
    }
}
