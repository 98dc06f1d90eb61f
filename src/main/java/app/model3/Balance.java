/*
 * Immutable value holding a balance amount, its currency and optional assets, with field-by-field
 * equality and hashing so that two balances with the same numbers compare equal.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class Balance {
    public final double balance;
    public final String currency;
    public final Double assets;

    public Balance(double balance, String currency, Double assets) {
        this.balance = balance;
        this.currency = currency;
        this.assets = assets;
    }

    @Override
    public final String toString() {
        return "Balance(balance=" + balance + ", currency=" + currency + ", assets=" + assets + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order with the 31 multiplier. A null assets contributes
        // 0, but currency is hashed directly and so must be non-null here.
        return (((Double.hashCode(balance) * 31) + currency.hashCode()) * 31) + (assets == null ? 0 : assets.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Balance)) {
            return false;
        }
        Balance balance = (Balance) obj;
        return Double.compare(this.balance, balance.balance) == 0 && Intrinsics.areEqual(this.currency, balance.currency) && Intrinsics.areEqual(this.assets, balance.assets);
    }
}
