package com.trading.battle.presentation.home.dialogs.reward.daily.take;

import androidx.lifecycle.ViewModel;

import app.coroutine4.TicketPurchaser;

import app.dailyreward.LoadingState;

import app.query.RpcUtil;

import com.bytedance.sdk.openadsdk.core.l_2;

import channels.EventChannel;

import flow.MutableState;
import flow.ReadFlow;
import flow.StateFactory;

public final class DailyRewardViewModel extends ViewModel {
    public final TicketPurchaser dailyRewardRepository;
    public final MutableState dailyRewardState;
    public final EventChannel dailyRewardChannel;
    public final ReadFlow dailyRewardFlow;

    /**
     * Nothing is loaded here. The state stays in its null loading form until something else
     * replaces it.
     */
    public DailyRewardViewModel(TicketPurchaser dailyRewardManager) {
        this.dailyRewardRepository = dailyRewardManager;
        this.dailyRewardState = StateFactory.create(new LoadingState(null));
        this.dailyRewardChannel = RpcUtil.createChannel(-2, null, 6);
        // The flow is derived from the stored channel, so events sent on that channel reach the
        // flow's collectors.
        this.dailyRewardFlow = l_2.v(this.dailyRewardChannel);
    }
}
