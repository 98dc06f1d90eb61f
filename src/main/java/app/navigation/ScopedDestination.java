/*
 * Abstract destination that stores one Domain for its subclasses, as given.
 */
package app.navigation;

import app.model3.Domain;

public abstract class ScopedDestination extends NavigationDestination {
    public final Domain domain;

    public ScopedDestination(Domain domain) {
        this.domain = domain;
    }
}
