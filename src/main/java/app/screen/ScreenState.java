/*
 * Carries whether the screen is loading; UiEffectHandler reads it to toggle the button, the input
 * and the progress bar.
 */
package app.screen;

public final class ScreenState {
    public final boolean loading;

    public ScreenState(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        return this.loading == ((ScreenState) obj).loading;
    }

    /** loading under the name the Kotlin dialog reads it by (uiState.isLoading). */
    public final boolean isLoading() {
        return this.loading;
    }

    public final int hashCode() {
        // Matches Boolean.hashCode, 1231 for true and 1237 for false, so equal states hash alike.
        return this.loading ? 1231 : 1237;
    }

    public final String toString() {
        return "State(loading=" + this.loading + ")";
    }
}
