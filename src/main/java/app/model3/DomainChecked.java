/*
 * Wraps a non-null domain in a DomainBase subclass; a null domain throws in the constructor.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class DomainChecked extends DomainBase {
    public final Domain domain;

    public DomainChecked(Domain domain) {
        super();
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
    }
}
