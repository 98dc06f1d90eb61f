/*
 * Request payload pairing a name string with a tournament Domain; neither is null-checked.
 */
package app.model3;

import app.request.RequestBase;

public final class NamedDomain extends RequestBase {
    public final String name;
    public final Domain domain;

    public NamedDomain(String name, Domain domain) {
        this.name = name;
        this.domain = domain;
    }
}
