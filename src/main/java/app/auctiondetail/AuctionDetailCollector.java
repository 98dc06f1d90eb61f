/*
 * Flow collector whose action is fixed by branch at construction. Branch 0 stores each emitted
 * AppBalance as the view model's detail. Branch 1 updates uiState with
 * StateReducer.UPDATE_CONTEXT, but only for OUTBID bets. Any other branch applies a feed item to
 * uiState and restarts the auction list load. Every branch returns Unit, and each casts the value
 * to its own type, so a value of the wrong type throws ClassCastException.
 */
package app.auctiondetail;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.model3.AppBalance;

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlowKt;


import ui.AuctionBet;
import ui.AuctionLotFeedsItem;
import ui.BetEvent;

public final class AuctionDetailCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final int branch;
   public final AuctionDetailViewModel viewModel;

   public AuctionDetailCollector(AuctionDetailViewModel viewModel, int branch) {
      this.branch = branch;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object result;
      switch (this.branch) {
      case 0:
         this.viewModel.detail = (AppBalance) value;
         result = unit;
         break;
      case 1:
         if (((AuctionBet) value).event == BetEvent.OUTBID) {
            StateFlowKt.update(this.viewModel.uiState, StateReducer.UPDATE_CONTEXT);
         }
         result = unit;
         break;
      default:
         AuctionLotFeedsItem item = (AuctionLotFeedsItem) value;
         StateFlowKt.update(this.viewModel.uiState, new AuctionDetailUpdate(2, item, this.viewModel));
         // The earlier load is cancelled before a new one is launched, and loadJob then holds only
         // the newest job, so each feed item replaces the load started for the one before it.
         Job job = this.viewModel.loadJob;
         if (job != null) {
            job.cancel(null);
         }

         this.viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new LoadAuctionListCoroutine(this.viewModel).invoke((kotlin.coroutines.Continuation) launchContinuation));
         result = unit;
      }

      return result;
   }
}
