/*
 * Flow collector that writes incoming values into TournamentInfoViewModel.state, choosing its mode
 * by kind. Kind 0 expects AppBalance values and applies them through BalanceStateUpdate; other
 * kinds expect numbers, convert them to double and apply UpdateStateWithValue. It never suspends
 * and always returns Unit.
 */
package tournament;

import kotlin.coroutines.Continuation;
import app.model3.AppBalance;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel;
import kotlinx.coroutines.flow.FlowCollector;

public final class TournamentInfoCollector implements FlowCollector {
    // 0 applies the domain balance (AppBalance) to the state, any other value a new available balance
    public final int kind;
    public final TournamentInfoViewModel viewModel;

    public TournamentInfoCollector(TournamentInfoViewModel tournamentInfoViewModel, int kind) {
        this.kind = kind;
        this.viewModel = tournamentInfoViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TournamentInfoViewModel tournamentInfoViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // StateFlowKt.update reapplies the function until its compare-and-set succeeds, so
                // concurrent updates are not lost.
                StateFlowKt.update(tournamentInfoViewModel.state, new BalanceStateUpdate((AppBalance) obj));
                return unit;
            default:
                // A non-Number value throws ClassCastException here.
                final double doubleValue = ((Number) obj).doubleValue();
                StateFlowKt.update(tournamentInfoViewModel.state, new UpdateStateWithValue(doubleValue));
                return unit;
        }
    }
}
