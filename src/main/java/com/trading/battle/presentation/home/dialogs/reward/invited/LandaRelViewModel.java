/*
 * Builds the referral reward dialog state. landaRelState starts as ReferralState(null) and is
 * changed at once by AppUtils.update, using a RewardStateUpdate built from the saved-state handle.
 * Because this happens inside the constructor, the update is applied before anything can collect
 * the state. A buffered channel feeds the one-shot landaRelFlow.
 */
package com.trading.battle.presentation.home.dialogs.reward.invited;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.landarel.ReferralState;

import app.notification.AppUtils;

import app.signup.RewardStateUpdate;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
public final class LandaRelViewModel extends ViewModel {
    public final MutableStateFlow landaRelState;
    public final Flow landaRelFlow;

    public LandaRelViewModel(SavedStateHandle savedStateHandle) {
        this.landaRelState = StateFlowKt.MutableStateFlow(new ReferralState(null));
        this.landaRelFlow = FlowKt.receiveAsFlow(ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null));
        AppUtils.update(this.landaRelState, new RewardStateUpdate(savedStateHandle, 2));
    }
}
