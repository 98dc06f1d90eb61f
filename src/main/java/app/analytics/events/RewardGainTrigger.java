/*
 * Trigger that, for any nonzero mode, reports a reward event's amount under the name REWARD_GAIN.
 */
package app.analytics.events;

import kotlin.Pair;

public final class RewardGainTrigger extends EventTrigger {
    public final int mode;

    public RewardGainTrigger(int mode) {
        this.mode = mode;
    }

    @Override
    public final Pair<String, String> evaluate(Event event) {
        switch (this.mode) {
            case 0:
                throw null;
            default:
                // The event has to be a RewardGainEvent, otherwise this cast throws
                // ClassCastException.
                return new Pair<>("REWARD_GAIN", String.valueOf(((RewardGainEvent) event).amount));
        }
    }
}
