/*
 * Pairs a domain and a reward source with an amount; only the domain is checked for null, so type
 * may be null.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class DomainTypeAmount {
    public final Domain domain;
    public final RewardSource type;
    public final double amount;

    public DomainTypeAmount(double amount, RewardSource type, Domain domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
        this.type = type;
        this.amount = amount;
    }
}
