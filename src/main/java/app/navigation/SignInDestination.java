/*
 * Sign-in destination for a Domain, with an optional DealItem session.
 */
package app.navigation;

import app.model3.DealItem;
import app.model3.Domain;

public final class SignInDestination extends ScopedDestination {
    public final DealItem session;

    /**
     * The domain-only form, used by DomainScreenFactory, leaves session null.
     */
    public SignInDestination(Domain domain) {
        super(domain);
        this.session = null;
    }

    public SignInDestination(Domain domain, DealItem dealItem) {
        super(domain);
        this.session = dealItem;
    }
}
