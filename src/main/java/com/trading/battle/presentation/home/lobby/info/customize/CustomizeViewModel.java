/*
 * Holds the state of the customize screen. It keeps three collaborators, seeds one mutable state
 * flow with an empty CustomizeState, then starts a load coroutine and a refresh coroutine in the
 * view model scope, both handed this view model. The uiState field is the mutable flow itself, so
 * any holder of the view model can both read and write it.
 */
package com.trading.battle.presentation.home.lobby.info.customize;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.achievements.DealsLogger;

import com.github.terrakok.cicerone.Router;

import app.core.TraceEncoder;

import app.handler.DataHandler;

import app.wrapper.ResultWrapper;

import kotlin.collections.EmptyList;

import customize.viewmodel.LoadCustomizeCoroutineKt;
import customize.viewmodel.RefreshCustomizeCoroutineKt;
import customize.viewmodel.CustomizeState;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.BaseViewModel;

public final class CustomizeViewModel extends BaseViewModel {
    public final DealsLogger userRepository;
    public final DataHandler preferences;
    public final ResultWrapper avatarRepository;
    public final MutableStateFlow uiState;

    public CustomizeViewModel(
        Router ignored,
        DealsLogger userRepository,
        DataHandler preferences,
        ResultWrapper avatarRepository,
        TraceEncoder userSession
    ) {
        this.userRepository = userRepository;
        this.preferences = preferences;
        this.avatarRepository = avatarRepository;

        // The initial state has an empty list in its second slot and null everywhere else, so
        // observers see an empty screen until a new value is set.
        CustomizeState initialState = new CustomizeState(null, EmptyList.INSTANCE, null, null, null);
        this.uiState = StateFlowKt.MutableStateFlow(initialState);

        // The two coroutines start without waiting for each other and are cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> LoadCustomizeCoroutineKt.loadCustomizeCoroutine(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> RefreshCustomizeCoroutineKt.refreshCustomizeCoroutine(this, (kotlin.coroutines.Continuation) launchContinuation));
    }
}
