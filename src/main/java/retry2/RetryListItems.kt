package retry2

import app.grpc.ModelMappers.Companion.toMarketItem

// Fetches one page of items, retrying while the server is unavailable
suspend fun AuctionRepository.retryListItems(
    page: Int
) = retry(
    block = {
        auctionClient.fetchItemInfo(page).itemsList.map {
            // Mapping runs inside block, so each retry refetches and remaps the whole page.
            it.toMarketItem()
        }
    }
)
