/*
 * Abstract layer over ScopedDestination, extended by the Tournament and Wallet destinations.
 */
package app.navigation;

import app.model3.Domain;

public abstract class DomainDestination extends ScopedDestination {
    public DomainDestination(Domain domain) {
        super(domain);
    }
}
