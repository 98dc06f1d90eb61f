/*
 * Holds one immutable bet record on an auction lot: the bettor's id, the amount, the lot id, the
 * time and the BetEvent kind. Equality and hashing both cover all six fields in the same order, so
 * bets with equal fields hash alike.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.a_2;
import java.util.Date;

public final class AuctionBet {
    public final int id;
    public final String ownerId;
    public final double amount;
    public final int lotId;
    public final Date createdAt;
    public final BetEvent event;

    public AuctionBet(int id, String ownerId, double amount, int lotId, Date createdAt, BetEvent event) {
        this.id = id;
        this.ownerId = ownerId;
        this.amount = amount;
        this.lotId = lotId;
        this.createdAt = createdAt;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuctionBet)) return false;

        AuctionBet betItem = (AuctionBet) o;

        if (id != betItem.id) return false;
        if (!Intrinsics.areEqual(ownerId, betItem.ownerId)) return false;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the doubleToLongBits hash below.
        if (Double.compare(amount, betItem.amount) != 0) return false;
        if (lotId != betItem.lotId) return false;
        if (!Intrinsics.areEqual(createdAt, betItem.createdAt)) return false;
        // Enum constants are singletons, so comparing references is enough.
        return event == betItem.event;

    }

    @Override
    public int hashCode() {
        // equals accepts nulls through areEqual, but createdAt and event are dereferenced here, so
        // hashing needs both to be non-null.
        int result = id * 31;
        result = a_2.d(ownerId, result, 31);
        long temp;
        temp = Double.doubleToLongBits(amount);
        // Folds the 64-bit pattern into an int. For amount 1.0 the bits are 0x3FF0000000000000,
        // and XOR of the high and low halves gives 0x3FF00000 (1072693248).
        result = ((result + (int) (temp ^ (temp >>> 32))) * 31 + lotId) * 31;
        result = (createdAt.hashCode() + result) * 31;
        return event.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AuctionBet(id=" + id +
                ", ownerId=" + ownerId +
                ", amount=" + amount +
                ", lotId=" + lotId +
                ", createdAt=" + createdAt +
                ", event=" + event + ")";
    }
}
