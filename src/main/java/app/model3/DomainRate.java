/*
 * A serializable command carrying a domain with an amount and a count; the constructor rejects a
 * null domain and takes it as its last parameter.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DomainRate extends Command implements Serializable {
    public final Domain domain;
    public final double amount;
    public final int count;

    public DomainRate(double amount, int count, Domain domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
        this.amount = amount;
        this.count = count;
    }
}
