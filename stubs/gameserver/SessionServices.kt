// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The presence call and the achievements' event call, as the app's protobuf-lite clients make them
// (app/rpc/SessionClient, app/rpc/IdempotentClient), and what each does to the GameState.
package gameserver

import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import tr_achievements.protocol.achievements.Achievement
import tr_achievements.protocol.achievements.AchievementList
import tr_achievements.protocol.achievements.AchievementsOwner
import tr_achievements.protocol.achievements.EventCreate
import tr_achievements.protocol.achievements.EventCreated
import tr_frontend.protocol.frontend.PresenceAck
import tr_frontend.protocol.frontend.PresenceToken

object SessionServices {
    /** The achievements and the number of the player's events each takes. */
    private val ACHIEVEMENTS = listOf(
        Achievement(id = 1, title = "First steps", message_code = "FIRST_STEPS", reward = "100") to 1,
        Achievement(id = 2, title = "Regular", message_code = "REGULAR", reward = "500") to 10,
    )

    private val IDEMPOTENCY_HEADER = Metadata.Key.of("x-idempotency-key", Metadata.ASCII_STRING_MARSHALLER)
    private val IDEMPOTENCY_KEY: Context.Key<String> = Context.key("x-idempotency-key")

    /** Puts the call's idempotency key header where the handler reads it. */
    private object IdempotencyKeyReader : ServerInterceptor {
        override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>): ServerCall.Listener<Q> =
            Contexts.interceptCall(Context.current().withValue(IDEMPOTENCY_KEY, headers.get(IDEMPOTENCY_HEADER)), call, headers, next)
    }

    fun presence(state: GameState): ServerServiceDefinition = ServiceBuilder("tr_frontend.protocol.frontend.Presence")
        .unary("Online", PresenceToken.ADAPTER, PresenceAck.ADAPTER) { r ->
            if (r.token.isEmpty()) fail(Status.UNAUTHENTICATED, "no token")
            synchronized(state) { state.lastSeen[r.token] = state.now() }
            PresenceAck()
        }
        .build()

    /** An event is created once per idempotency key; the same key again answers ALREADY_EXISTS. */
    fun achievements(state: GameState): ServerServiceDefinition = ServerInterceptors.intercept(
        ServiceBuilder("tr_achievements.protocol.achievements.Achievements")
            .unary("CreateEvent", EventCreate.ADAPTER, EventCreated.ADAPTER) { r ->
                val key = IDEMPOTENCY_KEY.get() ?: fail(Status.INVALID_ARGUMENT, "no idempotency key")
                synchronized(state) {
                    if (key in state.events) fail(Status.ALREADY_EXISTS, "event $key exists")
                    state.events[key] = Triple(r.access_token, r.owner_id, r.name)
                }
                EventCreated()
            }
            .unary("List", AchievementsOwner.ADAPTER, AchievementList.ADAPTER) { AchievementList(items = ACHIEVEMENTS.map { it.first }) }
            // the achievements the player's events (sent with the player's token) have reached
            .unary("UserAchievements", AchievementsOwner.ADAPTER, AchievementList.ADAPTER) { r ->
                val count = synchronized(state) { state.events.values.count { it.first == r.owner_id } }
                AchievementList(items = ACHIEVEMENTS.filter { count >= it.second }.map { it.first })
            }
            .build(),
        IdempotencyKeyReader,
    )
}
