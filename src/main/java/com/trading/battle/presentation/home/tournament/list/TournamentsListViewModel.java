/*
 * Backs the tournament list screen. The constructor keeps the injected collaborators in fields and
 * seeds a TournamentScreenState with two false flags, a null value and an empty list. It then
 * launches three coroutines in viewModelScope: a flag updater, the tournament loader and a
 * tournament event collector. Each receives this ViewModel, so they share its fields and state
 * flow, and all three end when the scope is cleared.
 */
package com.trading.battle.presentation.home.tournament.list;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.auth2.EmailAuthHandler;
import app.account.BaseViewModel;
import com.github.terrakok.cicerone.Router;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.home.EventChannelHolder;
import kotlin.collections.EmptyList;
import app.sync.SourceAdapter;
import app.tournament4.TournamentScreenState;
import app.achievements.UserMemoryChecker;
import app.coroutine.ConfigSyncer;
import app.coroutine.TournamentsLoader;

public final class TournamentsListViewModel extends BaseViewModel {
    public final SavedStateHandle savedState;

    /**
     * Holds the Router passed in as feedbackUseCase.
     */
    public final Router listUseCase;
    public final TournamentsLoader getTournamentsUseCase;
    public final ConfigSyncer getPrizesUseCase;
    public final EmailAuthHandler getRulesUseCase;
    public final UserMemoryChecker analytics;
    /**
     * Shared by the three launched coroutines; it starts empty and stays so until one of them
     * updates it.
     */
    public final MutableStateFlow<TournamentScreenState> state;

    public TournamentsListViewModel(SavedStateHandle savedStateHandle,
                                    EventChannelHolder homeNavigationContainer,
                                    Router feedbackUseCase,
                                    TournamentsLoader getTournamentsUseCase,
                                    ConfigSyncer getPrizesUseCase,
                                    EmailAuthHandler getRulesUseCase,
                                    SourceAdapter userRepository,
                                    UserMemoryChecker analytics) {
        this.savedState = savedStateHandle;
        this.listUseCase = feedbackUseCase;
        this.getTournamentsUseCase = getTournamentsUseCase;
        this.getPrizesUseCase = getPrizesUseCase;
        this.getRulesUseCase = getRulesUseCase;

        this.analytics = analytics;
        FlowKt.receiveAsFlow(ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null));
        this.state = StateFlowKt.MutableStateFlow(new TournamentScreenState(false, false, null, EmptyList.INSTANCE));
        // The three launches run independently; their start order gives no guarantee about which
        // finishes first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.tournament4.TournamentsFlagUpdaterKt.updateTournamentsFlag(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.tournament4.TournamentsLoaderKt.loadTournaments(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.tournament4.TournamentsEventCollectorKt.collectTournamentEvents(this, (kotlin.coroutines.Continuation) launchContinuation));
    }
}
