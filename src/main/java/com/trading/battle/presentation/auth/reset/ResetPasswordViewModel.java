/*
 * Sets up the reset-password screen with a repository handle, a state flow starting at
 * ScreenState(false) and a buffered event channel exposed through receiveAsFlow. Nothing is
 * null-checked, and the superclass constructor runs implicitly.
 */
package com.trading.battle.presentation.auth.reset;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import app.account.BaseViewModel;
import app.auth2.EmailAuthHandler;
import app.screen.ScreenState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class ResetPasswordViewModel extends BaseViewModel {
    public final EmailAuthHandler resetRepository;
    public final MutableStateFlow<ScreenState> uiState;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public ResetPasswordViewModel(EmailAuthHandler resetRepository) {
        this.resetRepository = resetRepository;
        this.uiState = StateFlowKt.MutableStateFlow(new ScreenState(false));
        // -2 is the coroutine library's BUFFERED capacity, and SUSPEND makes senders wait when the
        // buffer is full.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
    }
}
