/*
 * Stateless action requesting notification permission; INSTANCE is the shared value, and equals
 * accepts any RequestPermission.
 */
package app.dailyreward;

public final class RequestPermission extends DailyRewardAction {
    public static final RequestPermission INSTANCE = new RequestPermission();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with equals treating every instance as equal.
        return 1098393157;
    }

    @Override
    public final String toString() {
        return "RequestPermission";
    }
}
