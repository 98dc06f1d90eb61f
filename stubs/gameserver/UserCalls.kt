// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The user service as the app's protobuf-lite clients call it (app/rpc/UserService): each player's
// profile, made on the first call that names the player and changed by the profile update.
package gameserver

import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import tr_auth.protocol.auth.UserAccess
import tr_auth.protocol.auth.UserData
import tr_auth.protocol.auth.UserDataPage
import tr_auth.protocol.auth.UserId
import tr_auth.protocol.auth.UserListQuery
import tr_auth.protocol.auth.UserUpdate
import tr_protobuf.pagination.PageCursor

object UserCalls {

    /** The player's profile; a player seen for the first time gets one (the state is held). */
    fun profile(state: GameState, id: String): GameState.Profile =
        state.profiles.getOrPut(id) {
            GameState.Profile(id = id, createdAt = state.now(), referralCode = state.newId("ref").substringAfterLast('-').uppercase())
        }

    private fun data(p: GameState.Profile) = UserData(
        id = p.id, display_name = p.displayName, email = p.email, photo_url = p.photoUrl, is_active = true,
        access_meta = UserAccess(roles = listOf("regular")), country = p.country, referral_code = p.referralCode,
        created_at = p.createdAt, timezone = p.timezone,
    )

    fun service(state: GameState): ServerServiceDefinition = ServiceBuilder("tr_auth.protocol.auth.Users")
        .unary("UserInfo", UserId.ADAPTER, UserData.ADAPTER) { r ->
            if (r.id.isEmpty()) fail(Status.INVALID_ARGUMENT, "no user id")
            data(synchronized(state) { profile(state, r.id) })
        }
        // the profiles of the asked ids that exist, in the order asked
        .unary("UserInfos", UserListQuery.ADAPTER, UserDataPage.ADAPTER) { r ->
            val ids = r.filter?.ids.orEmpty()
            val items = synchronized(state) { ids.mapNotNull { state.profiles[it] } }
                .filter { r.filter == null || r.filter.countries.isEmpty() || it.country in r.filter.countries }
                .map(::data)
            UserDataPage(items = items, pagination = PageCursor())
        }
        // the player's own profile: the fields sent replace the stored ones
        .unary("UpdateProfile", UserUpdate.ADAPTER, UserData.ADAPTER) { r ->
            if (r.id.isEmpty()) fail(Status.UNAUTHENTICATED, "no user id")
            val d = r.data_ ?: UserData()
            data(synchronized(state) {
                profile(state, r.id).copy(
                    email = d.email, displayName = d.display_name, photoUrl = d.photo_url,
                    country = d.country, timezone = d.timezone,
                ).also { state.profiles[r.id] = it }
            })
        }
        .build()
}
