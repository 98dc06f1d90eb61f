package data

import app.model3.DomainTypeAmount
import app.refresh.Authenticator
import app.state2.FlowHolderE
import com.trading.battle.data.sources.db.AppDataBase

/**
 * The pending-reward repository over the app database. A reward whose crediting failed is
 * dispatched to the task events, which TaskService observes to store it and settle it later.
 */
class DataRepository(
    private val database: AppDataBase,
    private val authenticator: Authenticator,
    private val taskEvents: FlowHolderE
) {

    /** The task events (TaskService's observer reads them). */
    fun taskEvents(): kotlinx.coroutines.flow.SharedFlow<Any?> = taskEvents.flow as kotlinx.coroutines.flow.SharedFlow<Any?>

    /**
     * Stores a pending reward as a task (reward_tasks; the database's reward-task DAO is the one it
     * names closedDealDao), settled later by TaskService's pipeline.
     */
    suspend fun insertTask(task: app.model3.RewardTask) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            database.closedDealDao().repository.insert(task)
        }
    }

    suspend fun dispatch(reward: DomainTypeAmount) {
        taskEvents.flow.emit(reward)
    }
}
