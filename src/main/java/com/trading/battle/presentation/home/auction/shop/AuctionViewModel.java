/*
 * Sets up the auction shop screen's state holder. The constructor stores the repository, settings,
 * tracker and event dependencies, then seeds auctionState with MarketState(true, true, empty list,
 * null, 0). It then starts three coroutines in viewModelScope that refresh auctions, load the shop
 * and observe the shop. Each coroutine is handed this view model and works through its public
 * fields, so those fields are the state the three tasks share. The three run concurrently and are
 * cancelled together when the scope ends.
 */
package com.trading.battle.presentation.home.auction.shop;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.account.BaseViewModel;

import app.auction.tasks.MarketState;

import app.coroutines.ConfigHolder;
import app.coroutines.ResultHolder;

import androidx.lifecycle.ViewModelKt;

import com.github.terrakok.cicerone.Router;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.handler.DataHandler;

import kotlin.collections.EmptyList;

public final class AuctionViewModel extends BaseViewModel {
    public final ResultHolder auctionRepository;
    public final ConfigHolder shopSettings;
    public final DataHandler purchaseTracker;
    public final ConfigHolder auctionEvents;
    public final MutableStateFlow<MarketState> auctionState;

    public AuctionViewModel(Router matchResultItem, ResultHolder matchResultHolder, ConfigHolder matchConfigHolder, DataHandler matchPurchaseTracker, ConfigHolder matchConfigHolder2) {
        this.auctionRepository = matchResultHolder;
        this.shopSettings = matchConfigHolder;
        this.purchaseTracker = matchPurchaseTracker;
        this.auctionEvents = matchConfigHolder2;
        this.auctionState = StateFlowKt.MutableStateFlow(new MarketState(true, true, EmptyList.INSTANCE, null, 0L));
        // These launches come after every field assignment because each task receives this and
        // reads its fields. launch returns at once, so the order of the three launches says
        // nothing about the order in which the tasks finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.auction.tasks.RefreshAuctionsCoroutineKt.refreshAuctions(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.auction.tasks.LoadShopCoroutineKt.loadShop(this, (kotlin.coroutines.Continuation) launchContinuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.auction.tasks.ObserveShopCoroutineKt.observeShop(this, (kotlin.coroutines.Continuation) launchContinuation));
    }
}
