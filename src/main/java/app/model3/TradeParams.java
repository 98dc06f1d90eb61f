/*
 * Immutable bundle of trading parameters: multiplier entries, lists of available and premium
 * pairs, three initial balances, a reward time string, a default order amount, two version numbers
 * and a commission rate. It has only a constructor and value methods, so callers read the public
 * fields directly. Equality and hashing cover all eleven fields in declaration order. Doubles go
 * through Double.compare and doubleToLongBits, and longs are folded from their two 32-bit halves.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class TradeParams {
    public final List<kotlin.Pair<Integer, Boolean>> multipliers;
    public final List<CurrencyPair> availablePairs;
    public final List<CurrencyPair> premPairs;
    public final double globalInitialBalance;
    public final double monthInitialBalance;
    public final double weekInitialBalance;
    public final String rewardTime;
    public final int defaultOrderAmount;
    public final long minSupportedAndroidVersion;
    public final long latestAndroidVersion;
    public final double orderLeverageCommissionRate;

    public TradeParams(List<kotlin.Pair<Integer, Boolean>> multipliers, List<CurrencyPair> availablePairs, List<CurrencyPair> premPairs, double globalInitialBalance, double monthInitialBalance, double weekInitialBalance, String rewardTime, int defaultOrderAmount, long minSupportedAndroidVersion, long latestAndroidVersion, double orderLeverageCommissionRate) {
        this.multipliers = multipliers;
        this.availablePairs = availablePairs;
        this.premPairs = premPairs;
        this.globalInitialBalance = globalInitialBalance;
        this.monthInitialBalance = monthInitialBalance;
        this.weekInitialBalance = weekInitialBalance;
        this.rewardTime = rewardTime;
        this.defaultOrderAmount = defaultOrderAmount;
        this.minSupportedAndroidVersion = minSupportedAndroidVersion;
        this.latestAndroidVersion = latestAndroidVersion;
        this.orderLeverageCommissionRate = orderLeverageCommissionRate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeParams)) {
            return false;
        }
        TradeParams rhs = (TradeParams) other;
        // The lists are compared with a null-tolerant check that uses List.equals, so order
        // matters: the same pairs in a different order make two parameter sets unequal.
        return Intrinsics.areEqual(this.multipliers, rhs.multipliers) && Intrinsics.areEqual(this.availablePairs, rhs.availablePairs) && Intrinsics.areEqual(this.premPairs, rhs.premPairs) && Double.compare(this.globalInitialBalance, rhs.globalInitialBalance) == 0 && Double.compare(this.monthInitialBalance, rhs.monthInitialBalance) == 0 && Double.compare(this.weekInitialBalance, rhs.weekInitialBalance) == 0 && Intrinsics.areEqual(this.rewardTime, rhs.rewardTime) && this.defaultOrderAmount == rhs.defaultOrderAmount && this.minSupportedAndroidVersion == rhs.minSupportedAndroidVersion && this.latestAndroidVersion == rhs.latestAndroidVersion && Double.compare(this.orderLeverageCommissionRate, rhs.orderLeverageCommissionRate) == 0;
    }

    public final int hashCode() {
        // Uses the three lists and rewardTime directly, so all four must be non-null for hashing,
        // even though equals tolerates null.
        int hashCode = this.multipliers.hashCode() * 31;
        int hashCode2 = (this.availablePairs.hashCode() + hashCode) * 31;
        int hashCode3 = (this.premPairs.hashCode() + hashCode2) * 31;
        long j = Double.doubleToLongBits(this.globalInitialBalance);
        long j2 = Double.doubleToLongBits(this.monthInitialBalance);
        long j3 = Double.doubleToLongBits(this.weekInitialBalance);
        // Reads inside out as ((((h3 + globalHash) * 31 + monthHash) * 31 + weekHash) * 31 +
        // rewardTimeHash) * 31 + defaultOrderAmount, then one more * 31 to make room for the next
        // term.
        int hashCode4 = ((this.rewardTime.hashCode() + (((((hashCode3 + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) * 31 + this.defaultOrderAmount) * 31;
        long j4 = this.minSupportedAndroidVersion;
        long j5 = this.latestAndroidVersion;
        long j6 = Double.doubleToLongBits(this.orderLeverageCommissionRate);
        // Expands to (hashCode4 + minHash) * 961 + latestHash * 31 + commissionHash; with
        // latestAndroidVersion 2 and a commission of 0.0 the last two terms add 62 and 0.
        return (((((hashCode4 + ((int) (j4 ^ (j4 >>> 32)))) * 31) + ((int) (j5 ^ (j5 >>> 32)))) * 31) + ((int) (j6 ^ (j6 >>> 32))));
    }

    public final String toString() {
        return "TradeParams(multipliers=" + this.multipliers + ", availablePairs=" + this.availablePairs + ", premPairs=" + this.premPairs + ", globalInitialBalance="
                + this.globalInitialBalance + ", monthInitialBalance=" + this.monthInitialBalance + ", weekInitialBalance=" + this.weekInitialBalance + ", rewardTime=" + this.rewardTime
                + ", defaultOrderAmount=" + this.defaultOrderAmount + ", minSupportedAndroidVersion=" + this.minSupportedAndroidVersion + ", latestAndroidVersion=" + this.latestAndroidVersion
                + ", orderLeverageCommissionRate=" + this.orderLeverageCommissionRate + ")";
    }
}
