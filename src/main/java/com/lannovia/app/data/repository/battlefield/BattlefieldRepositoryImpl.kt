package com.lannovia.app.data.repository.battlefield

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.data.database.dao.BFUserParamsDao
import com.lannovia.app.data.database.dao.BattlefieldDao
import com.lannovia.app.data.database.models.DBBFUserParam
import com.lannovia.app.data.datastore.UserDataStore
import com.lannovia.app.data.memory.BattlefieldMemorySource
import com.lannovia.app.data.repository.battlefield.json.JsonPointsResponse
import com.lannovia.app.domain.model.battlefield.BFCandlestick
import com.lannovia.app.domain.model.battlefield.BFTemplate
import com.lannovia.app.domain.model.battlefield.BattleReward
import com.lannovia.app.domain.model.battlefield.Battlefield
import com.lannovia.app.domain.model.battlefield.BattlefieldEvent
import com.lannovia.app.domain.model.battlefield.BattlefieldParticipant
import com.lannovia.app.domain.model.battlefield.BattlefieldUpdate
import com.lannovia.app.domain.repository.BattlefieldRepository
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import ua.wc.grpc.client.battlefield.BattleClient
import logging.logError

/**
 * Keeps no mutable state of its own; each call goes straight to the client, the memory source or
 * the params DAO.
 */
class BattlefieldRepositoryImpl(
    private val battlefieldClient: BattleClient,
    private val battlefieldMemorySource: BattlefieldMemorySource,
    private val json: Json,
    private val userDataStore: UserDataStore,
    private val userParamsDao: BFUserParamsDao,
    private val battlefieldDao: BattlefieldDao,
) : BattlefieldRepository {

    /**
     * Reads from the same memory source that saveEvent writes to.
     */
    override fun observeBattlefields(): Flow<List<Battlefield>> = battlefieldMemorySource.observe()

    /**
     * The !! makes a response without battle_info throw NullPointerException instead of returning
     * a partial Battlefield.
     */
    override suspend fun getBattlefieldInfo(id: String): Battlefield {
        val response = battlefieldClient.receiveBattle(id)
        val battleInfo = response.battle_info!!
        return Battlefield(
            info = battleInfo.toDomainBF(),
            values = response.points.map { it.toDomainBF() }
        )
    }

    /**
     * Same mapping as getBattlefieldInfo, except that the server chooses which battle is returned.
     */
    override suspend fun getCurrentBattlefield(): Battlefield {
        val info = battlefieldClient.getCurrentBattle()
        val battleInfo = info.battle_info!!
        return Battlefield(
            info = battleInfo.toDomainBF(),
            values = info.points.map { it.toDomainBF() }
        )
    }

    override suspend fun saveEvent(event: BattlefieldEvent) {
        battlefieldMemorySource.save(event)
    }

    /**
     * Success carries the battle state after the exploration; a rejection is returned as Failure
     * rather than thrown, so callers can still redraw the points it carries.
     */
    override suspend fun explore(point: Pair<Int, Int>, value: Long): BattlefieldUpdate {
        return try {
            battlefieldClient.pointExplore(point, value).run {
                BattlefieldUpdate.Success(
                    info = battle_info!!.toDomainBF(),
                    values = points.map { it.toDomainBF() }
                )
            }
        } catch (ex: Throwable) {
            // A rejected action carries the current points as JSON in the gRPC message.
            if(ex is GrpcException && ex.grpcStatus == GrpcStatus.n) {
                // A message that does not decode is logged, and the result becomes null.
                val value = runCatching { json.decodeFromString<JsonPointsResponse>(ex.grpcMessage.orEmpty()) }
                    .onFailure { AppLogger.logError("Can't parse: $it") }
                    .getOrNull()
                // Only a decoded payload becomes Failure with the server's message and points;
                // otherwise the caught exception is rethrown unchanged.
                if(value != null)
                    BattlefieldUpdate.Failure(value.message, value.points.map { it.toDomainBF() })
                else
                    throw ex
            } else
                throw ex
        }
    }

    /**
     * Same contract and error handling as explore, but it calls pointAttack.
     */
    override suspend fun attack(point: Pair<Int, Int>, value: Long): BattlefieldUpdate {
        return try {
            battlefieldClient.pointAttack(point, value).run {
                BattlefieldUpdate.Success(
                    info = battle_info!!.toDomainBF(),
                    values = points.map { it.toDomainBF() }
                )
            }
        } catch (ex: Throwable) {
            if(ex is GrpcException && ex.grpcStatus == GrpcStatus.n) {
                val value = runCatching { json.decodeFromString<JsonPointsResponse>(ex.grpcMessage.orEmpty()) }
                    .onFailure { AppLogger.logError("Can't parse: $it") }
                    .getOrNull()
                if(value != null)
                    BattlefieldUpdate.Failure(value.message, value.points.map { it.toDomainBF() })
                else
                    throw ex
            } else
                throw ex
        }
    }

    override suspend fun defend(point: Pair<Int, Int>, value: Long): BattlefieldUpdate {
        return try {
            // The Long is narrowed with toInt, which keeps only the low 32 bits, so 4_294_967_297
            // reaches the server as 1.
            battlefieldClient.pointDefend(point, value.toInt()).run {
                BattlefieldUpdate.Success(
                    info = battle_info!!.toDomainBF(),
                    values = points.map { it.toDomainBF() }
                )
            }
        } catch (ex: Throwable) {
            if(ex is GrpcException && ex.grpcStatus == GrpcStatus.n) {
                val value = runCatching { json.decodeFromString<JsonPointsResponse>(ex.grpcMessage.orEmpty()) }
                    .onFailure { AppLogger.logError("Can't parse: $it") }
                    .getOrNull()
                if(value != null)
                    BattlefieldUpdate.Failure(value.message, value.points.map { it.toDomainBF() })
                else
                    throw ex
            } else
                throw ex
        }
    }

    override suspend fun getCandlesticks(count: Int): List<BFCandlestick> {
        // The count is passed through unchanged; the list holds whatever the server returns,
        // mapped item by item.
        return battlefieldClient.getCandlestickList(count).candlesticks.map { it.toDomainBF() }
    }

    override suspend fun getTemplates(): List<BFTemplate> {
        return battlefieldClient.getTemplates().template_infos.map { it.toDomainBF() }
    }

    override suspend fun takeReward(id: String): Double {
        // The reward arrives as text: "12.5" gives 12.5, while text that does not parse gives 0.0
        // rather than an error.
        return battlefieldClient.takeReward(id).value_.toDoubleOrNull() ?: 0.0
    }

    override suspend fun getRewards(): List<BattleReward> {
        return battlefieldClient.getAvailableRewards().battle_reward.map { it.toDomainBF() }
    }

    override suspend fun setTokens(units: Long, value: Long): BattlefieldParticipant {
        // The updated battle_info is returned as the caller's participant state, and it throws if
        // the response lacks it.
        return battlefieldClient.setTokens(units, value).battle_info!!.toDomainBF()
    }

    /**
     * For battleId "b1" the row is keyed "session_counter_b1" with type "session_counter", so
     * resetSessionCounter can remove it with all the others.
     */
    override suspend fun setSessionCounter(battleId: String, userId: String, counter: Int) {
        userParamsDao.upsert(
            DBBFUserParam(
                userId = userId,
                type = "session_counter",
                key = "session_counter_$battleId",
                value = counter.toString()
            )
        )
    }

    override suspend fun getSessionCounter(battleId: String, userId: String): Int {
        // Returns 0 when no row exists or the stored text is not an Int.
        return userParamsDao.find(userId, "session_counter_$battleId")?.value?.toIntOrNull() ?: 0
    }

    override suspend fun resetSessionCounter() {
        // Receives only the type, with no battle or user, and clears every session-counter row
        // matched by it.
        userParamsDao.deleteByType("session_counter")
    }

    /**
     * The Long is stored as decimal text under "fight_time_left_" plus the battle id, with type
     * "fight_time_left" for bulk reset.
     */
    override suspend fun setFightTimeLeft(battleId: String, userId: String, sessionId: Long) {
        userParamsDao.upsert(
            DBBFUserParam(
                userId = userId,
                type = "fight_time_left",
                key = "fight_time_left_$battleId",
                value = sessionId.toString()
            )
        )
    }

    override suspend fun getFightTimeLeft(battleId: String, userId: String): Long? {
        // Returns null rather than a default when the row is missing or its value does not parse
        // as a Long.
        return userParamsDao.find(userId, "fight_time_left_$battleId")?.value?.toLongOrNull()
    }

    override suspend fun resetFightTimeLeft() {
        // Receives only the type and clears every fight-time row matched by it.
        userParamsDao.deleteByType("fight_time_left")
    }

    companion object
}
