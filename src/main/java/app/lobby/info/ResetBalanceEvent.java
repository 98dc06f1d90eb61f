/*
 * Event asking the collector to open the tournament reset dialog for the given tournament.
 */
package app.lobby.info;

import app.model3.Domain;
import app.model3.GlobalTournament;

public final class ResetBalanceEvent extends RequestSessionContinuation {
    public final Domain domain;
    public ResetBalanceEvent(GlobalTournament domain) {
        this.domain = domain;
    }
}
