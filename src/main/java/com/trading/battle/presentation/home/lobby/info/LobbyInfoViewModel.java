/*
 * Builds the state holder for the lobby info screen. The constructor stores its collaborators,
 * creates four state flows and a stream of one-shot events, reports the screen to analytics, and
 * starts eight coroutines in the view model scope. Each coroutine is handed this view model. Every
 * launch comes after all fields are assigned, so each coroutine starts with a fully built object.
 * The coroutines run side by side, and all of them are cancelled together when the view model is
 * cleared.
 */
package com.trading.battle.presentation.home.lobby.info;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.sync.SourceAdapter;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.ActionEmitter;

import app.achievements.DealsStepRunner;
import app.achievements.UserMemoryChecker;
import app.achievements.StoreSettingUseCase;
import app.achievements.DealsLogger;

import com.github.terrakok.cicerone.Router;

import app.core.TraceEncoder;

import app.lobby.info.LobbyInfoNavigationLoader;
import app.lobby.info.LobbyInfoFlagCheck;
import app.lobby.info.NestedStateCollector;
import app.lobby.info.LobbyState;
import app.lobby.info.LobbyInfoLoadCoroutine;
import app.lobby.info.LobbyInfoRefreshCoroutine;
import app.lobby.info.LobbyInfoCollector;
import app.lobby.info.LobbyInfoRefresher;
import app.lobby.info.LobbyInfoStarter;

import kotlinx.coroutines.channels.Channel;

import app.core3.TaskHolder;

import app.auth2.EmailAuthHandler;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.Flow;

import app.analytics.AuthErrorHandler;
import app.analytics.EventReporter;
import app.analytics.AnalyticsScreen;

import app.handler.DataHandler;

import app.ui.state.LoadingState;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine4.ScheduleLoader;

import app.locale.AppUpdateChecker;

public final class LobbyInfoViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final DealsLogger lobbyRepository;
    public final ScheduleLoader messagesRepository;
    public final Router preferences;
    public final SourceAdapter cacheManager;
    public final StoreSettingUseCase profileRepository;
    public final TraceEncoder userSession;
    public final UserMemoryChecker productRepository;
    public final ActionEmitter walletRepository;
    public final EmailAuthHandler friendsRepository;
    public final TaskHolder rankingRepository;
    public final EventReporter analytics;
    public final DealsStepRunner tournamentRepository;
    public final AppUpdateChecker notifications;
    public final AuthErrorHandler errorHandler;

    /**
     * Each mutable flow is paired with a read-only StateFlow view built from it. Code holding this
     * view model can write through the public mutable field, while observers only collect the
     * read-only twin.
     */
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    public final MutableStateFlow mutableBannerState;
    public final StateFlow bannerState;
    public final MutableStateFlow mutableDialogState;
    public final StateFlow dialogState;
    /**
     * Unlike the three untyped pairs above, this pair is typed to LobbyState, so its values need
     * no cast.
     */
    public final MutableStateFlow<LobbyState> mutableLoadingState;
    public final StateFlow<LobbyState> loadingState;
    /**
     * receiveAsFlow hands each element to only one collector and never replays it. This fits
     * one-shot events, but it means two observers would split the events between them.
     */
    public final Channel eventChannel;
    public final Flow eventFlow;

    public LobbyInfoViewModel(
        SavedStateHandle savedStateHandle,
        DealsLogger lobbyRepository,
        ScheduleLoader messagesRepository,
        Router preferences,
        SourceAdapter cacheManager,
        StoreSettingUseCase profileRepository,
        TraceEncoder userSession,
        UserMemoryChecker productRepository,
        ActionEmitter walletRepository,
        EmailAuthHandler friendsRepository,
        DataHandler settings,
        TaskHolder rankingRepository,
        EventReporter appAnalytics,
        DealsStepRunner tournamentRepository,
        AppUpdateChecker notifications,
        AuthErrorHandler errorHandler
    ) {
        super();
        // checkNotNullParameter throws a NullPointerException that names the parameter. Only these
        // three arguments are checked; the others are stored as given.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.savedStateHandle = savedStateHandle;
        this.lobbyRepository = lobbyRepository;
        this.messagesRepository = messagesRepository;
        this.preferences = preferences;
        this.cacheManager = cacheManager;
        this.profileRepository = profileRepository;
        this.userSession = userSession;
        this.productRepository = productRepository;
        this.walletRepository = walletRepository;
        this.friendsRepository = friendsRepository;
        this.rankingRepository = rankingRepository;
        this.analytics = appAnalytics;
        this.tournamentRepository = tournamentRepository;
        this.notifications = notifications;
        this.errorHandler = errorHandler;

        // A StateFlow needs a value from the start, so each of the three screen flows begins as a
        // LoadingState that observers see until a new value is set.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new LoadingState());
        this.uiState = FlowKt.asStateFlow(mutableUiState);

        this.mutableBannerState = StateFlowKt.MutableStateFlow(new LoadingState());
        this.bannerState = FlowKt.asStateFlow(mutableBannerState);

        this.mutableDialogState = StateFlowKt.MutableStateFlow(new LoadingState());
        this.dialogState = FlowKt.asStateFlow(mutableDialogState);

        // The typed loading flow starts from a LobbyState built from fixed flags and a null,
        // before any coroutine has run.
        this.mutableLoadingState = StateFlowKt.MutableStateFlow(new LobbyState(false, false, null, false, false));
        this.loadingState = FlowKt.asStateFlow(mutableLoadingState);

        // -2 is the kotlinx BUFFERED capacity. With BufferOverflow.SUSPEND, a send waits when the
        // buffer is full instead of dropping an event.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);

        // Start coroutines
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LobbyInfoRefreshCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
        // The screen view is reported once per view model instance, during construction.
        appAnalytics.report(AnalyticsScreen.lobbyInfo);

        // LobbyInfoCollector and LobbyInfoRefresher are passed directly as the coroutine body,
        // with a null initial continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LobbyInfoCollector(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LobbyInfoRefresher(this, null));

        // None of these launches waits for another, so the order of the launch calls does not fix
        // the order in which the work finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LobbyInfoLoadCoroutine(this).load((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LobbyInfoStarter(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LobbyInfoNavigationLoader(this).load((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LobbyInfoFlagCheck(this).check((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new NestedStateCollector(this).collect((kotlin.coroutines.Continuation) launchContinuation));
    }
}
