package retry2

import app.grpc.ModelMappers

// Fetches the market item, retrying while the server is unavailable
suspend fun AuctionRepository.retryWithBackoff() =
    retry(
        block = { ModelMappers.toMarketItem(auctionClient.fetchItems()) }
    )
