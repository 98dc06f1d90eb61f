package retry2

import app.model3.DealItem

/**
 * Closes a deal at the current price: the order service's Complete call with the deal's id (the
 * trading repository's order client sends it as submitLoginRequest).
 */
suspend fun RetryStatusContinuation(repository: TradingRepository, deal: DealItem) {
    repository.orderClient.submitLoginRequest(deal.dealId)
}
