/*
 * Shows a single lobby message. The message is taken from the saved state under the key "message",
 * must be present, and becomes part of the initial LobbyState in a mutable state flow. An event
 * channel and its flow are set up as well. No coroutine is started here.
 */
package com.trading.battle.presentation.home.lobby.messages.message;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.SavedStateHandle;

import app.achievements.StoreSettingUseCase;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.BaseViewModel;

import app.lobby.LobbyState;

import app.model3.Message2;

import kotlin.jvm.internal.Intrinsics;

public final class LobbyMessageViewModel extends BaseViewModel {
    public final StoreSettingUseCase messageRepository;

    public final MutableStateFlow<LobbyState> uiState;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public LobbyMessageViewModel(SavedStateHandle savedStateHandle, StoreSettingUseCase messageRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.messageRepository = messageRepository;
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);

        // A missing or null "message" entry makes checkNotNull throw a NullPointerException, and
        // an entry of another type fails the cast with a ClassCastException. The screen must
        // therefore always be opened with this argument.
        Object messageObj = savedStateHandle.get("message");
        Intrinsics.checkNotNull(messageObj);
        Message2 message = (Message2) messageObj;

        // This LobbyState comes from app.lobby and takes a flag plus the message. It is a
        // different type from the lobby info screen's LobbyState.
        LobbyState initialState = new LobbyState(false, message);
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
    }
}
