package ua.wc.ads_controller

/**
 * The app's ad placements, by the key each is reported and configured under.
 */
sealed class AdsKey(val key: String) {
    val value: String get() = key

    /** The placement's id, under which the ads controller holds its ad. */
    val id: String get() = key

    /** The ad unit the placement asks for: the ads library resolves the placement's key to its unit. */
    val adUnitId: String get() = key

    object LuckyZone : AdsKey("native_lucky_zone")
    object LuckyBall : AdsKey("native_lucky_ball")

    sealed class Rewarded(key: String) : AdsKey(key) {
        object Battle1x1 : Rewarded("rewarded_battle_1x1")
        object FastTradeResult : Rewarded("rewarded_fast_trade_result")
        object LuckyBallBonusGame : Rewarded("rewarded_lucky_ball_bonus_game")
        object RouletteDouble : Rewarded("rewarded_roulette_double")
        object TradingUnblockDialog : Rewarded("rewarded_trading_unblock_dialog")
    }
}
