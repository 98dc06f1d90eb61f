/*
 * Destination for one tournament, holding a domain and a deal id.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.model3.Domain;

public final class TournamentDestination extends DomainDestination {
    public final String dealId;

    public TournamentDestination(Domain domain, String str) {
        super(domain);
        // Only domain is checked, after super has stored it; a null throws NullPointerException.
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.dealId = str;
    }
}
