package app.analytics.events;

import qm.g_2;

public final class RewardGainTrigger extends EventTrigger {
    public final int mode;

    public RewardGainTrigger(int mode) {
        this.mode = mode;
    }

    @Override
    public final g_2 evaluate(Event event) {
        switch (this.mode) {
            case 0:
                a2.e_2.E(event);
                throw null;
            default:
                // Any mode other than 0 casts to RewardGainEvent, so other event types throw
                // ClassCastException here.
                return new g_2("REWARD_GAIN", String.valueOf(((RewardGainEvent) event).amount));
        }
    }
}
