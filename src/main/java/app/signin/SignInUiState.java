package app.signin;

/**
 * Equality, hash and text cover both flags.
 */
public final class SignInUiState {
    public final boolean loading;
    public final boolean loadingGuest;

    public SignInUiState(boolean loading, boolean loadingGuest) {
        this.loading = loading;
        this.loadingGuest = loadingGuest;
    }

    // Bits of mask choose which values are taken from the given state instead of the arguments.
    public static SignInUiState copy(SignInUiState signInUiState, boolean loading, boolean loadingGuest, int mask) {
        // Example: copy(s, true, false, 1) keeps s.loading and sets loadingGuest=false. A mask of
        // 3 returns an equal copy of s.
        boolean newLoading = (mask & 1) != 0 ? signInUiState.loading : loading;
        boolean newLoadingGuest = (mask & 2) != 0 ? signInUiState.loadingGuest : loadingGuest;
        return new SignInUiState(newLoading, newLoadingGuest);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInUiState)) {
            return false;
        }
        SignInUiState signInUiState = (SignInUiState) obj;
        if (this.loading == signInUiState.loading) {
            return this.loadingGuest == signInUiState.loadingGuest;
        }
        return false;
    }

    public final int hashCode() {
        // Uses Boolean.hashCode values. Both false gives 1237*31 + 1237 = 39584.
        return (this.loadingGuest ? 1231 : 1237) + ((this.loading ? 1231 : 1237) * 31);
    }

    public final String toString() {
        return "State(loading=" + this.loading + ", loadingGuest=" + this.loadingGuest + ")";
    }

    /** The reducer that turns loading on (keeping loadingGuest), as the sign-in screen applies it before a social sign-in. */
    public static final kotlin.jvm.functions.Function1<SignInUiState, SignInUiState> LOADING = SignInStateUpdate.Companion.getSetGuest();
}
