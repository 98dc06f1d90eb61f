package app.coroutine

import app.model3.DealItem
import app.model3.Domain
import mn.i_2

class RatingRequest(
    val service: RatingRepository,
    val domain: Domain
) : suspend (DealItem) -> i_2<Double> {

    /**
     * The deal item is ignored; every item causes a new rating fetch for the fixed domain.
     */
    override suspend fun invoke(missing: DealItem): i_2<Double> = i_2(service.fetchRating(domain = domain))
}
