/*
 * Holds one reward record as an immutable value: an int id, a domain string, a reward source, an
 * amount, a creation time as a long and a user id. equals, hashCode and toString each cover all
 * six fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class RewardTask {
    public final int id;
    public final String domain;
    public final RewardSource type;
    public final double amount;
    public final long createdAt;
    public final String userId;

    /**
     * Rejects a null domain, type or user_id; id, amount and createdAt are primitives and need no
     * check.
     */
    public RewardTask(int id, String domain, RewardSource type, double amount, long createdAt,
            String user_id) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        this.id = id;
        this.domain = domain;
        this.type = type;
        this.amount = amount;
        this.createdAt = createdAt;
        this.userId = user_id;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RewardTask))
            return false;
        RewardTask obj = (RewardTask) other;
        if (this.id != obj.id)
            return false;
        if (!Intrinsics.areEqual(this.domain, obj.domain))
            return false;
        if (this.type != obj.type)
            return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, consistent
        // with the doubleToLongBits hash.
        if (Double.compare(this.amount, obj.amount) != 0)
            return false;
        if (this.createdAt != obj.createdAt)
            return false;
        return Intrinsics.areEqual(this.userId, obj.userId);
    }

    /**
     * Starts from id and folds each field in with multiplier 31; amount and createdAt are reduced
     * to an int by XOR of their high and low 32 bits.
     */
    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.domain.hashCode();
        result = result * 31 + this.type.hashCode();
        long amountBits = Double.doubleToLongBits(this.amount);
        result = result * 31 + (int) (amountBits ^ (amountBits >>> 32));
        result = result * 31 + (int) (this.createdAt ^ (this.createdAt >>> 32));
        return result * 31 + this.userId.hashCode();
    }

    public String toString() {
        int idVal = this.id;
        String dom = this.domain;
        RewardSource src = this.type;
        double amt = this.amount;
        long time = this.createdAt;
        String uid = this.userId;
        StringBuilder sb = new StringBuilder();
        sb.append("RewardTask(id=");
        sb.append(idVal);
        sb.append(", domain=");
        sb.append(dom);
        sb.append(", type=");
        sb.append(src);
        sb.append(", amount=");
        sb.append(amt);
        sb.append(", createdAt=");
        sb.append(time);
        // userId prints under the label user_id, the constructor's parameter name.
        sb.append(", user_id=");
        sb.append(uid);
        sb.append(")");
        return sb.toString();
    }
}
