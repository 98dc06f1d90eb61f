/*
 * Event naming the non-null domain for which TournamentStateBinder opens the balance reset dialog.
 */
package tournament;

import app.model3.Domain;
import kotlin.jvm.internal.Intrinsics;

public final class ResetBalanceRequest {

    public final Domain domain;

    public ResetBalanceRequest(Domain domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
    }
}
