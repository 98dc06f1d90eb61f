/*
 * Application state carrying a single on/off flag, set at construction.
 */
package app.model3;

public final class FlagState extends AppState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
