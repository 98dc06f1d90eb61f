package app.model3;

import tournament.api.Intrinsics;

public final class DomainChecked extends DomainBase {
    public final Domain domain;

    /**
     * A null domain is rejected before the field is assigned.
     */
    public DomainChecked(Domain domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        super();
        this.domain = domain;
    }
}
