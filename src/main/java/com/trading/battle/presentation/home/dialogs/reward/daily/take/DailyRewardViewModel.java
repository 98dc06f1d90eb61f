/*
 * Holds the daily-reward dialog state: dailyRewardState starts as LoadingState(null). One-shot
 * events travel through a buffered channel exposed as dailyRewardFlow, where each event reaches
 * one collector. The constructor starts no work, so the state keeps its first value until code
 * using the public fields changes it.
 */
package com.trading.battle.presentation.home.dialogs.reward.daily.take;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.lifecycle.ViewModel;

import app.coroutine4.TicketPurchaser;

import app.dailyreward.LoadingState;


import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
public final class DailyRewardViewModel extends ViewModel {
    public final TicketPurchaser dailyRewardRepository;
    public final MutableStateFlow dailyRewardState;
    public final Channel dailyRewardChannel;
    public final Flow dailyRewardFlow;

    public DailyRewardViewModel(TicketPurchaser dailyRewardManager) {
        this.dailyRewardRepository = dailyRewardManager;
        this.dailyRewardState = StateFlowKt.MutableStateFlow(new LoadingState(null));
        this.dailyRewardChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.dailyRewardFlow = FlowKt.receiveAsFlow(this.dailyRewardChannel);
    }
}
