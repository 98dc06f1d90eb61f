/*
 * Event carrying the domain, the deal id and a long time value for the deal dialog. Construction
 * throws if the domain or the id is null.
 */
package app.deals2;

import app.model3.Domain;
import kotlin.jvm.internal.Intrinsics;

public final class DealDomainEvent extends DealsEvent {
    public final Domain domain;
    public final String dealId;
    public final long time;

    public DealDomainEvent(Domain domain, String str, long j) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(str, "dealID");
        this.domain = domain;
        this.dealId = str;
        this.time = j;
    }
}
