/*
 * Holds the email sign-up dialog's state and its one-shot effects. The constructor stores the
 * injected flows and helpers and opens a buffered event channel, exposed as a flow. It then seeds
 * a SignUpLoadingState and applies a RewardStateUpdate built from the saved-state handle. The
 * dialog reads both through the two getters. Nothing in this class sends on the channel or changes
 * the state after construction.
 */
package com.trading.battle.presentation.auth.signup;

import account.EmailSignUpFlow;
import account.GuestRegistrar;
import account.SignUpFlow;

import app.ads.ui.AdSlideHolder;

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
import app.signup.SignUpLoadingState;

import app.notification.AppUtils;

import app.account.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SignUpEmailViewModel extends BaseViewModel {

    public final Router resultItem;
    public final EmailSignUpFlow emailSignUpFlow;
    public final SignUpFlow signUpFlow;
    public final RegistrationRetrier registrationRetrier;
    public final EventReporter appAnalytics;
    public final ValueFetcher valueFetcher;
    public final AdSlideHolder adSlideHolder;
    public final GuestRegistrar guestRegistrar;
    public final Channel eventChannel;
    public final Flow events;
    public final MutableStateFlow state;

    public SignUpEmailViewModel(SavedStateHandle savedStateHandle, Router resultItem, EmailSignUpFlow emailSignUpFlow, SignUpFlow signUpFlow, RegistrationRetrier registrationRetrier, EventReporter eventReporter, ValueFetcher valueFetcher, AdSlideHolder adSlideHolder, GuestRegistrar guestRegistrar) {
        // Both checks throw at once if the argument is null, so a missing handle or reporter fails
        // here rather than on first use. The reporter is checked under the name appAnalytics, the
        // field it is stored in.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(eventReporter, "appAnalytics");
        this.resultItem = resultItem;
        this.emailSignUpFlow = emailSignUpFlow;
        this.signUpFlow = signUpFlow;
        this.registrationRetrier = registrationRetrier;
        this.appAnalytics = eventReporter;
        this.valueFetcher = valueFetcher;
        this.adSlideHolder = adSlideHolder;
        this.guestRegistrar = guestRegistrar;
        // Capacity -2 is the library's default buffered size. With SUSPEND, a send into a full
        // buffer waits instead of dropping the effect.
        Channel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        // receiveAsFlow hands each effect to a single collector and consumes it, so an effect is
        // not replayed when the dialog collects again.
        this.events = FlowKt.receiveAsFlow(channel);
        this.state = StateFlowKt.MutableStateFlow(new SignUpLoadingState(false, false));
        // The state has to be assigned before this call, because the update is applied to the flow
        // just created. The 0 is passed through unchanged.
        AppUtils.update(this.state, new RewardStateUpdate(savedStateHandle, 0));
    }

    // What the email sign-up dialog collects: the state and the effects over the channel above.
    public final MutableStateFlow getUiState() {
        return this.state;
    }

    public final Flow getEventFlow() {
        return this.events;
    }
}
