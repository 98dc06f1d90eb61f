package app.signup;

/**
 * SignUp state.
 *
 * @property loading Is the process in loading state.
 * @property rewardRegistration Is registration started for the reward.
 */
public final class SignUpState {

    public final boolean loading;
    public final boolean rewardRegistration;

    /**
     * The SignUp state.
     *
     * @param loading Is the process in loading state.
     * @param rewardRegistration Is registration started for the reward.
     */
    public SignUpState(boolean loading, boolean rewardRegistration) {

        this.loading = loading;
        this.rewardRegistration = rewardRegistration;

    }

    /** loading under the name the sign-up screen reads it by (state.isLoading). */
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpState)) {
            return false;
        }
        SignUpState other = (SignUpState) obj;
        if (loading != other.loading) {
            return false;
        }
        if (rewardRegistration != other.rewardRegistration) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values. For example, (true, false) gives 1231*31
        // + 1237 = 39398.
        return (loading ? 1231 : 1237) * 31 + (rewardRegistration ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "State(loading=" + loading + ", rewardRegistration=" + rewardRegistration + ')';
    }

    // Unless kept by the mask, loading resets to false.
    public static SignUpState copy(SignUpState state,
                                    boolean rewardRegistration,
                                    int mask) {
        // Bit 1 keeps state.loading. Bit 2 keeps state.rewardRegistration and ignores the
        // argument. For example, mask 2 gives loading false with the old reward flag.
        boolean loading = false;
        if ((mask & 1) != 0) {
            loading = state.loading;
        }

        if ((mask & 2) != 0) {
            rewardRegistration = state.rewardRegistration;
        }

        return new SignUpState(loading, rewardRegistration);
    }
}
