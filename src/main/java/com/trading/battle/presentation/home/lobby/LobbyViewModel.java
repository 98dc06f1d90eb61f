/*
 * Holds the lobby's event reporter and exposes the home navigation container's shared events flow
 * as navigationState. Lobby collectors therefore receive that container's navigation events rather
 * than a separate stream.
 */
package com.trading.battle.presentation.home.lobby;

import app.account.BaseViewModel;

import app.analytics.EventReporter;

import app.home.EventChannelHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LobbyViewModel extends BaseViewModel {
    public final EventReporter eventsProvider;
    public final MutableSharedFlow navigationState;

    public LobbyViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, EventChannelHolder homeNavigationContainer, EventReporter eventsProvider) {
        this.eventsProvider = eventsProvider;
        this.navigationState = homeNavigationContainer.events;
    }
}
