package retry2

import app.grpc.ModelMappers.Companion.toMarketItem

// Fetches the market item, retrying while the server is unavailable
suspend fun AuctionRepository.retryWithBackoff() =
    retry(
        block = { auctionClient.fetchItems().toMarketItem() }
    )
