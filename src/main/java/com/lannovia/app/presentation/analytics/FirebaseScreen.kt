/*
 * Names the screens logged to Firebase Analytics, each as a fixed value. Unlike the AppMetrica
 * screens, no "screen_" prefix is added and there are no parameters.
 */
package com.lannovia.app.presentation.analytics

import ua.wc.firebase.analytics.FirebaseName

/**
 * The screens logged to Firebase Analytics, by value.
 */
sealed class FirebaseScreen(override val value: String) : FirebaseName {
    object BattleLose : FirebaseScreen("battle_lose")
    object BattleResult : FirebaseScreen("battle_result")
    object BattleWon : FirebaseScreen("battle_won")
    /**
     * The step is appended to the value itself, so BFTutFinish("3") logs "bf_tut_finish_3" and
     * each step gets its own name.
     */
    data class BFTutFinish(val step: String) : FirebaseScreen("bf_tut_finish_$step")
    object DropArena : FirebaseScreen("drop_arena")
    object DropArenaX2 : FirebaseScreen("drop_arena_x2")
    /**
     * An object with no error text, so every error is logged under the one value "error".
     */
    object ErrorScreen : FirebaseScreen("error")
    object FastTradeResult : FirebaseScreen("fast_trade_result")
    object GlobalDealsClosedInfo : FirebaseScreen("global_deals_closed_info")
    object LuckyZoneList : FirebaseScreen("lucky_zone_list")
    object MenuAccountDelete : FirebaseScreen("menu_account_delete")
    object MenuCheckUpdates : FirebaseScreen("menu_check_updates")
    object ReferralNewGotReward : FirebaseScreen("referral_new_got_reward")
    object RegistrationReward : FirebaseScreen("registration_reward")
    /**
     * Logs "tournament_deals_closed_info"; the object's name does not match its value.
     */
    object TournamentWDealsClosedInfo : FirebaseScreen("tournament_deals_closed_info")
    object TradingUnlockDialog : FirebaseScreen("trading_unlock_dialog")
}
