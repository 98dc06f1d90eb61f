/*
 * A command pairing a domain with a double amount; the constructor rejects a null domain.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class DomainAmount extends Command {
    public final Domain domain;
    public final double amount;

    public DomainAmount(Domain domain, double amount) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
        this.amount = amount;
    }
}
