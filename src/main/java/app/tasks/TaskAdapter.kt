package app.tasks

import app.core3.TaskHolder
import app.model3.PremiumInfo

/**
 * TradingSession's gateway (its TradeGateway): fetch() is the active subscription the holder
 * loads, null when there is none.
 */
class TaskAdapter(private val holder: TaskHolder) {

    suspend fun fetch(): PremiumInfo? = holder.loadSettings()
}
