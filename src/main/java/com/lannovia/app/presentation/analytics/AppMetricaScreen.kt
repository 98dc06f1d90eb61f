/*
 * Lists the screens reported to AppMetrica as events. Each subclass passes a screen name, which
 * the base class turns into the event name, and an optional parameter map that is empty by
 * default. Objects stand for screens with no parameters. The data classes carry one string, which
 * goes into the map, so two instances with the same string are equal.
 */
package com.lannovia.app.presentation.analytics

import ua.wc.appmetrica.MetricaEvent

/**
 * The screens reported to AppMetrica, as "screen_<name>" events.
 */
sealed class AppMetricaScreen(screen: String, override val params: Map<String, Any?> = emptyMap()) : MetricaEvent {
    /**
     * Built once per instance from the constructor argument; BattleLose, for example, yields
     * "screen_battle_lose".
     */
    override val name: String = "screen_$screen"

    /** The screen as an event of its own. */
    val event: MetricaEvent get() = this

    object BattleLose : AppMetricaScreen("battle_lose")
    object BattleResult : AppMetricaScreen("battle_result")
    object BattleWon : AppMetricaScreen("battle_won")
    /**
     * The step goes into the parameters, not the name: BFTutFinish("3") reports
     * "screen_bf_tut_finish" with params {"step": "3"}.
     */
    data class BFTutFinish(val step: String) : AppMetricaScreen("bf_tut_finish", mapOf("step" to step))
    object DropArena : AppMetricaScreen("drop_arena")
    object DropArenaX2 : AppMetricaScreen("drop_arena_x2")
    /**
     * Reports a single event name for all errors and puts the error text in the "error" parameter.
     */
    data class ErrorScreen(val error: String) : AppMetricaScreen("error", mapOf("error" to error))
    object FastTradeResult : AppMetricaScreen("fast_trade_result")
    object GlobalDealsClosedInfo : AppMetricaScreen("global_deals_closed_info")
    object LuckyZoneList : AppMetricaScreen("lucky_zone_list")
    object MenuAccountDelete : AppMetricaScreen("menu_account_delete")
    object MenuCheckUpdates : AppMetricaScreen("menu_check_updates")
    object ReferralNewGotReward : AppMetricaScreen("referral_new_got_reward")
    object RegistrationReward : AppMetricaScreen("registration_reward")
    /**
     * Its screen name, "tournament_deals_closed_info", has no "w" in it, so the reported event is
     * "screen_tournament_deals_closed_info".
     */
    object TournamentWDealsClosedInfo : AppMetricaScreen("tournament_deals_closed_info")
    object TradingUnlockDialog : AppMetricaScreen("trading_unlock_dialog")
    object VersionUpdateDialog : AppMetricaScreen("version_update_dialog")
}
