/*
 * Pairs an action code with a domain. The renderer builds one with action 1 or 7 to open the
 * follow-up dialog for that domain.
 */
package app.reward;

import app.model3.Domain;
import app.proto.CoroutineUtils;

public final class DomainActionEvent extends CoroutineUtils {
    public final int action;

    public final Domain domain;

    public DomainActionEvent(int action, Domain domain) {
        this.action = action;
        this.domain = domain;
    }
}
