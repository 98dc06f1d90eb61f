/*
 * Serializable span of two long values, start and end, compared exactly on both.
 */
package app.model3;

import java.io.Serializable;


public final class NextWeekend implements Serializable {
    public final long start;
    public final long end;

    public NextWeekend(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextWeekend)) {
            return false;
        }
        NextWeekend rhs = (NextWeekend) other;
        return this.start == rhs.start && this.end == rhs.end;
    }

    public final int hashCode() {
        long j = this.start;
        // Each long is folded to 32 bits by XOR of its halves; for start 3 and end 5 the hash is 3
        // * 31 + 5 = 98.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) (this.end ^ (this.end >>> 32)));
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("NextWeekend(start=").append(this.start).append(", end=");
        return append.append(this.end).append(")").toString();
    }
}
