package data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.config.TokenRepository
import app.model3.DomainTypeAmount
import app.model3.RewardTask
import app.refresh.Authenticator
import app.state2.FlowHolderE
import com.trading.battle.data.sources.db.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
     * names closedDealDao), settled later by TaskService's pipeline. A task arranged without a user
     * (ArrangeTaskAction's "") is the signed-in user's, as loadPending reads them.
     */
    suspend fun insertTask(task: app.model3.RewardTask) {
        val userId = task.userId.ifEmpty { (authenticator as TokenRepository).loadStoredToken() }
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            database.closedDealDao().repository.insert(RewardTask(task.id, task.domain, task.type, task.amount, task.createdAt, userId))
        }
    }

    suspend fun dispatch(reward: DomainTypeAmount) {
        taskEvents.flow.emit(reward)
    }

    /** The signed-in user's rewards still to settle (their reward_tasks rows), oldest first. */
    suspend fun loadPending(): List<RewardTask> = withContext(Dispatchers.IO) {
        val dao = database.closedDealDao()
        val userId = (authenticator as TokenRepository).loadStoredToken()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM reward_tasks WHERE user_id = ? ORDER BY createdAt", 1)
        query.bindString(1, userId)
        val cursor = query(database, query, false, null)
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val domainIndex = getColumnIndexOrThrow(cursor, "domain")
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            val amountIndex = getColumnIndexOrThrow(cursor, "amount")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "createdAt")
            val userIdIndex = getColumnIndexOrThrow(cursor, "user_id")
            val tasks = ArrayList<RewardTask>(cursor.count)
            while (cursor.moveToNext()) {
                tasks += RewardTask(
                    cursor.getInt(idIndex), cursor.getString(domainIndex), dao.cache.toSource(cursor.getString(typeIndex)),
                    cursor.getDouble(amountIndex), cursor.getLong(createdAtIndex), cursor.getString(userIdIndex)
                )
            }
            tasks
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** Removes a settled reward from reward_tasks. */
    suspend fun remove(task: RewardTask) {
        withContext(Dispatchers.IO) {
            val statement = database.closedDealDao().loader.acquire()
            statement.bindLong(1, task.id.toLong())
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                database.closedDealDao().loader.release(statement)
            }
        }
    }
}
