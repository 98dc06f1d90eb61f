/*
 * Serializable pair of a long timestamp and a completion flag. It has value equality on both
 * fields and a hash that matches it. For example, lastCompletedAt 1 with isCompleted true hashes
 * to 1 × 31 + 1231 = 1262.
 */
package app.model3;

import java.io.Serializable;

public final class Completed implements Serializable {
    public final long lastCompletedAt;
    public final boolean isCompleted;

    public Completed(long lastCompletedAt, boolean isCompleted) {
        this.lastCompletedAt = lastCompletedAt;
        this.isCompleted = isCompleted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Completed)) {
            return false;
        }
        Completed other = (Completed) obj;
        long temp1 = this.lastCompletedAt;
        long temp2 = other.lastCompletedAt;
        // Both conditions must hold: the same timestamp with a different flag is unequal.
        if (temp1 == temp2) {
            if (this.isCompleted == other.isCompleted) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        long lastCompletedAt = this.lastCompletedAt;
        // The long is folded by XOR-ing its two 32-bit halves. The boolean adds 1231 or 1237, the
        // same values Boolean.hashCode uses.
        return (int) (lastCompletedAt ^ lastCompletedAt >>> 32) * 31 + (this.isCompleted ? 1231 : 1237);
    }

    public final String toString() {
        return "Completed(lastCompletedAt=" + this.lastCompletedAt + ", isCompleted=" + this.isCompleted + ")";
    }
}
