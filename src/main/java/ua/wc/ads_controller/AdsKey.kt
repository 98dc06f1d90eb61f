package ua.wc.ads_controller

/**
 * The app's ad placements, by the key each is reported and configured under.
 */
sealed class AdsKey(val key: String) {
    val value: String get() = key

    sealed class Rewarded(key: String) : AdsKey(key) {
        object Battle1x1 : Rewarded("rewarded_battle_1x1")
        object FastTradeResult : Rewarded("rewarded_fast_trade_result")
        object LuckyBallBonusGame : Rewarded("rewarded_lucky_ball_bonus_game")
        object RouletteDouble : Rewarded("rewarded_roulette_double")
        object TradingUnblockDialog : Rewarded("rewarded_trading_unblock_dialog")
    }
}
