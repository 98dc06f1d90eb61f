package com.trading.battle.presentation.home.lobby.messages.message;

import androidx.lifecycle.SavedStateHandle;

import com.bytedance.sdk.openadsdk.core.l_2;

import app.achievements.StoreSettingUseCase;

import app.events.EventChannel;

import app.flow.EventFlow;
import app.flow.StateFlowFactory;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.BaseViewModel;

import app.lobby.LobbyState;

import app.model3.Message2;

import kotlin.jvm.internal.Intrinsics;

import app.query.RpcUtil;

public final class LobbyMessageViewModel extends BaseViewModel {
    public final StoreSettingUseCase messageRepository;

    public final MutableStateFlow uiState;
    public final EventChannel eventChannel;
    public final EventFlow eventFlow;

    public LobbyMessageViewModel(SavedStateHandle savedStateHandle, StoreSettingUseCase messageRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.messageRepository = messageRepository;
        this.eventChannel = RpcUtil.createChannel(-2, null, 6);
        this.eventFlow = l_2.v(eventChannel);

        // The screen must be opened with a Message2 stored under "message"; any other type fails
        // the cast below and construction throws ClassCastException.
        Object messageObj = savedStateHandle.get("message");
        Intrinsics.checkNotNull(messageObj);
        Message2 message = (Message2) messageObj;

        // The message is read once here, so later changes to the saved state do not reach uiState.
        LobbyState initialState = new LobbyState(false, message);
        this.uiState = StateFlowFactory.create(initialState);
    }
}
