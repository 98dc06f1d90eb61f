/*
 * Immutable value type that wraps one non-null session id string; its equality, hash and text form
 * depend on that id alone.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    public final String sessionId;


    public SessionDetails(String sessionId) {
        // Null is rejected at construction, which lets hashCode call sessionId.hashCode() with no
        // null check.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails that = (SessionDetails) other;
        // Intrinsics.areEqual compares with equals, so two instances whose id strings are equal
        // are themselves equal.
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }


    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + sessionId + ")";
    }
}
