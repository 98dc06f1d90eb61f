/*
 * Defines the fixed set of lobby entries, each passing a localized title, a drawable icon, a
 * priority and an enabled flag to the sealed base. Premium, ProTrading and Challenges each carry
 * one value, but only ProTrading derives its enabled flag from its value.
 */
package com.lannovia.app.presentation.screens.lobby

import androidx.compose.runtime.Immutable
import battle.shared.generated.resources.Res
import battle.shared.generated.resources.a_miner_lvl1
import battle.shared.generated.resources.ic_action_daily
import battle.shared.generated.resources.ic_action_premium
import battle.shared.generated.resources.ic_action_proTrading
import battle.shared.generated.resources.ic_action_referall
import battle.shared.generated.resources.ic_action_registration
import battle.shared.generated.resources.ic_action_video_reward
import battle.shared.generated.resources.ic_lobby_action_challenges
import battle.shared.generated.resources.lobby_action_lucky_zone
import org.jetbrains.compose.resources.DrawableResource
import ua.wc.l10n.AppString

@Immutable
sealed class LobbyAction(
    val title: AppString,
    val icon: DrawableResource,
    val priority: Int,
    open val enabled: Boolean = true
) {
    object VideoReward : LobbyAction(
        title = AppString.reward_video,
        icon = Res.drawable.ic_action_video_reward,
        priority = 1,
        enabled = true
    )

    object DailyBonus : LobbyAction(
        title = AppString.daily_reward,
        icon = Res.drawable.ic_action_daily,
        priority = 2,
        enabled = true
    )

    object Registration : LobbyAction(
        title = AppString.reward_bonus_registration_title,
        icon = Res.drawable.ic_action_registration,
        priority = 3,
        enabled = true
    )

    /**
     * As a plain class, two Premium instances compare by identity, and active leaves title, icon
     * and enabled unchanged.
     */
    class Premium(val active: Boolean) : LobbyAction(
        title = AppString.premium_title,
        icon = Res.drawable.ic_action_premium,
        priority = 4,
        enabled = true
    )

    /**
     * As a data class, equality follows unlocked: ProTrading(false) passes enabled = false, and
     * ProTrading(true) passes true.
     */
    data class ProTrading(val unlocked: Boolean) : LobbyAction(
        title = AppString.lobby_pro_trading,
        icon = Res.drawable.ic_action_proTrading,
        priority = 5,
        enabled = unlocked
    )

    /**
     * The base properties are the same for every count.
     */
    class Challenges(val count: Int) : LobbyAction(
        title = AppString.lobby_action_challenges,
        icon = Res.drawable.ic_lobby_action_challenges,
        priority = 6,
        enabled = true
    )

    object LuckyZone : LobbyAction(
        title = AppString.lobby_action_lucky_zone,
        icon = Res.drawable.lobby_action_lucky_zone,
        priority = 7,
        enabled = true
    )

    object Auction : LobbyAction(
        title = AppString.lobby_action_auction,
        icon = Res.drawable.a_miner_lvl1,
        priority = 8,
        enabled = true
    )

    object Invite : LobbyAction(
        title = AppString.referrer_title,
        icon = Res.drawable.ic_action_referall,
        priority = 9,
        enabled = true
    )

    /**
     * Uses the same a_miner_lvl1 icon as Auction, so the two differ here only by title and
     * priority.
     */
    object Miner : LobbyAction(
        title = AppString.lobby_action_miner,
        icon = Res.drawable.a_miner_lvl1,
        priority = 10,
        enabled = true
    )
}
