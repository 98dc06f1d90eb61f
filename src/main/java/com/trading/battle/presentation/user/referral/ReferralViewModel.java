/*
 * Sets up the referral screen on a BaseViewModel. It keeps a router and two loaders, reports the
 * referral screen event, marks the state as loading and launches ReferralLoadJob with this view
 * model to fill it. One-off effects travel through a channel exposed as a flow.
 */
package com.trading.battle.presentation.user.referral;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.account.BaseViewModel;
import app.achievements.DetailLoader;
import app.achievements.ProfileRefreshUseCase;
import analytics.EventPreset;
import app.analytics.EventReporter;
import app.notification.AppUtils;
import app.referral.ReferralLoadJobKt;
import app.referral.ReferralState;
import app.referral.ReferralStateReducer;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.github.terrakok.cicerone.Router;

public final class ReferralViewModel extends BaseViewModel {
    public final Router referralApi;
    public final DetailLoader profileRepository;
    public final ProfileRefreshUseCase walletRepository;
    public final MutableStateFlow<ReferralState> mutableState;
    public final Channel effectChannel;
    public final Flow effects;

    public ReferralViewModel(Router referralApi, DetailLoader profileRepository, ProfileRefreshUseCase walletRepository, EventReporter eventsProvider) {
        this.referralApi = referralApi;
        this.profileRepository = profileRepository;
        this.walletRepository = walletRepository;
        this.mutableState = StateFlowKt.MutableStateFlow(new ReferralState(false, false, null));
        // -2 is Channel.BUFFERED, the default buffered capacity; with SUSPEND a sender waits when
        // the buffer is full instead of dropping. receiveAsFlow gives each effect to only one
        // collector, and effects sent before anyone collects wait in the buffer.
        this.effectChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.effects = FlowKt.receiveAsFlow(effectChannel);
        eventsProvider.report(EventPreset.REFERRAL_SCREEN);
        // Loading is set before the job is launched, so anyone reading the state after
        // construction sees loading rather than the all-false starting state.
        AppUtils.update(mutableState, ReferralStateReducer.ShowLoading);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.referral.ReferralLoadJobKt.ReferralLoadJob(this, (kotlin.coroutines.Continuation) launchContinuation));
    }
}
