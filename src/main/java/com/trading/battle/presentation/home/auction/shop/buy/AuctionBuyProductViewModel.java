/*
 * Builds the buy-product screen from the "item" argument, which must already be a MarketItem
 * stored in the SavedStateHandle.
 */
package com.trading.battle.presentation.home.auction.shop.buy;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.achievements.DealsStepRunner;

import app.coroutines.ResultHolder;

import app.state.ViewState;

import com.github.terrakok.cicerone.Router;

import app.handler.DataHandler;

import ui.MarketItem;

import java.util.Objects;

public final class AuctionBuyProductViewModel extends ViewModel {
    public AuctionBuyProductViewModel(SavedStateHandle savedStateHandle, Router auctionManager, ResultHolder auctionRepository, DataHandler purchaseTracker, DealsStepRunner currencyWorker) {
        Object obj = savedStateHandle.get("item");
        // A missing "item" stops construction here with a NullPointerException. A value of another
        // type fails on the cast below with a ClassCastException.
        Objects.requireNonNull(obj);
        MarketItem marketItem = (MarketItem) obj;
        StateFlowKt.MutableStateFlow(new ViewState(marketItem));
        FlowKt.receiveAsFlow(ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null));
    }
}
