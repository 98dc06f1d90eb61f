/*
 * Immutable loading flag for the email sign-in dialog with value equality. hashCode uses the same
 * 1231/1237 constants as Boolean.hashCode, so equal states hash equally.
 */
package app.signin;

public final class EmailSignInState {
    public final boolean loading;

    public EmailSignInState(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmailSignInState) {
            return this.loading == ((EmailSignInState) obj).loading;
        }
        return false;
    }

    public final int hashCode() {
        return this.loading ? 1231 : 1237;
    }

    public final String toString() {
        return "State(loading=" + this.loading + ")";
    }
}
