/*
 * Immutable restriction state describing a warning window: a start and end date-time plus two long
 * counters, timeLeft and notifyTimeLeft. Both dates are required to be non-null, which is why
 * hashCode can call their hashCode without null checks. Equality needs all four fields to match,
 * and the dates are compared through Intrinsics.areEqual.
 */
package app.ads.restrictions;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class WarningState extends RestrictionState {
    public final LocalDateTime endDate;

    public final long notifyTimeLeft;

    public final LocalDateTime startDate;

    public final long timeLeft;

    public WarningState(LocalDateTime startDate, LocalDateTime endDate, long timeLeft, long notifyTimeLeft) {
        // Kotlin's parameter checks throw straight away if either date is null, and the exception
        // names the parameter that was null.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeLeft = timeLeft;
        this.notifyTimeLeft = notifyTimeLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarningState)) {
            return false;
        }
        WarningState warningState = (WarningState) other;
        if (!Intrinsics.areEqual(this.startDate, warningState.startDate) || !Intrinsics.areEqual(this.endDate, warningState.endDate) || this.timeLeft != warningState.timeLeft) {
            return false;
        }
        return this.notifyTimeLeft == warningState.notifyTimeLeft;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.startDate.hashCode();
        int hashCode2 = this.endDate.hashCode();
        long j = this.timeLeft;
        // The two date hashes are combined with 31 multipliers, then each long is folded by xoring
        // its upper and lower 32-bit halves before it is added.
        int i = ((((hashCode * 31) + hashCode2) * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.notifyTimeLeft;
        return i + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        return "Warning(startDate=" + this.startDate + ", endDate=" + this.endDate + ", timeLeft=" + this.timeLeft + ", notifyTimeLeft=" + this.notifyTimeLeft + ")";
    }
}
