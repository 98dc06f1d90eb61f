/*
 * Drives the tournament home screen. One MutableStateFlow of UiState holds the screen data, and a
 * second state flow, seeded from the saved-state key "nested_navigation", holds the
 * ScopedDestination that picks the nested content. The constructor starts three coroutines, each
 * handed this view model. After that, refreshTimeLeft derives the seconds left, swaps four
 * tournament jobs, restarts the load job through loadLeaderboard and replays selectTab, which maps
 * a tab number to a destination and an analytics action name. refreshTimeLeft, selectTab and
 * loadLeaderboard each read the current domain from the state first and do nothing while it is
 * null.
 */
package com.trading.battle.presentation.home.tournament;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.achievements.BalanceUpdater;
import app.achievements.DealsStepRunner;
import app.achievements.UserMemoryChecker;

import app.analytics.EventReporter;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.auth2.EmailAuthHandler;

import app.account.BaseViewModel;

import com.github.terrakok.cicerone.Router;

import java.util.Date;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;

import app.coroutine.ConfigSyncer;
import app.coroutine.TournamentsLoader;
import app.coroutine.WeekRateCalculator;

import app.locale.ClientHolder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model3.Domain;
import app.model3.MonthTournament;
import app.model3.AppBalance;
import app.model3.Tournament;
import app.model3.TournamentInfo;
import app.model3.WeekTournament;

import app.navigation.DepositDestination;
import app.navigation.HistoryDestination;
import app.navigation.ScopedDestination;
import app.navigation.SignInDestination;
import app.navigation.TournamentDestination;
import app.navigation.WalletDestination;

import kotlinx.coroutines.BuildersKt;

import app.sync.SourceAdapter;

import app.tournament.ApplyTournamentStatus;
import app.tournament.CollectFlowJob;
import app.tournament.CountdownJob;
import app.tournament.ErrorMessageUpdater;
import app.tournament.FlagUpdateJob;
import app.tournament.LoadNavigationJob;
import app.tournament.ObserveBalanceJob;
import app.tournament.TournamentFlowStarter;
import app.tournament.TournamentLoadJob;
import app.tournament.TournamentReducer;
import app.tournament.TournamentSyncJob;
import app.tournament.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentViewModel extends BaseViewModel {

    public final SavedStateHandle savedStateHandle;
    public final Router config;
    public final BalanceUpdater tournamentRepository;
    public final WeekRateCalculator leaderboardRepository;
    public final EmailAuthHandler userRepository;
    public final ClientHolder balanceRepository;
    public final UserMemoryChecker rewardsRepository;
    public final TournamentsLoader lobbyRepository;
    public final SourceAdapter tradeRepository;
    public final ConfigSyncer settingsRepository;
    public final DealsStepRunner dealRepository;
    public final EventReporter appAnalytics;

    public final SourceAdapter dealsRepository;

    public AppBalance session;

    /**
     * Navigation events for the screen; created in the constructor before navigationFlow wraps it.
     */
    public final Channel navigationEvents;
    public final Flow navigationFlow;

    // State
    public final MutableStateFlow<UiState> _uiState;
    /**
     * Holds the destination of the nested content, seeded from saved state and replaced by
     * selectTab.
     */
    public final MutableStateFlow _nestedNavigation;

    /**
     * Returns the mutable flow itself rather than a read-only view, so callers can also write to
     * it.
     */
    public final MutableStateFlow<UiState> getUiState() {
        return this._uiState;
    }

    /**
     * Returns the mutable flow itself, so a caller could set a destination that selectTab did not
     * choose.
     */
    public final MutableStateFlow getNestedNavigation() {
        return this._nestedNavigation;
    }

    // Time tracking
    public long timeLeftSeconds = -1;
    /**
     * Cancelled by onCleared together with loadJob and refreshJob; onCleared skips it while it is
     * null.
     */
    public ReceiveChannel seconds;
    /**
     * refreshJob, countdownJob, syncJob and resetJob each hold the latest job that refreshTimeLeft
     * started, so the next call can cancel it; loadJob is held the same way by loadLeaderboard.
     */
    public Job refreshJob;
    public Job loadJob;
    public Job countdownJob;
    public Job syncJob;
    public Job resetJob;

    // Currently selected tab
    public int selectedTab = 1;

    /**
     * Needs the "nested_navigation" entry in saved state and throws if it is absent; only
     * savedStateHandle and appAnalytics are checked for null, the other dependencies are stored as
     * given.
     */
    public TournamentViewModel(
            SavedStateHandle savedStateHandle,
            Router config,
            BalanceUpdater tournamentRepository,
            SourceAdapter dealsRepository,
            WeekRateCalculator leaderboardRepository,
            EmailAuthHandler userRepository,
            ClientHolder balanceRepository,
            UserMemoryChecker rewardsRepository,
            TournamentsLoader lobbyRepository,
            SourceAdapter tradeRepository,
            ConfigSyncer settingsRepository,
            DealsStepRunner dealRepository,
            EventReporter appAnalytics
    ) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
        this.savedStateHandle = savedStateHandle;
        this.config = config;
        this.tournamentRepository = tournamentRepository;
        this.dealsRepository = dealsRepository;
        this.leaderboardRepository = leaderboardRepository;
        this.userRepository = userRepository;
        this.balanceRepository = balanceRepository;
        this.rewardsRepository = rewardsRepository;
        this.lobbyRepository = lobbyRepository;
        this.tradeRepository = tradeRepository;
        this.settingsRepository = settingsRepository;
        this.dealRepository = dealRepository;
        this.appAnalytics = appAnalytics;
        // Capacity -2 is Channel.BUFFERED, and with BufferOverflow.SUSPEND a sender waits when the
        // buffer is full instead of dropping an event.
        this.navigationEvents = kotlinx.coroutines.channels.ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow wraps the channel created just above, so the order matters; each event
        // goes to one collector only, and events sent while nobody collects wait in the buffer.
        this.navigationFlow = FlowKt.receiveAsFlow(this.navigationEvents);
        this._uiState = StateFlowKt.MutableStateFlow(new UiState(
                null,
                0.0,
                0.0,
                null,
                "tournament",
                true,
                null,
                null,
                false,
                false,
                false,
                false,
                false
        ));
        // get returns null for a missing key, so checkNotNull turns an absent entry into an
        // exception at construction instead of a null destination later.
        Object nestedObj = savedStateHandle.get("nested_navigation");
        Intrinsics.checkNotNull(nestedObj);
        this._nestedNavigation = StateFlowKt.MutableStateFlow(nestedObj);

        // The three startup coroutines are launched last, so each job that receives this finds
        // every final field already set; they run concurrently in viewModelScope and are cancelled
        // with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new FlagUpdateJob(this).run((kotlin.coroutines.Continuation) launchContinuation));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LoadNavigationJob(this).run((kotlin.coroutines.Continuation) launchContinuation));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new CollectFlowJob(this).run((kotlin.coroutines.Continuation) launchContinuation));
    }


    /**
     * A null field means that work was never started, so it is skipped; viewModelScope itself is
     * cancelled by the framework when the view model is cleared.
     */
    @Override
    public final void onCleared() {
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        ReceiveChannel timerJob = this.seconds;
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        Job refreshJob = this.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
    }

    /**
     * Recomputes the time left for the current tournament and relaunches its jobs.
     */
    public final void refreshTimeLeft() {
        // Returns without touching any job when no domain is set, so jobs from an earlier call
        // keep running.
        Domain domain = this._uiState.getValue().domain;
        if (domain == null) return;
        long timeLeft;
        // A WeekTournament domain reads the weekly active tournament and any other domain reads
        // the monthly one; the chosen tournament must be non-null or checkNotNull throws.
        if (domain instanceof WeekTournament) {
            Tournament activeTournament = this._uiState.getValue().activeTournamentWeek;
            Intrinsics.checkNotNull(activeTournament);
            // Milliseconds until activeTo are divided by 1000 and truncated toward zero: activeTo
            // 90,500 ms ahead gives 90, and a tournament that ended 1,500 ms ago gives -1, so an
            // end time in the past yields a negative value.
            timeLeft = (activeTournament.activeTo.getTime() - new Date().getTime()) / 1000;
        } else {
            Tournament activeTournament2 = this._uiState.getValue().activeTournamentMonth;
            Intrinsics.checkNotNull(activeTournament2);
            timeLeft = (activeTournament2.activeTo.getTime() - new Date().getTime()) / 1000;
        }
        // Replaces the -1 start value and is written before any of the jobs is relaunched.
        this.timeLeftSeconds = timeLeft;

        // Each of the four jobs below is swapped: the one an earlier call started is cancelled.
        Job countdownJob = this.countdownJob;
        if (countdownJob != null) {
            countdownJob.cancel(null);
        }
        // Only the countdown runs on Dispatchers.Default; the other three relaunched jobs use
        // viewModelScope's own dispatcher.
        this.countdownJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new CountdownJob(this, domain).run((kotlin.coroutines.Continuation) launchContinuation));

        Job syncJob = this.syncJob;
        if (syncJob != null) {
            syncJob.cancel(null);
        }
        this.syncJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new TournamentSyncJob(this, domain).run((kotlin.coroutines.Continuation) launchContinuation));

        Job refreshJob = this.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        // Every relaunch captures the same local domain read at the top, so all four jobs work on
        // one tournament even if the state's domain changes meanwhile.
        this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new TournamentFlowStarter(this, domain).run((kotlin.coroutines.Continuation) launchContinuation));

        Job resetJob = this.resetJob;
        if (resetJob != null) {
            resetJob.cancel(null);
        }
        this.resetJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new TournamentLoadJob(this, domain).run((kotlin.coroutines.Continuation) launchContinuation));

        // Restarts loadJob with the same cancel-and-relaunch pattern before the tab is reselected.
        loadLeaderboard();

        // Reselect current tab
        selectTab(this.selectedTab);
    }

    /**
     * Select a tab and update accordingly.
     * Active tab determines which nested content to show.
     */
    public final void selectTab(int tab) {
        // Without a domain nothing changes, not even selectedTab.
        Domain domain = this._uiState.getValue().domain;
        if (domain == null) return;
        ScopedDestination newNested = null;

        // Tabs 1 to 5 each build a destination for the domain; any other number leaves newNested
        // null, and the method returns before touching the state, selectedTab or the navigation.
        switch (tab) {
            case 1:
                TournamentInfo tournamentInfo = this._uiState.getValue().tournamentInfo;
                newNested = new DepositDestination(domain);
                break;

            case 2:
                newNested = new SignInDestination(domain);
                break;

            case 3:
                newNested = new WalletDestination(domain);
                break;

            case 4:
                newNested = new TournamentDestination(domain, null);
                break;

            case 5:
                newNested = new HistoryDestination(domain);
                break;
        }

        if (newNested == null) return;

        // The week or month prefix follows the isSelectedWeekTournament flag in the state, not the
        // class of domain, and tabs 3 and 4 share the DEALS name. For example, the flag false with
        // tab 5 gives NATIVE_TOURNAMENT_MONTH_TOP, and the flag true with tab 4 gives
        // NATIVE_TOURNAMENT_WEEK_DEALS.
        boolean isWeek = this._uiState.getValue().isSelectedWeekTournament;
        String actionName;
        if (isWeek) {
            if (tab == 1) {
                actionName = "NATIVE_TOURNAMENT_WEEK_LOBBY";
            } else if (tab == 2) {
                actionName = "NATIVE_TOURNAMENT_WEEK_TRADE";
            } else {
                String str = "NATIVE_TOURNAMENT_WEEK_DEALS";
                if (tab == 3 || tab == 4) {
                    actionName = str;
                } else if (tab == 5) {
                    actionName = "NATIVE_TOURNAMENT_WEEK_TOP";
                } else {
                    actionName = "NATIVE_TOURNAMENT";
                }
            }
        } else if (tab == 1) {
            actionName = "NATIVE_TOURNAMENT_MONTH_LOBBY";
        } else if (tab == 2) {
            actionName = "NATIVE_TOURNAMENT_MONTH_TRADE";
        } else {
            String str2 = "NATIVE_TOURNAMENT_MONTH_DEALS";
            if (tab == 3 || tab == 4) {
                actionName = str2;
            } else if (tab == 5) {
                actionName = "NATIVE_TOURNAMENT_MONTH_TOP";
            } else {
                actionName = "NATIVE_TOURNAMENT";
            }
        }
        // update applies the ErrorMessageUpdater atomically to the current UiState and retries if
        // another writer changed it meanwhile. This happens before selectedTab and the nested
        // destination change.
        StateFlowKt.update((MutableStateFlow) this._uiState, new ErrorMessageUpdater(actionName, 0));
        // Kept so that refreshTimeLeft can reselect the same tab later.
        this.selectedTab = tab;

        // Update nested navigation (controls which content is displayed)
        final ScopedDestination finalNested = newNested;
        // A StateFlow emits only when the new value differs by equals from the old one, so
        // reselecting an equal destination does not notify collectors.
        this._nestedNavigation.setValue(finalNested);
    }


    /**
     * Called when the tournament changes.
     */
    public final void onTournamentChanged(Tournament tournament) {
        Intrinsics.checkNotNullParameter(tournament, "tournament");
        // Only a MonthTournament counts as a month; any other domain, including WeekTournament,
        // takes the CLEAR_BALANCE branch.
        boolean isMonth = tournament.domain instanceof MonthTournament;

        if (isMonth) {
            StateFlowKt.update(this._uiState, TournamentReducer.SET_BALANCE);
        } else {
            StateFlowKt.update(this._uiState, TournamentReducer.CLEAR_BALANCE);
        }

        // The reducer above has already run synchronously; this coroutine receives the tournament
        // and the month flag computed here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new ApplyTournamentStatus(this, tournament, isMonth).invoke((kotlin.coroutines.Continuation) launchContinuation));
    }


    /**
     * Restarts the load job for the current domain.
     */
    public final void loadLeaderboard() {
        // With no domain, any existing loadJob is left running.
        Domain domain = this._uiState.getValue().domain;
        if (domain == null) return;
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        // Cancels the previous job before launching ObserveBalanceJob for the current domain, so
        // repeated calls do not stack jobs started from here.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new ObserveBalanceJob(this, domain).run((kotlin.coroutines.Continuation) launchContinuation));
    }

}
