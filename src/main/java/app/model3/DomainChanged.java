/*
 * An app state naming the newly chosen domain; a null domain is rejected.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class DomainChanged extends AppState {
    public final Domain domain;

    public DomainChanged(Domain domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
    }
}
