/*
 * Drives an auction detail screen for one LotItem taken from saved state. The constructor keeps
 * its repositories and helpers and seeds bidState and uiState. It then starts coroutines in
 * viewModelScope that sync state, load the auction list, load the auction, run a ticker loop,
 * update a count, and fetch a rate and a quote. Each task receives this model and works through
 * its public fields. The list load is the only job kept, in loadJob, so that it can be cancelled.
 * calculateBidIncrement maps a price to the next bid through a stepped table.
 */
package com.trading.battle.presentation.home.auction.detail;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.achievements.DealsStepRunner;

import app.auctiondetail.AuctionDetailState;
import app.auctiondetail.AuctionLoadTask;
import app.auctiondetail.BalanceState;
import app.auctiondetail.FetchQuoteTask;
import app.auctiondetail.FetchRateTask;
import app.auctiondetail.LoadAuctionListCoroutine;
import app.auctiondetail.SyncStateTask;
import app.auctiondetail.TickerLoopTask;
import app.auctiondetail.UpdateCountTask;

import app.account.BaseViewModel;

import app.coroutines.ResultHolder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.locale.ClientHolder;

import dorvaren.ui.MultiRoleHandler;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model3.AppBalance;

import app.filter.Predicate;

import com.github.terrakok.cicerone.Router;

import kotlin.collections.EmptyList;

import app.sync.SourceAdapter;

import ui.LotItem;

import kotlin.jvm.internal.Intrinsics;

import app.wrapper.ResultWrapper;

public final class AuctionDetailViewModel extends BaseViewModel {
    public AppBalance detail;
    public final Predicate repository;
    public final SourceAdapter bidRepository;
    public final SourceAdapter watchRepository;
    public final ResultHolder cache;
    public final ResultWrapper timer;
    public final Predicate stateRepository;
    public final LotItem item;
    public final MutableStateFlow bidState;
    public final MutableStateFlow<AuctionDetailState> uiState;
    /**
     * Handle to the running auction-list load; null until the constructor starts it.
     */
    public Job loadJob;

    public AuctionDetailViewModel(SavedStateHandle savedStateHandle,
                                  Router resultItem,
                                  Predicate favoritesRepository,
                                  SourceAdapter repository,
                                  SourceAdapter settingDao,
                                  MultiRoleHandler multiRoleHandler,
                                  ResultHolder dealDao,
                                  DealsStepRunner dealRepository,
                                  ResultWrapper logger,
                                  Predicate userCache,
                                  ClientHolder clientHolder) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = favoritesRepository;
        this.bidRepository = repository;
        this.watchRepository = settingDao;
        this.cache = dealDao;
        this.timer = logger;
        this.stateRepository = userCache;
        // The "item" entry is required: a missing value throws from checkNotNull, and another type
        // fails the cast to LotItem.
        Object obj = savedStateHandle.get("item");
        Intrinsics.checkNotNull(obj);
        this.item = (LotItem) obj;
        this.bidState = StateFlowKt.MutableStateFlow(new BalanceState(0.0, 0.0, 0));
        // Initial screen state before any task reports: first field null, zero amount, two flags
        // false, two true, and an empty list.
        this.uiState = StateFlowKt.MutableStateFlow(new AuctionDetailState(
                null,
                0.0,
                false,
                false,
                true,
                true,
                EmptyList.INSTANCE));
        FlowKt.receiveAsFlow(ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> new SyncStateTask(this).run((kotlin.coroutines.Continuation) launchContinuation));
        // Keeps at most one list load alive: a job already stored in loadJob is cancelled before a
        // new one replaces it.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> new LoadAuctionListCoroutine(this).invoke((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> new AuctionLoadTask(this).run((kotlin.coroutines.Continuation) launchContinuation));
        // The ticker loop runs on Dispatchers.Default, off the main thread; the other tasks use
        // the scope's own dispatcher.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> new TickerLoopTask(this).run((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> new UpdateCountTask(this).run((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> new FetchRateTask(this).run((kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launchScope, launchContinuation) -> new FetchQuoteTask(this).run((kotlin.coroutines.Continuation) launchContinuation));
    }

    // Returns the given price raised by a step that grows with the price.
    public static final double calculateBidIncrement(AuctionDetailViewModel auctionDetailViewModel,
                                                     double d) {
        // Upper bounds are inclusive. Steps are 100 up to 1000, 200 up to 5000, 500 up to 10000,
        // 1000 up to 100000, 20000 up to 500000, and 50000 above that. For example, 1000 gives
        // 1100, 1000.5 gives 1200.5, 5000 gives 5200 and 600000 gives 650000. Zero and negative
        // prices take the 100 step, while NaN fails every comparison and comes out as NaN.
        return d + (d <= 1000.0 ? 100 :
                d <= 5000.0 ? 200 :
                        d <= 10000.0 ? 500 :
                                d <= 100000.0 ? 1000 :
                                        d <= 500000.0 ? 20000 : 50000);
    }

    /** The next bid for the given price, as the state reducers compute the bid step. */
    public final double calculateBidStep(double price) {
        // Uses the same table; for example, 250 becomes 350 and 7500 becomes 8000.
        return calculateBidIncrement(this, price);
    }

    /**
     * The library cancels viewModelScope when the model is cleared; loadJob is also cancelled
     * explicitly here.
     */
    @Override
    public final void onCleared() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
