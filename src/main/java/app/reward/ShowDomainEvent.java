/*
 * Carries a domain that the renderer hands to a new dialog opened with action 1.
 */
package app.reward;

import app.model3.Domain;

public final class ShowDomainEvent extends RewardEvent {
    public final Domain domain;

    public ShowDomainEvent(Domain domain) {
        this.domain = domain;
    }
}
