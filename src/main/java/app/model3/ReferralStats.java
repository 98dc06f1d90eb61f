/*
 * Holds one referrer's statistics as an immutable value. copy builds a changed instance under a
 * bit mask, and equals, hashCode and toString cover all five fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralStats {
    public final String referrerId;
    public final String money;
    public final int referrals;
    public final String referrerName;
    public final boolean isActiveBonus;

    /**
     * Takes isActiveBonus before referrerName, the reverse of the field order, so positional
     * callers must follow this order.
     */
    public ReferralStats(String referrerId, String money, int referrals, boolean isActiveBonus, String referrerName) {
        this.referrerId = referrerId;
        this.money = money;
        this.referrals = referrals;
        this.referrerName = referrerName;
        this.isActiveBonus = isActiveBonus;
    }

    // Each set bit in mask keeps the corresponding field of the original.
    public static ReferralStats copy(ReferralStats original, String referrerId, String referrerName, boolean isActiveBonus, int mask) {
        // Mask bits follow field order: 1 referrerId, 2 money, 4 referrals, 8 referrerName, 16
        // isActiveBonus. For example, mask 6 keeps money and referrals and takes referrerId,
        // referrerName and isActiveBonus from the arguments. With bit 4 clear, referrals becomes
        // 0.
        String newReferrerId = (mask & 1) != 0 ? original.referrerId : referrerId;
        String newMoney = (mask & 2) != 0 ? original.money : null;
        int referrals = (mask & 4) != 0 ? original.referrals : 0;
        String newReferrerName = (mask & 8) != 0 ? original.referrerName : referrerName;
        boolean newIsActiveBonus = (mask & 16) != 0 ? original.isActiveBonus : isActiveBonus;
        // The checks run on the chosen values, so a null kept from the original fails just as a
        // null argument would; referrals is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(newReferrerId, "referrerID");
        Intrinsics.checkNotNullParameter(newMoney, "money");
        Intrinsics.checkNotNullParameter(newReferrerName, "referrerName");
        return new ReferralStats(newReferrerId, newMoney, referrals, newIsActiveBonus, newReferrerName);
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReferralStats))
            return false;
        ReferralStats obj = (ReferralStats) other;
        if (!Intrinsics.areEqual(this.referrerId, obj.referrerId))
            return false;
        if (!Intrinsics.areEqual(this.money, obj.money))
            return false;
        if (this.referrals != obj.referrals)
            return false;
        if (!Intrinsics.areEqual(this.referrerName, obj.referrerName))
            return false;
        return this.isActiveBonus == obj.isActiveBonus;
    }

    /**
     * Folds the fields in the order equals checks them, with multiplier 31; isActiveBonus adds
     * 1231 or 1237.
     */
    public int hashCode() {
        int result = this.referrerId.hashCode();
        result = result * 31 + this.money.hashCode();
        result = result * 31 + this.referrals;
        result = result * 31 + this.referrerName.hashCode();
        return result * 31 + (this.isActiveBonus ? 1231 : 1237);
    }

    public String toString() {
        return "ReferralStats(referrerID=" + this.referrerId + ", money=" + this.money +
                ", referrals=" + this.referrals + ", referrerName=" + this.referrerName +
                ", isActiveBonus=" + this.isActiveBonus + ")";
    }
}
