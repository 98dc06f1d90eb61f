/*
 * Serializable snapshot of a pair's code, its rate and its percentage change. Equality compares
 * the code with a null-tolerant check and both doubles with Double.compare, so NaN matches NaN but
 * 0.0 and -0.0 differ.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CurrencyPairRate implements Serializable {
    public final String pair;
    public final double rate;
    public final double changePercent;

    public CurrencyPairRate(String pair, double rate, double changePercent) {
        this.pair = pair;
        this.rate = rate;
        this.changePercent = changePercent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyPairRate)) {
            return false;
        }
        CurrencyPairRate rhs = (CurrencyPairRate) other;
        return Intrinsics.areEqual(this.pair, rhs.pair) && Double.compare(this.rate, rhs.rate) == 0 && Double.compare(this.changePercent, rhs.changePercent) == 0;
    }

    public final int hashCode() {
        long j = Double.doubleToLongBits(this.rate);
        long j2 = Double.doubleToLongBits(this.changePercent);
        // Requires a non-null pair; each double is folded from its 64-bit pattern into the
        // 31-multiplier chain, so rate 0.0 and change 0.0 give pairHash * 961.
        return (((this.pair.hashCode() * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    public final String toString() {
        return "CurrencyPairRate(pair=" + this.pair + ", rate=" + this.rate + ", changePercent=" + this.changePercent + ")";
    }
}
