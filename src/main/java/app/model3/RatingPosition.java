/*
 * Pairs an owner id with an int position; two instances are equal only when both match.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class RatingPosition {
    public final String ownerId;
    public final int position;

    public RatingPosition(String ownerId, int position) {
        this.ownerId = ownerId;
        this.position = position;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RatingPosition))
            return false;
        RatingPosition obj = (RatingPosition) other;
        if (!Intrinsics.areEqual(this.ownerId, obj.ownerId))
            return false;
        return this.position == obj.position;
    }

    /**
     * Multiplies the ownerId hash by 31 and adds position; for example, position 3 adds 3 to
     * ownerId.hashCode() * 31.
     */
    public int hashCode() {
        return this.ownerId.hashCode() * 31 + this.position;
    }

    public String toString() {
        return "RatingPosition(ownerId=" + this.ownerId + ", position=" + this.position + ")";
    }
}
