/*
 * Field-less tournament effect used through the INSTANCE singleton. equals treats every instance
 * of the class as equal, so the collector's areEqual test against INSTANCE also matches separately
 * built instances.
 */
package app.tournament5;

/**
 * Request notification permission.
 */
public final class RequestNotificationPermission extends TournamentEffect {
    public static final RequestNotificationPermission INSTANCE;

    static {
        INSTANCE = new RequestNotificationPermission();
    }

    public RequestNotificationPermission() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestNotificationPermission)) {
            return false;
        }
        RequestNotificationPermission permission = (RequestNotificationPermission) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash is the same for every instance, which keeps hashCode consistent with
        // equals.
        return -871165533;
    }

    @Override
    public final String toString() {
        return "RequestPermission";
    }
}
