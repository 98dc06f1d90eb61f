/*
 * Wallet destination for a Domain, with no extra state.
 */
package app.navigation;

import app.model3.Domain;

public final class WalletDestination extends DomainDestination {
    public WalletDestination(Domain domain) {
        super(domain);
    }
}
