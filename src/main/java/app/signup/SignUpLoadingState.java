package app.signup;

/**
 * SignUp email state.
 *
 * @property loading Is the process in loading state.
 * @property rewardRegistration Is registration started for the reward.
 */
public final class SignUpLoadingState {
    public final boolean loading;
    public final boolean rewardRegistration;

    /**
     * The SignUpLoad state.
     *
     * @param loading Is the process in loading state.
     * @param rewardRegistration Is registration started for the reward.
     */
    public SignUpLoadingState(boolean loading, boolean rewardRegistration) {

        this.loading = loading;
        this.rewardRegistration = rewardRegistration;

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpLoadingState)) {
            return false;
        }
        SignUpLoadingState other = (SignUpLoadingState) obj;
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
        int result = loading ? 1231 : 1237;
        // For example, (false, true) gives 31*1237 + 1231 = 39578, matching the equal SignUpState.
        result = 31 * result + (rewardRegistration ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "State(loading=" + loading + ", rewardRegistration=" + rewardRegistration + ')';
    }


    /**
     * Unlike SignUpState.copy, loading comes from the argument unless bit 1 is set. Mask 3 copies
     * the whole state; mask 0 uses only the arguments.
     */
    public static SignUpLoadingState copy(SignUpLoadingState state, boolean loading, boolean rewardRegistration, int mask) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }

        if ((mask & 2) != 0) {
            rewardRegistration = state.rewardRegistration;
        }

        return new SignUpLoadingState(loading, rewardRegistration);
    }
}
