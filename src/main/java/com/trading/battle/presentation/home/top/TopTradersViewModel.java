/*
 * Backs the top traders list for one domain taken from saved state. The constructor seeds
 * TradersState with that domain, reports an analytics event chosen by the domain's type, and
 * launches loadTraders. It then reads the demo partner from remote config and finally applies an
 * update to uiState built from this view model. The demo partner is assigned before that update,
 * so it is set by the time the update runs.
 */
package com.trading.battle.presentation.home.top;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.traders.TradersDemoPartnerUpdate;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.trading.battle.domain.models.remote.DemoPartner;

import app.achievements.UserMemoryChecker;
import app.achievements.DealsLogger;

import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.BaseViewModel;

import app.traders.TradersState;

import app.analytics.ScreenEvent;
import app.analytics.EventReporter;
import app.analytics.AnalyticsScreen;

import app.wrapper.ResultWrapper;

import app.model3.MonthTournament;
import app.model3.WeekTournament;
import app.model3.Domain;

import app.filter.Predicate;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;

import app.config.RemoteDataRepository;

import dorvaren.ui.MultiRoleHandler;

public final class TopTradersViewModel extends BaseViewModel {
    public final ResultWrapper rankingRepository;
    public final DealsLogger userRepository;
    public final UserMemoryChecker friendRepository;
    public final Predicate leaderboardRepository;
    public final Router preferences;
    public final DemoPartner demoPartner;

    public final MutableStateFlow<TradersState> uiState;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public TopTradersViewModel(
        SavedStateHandle savedStateHandle,
        ResultWrapper rankingRepository,
        DealsLogger userRepository,
        UserMemoryChecker friendRepository,
        Predicate leaderboardRepository,
        MultiRoleHandler ignored1,
        MultiRoleHandler remoteDataRepository,
        Router preferences,
        EventReporter eventsProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(eventsProvider, "eventsProvider");
        this.rankingRepository = rankingRepository;
        this.userRepository = userRepository;
        this.friendRepository = friendRepository;
        this.leaderboardRepository = leaderboardRepository;
        this.preferences = preferences;

        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);

        EmptyList emptyList = EmptyList.INSTANCE;
        // A missing or null "domain" entry makes checkNotNull throw a NullPointerException, and a
        // value of another type fails the cast with a ClassCastException.
        Object domainObj = savedStateHandle.get("domain");
        Intrinsics.checkNotNull(domainObj);
        Domain domain = (Domain) domainObj;

        // The domain is stored in the initial state next to an empty list, and it is read back
        // right below to pick the analytics event.
        TradersState initialState = new TradersState(
                false,
                emptyList,
                0,
                50,
                0,
                domain,
                false
        );
        this.uiState = StateFlowKt.MutableStateFlow(initialState);

        // Example: a WeekTournament domain reports weeklyTop, a MonthTournament reports
        // monthlyTop, and any other Domain reports the general topTraders screen.
        Domain value = uiState.getValue().domain;
        if (value instanceof WeekTournament) {
            eventsProvider.report(ScreenEvent.weeklyTop);
        } else if (value instanceof MonthTournament) {
            eventsProvider.report(ScreenEvent.monthlyTop);
        } else {
            eventsProvider.report(AnalyticsScreen.topTraders);
        }

        // The traders load is launched here, before the demo partner is read below, and runs in
        // the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.traders.LoadTradersJobKt.loadTraders(this, (kotlin.coroutines.Continuation) launchContinuation));

        // payload must be a RemoteDataRepository, or the cast throws a ClassCastException. The
        // demo partner is read once and kept in a final field for the life of the view model.
        RemoteDataRepository config = (RemoteDataRepository) remoteDataRepository.payload;
        this.demoPartner = config.getDemoPartner();

        // update applies the function through compare-and-set and retries if another writer
        // changed the value in between. The function can therefore run more than once and should
        // be free of side effects.
        StateFlowKt.update(uiState, new TradersDemoPartnerUpdate(this));
    }
}
