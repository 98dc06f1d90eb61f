package com.facebook.appevents;

/**
 * The app's own market-hours check under the decompiled name its callers use (the currency lists,
 * the pair dialog, the deal panels): pairs of type 1 (the first page, the one the weekend notice
 * belongs to) do not trade while the market's weekend is on; every other type trades at any time.
 */
public final class m_2 {
    private m_2() {
    }

    /** Whether a pair of this type can be traded now; weekendNow is true inside the weekend. */
    public static boolean i(int type, boolean weekendNow) {
        return !(type == 1 && weekendNow);
    }
}
