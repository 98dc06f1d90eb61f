package com.trading.battle.presentation.auth.reset;

import app.account.BaseViewModel;
import app.auth2.EmailAuthHandler;
import app.screen.ScreenState;

import com.bytedance.sdk.openadsdk.core.l_2;

import ln.c_2;

import mn.b_2;
import mn.v0_2;
import mn.z0_2;

public final class ResetPasswordViewModel extends BaseViewModel {
    public final EmailAuthHandler resetRepository;
    public final z0_2 uiState;
    public final c_2 eventChannel;
    public final b_2 eventFlow;

    /**
     * There is no null check on resetRepository. The superclass constructor runs implicitly.
     */
    public ResetPasswordViewModel(EmailAuthHandler resetRepository) {
        this.resetRepository = resetRepository;
        this.uiState = v0_2.b(new ScreenState(false));
        this.eventChannel = xo.a_2.a(-2, null, 6);
        // This must follow the channel assignment because it wraps eventChannel.
        this.eventFlow = l_2.v(this.eventChannel);
    }
}
