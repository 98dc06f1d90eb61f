/*
 * Records who bet how much and when, as a serializable immutable value compared field by field.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class BetItem implements Serializable {

    public final String ownerId;

    public final double amount;

    public final Date createdAt;

    public BetItem(String ownerId, double amount, Date createdAt) {
        this.ownerId = ownerId;
        this.amount = amount;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BetItem)) return false;

        BetItem betItem = (BetItem) o;

        // areEqual is null-safe, so two null ownerIds count as equal.
        if (!Intrinsics.areEqual(ownerId, betItem.ownerId)) return false;
        if (Double.compare(amount, betItem.amount) != 0) return false;
        return Intrinsics.areEqual(createdAt, betItem.createdAt);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // ownerId and createdAt are dereferenced directly, so hashing throws if either is null,
        // even though equals accepts nulls.
        result = ownerId.hashCode();
        temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + createdAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BetItem(ownerId=" + ownerId + ", amount=" + amount + ", createdAt=" + createdAt + ")";
    }
}
