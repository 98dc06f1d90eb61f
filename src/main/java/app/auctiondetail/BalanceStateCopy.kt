package app.auctiondetail

/**
 * The copy of the data class BalanceState, for the reducers that call it with named arguments.
 */
fun BalanceState.copy(
    initBalance: Double = this.initBalance,
    currentBalance: Double = this.currentBalance,
    countTickets: Int = this.countTickets,
): BalanceState = BalanceState(initBalance, currentBalance, countTickets)
