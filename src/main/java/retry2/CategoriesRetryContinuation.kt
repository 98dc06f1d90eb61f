/*
 * Fetches the profile over gRPC and maps its categories into typed pairs. While the call reports
 * UNAVAILABLE it waits and retries with capped exponential backoff; any other gRPC status is
 * rethrown wrapped in a Throwable.
 */
package retry2

import app.grpc.ModelMappers
import timber.log.Timber
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay

suspend fun UserRepository.fetchCategories() = run {
    val start = 300L
    val end = 3000L
    val mult = 2.0
    val count = Int.MAX_VALUE - 1

    var current = start

    // Retries only while the server is unavailable, backing off exponentially up to [end]
    repeat(count) {
        try {
            val deals = notificationsClient.fetchProfile()
            // return@run leaves the whole run block with the mapped list, so the first success
            // ends the retries.
            return@run deals.categoriesList.map { ModelMappers.run { (it as app.notification.Preference).toTypedPair() } }
        } catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            when (e.status.code) {

                Status.Code.UNAVAILABLE -> delay(current)
                else -> throw Throwable("StatusException:${e.status.code}", e)
            }

            // The waits go 300, 600, 1200 and 2400 ms, then stay at 3000.
            current = minOf((current * mult).toLong(), end)
        }
    }
    val deals = notificationsClient.fetchProfile()
    deals.categoriesList.map { ModelMappers.run { (it as app.notification.Preference).toTypedPair() } }
}
