/*
 * Turns each deal event into a one-value flow holding the domain's freshly fetched rating.
 */
package app.coroutine

import app.model3.DealItem
import app.model3.Domain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class RatingRequest(
    val service: RatingRepository,
    val domain: Domain
) : suspend (DealItem) -> Flow<Double> {

    /**
     * The item itself is ignored.
     */
    override suspend fun invoke(missing: DealItem): Flow<Double> = flowOf(service.fetchRating(domain = domain))
}
