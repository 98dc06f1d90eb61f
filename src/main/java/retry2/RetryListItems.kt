package retry2

import app.grpc.ModelMappers

// Fetches one page of items, retrying while the server is unavailable
suspend fun AuctionRepository.retryListItems(
    page: Int
) = retry(
    block = {
        auctionClient.fetchItemInfo(page).itemsList.map {
            // Mapping runs inside block, so each retry refetches and remaps the whole page.
            ModelMappers.toTransfer(it)
        }
    }
)
