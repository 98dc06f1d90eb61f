/*
 * Pairs a starting balance and a current balance as an immutable value with field-wise equality.
 */
package app.model2;

public final class BalanceUI {
    public final double initBalance;
    public final double currentBalance;

    public BalanceUI(double initBalance, double currentBalance) {
        this.initBalance = initBalance;
        this.currentBalance = currentBalance;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceUI)) {
            return false;
        }
        BalanceUI balanceUI = (BalanceUI) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as differing from -0.0. This matches
        // the bit patterns hashCode uses, so equal objects always hash alike.
        if (Double.compare(this.initBalance, balanceUI.initBalance) != 0) {
            return false;
        }
        return Double.compare(this.currentBalance, balanceUI.currentBalance) == 0;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.initBalance);
        // Each double's 64 bits are xored down to 32 before mixing, the same folding
        // Double.hashCode uses.
        int i = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.currentBalance);
        return i + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    public final String toString() {
        return "BalanceUI(initBalance=" + this.initBalance + ", currentBalance=" + this.currentBalance + ")";
    }
}
