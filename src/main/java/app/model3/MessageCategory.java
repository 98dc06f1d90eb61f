/*
 * Message categories, each carrying a mipmap icon resource id in iconRes. Trade and bonus share
 * one icon, as do achievements and general.
 */
package app.model3;

import com.lannovia.app.R;

public enum MessageCategory {
    TRADE_CATEGORY(R.mipmap.ic_message_deals),
    TEMPORARY_CATEGORY(R.mipmap.ic_message_time),
    BONUS_CATEGORY(R.mipmap.ic_message_deals),
    ACHIEVEMENTS_CATEGORY(R.mipmap.ic_message_envelope),
    GENERAL_CATEGORY(R.mipmap.ic_message_envelope),
    TOURNAMENT_CATEGORY(R.mipmap.ic_message_tournament);
    
    public final int iconRes;

    MessageCategory(int iconRes) {
        this.iconRes = iconRes;
    }
}
