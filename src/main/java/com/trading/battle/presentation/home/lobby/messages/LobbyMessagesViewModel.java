package com.trading.battle.presentation.home.lobby.messages;

import androidx.lifecycle.ViewModelKt;

import com.bytedance.sdk.openadsdk.core.l_2;

import app.achievements.AchievementMessagesUseCase;
import app.achievements.DealsTracker;

import app.events.EventChannel;

import app.flow.EventFlow;
import app.flow.StateFlowFactory;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.BaseViewModel;

import app.launcher.CoroutineLauncher;

import app.analytics.EventReporter;
import app.analytics.AnalyticsScreen;

import app.lobby.messages.LobbyMessagesStateCollector;
import app.lobby.messages.MessagesState;
import app.lobby.messages.LoadLobbyMessages;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.query.RpcUtil;

public final class LobbyMessagesViewModel extends BaseViewModel {
    public final AchievementMessagesUseCase messagesRepository;
    public final DealsTracker inboxRepository;
    public String category;

    public final MutableStateFlow uiState;
    public final EventChannel eventChannel;
    public final EventFlow eventFlow;

    public LobbyMessagesViewModel(
        AchievementMessagesUseCase messagesRepository,
        DealsTracker inboxRepository,
        EventReporter eventsProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(eventsProvider, "eventsProvider");
        this.messagesRepository = messagesRepository;
        this.inboxRepository = inboxRepository;

        this.eventChannel = RpcUtil.createChannel(-2, null, 6);
        this.eventFlow = l_2.v(eventChannel);

        // Both loading and noMore have to start false, or the constructor's first loadMessages
        // call launches nothing.
        MessagesState initialState = new MessagesState(EmptyList.INSTANCE, false, false);
        this.uiState = StateFlowFactory.create(initialState);

        eventsProvider.report(AnalyticsScreen.lobbyMessages);

        // Must follow the uiState assignment, because loadMessages reads uiState and would find a
        // null field if called earlier.
        loadMessages();

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LobbyMessagesStateCollector(this, null), 3);
    }

    /**
     * Starts a load only when none is marked in flight and noMore is not set. Repeated calls are
     * ignored while a load runs, and once noMore is set every further call does nothing.
     */
    public final void loadMessages() {
        MutableStateFlow flow = this.uiState;
        if (!((MessagesState) flow.getValue()).loading && !((MessagesState) flow.getValue()).noMore) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadLobbyMessages(this, null), 3);
        }
    }
}
