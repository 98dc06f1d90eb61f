/*
 * Provides a state reducer that replaces only availableBalance with a given Double, and a copy
 * extension with one default for each TournamentState field. The reducer builds its result through
 * that copy, so every other field carries over unchanged.
 */
package tournament

import app.model3.TournamentInfo
import app.model3.Domain

/**
 * As a Function1 on TournamentState, an instance can be passed to state.update as a reducer.
 */
class UpdateStateWithValue(private val value: Double) : Function1<TournamentState, TournamentState> {
    override fun invoke(currentState: TournamentState): TournamentState {
        // Example: a state with availableBalance 0.0 and profit 12.5, reduced with value 40.0,
        // yields availableBalance 40.0 and profit still 12.5. The copy extension passes each field
        // by position to the TournamentState constructor, so its parameter order must match that
        // constructor.
        return currentState.copy(availableBalance = value)
    }
}

/**
 * The copy of the data class TournamentState, for the reducers that call it with named arguments.
 */
fun TournamentState.copy(
    loading: Boolean = this.loading,
    balanceLoading: Boolean = this.balanceLoading,
    domain: Domain? = this.domain,
    topLimit: Int = this.topLimit,
    topPosition: Int = this.topPosition,
    investments: Double = this.investments,
    dealsBalance: Double = this.dealsBalance,
    availableBalance: Double = this.availableBalance,
    profit: Double = this.profit,
    tournamentInfo: TournamentInfo? = this.tournamentInfo,
    timeLeft: String? = this.timeLeft,
    noMoreWinners: Boolean = this.noMoreWinners,
    winnersLoading: Boolean = this.winnersLoading,
    winners: List<*>? = this.winners,
    canReset: Boolean = this.canReset,
    resetLoading: Boolean = this.resetLoading,
): TournamentState = TournamentState(loading, balanceLoading, domain, topLimit, topPosition, investments, dealsBalance, availableBalance, profit, tournamentInfo, timeLeft, noMoreWinners, winnersLoading, winners, canReset, resetLoading)
