package ua.wc.l10n

/**
 * Keys of the app's string table (assets/strings-<locale>.json); a key's text is looked up by its
 * name.
 */
@Suppress("EnumEntryName")
enum class AppString {
    all,
    auction_complete_text,
    auction_complete_title,
    auction_finished_close,
    auction_finished_text,
    auction_finished_title,
    auction_hint_bid,
    auction_hint_outbid,
    auction_hint_your_bid,
    auction_outbid,
    auction_viewer,
    auction_winning,
    battle_title,
    bf_fight_result_node_profit,
    btm_nv_tournament,
    dialog_email_sign_up_password,
    dialog_email_sign_up_password_confirm,
    fast_trading_lost,
    fast_trading_profit,
    forgot_password_check_email,
    forgot_password_check_email_description,
    forgot_password_check_email_done,
    reset_password_done,
    reset_password_title,
    reset_password_your_email,
    free,
    lucky_ball_drop_ball,
    lucky_ball_title,
    miner_auction_title,
}
