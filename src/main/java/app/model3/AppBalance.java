/*
 * Immutable value holding a balance, a live balance and a profit, compared field by field.
 * Equality uses Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode mixes each
 * field's doubleToLongBits into a 31-multiplier chain, so instances that are equal also hash
 * alike.
 */
package app.model3;

public final class AppBalance {
    public final double balance;
    public final double liveBalance;
    public final double profit;

    public AppBalance(double balance, double liveBalance, double profit) {
        this.balance = balance;
        this.liveBalance = liveBalance;
        this.profit = profit;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppBalance)) {
            return false;
        }
        AppBalance rhs = (AppBalance) other;
        return Double.compare(this.balance, rhs.balance) == 0 && Double.compare(this.liveBalance, rhs.liveBalance) == 0 && Double.compare(this.profit, rhs.profit) == 0;
    }

    public final int hashCode() {
        long j = Double.doubleToLongBits(this.balance);
        long j2 = Double.doubleToLongBits(this.liveBalance);
        long j3 = Double.doubleToLongBits(this.profit);
        // Each 64-bit pattern is folded to 32 bits by XOR of its high and low halves before it
        // joins the chain.
        return (((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)));
    }

    public final String toString() {
        return "AppBalance(balance=" + this.balance + ", liveBalance=" + this.liveBalance + ", profit=" + this.profit + ")";
    }
}
