/*
 * Immutable holder for one referral code string, set once in the constructor.
 */
package app.reward;

import app.proto.CoroutineUtils;

public final class ReferralCodeEvent extends CoroutineUtils {
    public final String referralCode;

    public ReferralCodeEvent(String referralCode) {
        this.referralCode = referralCode;
    }
}
