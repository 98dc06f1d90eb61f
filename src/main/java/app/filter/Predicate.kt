package app.filter

import app.model3.BattleHolder
import app.state2.ListenerHolder
import dorvaren.ui.MultiRoleHandler
import kotlinx.coroutines.flow.Flow

/**
 * A use case over one source, as app/di builds it for the view models and services (over a
 * FeedRepository, an AuthRepository, an AuctionRepository, a TournamentRepository, the
 * DeviceIdProvider, the TraceEncoder, the local store or the AchievementsRepository), and the chart
 * event bus's unsubscribe filter (over a SubscriptionToken). The decompiled class held each use
 * under this one name; a member reads [target] as the type its use holds.
 */
class Predicate(@JvmField val target: Any?) {

    /** Over the local store (ServiceModule.createLocalStore: the battle memory source in a MultiRoleHandler): the battle events it emits. */
    @Suppress("UNCHECKED_CAST")
    fun flow(): Flow<BattleHolder> = ((target as MultiRoleHandler).payload as ListenerHolder).flow as Flow<BattleHolder>

    /**
     * Over the AchievementsRepository (UserSettingsViewModel's language change, run after the new
     * language is stored): loads the achievement categories again, now in that language.
     */
    suspend fun test(): List<com.trading.battle.domain.models.achivements.CategoryAchievement> =
        (target as retry2.AchievementsRepository).loadAchievements()
}
