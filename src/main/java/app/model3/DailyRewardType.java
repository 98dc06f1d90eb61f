/*
 * Serializable pairing of a reward kind with a long amount; equality compares the enum by identity
 * and the amount exactly.
 */
package app.model3;

import java.io.Serializable;


public final class DailyRewardType implements Serializable {
    public final RewardType type;
    public final long amount;

    public DailyRewardType(RewardType type, long amount) {
        this.type = type;
        this.amount = amount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyRewardType)) {
            return false;
        }
        DailyRewardType rhs = (DailyRewardType) other;
        return this.type == rhs.type && this.amount == rhs.amount;
    }

    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        long j = this.amount;
        // The type must be non-null. The amount's 64 bits are folded by XOR of its halves, so
        // amount 5 adds 5 and the result is typeHash * 31 + 5.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyRewardType(type=");
        sb.append(this.type);
        sb.append(", amount=");
        return sb.append(this.amount).append(")").toString();
    }
}
