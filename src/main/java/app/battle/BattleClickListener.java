/*
 * Handles clicks on the battle screen, with one class serving several buttons: the int kind fixed
 * at construction picks whether a click leaves the screen, opens the wallet, or bets on the price
 * going up or down. Each action goes through the fragment's BattleViewModel, using its router,
 * analytics, last candle and uiState.
 */
package app.battle;

import android.view.View;

import app.analytics.BalanceClick;
import app.model3.CandlestickItem;
import kotlinx.coroutines.flow.StateFlowKt;
import app.creators.IndexedCreator;
import com.trading.battle.presentation.battle.BattleViewModel;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class BattleClickListener implements View.OnClickListener {
    /**
     * 0 exits, 1 opens the wallet, 2 bets up, and any other value bets down.
     */
    public final int kind;

    public BattleClickListener(BattleFragment battleFragment, int kind) {
        this.kind = kind;
        this.owner = battleFragment;
    }

    public final BattleFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int directionUp = 1;
        int currentKind = this.kind;
        BattleFragment battleFragment = this.owner;
        switch (currentKind) {
            case 0:
                int backUnset = BattleFragment.UNSET_VALUE;
                battleFragment.getViewModel().resultItem.exit();
                return;
            case 1:
                int walletUnset = BattleFragment.UNSET_VALUE;
                BattleViewModel viewModel = battleFragment.getViewModel();
                viewModel.appAnalytics.report(BalanceClick.INSTANCE);
                viewModel.resultItem.navigateTo(FragmentScreen.Companion.invoke("wallet", true, new IndexedCreator(23)));
                return;
            case 2:
                int upUnset = BattleFragment.UNSET_VALUE;
                BattleViewModel upViewModel = battleFragment.getViewModel();
                CandlestickItem upCandle = upViewModel.lastTrade;
                // No bet is placed until a first candle has arrived in lastTrade; until then the
                // click does nothing.
                if (upCandle != null) {
                    StateFlowKt.update(upViewModel.uiState, new BattleStateUpdater(upCandle, directionUp));
                    // uiState is updated before placeBet, which gets +1 and the candle's current
                    // price.
                    upViewModel.placeBet(1, upCandle.current);
                    return;
                }
                return;
            default:
                int downUnset = BattleFragment.UNSET_VALUE;
                BattleViewModel downViewModel = battleFragment.getViewModel();
                CandlestickItem downCandle = downViewModel.lastTrade;
                if (downCandle != null) {
                    StateFlowKt.update(downViewModel.uiState, new BattleStateUpdater(downCandle, 0));
                    // The down bet mirrors the up path, with 0 for the state update and -1 for
                    // placeBet.
                    downViewModel.placeBet(-1, downCandle.current);
                    return;
                }
                return;
        }
    }
}
