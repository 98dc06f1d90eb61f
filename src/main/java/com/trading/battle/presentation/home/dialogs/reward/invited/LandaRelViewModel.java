package com.trading.battle.presentation.home.dialogs.reward.invited;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.landarel.ReferralState;

import app.notification.AppUtils;

import app.signup.RewardStateUpdate;

import com.bytedance.sdk.openadsdk.core.l_2;

import app.query.RpcUtil;

import flow.MutableState;
import flow.ReadFlow;
import flow.StateFactory;

public final class LandaRelViewModel extends ViewModel {
    public final MutableState landaRelState;
    public final ReadFlow landaRelFlow;

    public LandaRelViewModel(SavedStateHandle savedStateHandle) {
        // The state must exist before the update below, which rewrites it using the saved-state
        // arguments.
        this.landaRelState = StateFactory.create(new ReferralState(null));
        this.landaRelFlow = l_2.v(RpcUtil.createChannel(-2, null, 6));
        AppUtils.update(this.landaRelState, new RewardStateUpdate(savedStateHandle, 2));
    }
}
