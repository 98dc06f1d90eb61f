package app.billing2

import data.DataRepository as EventDispatcher
import app.model3.DomainAmount
import app.model3.DomainTypeAmount
import app.model3.GlobalTournament
import app.model3.RewardSource
import retry2.UserRepository
import kotlin.coroutines.cancellation.CancellationException

class RegistrationRetrier(
    private val client: UserRepository,
    private val dispatcher: EventDispatcher,
) {

    /**
     * Grants a fixed 5000.0 registration reward in the global tournament. It records the amount on
     * success and dispatches an event on failure, never rethrowing the placeOrder error; a
     * cancellation is rethrown.
     */
    suspend fun register() {
        var err: Throwable? = null
        try {
            client.placeOrder(
                5000.0,
                RewardSource.REGISTRATION,
                GlobalTournament(),
            )
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            err = ex
        }
        if (null == err) {
            client.checkPremiumStatus(
                DomainAmount(
                    GlobalTournament(),
                    5000.0,
                ),
            )
        }
        err?.also {
            dispatcher.dispatch(
                DomainTypeAmount(
                    5000.0,
                    RewardSource.REGISTRATION,
                    GlobalTournament(),
                ),
            )
        }
    }
}
