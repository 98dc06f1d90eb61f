// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The referral service as the app's protobuf-lite client calls it (app/rpc/AuthenticatedStub): a player
// names another's referral code (its profile's, see UserCalls) once; the stats count the players who
// named the asker's code and sum the referral amounts credited to the asker.
package gameserver

import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import tr_auth.protocol.auth.EmptyRequest
import tr_auth.protocol.auth.OwnerIdRequest
import tr_auth.protocol.auth.ReferralBonusStatus
import tr_auth.protocol.auth.ReferralCodeRequest
import tr_auth.protocol.auth.ReferralIdentity
import tr_auth.protocol.auth.ReferralStats
import tr_auth.protocol.auth.Referrer
import tr_auth.protocol.auth.ReferrerRecords

object ReferralCalls {

    fun service(state: GameState): ServerServiceDefinition = ServiceBuilder("tr_auth.protocol.auth.ReferralService")
        // the players the asker referred, and the asker's own referrer (an empty id when none)
        .unary("Receive", ReferralIdentity.ADAPTER, ReferrerRecords.ADAPTER) { r ->
            if (r.owner_id.isEmpty()) fail(Status.UNAUTHENTICATED, "no owner id")
            synchronized(state) {
                val referrer = state.referrers[r.owner_id]
                ReferrerRecords(
                    records = state.referrers.filterValues { it == r.owner_id }.keys
                        .map { ReferralBonusStatus(owner_id = r.owner_id, referral_id = it, is_active_referral_bonus = true) },
                    referrer = Referrer(id = referrer.orEmpty(), is_active_referral_bonus = referrer != null),
                )
            }
        }
        // the asker names a referrer by its code: an unknown code, its own, or a second one is refused
        .unary("Set", ReferralCodeRequest.ADAPTER, EmptyRequest.ADAPTER) { r ->
            if (r.owner_id.isEmpty()) fail(Status.UNAUTHENTICATED, "no owner id")
            synchronized(state) {
                val referrer = state.profiles.values.firstOrNull { it.referralCode.isNotEmpty() && it.referralCode == r.referral_code.trim().uppercase() }
                    ?: fail(Status.NOT_FOUND, "no player has the referral code ${r.referral_code}")
                if (referrer.id == r.owner_id) fail(Status.INVALID_ARGUMENT, "a player cannot refer itself")
                if (r.owner_id in state.referrers) fail(Status.ALREADY_EXISTS, "the player has a referrer already")
                state.referrers[r.owner_id] = referrer.id
            }
            EmptyRequest()
        }
        .unary("Stats", OwnerIdRequest.ADAPTER, ReferralStats.ADAPTER) { r ->
            if (r.owner_id.isEmpty()) fail(Status.UNAUTHENTICATED, "no owner id")
            synchronized(state) {
                ReferralStats(
                    referrals = state.referrers.values.count { it == r.owner_id },
                    received_money = state.accruals.filter { it.ownerId == r.owner_id && it.category == "REFERRAL_BONUS_ACCURAL" }.sumOf { it.amount }.toString(),
                )
            }
        }
        // the player's tickets: one for each ticket reward of the daily rewards it took
        .unary("Items", tr_auth.protocol.auth.TicketOwner.ADAPTER, tr_auth.protocol.auth.TicketList.ADAPTER) { r ->
            val taken = synchronized(state) { state.dailyRewardsTaken[r.owner_id]?.size ?: 0 }
            val number = (1..taken).count { Services.rewardType(it) == "ticket" }
            tr_auth.protocol.auth.TicketList(items = listOf(tr_auth.protocol.auth.TicketCount(owner_id = r.owner_id, number = number, type = "ticket")))
        }
        .build()
}
