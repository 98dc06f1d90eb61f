/*
 * Keeps an in-memory hex battlefield: a map of points keyed by axial coordinates, plus a
 * participant list published as a StateFlow. activate picks an explore, attack or defend delegate,
 * stores the point it returns, emits that point with its existing neighbours on updatesFlow, then
 * replaces the participant list. participantsMutex serialises activations and participant edits,
 * while pointsMutex guards each single read or write of the map. activate and setInitial take
 * participantsMutex first and pointsMutex inside it through getPoint and setPoint; no code here
 * takes them the other way round. Most changes end by calling onUpdate.
 */
package com.lannovia.app.domain.service.battlefield

import com.lannovia.app.domain.model.battlefield.AxialHex
import com.lannovia.app.domain.model.battlefield.BattlefieldParticipant
import com.lannovia.app.domain.model.battlefield.BattlefieldPointInfo
import com.lannovia.app.domain.model.battlefield.BattlefieldTemplate
import com.lannovia.app.domain.model.battlefield.BattlefieldUpdate
import com.lannovia.app.domain.service.ChronosService
import com.lannovia.app.domain.service.battlefield.delegates.BattlefieldAttackDelegate
import com.lannovia.app.domain.service.battlefield.delegates.BattlefieldDefendDelegate
import com.lannovia.app.domain.service.battlefield.delegates.BattlefieldExploreDelegate
import com.lannovia.app.presentation.screens.battlefield.game.utils.HexMapHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BattlefieldService {
    /**
     * Reads and writes made through the methods below hold pointsMutex; code that touches this map
     * directly does not.
     */
    val points: MutableMap<AxialHex, BattlefieldPointInfo> = mutableMapOf()

    /**
     * Set by generateMap from the template before the new points are swapped in.
     */
    var mapSize = 0
        private set

    /**
     * No replay and no buffer, so emit suspends until every subscriber has taken the list, and a
     * list emitted while nothing collects is lost.
     */
    private val _updates = MutableSharedFlow<List<BattlefieldPointInfo>>()
    val updatesFlow: SharedFlow<List<BattlefieldPointInfo>>
        get() = _updates.asSharedFlow()

    private val _participants = MutableStateFlow<List<BattlefieldParticipant>>(emptyList())
    val participantsFlow: StateFlow<List<BattlefieldParticipant>>
        get() = _participants.asStateFlow()

    var timeOffset = 0L
    var onUpdate: (() -> Unit)? = null
    /**
     * Receives the point and the participant id, and only after a successful Explore or Attack.
     */
    var onActivated: ((AxialHex, String) -> Unit)? = null

    private val hexMapHelper = HexMapHelper()

    companion object

    suspend fun activate(
        participantId: String,
        pointId: AxialHex,
        type: ActivationType,
        timeOffset: Long = ChronosService.getCurrentUnixTime(),
    ): BattlefieldUpdate {
        // The whole read, delegate call and write runs under one lock, so two activations can
        // never start from the same participant list and overwrite each other's result.
        participantsMutex.withLock {
            // An unknown coordinate fails with an empty point list and changes nothing.
            val point = getPoint(pointId) ?: return BattlefieldUpdate.Failure("Point not exists", emptyList())
            val result =
                when (type) {
                    ActivationType.Explore ->
                        BattlefieldExploreDelegate.explore(
                            point,
                            participantId,
                            _participants.value,
                            timeOffset,
                        )

                    ActivationType.Attack ->
                        BattlefieldAttackDelegate.attack(
                            point,
                            participantId,
                            _participants.value,
                            timeOffset,
                        )

                    ActivationType.Defend ->
                        BattlefieldDefendDelegate.defend(
                            point,
                            participantId,
                            _participants.value,
                            timeOffset,
                        )
                }

            // On delegate failure the original point is returned, and nothing is stored, emitted
            // or called back.
            if (result.isFailure) {
                val error = result.exceptionOrNull()?.message ?: "Unknown error"
                return BattlefieldUpdate.Failure(
                    error,
                    listOf(point),
                )
            }

            // first is the new state of the point, second is the complete new participant list.
            val value = result.getOrThrow()
            setPoint(pointId, value.first)

            // Neighbours are read after setPoint; the emitted list puts neighbours first and the
            // activated point last, and an edge point has fewer neighbours.
            val updatedPartiPoints = mutableListOf<BattlefieldPointInfo>()
            updatedPartiPoints.addAll(getNeighbors(pointId))
            updatedPartiPoints.add(value.first)
            // Suspends while participantsMutex is held, so a slow collector also holds back other
            // participant operations.
            _updates.emit(updatedPartiPoints)
            if (type == ActivationType.Explore || type == ActivationType.Attack) {
                onActivated?.invoke(pointId, participantId)
            }
            _participants.value = value.second
            // first throws NoSuchElementException if the delegate's list has no entry for
            // participantId.
            val actedParticipant = value.second.first { it.id == participantId }
            onUpdate?.invoke()
            return BattlefieldUpdate.Success(actedParticipant, updatedPartiPoints)
        }
    }

    private val participantsMutex = Mutex()
    private val pointsMutex = Mutex()

    // Returns a copy without the entries matching [predicate], with [item] appended
    fun <T> List<T>.replaceWhere(
        item: T,
        predicate: (T) -> Boolean,
    ): List<T> =
        toMutableList().apply {
            // The replacement goes to the end, so replacing b in [a, b, c] gives [a, c, b]; with
            // no match the item is simply appended.
            removeAll(predicate)
            add(item)
        }

    suspend fun addParticipant(participant: BattlefieldParticipant) {
        participantsMutex.withLock {
            val updated = _participants.value
                .replaceWhere(participant) { it.id == participant.id }
            _participants.value = updated
        }
        // Called after the lock is released.
        onUpdate?.invoke()
    }

    suspend fun addParticipant(
        id: String,
        helmetId: Long,
        statusId: Long,
    ) {
        participantsMutex.withLock {
            val participant = ParticipantGenerator.generateParticipant(id, helmetId, statusId)
            val updatedParticipants = _participants.value
                .replaceWhere(participant) { it.id == id }
            _participants.value = updatedParticipants
        }
        onUpdate?.invoke()
    }

    suspend fun editParticipant(
        id: String,
        helmetId: Long,
        statusId: Long,
    ) {
        // An unknown id leaves the list as it is, but onUpdate still fires.
        participantsMutex.withLock {
            _participants.value =
                _participants.value.map { p ->
                    if (p.id == id) p.copy(appearance = helmetId, status = statusId) else p
                }
        }
        onUpdate?.invoke()
    }

    suspend fun generateMap(template: BattlefieldTemplate) {
        mapSize = template.mapSize
        // Hexes are built outside the lock, and the map is swapped in under a single lock
        // afterwards.
        val newPoints =
            hexMapHelper.generateHexes(mapSize).associate { point ->
                val type = template.pointTypes[point]
                return@associate point to
                    (
                        when (type) {
                            BattlefieldPointInfo.Type.Regular -> PointsGenerator.generateRegular(point)
                            BattlefieldPointInfo.Type.Initial -> PointsGenerator.generateInitial(point)
                            BattlefieldPointInfo.Type.BaseNode -> PointsGenerator.generateBaseNode(point)
                            BattlefieldPointInfo.Type.GoldNode -> PointsGenerator.generateGoldNode(point)
                            BattlefieldPointInfo.Type.Gap -> PointsGenerator.generateGap(point)
                            BattlefieldPointInfo.Type.None -> PointsGenerator.generateNone(point)
                            else -> PointsGenerator.generateRegular(point)
                        }
                    )
            }
        pointsMutex.withLock {
            // Points from a previous map that are missing from the new one are removed, not kept.
            points.clear()
            points.putAll(newPoints)
        }
        onUpdate?.invoke()
    }

    /**
     * Each lookup takes pointsMutex on its own, so the result is not a single snapshot; offsets
     * that fall off the map are dropped by mapNotNull.
     */
    suspend fun getNeighbors(pointId: AxialHex): List<BattlefieldPointInfo> =
        BattlefieldConstants.neighborOffsets
            .mapNotNull { (dq, dr) ->
                val neighborId = AxialHex(pointId.q + dq, pointId.r + dr)
                return@mapNotNull getPoint(neighborId)
            }

    suspend fun getPoint(pointId: AxialHex): BattlefieldPointInfo? =
        pointsMutex.withLock {
            // Null for any coordinate that is not on the current map.
            return@withLock points[pointId]
        }

    suspend fun setPoint(
        pointId: AxialHex,
        info: BattlefieldPointInfo,
    ) {
        pointsMutex.withLock {
            points[pointId] = info
        }
    }

    /**
     * Merges into the existing map: entries are added or replaced, never removed.
     */
    suspend fun setPoints(points: Map<AxialHex, BattlefieldPointInfo>) {
        pointsMutex.withLock {
            this.points.putAll(points)
        }
        onUpdate?.invoke()
    }

    suspend fun setInitial(
        pointId: AxialHex,
        statusId: String,
    ) {
        // Held so that this read-modify-write cannot interleave with activate writing the same
        // point.
        participantsMutex.withLock {
            // A missing point returns before onUpdate is called.
            val cInitPoint = getPoint(pointId) ?: return
            // Replaces every existing status with the single generated one.
            val initP = cInitPoint.copy(statuses = listOf(StatusGenerator.generateStatus(statusId)))
            setPoint(pointId, initP)
        }
        onUpdate?.invoke()
    }
}
