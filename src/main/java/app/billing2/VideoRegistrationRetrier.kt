package app.billing2

import data.DataRepository as EventDispatcher
import app.model3.Domain
import app.model3.DomainAmount
import app.model3.DomainTypeAmount
import app.model3.RewardSource
import retry2.UserRepository
import kotlin.coroutines.cancellation.CancellationException

class VideoRegistrationRetrier(
    private val client: UserRepository,
    private val dispatcher: EventDispatcher,
) {

    /**
     * Same flow as registration, using the caller's domain and amount: it records on success and
     * dispatches a DomainTypeAmount on failure, without rethrowing; a cancellation is rethrown.
     */
    suspend fun registerVideo(d: Domain, amount: Double) {
        var error: Throwable? = null
        try {
            client.placeOrder(amount, RewardSource.VIDEO, d)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            error = ex
        }
        if (null == error) {
            client.checkPremiumStatus(
                DomainAmount(
                    d,
                    amount,
                ),
            )
        }
        error?.also {
            dispatcher.dispatch(
                DomainTypeAmount(
                    amount,
                    RewardSource.VIDEO, d,
                ),
            )
        }
    }
}
