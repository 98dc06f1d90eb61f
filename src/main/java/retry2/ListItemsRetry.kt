/*
 * Requests a session's items for the domain's name, the given currency and the status code,
 * converts each deal and attaches the currency pair matching its pair. A gRPC UNAVAILABLE error
 * waits and retries; any other status is rethrown wrapped in a Throwable naming the code.
 */
package retry2

import app.model3.DealItem
import app.model3.DealStatus
import app.model3.Domain
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import mapping.map
import kotlin.math.min

// Retries while the service is unavailable, doubling the wait up to the maximum delay.
private suspend inline fun listItemsRetry(
    client: ApiStub,
    requestItem: Domain,
    requestOptions: DealStatus,
    methodName: String,
): List<DealItem> {

    // Waits run 300, 600, 1200 and 2400 ms, then stay at 3000 ms.
    var delay = 300L
    val maxDelay = 3_000L
    val factor = 2.0
    var attempt = 0
    while (attempt < 2147483646) {
        try {
            val intent = client.orderClient.requestSession(
                symbol = requestItem.name,
                currency = methodName,
                deal = null,
                deals = null,
                code = requestOptions.code
            ).itemsList
            val a = intent.map {deal ->
                val item = deal.map()
                // Default pairs are loaded again for every deal in the list.
                val pairs = client.loadDefaultPairs()

                // The !! throws when no loaded pair matches, and that error escapes because only
                // StatusException is caught.
                val currencyPair = pairs.firstOrNull { it.pair == deal.pair }!!


                item.copy(
                    currencyPair = currencyPair
                )
            }
            return a
        }

        catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            // Only UNAVAILABLE retries; any other code leaves the loop by throwing.
            when(e.status.code){
                Status.Code.UNAVAILABLE -> {
                    delay(delay)
                    delay = min((delay * factor).toLong(), maxDelay)
                    attempt++
                }

                else -> throw Throwable("StatusException:${e.status.code}", e)
            }

        }
    }



    // Reached only after the attempt counter hits its bound; errors here are not caught.
    return client.orderClient.requestSession(
        symbol = requestItem.name,
        currency = methodName,
        deal = null,
        deals = null,
        code = requestOptions.code
    ).itemsList.map { deal ->
        val item = deal.map()
        val pairs = client.loadDefaultPairs()
        item.copy(
            currencyPair = pairs.firstOrNull { it.pair == deal.pair }!!
        )
    }
}
