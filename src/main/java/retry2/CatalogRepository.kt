package retry2

import android.content.Context
import app.grpc.ModelMappers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.MarketItem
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
}
