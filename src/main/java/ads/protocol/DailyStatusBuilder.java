/*
 * Builder for DailyRewardStatus whose getters read straight through to the message it wraps; each
 * cast assumes the constructor got a DailyRewardStatus, otherwise the getters throw
 * ClassCastException.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class DailyStatusBuilder extends GeneratedMessageLite.Builder implements DailyStatusInfo {
    public DailyStatusBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    @Override
    public final boolean isCompleted() {
        return ((DailyRewardStatus) this.instance).isCompleted();
    }

    @Override
    public final long getLastCompletedAt() {
        return ((DailyRewardStatus) this.instance).getLastCompletedAt();
    }

    @Override
    public final int getDay() {
        return ((DailyRewardStatus) this.instance).getDay();
    }
}
