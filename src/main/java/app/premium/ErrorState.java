/*
 * Value object wrapping a single cause string, with equality and hashing based only on that cause.
 */
package app.premium;

public final class ErrorState {
    public final String cause;

    public ErrorState(String str) {
        this.cause = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // areEqual compares with equals and treats two null causes as equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.cause, errorState.cause)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        // Example: cause "x" prints as State(cause=x).
        return new StringBuilder("State(cause=").append(this.cause).append(")").toString();
    }
}
