/*
 * A serializable value holding a money count and a referral flag, equal only when both match.
 */
package app.model3;

import java.io.Serializable;

public final class ReferralMessage implements Serializable {
    public final int money;
    public final boolean isReferral;

    public ReferralMessage(int money, boolean isReferral) {
        this.money = money;
        this.isReferral = isReferral;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReferralMessage))
            return false;
        ReferralMessage obj = (ReferralMessage) other;
        if (this.money != obj.money)
            return false;
        return this.isReferral == obj.isReferral;
    }

    /**
     * Computes money * 31 plus 1231 for true or 1237 for false; money 10 with isReferral true
     * gives 310 + 1231 = 1541.
     */
    public int hashCode() {
        return this.money * 31 + (this.isReferral ? 1231 : 1237);
    }

    public String toString() {
        return "ReferralMessage(money=" + this.money + ", isReferral=" + this.isReferral + ")";
    }
}
