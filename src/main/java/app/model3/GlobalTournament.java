/*
 * The domain whose key is the fixed string GLOBAL, with no tournament id.
 */
package app.model3;

public final class GlobalTournament extends Domain {
    public GlobalTournament() {
        super("GLOBAL");
    }
}
