package ua.wc.l10n

/**
 * Keys of the app's string table (assets/strings-<locale>.json); a key's text is looked up by its
 * name.
 */
@Suppress("EnumEntryName")
enum class AppString {
    all,
    battle_title,
    bf_fight_result_node_profit,
    btm_nv_tournament,
    fast_trading_lost,
    fast_trading_profit,
    free,
    lucky_ball_drop_ball,
    lucky_ball_title,
}
