/*
 * A scoped destination for one Domain that adds no state of its own.
 */
package app.navigation;

import app.model3.Domain;

public final class DepositDestination extends ScopedDestination {
    public DepositDestination(Domain domain) {
        super(domain);
    }
}
