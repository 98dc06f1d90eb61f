package app.traders

import app.model3.Domain

/**
 * Modes 0 and 1 turn their input into text; modes 2 and 3 expect a TradersState.
 */
class StateUpdater private constructor(private val mode: Int) : (Any) -> Any {

    companion object {
        val resetLoading = StateUpdater(0)
        val showLoading = StateUpdater(1)
        val showError = StateUpdater(2)
        val hideError = StateUpdater(3)
    }

    /**
     * Mode 2 sets loading to true. Any other mode that reaches here, in practice 3, sets it to
     * false.
     */
    private fun update(current: TradersState): TradersState {
        return when (mode) {
            2 -> current.copy(loading = true)
            else -> current.copy(loading = false)
        }
    }

    override fun invoke(p1: Any): Any {
        return when (mode) {
            // modes 0 and 1 turn any value into its text form
            0, 1 -> p1.toString()
            else -> update(p1 as TradersState)
        }
    }
}

/**
 * The copy of the data class TradersState, for the reducers that call it with named arguments.
 */
fun TradersState.copy(
    loading: Boolean = this.loading,
    participants: List<*>? = this.participants,
    position: Int = this.position,
    limit: Int = this.limit,
    winners: Int = this.winners,
    domain: Domain? = this.domain,
    hasDemoPartner: Boolean = this.hasDemoPartner,
): TradersState = TradersState(loading, participants, position, limit, winners, domain, hasDemoPartner)
