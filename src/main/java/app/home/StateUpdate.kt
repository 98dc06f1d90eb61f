/*
 * Fixed reducers over HomeUiState, each a Function1 so it can be passed straight to a flow update
 * such as uiState.update(StateUpdate.INCREMENT_TICKETS). Every reducer builds a new state through
 * the copy extension below, which takes all twelve fields by name and defaults each to the current
 * value. kind selects the branch.
 */
package app.home

import app.model3.Domain
import app.model3.AppBalance

/**
 * The private constructor limits instances to the four companion constants.
 */
class StateUpdate private constructor(private val kind: Int) : Function1<HomeUiState, HomeUiState> {

    fun reduce(state: HomeUiState): HomeUiState {
        return when (kind) {
            // Kind 0 drops only the tournament balance and keeps both hide flags as they were.
            0 -> state.copy(tournamentBalance = null)
            1 -> state.copy(countTickets = state.countTickets + 1)
            // hideBalance becomes true only without a tournament balance; with one present it is
            // false and the handler shows tournament figures.
            2 -> state.copy(
                hideTicket = true,
                hideBalance = state.tournamentBalance == null,
            )
            else -> state.copy(
                hideTicket = false,
                hideBalance = false,
                tournamentBalance = null,
            )
        }
    }

    /**
     * Invocation delegates to reduce, so both paths give identical results.
     */
    override fun invoke(state: HomeUiState): HomeUiState = reduce(state)

    companion object {
        @JvmField
        val RESET_ALL = StateUpdate(0)
        val INCREMENT_TICKETS = StateUpdate(1)
        @JvmField
        val MARK_WON = StateUpdate(2)
        @JvmField
        val CLEAR_ALL = StateUpdate(3)
    }
}

/**
 * The copy of the data class HomeUiState, for the reducers that call it with named arguments.
 */
fun HomeUiState.copy(
    balanceLoading: Boolean = this.balanceLoading,
    initBalance: Double = this.initBalance,
    currentBalance: Double = this.currentBalance,
    hideShop: Boolean = this.hideShop,
    dealsLoading: Boolean = this.dealsLoading,
    deals: List<*>? = this.deals,
    balanceUpdating: Boolean = this.balanceUpdating,
    countTickets: Int = this.countTickets,
    domain: Domain? = this.domain,
    hideTicket: Boolean = this.hideTicket,
    hideBalance: Boolean = this.hideBalance,
    tournamentBalance: AppBalance? = this.tournamentBalance,
): HomeUiState = HomeUiState(balanceLoading, initBalance, currentBalance, hideShop, dealsLoading, deals, balanceUpdating, countTickets, domain, hideTicket, hideBalance, tournamentBalance)
