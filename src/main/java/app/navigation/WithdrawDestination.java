/*
 * A scoped destination for a Domain's withdrawals, with no fields of its own.
 */
package app.navigation;

import app.model3.Domain;

public final class WithdrawDestination extends ScopedDestination {
    public WithdrawDestination(Domain domain) {
        super(domain);
    }
}
