package retry2

import android.content.Context
import app.grpc.ModelMappers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.MarketItem
import ui.UserItem
import java.util.Date

/**
 * Repository that loads market items and maps proto messages to view-models.
 */
class CatalogRepository constructor(
    private val context: Context,
    authenticator: app.refresh.Authenticator,
    val marketClient: app.rpc.TraceRpcClient,
    private val userPurchasesClient: app.rpc.AssetRpcClient
) {

    /**
     * Fetches the item list on the IO dispatcher and maps it to [MarketItem].
     */
    suspend fun loadItems(): List<MarketItem> {
        // Only the fetch runs on Dispatchers.IO. The mapping below runs on the caller's
        // dispatcher.
        val list = withContext(Dispatchers.IO) { RetryFetchAll(this@CatalogRepository).run() }
        return list.filterIsInstance<app.proto.CollectibleItem>().map { proto ->
            MarketItem(
                proto.id,
                proto.title,
                ModelMappers.run { proto.category.toCategory() },
                proto.rarity,
                proto.amount,
                proto.bought,
                proto.icon,
                proto.price.toDoubleOrNull() ?: 0.0,
                Date(proto.activeFrom),
                Date(proto.activeTo)
            )
        }
    }

    /**
     * The user's own items (the filter asks the server for activated ones when [activated]), read
     * through the purchases client off the main thread. The customize and auction screens list them.
     */
    suspend fun loadItems(activated: Boolean): List<UserItem> {
        val page = withContext(Dispatchers.IO) { userPurchasesClient.loadAssets(activated) } as app.proto.ItemPageResponse
        return page.items.filterIsInstance<app.proto.MarketItem>().map { proto ->
            UserItem(
                proto.id,
                proto.ownerId,
                proto.title,
                ModelMappers.run { proto.category.toCategory() },
                proto.rarity,
                proto.amount,
                proto.bought,
                proto.icon,
                proto.price.toDoubleOrNull() ?: 0.0,
                proto.isActivated
            )
        }
    }
}
