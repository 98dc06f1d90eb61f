/*
 * A scoped destination for a Domain's history, with no extra fields.
 */
package app.navigation;

import app.model3.Domain;

public final class HistoryDestination extends ScopedDestination {
    public HistoryDestination(Domain domain) {
        super(domain);
    }
}
