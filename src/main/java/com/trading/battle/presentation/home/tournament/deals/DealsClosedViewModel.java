package com.trading.battle.presentation.home.tournament.deals;

import app.achievements.DealsLogger;
import app.achievements.DealsTracker;

import app.analytics.EventReporter;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing2.TransactionRefresher;

import com.bytedance.sdk.openadsdk.core.l_2;

import common.ResultItem;

import app.config.RemoteDataRepository;

import data.DealsDataSource;

import app.deals2.ClosedDealsCollector2;
import app.deals2.ClosedDealsObserver;
import deals.ClosedDealsPageLoader;
import app.deals2.ClosedDealsReloader;
import app.deals2.ClosedDealsStreamer;
import app.deals2.OpenedDealsState;

import dorvaren.ui.MultiRoleHandler;

import mn.b_2;
import mn.v0_2;
import mn.z0_2;

import app.model3.Domain;

import o9.d_2;

import results.ResultWrapper;

import rm.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages through closed deals for one domain taken from the saved state.
 */
public final class DealsClosedViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;
    public final TransactionRefresher dealsRepository;
    public final DealsDataSource tradeRepository;
    public final RemoteDataRepository firebaseRemoteSource;
    public final DealsLogger closedDealsRepository;
    public final DealsTracker openDealsRepository;
    public final MultiRoleHandler pricesRepository;
    public final ResultWrapper timeProvider;
    public final MultiRoleHandler profileRepository;
    public final EventReporter appAnalytics;

    public final z0_2 _uiState;

    public final ln.c_2 eventChannel;
    public final b_2 eventsFlow;
    public String selectedDealId;

    public DealsClosedViewModel(SavedStateHandle savedStateHandle, ResultItem repository, TransactionRefresher dealsRepository, DealsDataSource tradeRepository, RemoteDataRepository firebaseRemoteSource, DealsLogger closedDealsRepository, DealsTracker openDealsRepository, MultiRoleHandler pricesRepository, ResultWrapper timeProvider, MultiRoleHandler profileRepository, EventReporter appAnalytics) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(firebaseRemoteSource, "firebaseRemoteSource");
        Intrinsics.checkNotNullParameter(appAnalytics, "appAnalytics");
        this.savedStateHandle = savedStateHandle;
        this.dealsRepository = dealsRepository;
        this.tradeRepository = tradeRepository;
        this.firebaseRemoteSource = firebaseRemoteSource;
        this.closedDealsRepository = closedDealsRepository;
        this.openDealsRepository = openDealsRepository;
        this.pricesRepository = pricesRepository;
        this.timeProvider = timeProvider;
        this.profileRepository = profileRepository;
        this.appAnalytics = appAnalytics;
        // eventChannel must exist before eventsFlow is built from it.
        this.eventChannel = xo.a_2.a(-2, null, 6);
        this.eventsFlow = l_2.v(this.eventChannel);
        o_2 cachedData = o_2.a;
        // "domain" is required, and its value is cast to Domain. A value of another type fails
        // here with ClassCastException.
        Object domainObj = savedStateHandle.b("domain");
        Intrinsics.checkNotNull(domainObj);
        Domain domain = (Domain) domainObj;
        this._uiState = v0_2.b(new OpenedDealsState(
            false,
            false,
            cachedData,
            domain,
            null
        ));

        // Must follow the _uiState assignment, since loadIfNeeded reads it. The first page request
        // is issued before the four collector jobs are created.
        loadIfNeeded();
        d_2.j(ViewModelKt.getViewModelScope(this), null, new ClosedDealsCollector2(this, null), 3);
        d_2.j(ViewModelKt.getViewModelScope(this), null, new ClosedDealsObserver(this, null), 3);
        d_2.j(ViewModelKt.getViewModelScope(this), null, new ClosedDealsStreamer(this, null), 3);
        d_2.j(ViewModelKt.getViewModelScope(this), null, new ClosedDealsReloader(this, null), 3);
    }


    public final void loadIfNeeded() {
        z0_2 uiState = this._uiState;
        if (((OpenedDealsState) uiState.getValue()).dataLoading || ((OpenedDealsState) uiState.getValue()).noMore) {
            return;
        }
        d_2.j(ViewModelKt.getViewModelScope(this), null, new ClosedDealsPageLoader(this, null), 3);
    }
}
