/*
 * Immutable auth screen state holding one loading flag; equality and hashing depend only on that
 * flag.
 */
package app.auth.ui;

public final class AuthState {
    public final boolean loading;

    public AuthState(boolean z) {
        this.loading = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthState)) {
            return false;
        }
        return this.loading == ((AuthState) other).loading;
    }

    public final int hashCode() {
        // Uses the same 1231 for true and 1237 for false as Boolean.hashCode.
        if (this.loading) {
            return 1231;
        }
        return 1237;
    }

    public final String toString() {
        return "State(loading=" + this.loading + ')';
    }
}
