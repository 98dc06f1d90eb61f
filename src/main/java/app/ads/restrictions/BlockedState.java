/*
 * Immutable restriction state holding only a timeLeft count; two instances are equal exactly when
 * their timeLeft values match.
 */
package app.ads.restrictions;

public final class BlockedState extends RestrictionState {
    public final long timeLeft;

    public BlockedState(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockedState)) {
            return false;
        }
        BlockedState blockedState = (BlockedState) other;
        return this.timeLeft == blockedState.timeLeft;
    }

    @Override
    public final int hashCode() {
        long j = this.timeLeft;
        // Folds the long's upper and lower 32 bits together, as Long.hashCode does: timeLeft 5
        // hashes to 5, while -1 hashes to 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "Blocked(timeLeft=" + this.timeLeft + ")";
    }
}
