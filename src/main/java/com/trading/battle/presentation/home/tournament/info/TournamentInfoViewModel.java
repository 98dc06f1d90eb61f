/*
 * Backs the tournament info screen. The constructor reads a Domain from the saved-state key
 * "domain", seeds the shared state flow with fixed starting values, and reports a weekly or
 * monthly lobby event. It then starts several coroutines in viewModelScope that work on this
 * ViewModel: a countdown, loading jobs, a winners loader, the observed collection, a candidates
 * page and event collectors. They share the state flow, the events channel, loadJob, domainSource
 * and refreshTimestamp, and they are all cancelled when the scope ends. restartObserving keeps at
 * most one collection job alive, and refreshIfNeeded skips a load while one is running or no more
 * are expected.
 */
package com.trading.battle.presentation.home.tournament.info;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.analytics.EventReporter;
import app.analytics.ScreenEvent;
import app.auth2.EmailAuthHandler;
import app.account.BaseViewModel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Domain;
import app.model3.TournamentInfo;
import app.model3.WeekTournament;
import app.sync.SourceAdapter;
import app.core3.TaskHolder;
import tournament.CheckFlagCoroutine;
import tournament.CollectAndMapCoroutine;
import tournament.CollectEventsCoroutine;
import tournament.CountdownTimerJobKt;
import tournament.LoadCandidatesCoroutine;
import tournament.LoadTournamentInfoCoroutine;
import tournament.LoadWinnersJobKt;
import tournament.SafeLoadJobKt;
import tournament.TournamentState;
import app.achievements.UserMemoryChecker;
import app.coroutine.ActionEmitter;
import app.coroutine.ParticipantPaginator;
import app.coroutine.RatingRepository;
import app.coroutine.WeekRateCalculator;

public final class TournamentInfoViewModel extends BaseViewModel {


    public TournamentInfo tournament;
    public final SourceAdapter tournamentRepository;

    public final WeekRateCalculator getTournamentsUseCase;

    public final RatingRepository getPrizesUseCase;
    public final ParticipantPaginator getRulesUseCase;

    public final ActionEmitter getRankingUseCase;

    public final EmailAuthHandler navigator;
    public final UserMemoryChecker analytics;
    public final TaskHolder timeProvider;

    public final MutableStateFlow<TournamentState> state;
    /**
     * Capacity -2 is kotlinx's Channel.BUFFERED, the default buffer size. With
     * BufferOverflow.SUSPEND, a sender waits when the buffer is full instead of dropping events.
     */
    public final Channel events;

    /**
     * receiveAsFlow hands each event to only one collector and does not replay it, so an event is
     * consumed once.
     */
    public final Flow eventsFlow;
    /**
     * Holds the handle of the current collection job; only restartObserving replaces it.
     */
    public Job loadJob;
    public String domainSource;
    /**
     * Starts at -1L in the constructor.
     */
    public long refreshTimestamp;

    public TournamentInfoViewModel(SavedStateHandle savedStateHandle,
                                   SourceAdapter userRepository,
                                   WeekRateCalculator getTournamentsUseCase,
                                   RatingRepository getPrizesUseCase,
                                   ParticipantPaginator getRulesUseCase,
                                   ActionEmitter getRankingUseCase,
                                   EmailAuthHandler navigator,
                                   UserMemoryChecker analytics,
                                   TaskHolder timeProvider,
                                   EventReporter eventReporter) {
        this.tournamentRepository = userRepository;
        this.getTournamentsUseCase = getTournamentsUseCase;
        this.getPrizesUseCase = getPrizesUseCase;
        this.getRulesUseCase = getRulesUseCase;
        this.getRankingUseCase = getRankingUseCase;
        this.navigator = navigator;
        this.analytics = analytics;
        this.timeProvider = timeProvider;
        this.events = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventsFlow = FlowKt.receiveAsFlow(this.events);
        Object forcesLoading = savedStateHandle.get("domain");
        Intrinsics.checkNotNull(forcesLoading);
        // The saved-state domain is the only value taken from outside; all other fields get the
        // fixed starting values passed here positionally, so their order must match
        // TournamentState's constructor.
        this.state = StateFlowKt.MutableStateFlow(new TournamentState(false, false, (Domain) forcesLoading, 50, -1, -1.0d, 0.0d, 0.0d, 0.0d, null, "", false, false, EmptyList.INSTANCE, false, false));
        this.refreshTimestamp = -1L;
        // The winners' first page is asked for with no page token.
        this.domainSource = "";
        // Any domain that is not a WeekTournament is reported as the monthly lobby.
        if (this.state.getValue().domain instanceof WeekTournament) {
            eventReporter.report(ScreenEvent.weeklyLobby);
        } else {
            eventReporter.report(ScreenEvent.monthlyLobby);
        }
        // Only the countdown runs on Dispatchers.Default; the other launches use an empty context
        // and so inherit viewModelScope's dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> { CountdownTimerJobKt.countdownTimer(this); return kotlin.Unit.INSTANCE; });
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> { SafeLoadJobKt.safeLoad(this); return kotlin.Unit.INSTANCE; });
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> { LoadWinnersJobKt.loadWinners(this); return kotlin.Unit.INSTANCE; });
        // Starts the first collection; later calls to restartObserving cancel this job before
        // starting a new one.
        restartObserving();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LoadTournamentInfoCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
        // Requests the first candidates load during construction, subject to the same guard as any
        // later call.
        refreshIfNeeded();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new CollectEventsCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new CheckFlagCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
    }

    /**
     * Launches LoadCandidatesCoroutine only when the current state has neither winnersLoading nor
     * noMoreWinners set, so repeated calls while a load runs do not stack.
     */
    public final void refreshIfNeeded() {
        if (this.state.getValue().winnersLoading || this.state.getValue().noMoreWinners) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LoadCandidatesCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
    }

    // Cancels the running collection before starting a new one
    public final void restartObserving() {
        Job weekendContinuation = this.loadJob;
        if (weekendContinuation != null) {
            // cancel is cooperative: the old job stops at its next suspension point and may still
            // run briefly after the new one starts.
            weekendContinuation.cancel(null);
        }
        this.loadJob = null;
        // The new job is stored so that the next restart can cancel it.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new CollectAndMapCoroutine(this).run((kotlin.coroutines.Continuation) launchContinuation));
    }

}
