/*
 * Carries the domain that the renderer passes into a new dialog opened with action 7.
 */
package app.reward;

import app.model3.Domain;

public final class ConfirmDomainEvent extends RewardEvent {
    public final Domain domain;

    public ConfirmDomainEvent(Domain domain) {
        this.domain = domain;
    }
}
