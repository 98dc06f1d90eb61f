package app.rewardads;

import java.util.Date;

/**
 * A loaded rewarded ad: when it was loaded and the cooldown, in seconds, counted from then.
 */
public final class LoadedAdState implements AdState {
    public final Date loadedAt;
    public final int cooldownSeconds;

    public LoadedAdState(Date loadedAt, int cooldownSeconds) {
        this.loadedAt = loadedAt;
        this.cooldownSeconds = cooldownSeconds;
    }
}
