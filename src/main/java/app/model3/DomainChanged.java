package app.model3;

/**
 * A state carrying the new Domain, which is assigned once and is final.
 */
public final class DomainChanged extends AppState {
    public final Domain domain;

    public DomainChanged(Domain domain) {
        wo.e_2.k(domain, "domain");
        this.domain = domain;
    }
}
