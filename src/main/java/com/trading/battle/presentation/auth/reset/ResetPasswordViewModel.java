package com.trading.battle.presentation.auth.reset;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import app.account.BaseViewModel;
import app.auth2.EmailAuthHandler;
import app.screen.ScreenState;

import com.bytedance.sdk.openadsdk.core.l_2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import mn.v0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class ResetPasswordViewModel extends BaseViewModel {
    public final EmailAuthHandler resetRepository;
    public final MutableStateFlow uiState;
    public final Channel eventChannel;
    public final Flow eventFlow;

    /**
     * There is no null check on resetRepository. The superclass constructor runs implicitly.
     */
    public ResetPasswordViewModel(EmailAuthHandler resetRepository) {
        this.resetRepository = resetRepository;
        this.uiState = v0_2.b(new ScreenState(false));
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // This must follow the channel assignment because it wraps eventChannel.
        this.eventFlow = l_2.v(this.eventChannel);
    }
}
