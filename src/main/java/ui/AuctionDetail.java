/*
 * Pairs a lot's LotItem with its LotStats as one serializable value. Equality and hashing cover
 * both parts, and a static copy builds a new instance that takes selected parts from an existing
 * one.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AuctionDetail implements Serializable {
    public final LotItem item;
    public final LotStats stats;

    public AuctionDetail(LotItem item, LotStats stats) {
        this.item = item;
        this.stats = stats;
    }

    // Bits in mask select which values are taken from param instead of the arguments.
    public static AuctionDetail copy(AuctionDetail param, LotItem item, LotStats stats, int mask) {
        // With mask 3 both values come from param and the arguments are ignored. With mask 0,
        // param is never read.
        if ((mask & 1) != 0)
            item = param.item;

        if ((mask & 2) != 0)
            stats = param.stats;

        // These checks run after the mask substitution, so a null argument is accepted when its
        // bit pulls the value from param. A null that is still left makes the call throw.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(stats, "stats");
        return new AuctionDetail(item, stats);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuctionDetail)) return false;

        AuctionDetail that = (AuctionDetail) o;

        if (!Intrinsics.areEqual(item, that.item)) return false;
        return Intrinsics.areEqual(stats, that.stats);

    }

    @Override
    public int hashCode() {
        // Neither field is null-checked, so both must be non-null for hashing.
        int result = item.hashCode();
        result = 31 * result + stats.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AuctionDetail(item=" + item + ", stats=" + stats + ")";
    }
}
