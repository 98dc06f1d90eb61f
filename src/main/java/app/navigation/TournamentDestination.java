package app.navigation;

import app.model3.Domain;

/**
 * Tournament screen within a domain. The dealId is stored exactly as given.
 */
public final class TournamentDestination extends DomainDestination {
    public final String dealId;

    public TournamentDestination(Domain domain, String str) {
        super(domain);
        wo.e_2.k(domain, "domain");
        this.dealId = str;
    }
}
