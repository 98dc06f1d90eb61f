package com.trading.battle.presentation.home.auction.shop.buy;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.achievements.DealsStepRunner;

import app.coroutines.ResultHolder;

import app.query.RpcUtil;

import app.state.ViewState;

import com.bytedance.sdk.openadsdk.core.l_2;

import results.ResultItem;

import flow.StateFactory;

import purchases.PurchaseTracker;

import ui.MarketItem;

import java.util.Objects;

public final class AuctionBuyProductViewModel extends ViewModel {
    public AuctionBuyProductViewModel(SavedStateHandle savedStateHandle, ResultItem auctionManager, ResultHolder auctionRepository, PurchaseTracker purchaseTracker, DealsStepRunner currencyWorker) {
        // The screen must be opened with an "item" argument. If it is missing, requireNonNull
        // throws. If it holds another type, the cast throws.
        Object obj = savedStateHandle.b("item");
        Objects.requireNonNull(obj);
        MarketItem marketItem = (MarketItem) obj;
        StateFactory.create(new ViewState(marketItem));
        l_2.v(RpcUtil.createChannel(-2, null, 6));
    }
}
