/*
 * Immutable value type for a closed deal with an id, a non-null udid and a closing time, compared
 * and hashed over all three fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class DbClosedDeal {
    public final long id;
    public final String udid;
    public final long closedAt;

    /**
     * Arguments come in the order id, closedAt, udid, unlike the field order; a null udid makes
     * checkNotNullParameter throw before any field is set.
     */
    public DbClosedDeal(long id, long closedAt, String udid) {
        Intrinsics.checkNotNullParameter(udid, "udid");
        this.id = id;
        this.udid = udid;
        this.closedAt = closedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbClosedDeal)) {
            return false;
        }
        DbClosedDeal deal = (DbClosedDeal) other;
        if (this.id != deal.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.udid, deal.udid)) {
            return false;
        }
        return this.closedAt == deal.closedAt;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Each long is folded to 32 bits by XOR-ing its high and low halves. The fold of id is
        // multiplied by 31 and combined with udid through the helper, and the fold of closedAt is
        // added last.
        int hash = com.google.android.gms.internal.ads.a_2.d(this.udid, (int) (id ^ id >>> 32) * 31, 31);
        long closedAt = this.closedAt;
        return hash + (int) (closedAt >>> 32 ^ closedAt);
    }

    @Override
    public final String toString() {
        return "DBClosedDeal(id=" + this.id + ", udid=" + this.udid + ", closedAt=" + this.closedAt + ")";
    }
}
