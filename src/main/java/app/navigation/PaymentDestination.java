/*
 * Destination for a payment screen, holding an account message, a rate and a pending flag, all
 * mutable.
 */
package app.navigation;

import app.model3.DomainRate;
import app.model3.ReferralMessage;

public final class PaymentDestination extends SimpleDestination {
    public ReferralMessage account;
    public DomainRate payment;
    public boolean pending;

    public PaymentDestination(ReferralMessage referralMessage, DomainRate domainRate, boolean z, int i) {
        // Bits in i reset arguments to defaults: 1 nulls account, 2 nulls payment, and 8 forces
        // pending false. For example, i = 9 keeps domainRate but drops referralMessage and sets
        // pending false.
        referralMessage = (i & 1) != 0 ? null : referralMessage;
        domainRate = (i & 2) != 0 ? null : domainRate;
        z = (i & 8) != 0 ? false : z;
        this.account = referralMessage;
        this.payment = domainRate;
        this.pending = z;
    }
}
