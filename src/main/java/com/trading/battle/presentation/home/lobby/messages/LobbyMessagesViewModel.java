/*
 * Drives the lobby messages list. The constructor sets up an event stream and a state flow that
 * starts empty, reports the screen, requests the first page through loadMessages, and starts a
 * coroutine that works on this view model. loadMessages can be called again for later pages. It is
 * guarded by the loading and noMore flags of the current state, so calls made while a load runs,
 * or after the end is reached, do nothing.
 */
package com.trading.battle.presentation.home.lobby.messages;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.achievements.AchievementMessagesUseCase;
import app.achievements.DealsTracker;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.BaseViewModel;

import app.analytics.EventReporter;
import app.analytics.AnalyticsScreen;

import app.lobby.messages.LobbyMessagesStateCollector;
import app.lobby.messages.MessagesState;
import app.lobby.messages.LoadLobbyMessages;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class LobbyMessagesViewModel extends BaseViewModel {
    public final AchievementMessagesUseCase messagesRepository;
    public final DealsTracker inboxRepository;
    public String category;

    public final MutableStateFlow<MessagesState> uiState;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public LobbyMessagesViewModel(
        AchievementMessagesUseCase messagesRepository,
        DealsTracker inboxRepository,
        EventReporter eventsProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(eventsProvider, "eventsProvider");
        this.messagesRepository = messagesRepository;
        this.inboxRepository = inboxRepository;

        // This is the same buffered, suspending channel used elsewhere. receiveAsFlow gives each
        // event to only one collector.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);

        // uiState must be assigned before loadMessages below, because that method reads its value.
        // The state starts with an empty list and both flags false, so the first call does launch
        // a load.
        MessagesState initialState = new MessagesState(EmptyList.INSTANCE, false, false);
        this.uiState = StateFlowKt.MutableStateFlow(initialState);

        eventsProvider.report(AnalyticsScreen.lobbyMessages);

        loadMessages();

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LobbyMessagesStateCollector(this).invoke(launchScope, (kotlin.coroutines.Continuation) launchContinuation));
    }

    /**
     * Example: with loading true, or with noMore true, the call returns without launching
     * anything. Only when both flags are false does it start LoadLobbyMessages.
     */
    public final void loadMessages() {
        MutableStateFlow flow = this.uiState;
        if (!((MessagesState) flow.getValue()).loading && !((MessagesState) flow.getValue()).noMore) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LoadLobbyMessages(this).invoke(launchScope, (kotlin.coroutines.Continuation) launchContinuation));
        }
    }
}
